package r3;

import jj2000.j2k.image.DataBlkInt;
import jj2000.j2k.image.invcomptransf.InvCompTransf;
import q3.f_2;
import q3.i_2;
import w3.g_2;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.image.invcomptransf.InvCompTransf. */
public class a_2 extends InvCompTransf {
    public a_2(i_2 src, m3.a_2 specs, int[] depths, g_2 parameters) {
        super(src, specs.specs, depths, parameters);
    }

    /** getNumComps() */
    public int f() {
        return getNumComps();
    }

    /** getImgWidth() */
    public int i() {
        return getImgWidth();
    }

    /** getImgHeight() */
    public int g() {
        return getImgHeight();
    }

    /** setTile(int, int) */
    public void e(int x, int y) {
        setTile(x, y);
    }

    /** getFixedPoint(int) */
    public int a(int c) {
        return getFixedPoint(c);
    }

    /** getNomRangeBits(int) */
    public int c(int c) {
        return getNomRangeBits(c);
    }

    /** getInternCompData(DataBlk, int), with the block's fields copied in and out */
    public f_2 h(f_2 blk, int c) {
        blk.ulx = blk.a;
        blk.uly = blk.b;
        blk.w = blk.c;
        ((DataBlkInt) blk).h = blk.d;
        DataBlkInt out = (DataBlkInt) getInternCompData(blk, c);
        blk.e = out.offset;
        blk.f = out.scanw;
        blk.g = out.progressive;
        blk.h = out.data;
        return blk;
    }
}
