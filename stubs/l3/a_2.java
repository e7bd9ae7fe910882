package l3;

import java.io.IOException;

import jj2000.j2k.codestream.reader.BitstreamReaderAgent;
import w3.c_2;
import w3.g_2;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.codestream.reader.BitstreamReaderAgent (made by its factory, so this holds it). */
public class a_2 {
    public final BitstreamReaderAgent agent;

    public a_2(BitstreamReaderAgent agent) {
        this.agent = agent;
    }

    /** createInstance(RandomAccessIO, HeaderDecoder, ParameterList, DecoderSpecs, boolean, HeaderInfo) */
    public static a_2 n(c_2 in, d_2 header, g_2 parameters, m3.a_2 specs, boolean info, k3.d_2 headerInfo)
            throws IOException {
        return new a_2(BitstreamReaderAgent.createInstance(in, header, parameters, specs.specs, info, headerInfo));
    }

    /** getImgRes() */
    public int s() {
        return agent.getImgRes();
    }
}
