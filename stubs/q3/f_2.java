package q3;

import jj2000.j2k.image.DataBlkInt;

/**
 * Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.image.DataBlkInt. Fields a to d stand for ulx, uly, w, h, which the caller sets;
 * e to h for offset, scanw, progressive and data, which r3.a_2.h copies back.
 */
public class f_2 extends DataBlkInt {
    public int a, b, c, d, e, f;
    public boolean g;
    public int[] h;
}
