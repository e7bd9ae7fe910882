package grib;

/** Represents the Grid Definition Section in GRIB files. */
public abstract class GribGridDefinition {
	
    public int gridType, gridSectionLength;
    public final double earthRadius = 6367470.;
    public double centerLatitude, centerLongitude, orientation, dxStep, dyStep;
    public double longitudeSpacing, latitudeSpacing, scaleFactor, dy;
    public int projection, resolution, dx, numScanLines;
	
    
    public abstract double getLatitudeOrigin();
    public abstract double getLongitudeOrigin();
    public abstract double getLatitudeEnd();
    public abstract double getLongitudeEnd();
    public abstract int getScanMode();
    public abstract int getNx();
    public abstract int getNy();
    public double getDx(){ return this.dxStep; };
    public double getDy(){ return this.dyStep; };
    
    /** Get the latitudes as an array. */
    public abstract double[] getLatitudes();
    public abstract double[] getLongitudes();


    /** Constructs a new GribGridDefinition by an already read-in grid section length
     * and the grid type. */
    public GribGridDefinition(int length, int type){
        this.gridSectionLength = length;
        this.gridType = type;
    }

    /** Constructs a new GribGridDefinition by reading the section length and grid type from the raw section bytes. */
    public GribGridDefinition(int[] b){
        this.gridSectionLength = GribUtil.uint3(b[0], b[1], b[2]);
        this.gridType = b[5];
    }
}
