/*
 * Holds one GRIB record's product, data-representation and grid sections together with either its
 * still-encoded bytes or an already decoded data section, and copies the decoded values into a
 * caller's array. Records built from raw bytes are decoded in fillData, which reads an optional
 * bit map before the data section. Records built from a decoded section are only copied.
 */
package grib;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class GribRecord {
    public GribProductSection productSection;
    public GribDataRepresentation dataRepresentation;
    public GribGridDefinition gridDefinition;
    /**
     * Set by fillData from raw bytes or given to the second constructor; after the no-bitmap
     * decoding path its values stay null, because that path writes straight into the caller's
     * array.
     */
    public GribRecordBDS decodedBds;
    /**
     * Encoded bit map and data sections; while this is non-null, every fillData call decodes them
     * again.
     */
    public byte[] rawData;
    public int count;

    public byte[] getRawData() {return this.rawData; }
    public GribDataRepresentation getDataRepresentation() { return this.dataRepresentation; }

    public GribGridDefinition getGridDefinition() {
        return this.gridDefinition;
    }

    /**
     * Keeps the raw bytes for decoding on demand; decodedBds starts null until fillData runs.
     */
    public GribRecord(GribProductSection p, GribDataRepresentation d, GribGridDefinition g, byte[] b){

    	this.productSection = p;
        this.dataRepresentation = d;
        this.gridDefinition = g;
        this.rawData = b;
        this.decodedBds = null;
        status = 0;
        count = 0;
    }


    /**
     * Wraps an already decoded data section, so fillData only copies its values.
     */
    public GribRecord(GribProductSection p, GribDataRepresentation d, GribGridDefinition g, GribRecordBDS b){
    	
    	this.productSection = p;
        this.dataRepresentation = d;
        this.gridDefinition = g;
        this.rawData = null;
        this.decodedBds = b;
        status = 0;
        count = 0;

    }
    public int status;
    /**
     * Fills panelValues with this record's values and returns true on success. A decoding error,
     * an unreadable bit map or too few decoded values gives false.
     */
    public boolean fillData(float[] panelValues) {

        if (rawData != null) {

            long t1 = System.currentTimeMillis();

            GribBitReader gribInStream;
            try {
                gribInStream = new GribBitReader(new ByteArrayInputStream(getRawData()));
                // Without a bit map the values are decoded straight into panelValues, so that
                // array's length sets how many values are read.
                if (!dataRepresentation.bmsExists()) {
                    decodedBds = new GribRecordBDS(gribInStream, dataRepresentation.getDecimalScale(), panelValues);
                } else {
                    try {
                                    // The bit map comes before the data section in the raw bytes,
                                    // so it must be read first to leave the reader at the data
                                    // section.
                                    GribRecordBMS bms = new GribRecordBMS(gribInStream);
                                    decodedBds = new GribRecordBDS(gribInStream, dataRepresentation.getDecimalScale(), bms);
                                    // Only the first panelValues.length values are copied; an
                                    // array larger than the decoded grid is refused.
                                    if (panelValues.length <= decodedBds.getValues().length) {
                                        System.arraycopy(decodedBds.getValues(), 0, panelValues, 0, panelValues.length);

                                    } else {
                                        Log.e("grib","fillData array != values");
                                        return false;
                                    }

                    } catch (GribBmsException ke) {
                        ke.printStackTrace();
                        return false;
                    }

                }
                gribInStream.close();
            } catch (IOException | GribBdsException e) {
                e.printStackTrace();
                return false;
            }

            long t2 = (System.currentTimeMillis() - t1);
            Log.d("","gen GribRecord "+t2+"ms");
            return true;


        } else {

            // Pre-decoded path: the copy needs a decoded section that holds values and a non-null
            // caller array.
            if ((decodedBds != null) &&  (decodedBds.getValues() != null)
                    && (panelValues != null) ) {

                    if (panelValues.length <= decodedBds.getValues().length) {

                        System.arraycopy(decodedBds.getValues(),0, panelValues,0,panelValues.length);
                        return true;

                    } else {
                        Log.e("grib", "fillData array != values "+dataRepresentation.getParameterName());
                    }

            }
        }
        return false;
    }

}
