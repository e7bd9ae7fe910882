package k3;

import jj2000.j2k.codestream.HeaderInfo;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.codestream.HeaderInfo. */
public class d_2 extends HeaderInfo {
    /** siz, set by l3.d_2 once the header is read */
    public Siz d;

    /** HeaderInfo.SIZ */
    public static class Siz {
        public final SIZ siz;
        /** xtsiz, ytsiz */
        public int j, k;

        public Siz(SIZ siz) {
            this.siz = siz;
            j = siz.xtsiz;
            k = siz.ytsiz;
        }

        /** getNumTiles() */
        public int e() {
            return siz.getNumTiles();
        }

        /** getCompImgWidth(int) */
        public int b(int c) {
            return siz.getCompImgWidth(c);
        }

        /** getCompImgHeight(int) */
        public int a(int c) {
            return siz.getCompImgHeight(c);
        }
    }
}
