package y3;

import jj2000.j2k.wavelet.synthesis.CBlkWTDataSrcDec;
import jj2000.j2k.wavelet.synthesis.InverseWT;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.wavelet.synthesis.InverseWT (made by its factory, so this holds it). */
public class e_2 {
    public final InverseWT transform;

    public e_2(InverseWT transform) {
        this.transform = transform;
    }

    /** createInstance(CBlkWTDataSrcDec, DecoderSpecs) */
    public static e_2 m(CBlkWTDataSrcDec src, m3.a_2 specs) {
        return new e_2(InverseWT.createInstance(src, specs.specs));
    }

    /** setImgResLevel(int) */
    public void l(int level) {
        transform.setImgResLevel(level);
    }
}
