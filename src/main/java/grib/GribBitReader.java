package grib;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads octets and bit fields of a GRIB section from a stream. */
public class GribBitReader {
    private final InputStream in;
    private int bitBuffer;
    private int bitsLeft;

    public GribBitReader(InputStream in) {
        this.in = in;
    }

    /** Reads n octets as unsigned ints; any bits left of a partly read octet are dropped. */
    public int[] readBytes(int n) throws IOException {
        bitsLeft = 0;
        int[] b = new int[n];
        for (int i = 0; i < n; i++) {
            b[i] = in.read();
            if (b[i] < 0) {
                throw new EOFException("GribBitReader: end of data after " + i + " of " + n + " octets");
            }
        }
        return b;
    }

    /** Reads an unsigned value of n bits, most significant bit first. */
    public long readBits(int n) throws IOException {
        long value = 0;
        for (int i = 0; i < n; i++) {
            if (bitsLeft == 0) {
                bitBuffer = in.read();
                if (bitBuffer < 0) {
                    throw new EOFException("GribBitReader: end of data");
                }
                bitsLeft = 8;
            }
            bitsLeft--;
            value = (value << 1) | ((bitBuffer >> bitsLeft) & 1);
        }
        return value;
    }

    public void close() throws IOException {
        in.close();
    }
}
