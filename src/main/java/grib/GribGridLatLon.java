package grib;

/**
 * The regular latitude/longitude grid (GRIB1 GDS type 0, GRIB2 template 3.0). Callers read the
 * corners this way: getLatitudeEnd/getLongitudeEnd give the first grid point, getDx/getDy the last
 * one, and getLatitudeOrigin/getLongitudeOrigin the latitude and longitude increments.
 */
public class GribGridLatLon extends GribGridDefinition {
    public int nx, ny, scanMode;
    public double firstLatitude, firstLongitude;

    /** From the bytes of a GRIB1 grid description section, counted from 0; values in millidegrees. */
    public GribGridLatLon(int[] b) {
        super(b);
        if (gridType != 0) {
            throw new NotSupportedException("GRIB1 grid type " + gridType + " is not supported");
        }
        nx = b[6] << 8 | b[7];
        ny = b[8] << 8 | b[9];
        resolution = b[16];
        init(GribUtil.int3(b[10], b[11], b[12]), GribUtil.int3(b[13], b[14], b[15]),
                GribUtil.int3(b[17], b[18], b[19]), GribUtil.int3(b[20], b[21], b[22]),
                b[23] << 8 | b[24], b[25] << 8 | b[26], b[27], 1e-3);
    }

    /** From the bytes of a GRIB2 grid definition section (template 3.0), counted from 0; values in microdegrees. */
    public GribGridLatLon(int length, int template, int[] b) {
        super(length, template);
        if (template != 0) {
            throw new NotSupportedException("GRIB2 grid template 3." + template + " is not supported");
        }
        nx = GribUtil.uint4(b[30], b[31], b[32], b[33]);
        ny = GribUtil.uint4(b[34], b[35], b[36], b[37]);
        resolution = b[54];
        init(GribUtil.int4(b[46], b[47], b[48], b[49]), GribUtil.int4(b[50], b[51], b[52], b[53]),
                GribUtil.int4(b[55], b[56], b[57], b[58]), GribUtil.int4(b[59], b[60], b[61], b[62]),
                GribUtil.uint4(b[63], b[64], b[65], b[66]), GribUtil.uint4(b[67], b[68], b[69], b[70]), b[71], 1e-6);
    }

    private void init(int la1, int lo1, int la2, int lo2, int di, int dj, int scan, double unit) {
        firstLatitude = la1 * unit;
        firstLongitude = lo1 * unit;
        dxStep = la2 * unit;
        dyStep = lo2 * unit;
        longitudeSpacing = di * unit;
        latitudeSpacing = dj * unit;
        scanMode = scan;
    }

    @Override
    public double getLatitudeOrigin() {
        return latitudeSpacing;
    }

    @Override
    public double getLongitudeOrigin() {
        return longitudeSpacing;
    }

    @Override
    public double getLatitudeEnd() {
        return firstLatitude;
    }

    @Override
    public double getLongitudeEnd() {
        return firstLongitude;
    }

    @Override
    public int getScanMode() {
        return scanMode;
    }

    @Override
    public int getNx() {
        return nx;
    }

    @Override
    public int getNy() {
        return ny;
    }

    /** Latitudes of the rows, from the first point on; scan mode bit 0x40 means northwards. */
    @Override
    public double[] getLatitudes() {
        double step = (scanMode & 0x40) != 0 ? latitudeSpacing : -latitudeSpacing;
        double[] lat = new double[ny];
        for (int j = 0; j < ny; j++) {
            lat[j] = firstLatitude + j * step;
        }
        return lat;
    }

    /** Longitudes of the columns, from the first point on; scan mode bit 0x80 means westwards. */
    @Override
    public double[] getLongitudes() {
        double step = (scanMode & 0x80) != 0 ? -longitudeSpacing : longitudeSpacing;
        double[] lon = new double[nx];
        for (int i = 0; i < nx; i++) {
            lon[i] = firstLongitude + i * step;
        }
        return lon;
    }
}
