package l3;

import java.io.IOException;

import jj2000.j2k.codestream.reader.HeaderDecoder;
import jj2000.j2k.entropy.decoder.EntropyDecoder;
import jj2000.j2k.quantization.dequantizer.CBlkQuantDataSrcDec;
import jj2000.j2k.quantization.dequantizer.Dequantizer;
import jj2000.j2k.roi.ROIDeScaler;
import k3.d_2.Siz;
import w3.c_2;
import w3.g_2;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.codestream.reader.HeaderDecoder. */
public class d_2 extends HeaderDecoder {
    public d_2(c_2 in, g_2 parameters, k3.d_2 info) throws IOException {
        super(in, parameters, info);
        info.d = new Siz(info.siz);
    }

    /** getImgWidth() */
    public int o() {
        return getImgWidth();
    }

    /** getImgHeight() */
    public int l() {
        return getImgHeight();
    }

    /** getNumComps() */
    public int t() {
        return getNumComps();
    }

    /** getDecoderSpecs() */
    public m3.a_2 k() {
        return new m3.a_2(getDecoderSpecs());
    }

    /** getOriginalBitDepth(int) */
    public int v(int c) {
        return getOriginalBitDepth(c);
    }

    /** createEntropyDecoder(CodedCBlkDataSrcDec, ParameterList) */
    public EntropyDecoder c(a_2 src, g_2 parameters) {
        return createEntropyDecoder(src.agent, parameters);
    }

    /** createROIDeScaler(CBlkQuantDataSrcDec, ParameterList, DecoderSpecs) */
    public ROIDeScaler d(CBlkQuantDataSrcDec src, g_2 parameters, m3.a_2 specs) {
        return createROIDeScaler(src, parameters, specs.specs);
    }

    /** createDequantizer(CBlkQuantDataSrcDec, int[], DecoderSpecs) */
    public Dequantizer b(CBlkQuantDataSrcDec src, int[] depths, m3.a_2 specs) {
        return createDequantizer(src, depths, specs.specs);
    }
}
