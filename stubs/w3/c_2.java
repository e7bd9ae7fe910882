package w3;

import java.io.IOException;
import java.io.InputStream;

import jj2000.j2k.util.ISRandomAccessIO;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.util.ISRandomAccessIO. */
public class c_2 extends ISRandomAccessIO {
    public c_2(InputStream in) {
        super(in);
    }

    /** length() */
    public int h() throws IOException {
        return length();
    }

    /** seek(int) */
    public void e(int pos) throws IOException {
        seek(pos);
    }
}
