package q3;

import jj2000.j2k.image.ImgDataConverter;
import y3.e_2;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.image.ImgDataConverter. */
public class i_2 extends ImgDataConverter {
    public i_2(e_2 src, int fixedPoint) {
        super(src.transform, fixedPoint);
    }
}
