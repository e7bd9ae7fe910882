package p3;

import java.io.IOException;

import jj2000.j2k.fileformat.reader.FileFormatReader;
import w3.c_2;

/** Stand-in for the JPEG 2000 decoder that GribRecordBDS.decodeJpeg2000 calls: hands on to JJ2000 (edu.ucar:jj2000), jj2000.j2k.fileformat.reader.FileFormatReader. */
public class a_2 extends FileFormatReader {
    /** JP2FFUsed, copied after c() */
    public boolean d;

    public a_2(c_2 in) {
        super(in);
    }

    /** readFileFormat() */
    public void c() throws IOException {
        readFileFormat();
        d = JP2FFUsed;
    }

    /** getFirstCodeStreamPos() */
    public int a() {
        return getFirstCodeStreamPos();
    }
}
