package bzip2;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

/** Stand-in for the bzip2 library's stream: hands on to commons-compress. */
public class BZip2InputStream extends BZip2CompressorInputStream {
    public BZip2InputStream(InputStream in) throws IOException {
        super(in);
    }
}
