/*
 * Copies the group parameters of complex packing out of a section 5 octet array and allocates, but
 * does not fill, the per-group arrays and the first-values array. The group arrays are sized from
 * numGroups and firstValues from the spatial differencing order.
 */
package grib;

/** The parameters of GRIB2 complex packing (templates 5.2 and 5.3) that GribRecordBDS decodes with. */
public class GribComplexPacking {
    public int numGroups;
    public int groupWidthRef;
    public int groupWidthBits;
    public int groupLengthRef;
    public int groupLengthIncrement;
    public int lastGroupLength;
    public int groupLengthBits;
    public int maxGroupLength;
    public int missingManagement;
    public int missingValue;
    public long groupMissingValue;
    public int spatialOrder;
    public int extraOctets;
    public int minSign;
    public int overallMin;
    public int[] firstValues;
    public int[] groupRefs;
    public int[] groupWidths;
    public int[] groupLengths;

    /** Reads octets 23 to 49 of section 5 (b counts from 0); spatial differencing only for template 5.3. */
    public GribComplexPacking(int[] b, int template, int bitsPerDatum) {
        missingManagement = b[22];
        // With missing value management on, the missing code is the all-ones pattern of
        // bitsPerDatum bits: 12 bits give 4095; otherwise -1.
        missingValue = missingManagement > 0 ? (1 << bitsPerDatum) - 1 : -1;
        numGroups = GribUtil.uint4(b[31], b[32], b[33], b[34]);
        groupWidthRef = b[35];
        groupWidthBits = b[36];
        groupLengthRef = GribUtil.uint4(b[37], b[38], b[39], b[40]);
        groupLengthIncrement = b[41];
        lastGroupLength = GribUtil.uint4(b[42], b[43], b[44], b[45]);
        groupLengthBits = b[46];
        // For template 5.2, spatialOrder stays 0, so firstValues is empty.
        if (template == 3) {
            spatialOrder = b[47];
            extraOctets = b[48];
        }
        firstValues = new int[spatialOrder];
        groupRefs = new int[numGroups];
        groupWidths = new int[numGroups];
        groupLengths = new int[numGroups];
    }
}
