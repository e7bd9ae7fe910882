package m3;

import jj2000.j2k.decoder.DecoderSpecs;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.decoder.DecoderSpecs (the decoder makes it, so this holds it). */
public class a_2 {
    public final DecoderSpecs specs;

    public a_2(DecoderSpecs specs) {
        this.specs = specs;
    }
}
