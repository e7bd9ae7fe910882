package grib;

import java.io.IOException;

/**
 * The BMS section (Bit Map Section) of a GRIB record.
 */
public class GribRecordBMS {
    public int sectionLength;
    public boolean[] bitmap; // TRUE = present in Box, FALSE = not present

    /**
     * Construct a GribRecordBMS using a GribBitReader.
     *
     * @param in the GribBitReader
     * @throws IOException if an IO error occurred
     * @throws GribBmsException if BMS section is not defined by this GRIB message
     */
    public GribRecordBMS(GribBitReader in) throws IOException, GribBmsException {
        final int[] mask = {1 << 7, 1 << 6, 1 << 5, 1 << 4, 1 << 3, 1 << 2, 1 << 1, 1 << 0};  // bit msks

        int[] b = in.readBytes(3);
        sectionLength = GribUtil.uint3(b[0], b[1], b[2]);
        if (sectionLength < 6)
            throw new GribBmsException("GribRecordBMS: Invalid section length " + sectionLength + ".");
        b = in.readBytes(sectionLength -3);

        if (!(b[1] == 0 && b[2] == 0))
            throw new GribBmsException("GribRecordBMS: No bit map defined here.");

        int availableBits = (sectionLength - 6) * 8;
        if (b[0] < 0 || b[0] > availableBits)
            throw new GribBmsException("GribRecordBMS: Invalid number of unused bits " + b[0] + ".");

        bitmap = new boolean[availableBits - b[0]];
        for (int i = 0; i < bitmap.length; i++) {
            bitmap[i] = ((b[3 + i / 8] & mask[i % 8]) != 0);
        }

    }

    public boolean[] getBitmap() {
        return this.bitmap;
    }

    @Override
    public String toString(){
        StringBuilder res = new StringBuilder();
        res.append("    ").append("BMS section:\n");
        res.append("        ").append("bitmap length: ").append(bitmap.length);
        return res.toString();
    }
}
