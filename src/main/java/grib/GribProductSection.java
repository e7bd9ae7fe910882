/*
 * Plain holder that GribFile builds once per record. GRIB1 records carry discipline and category 0
 * and the joined level octets; GRIB2 records carry their level value already scaled down.
 */
package grib;

import java.util.Calendar;

/** What the parser keeps of the product definition (GRIB1 section 1, GRIB2 sections 1 and 4). */
public class GribProductSection {
    public int discipline;
    public int category;
    public int parameterNumber;
    /**
     * The only field GribFile.getRecord compares with a RecordRequest.
     */
    public int levelType;
    public int levelValue;
    public Calendar referenceTime;

    public GribProductSection(int discipline, int category, int parameterNumber, int levelType, int levelValue,
                              Calendar referenceTime) {
        this.discipline = discipline;
        this.category = category;
        this.parameterNumber = parameterNumber;
        this.levelType = levelType;
        this.levelValue = levelValue;
        this.referenceTime = referenceTime;
    }
}
