/*
 * Decompresses a .bz2 file on disk into another file by streaming it through Commons Compress in 8
 * KB chunks, so the whole file is never held in memory.
 */
package app.evvovia;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

public abstract class Bz2Files {

    /**
     * Decompress the specified bz2 file.
     * @param outFileStr the ofile to write to (will overwritten if it exists)
     */
    public static void decompressBz2(String inFileStr, final String outFileStr) throws IOException {
        // Only the name's suffix is checked, and case matters: "data.BZ2" is rejected before any
        // file is opened or created.
        if(!inFileStr.endsWith(".bz2")){
            throw new IllegalArgumentException("You need to specify a bz2 file! But was:"+inFileStr);
        }
        // Resources close in reverse order, so the bz2 stream closes before the output file.
        try (FileInputStream compressedIn = new FileInputStream(inFileStr);
             FileOutputStream decompressedOut = new FileOutputStream(outFileStr);
             BZip2CompressorInputStream bz2In = new BZip2CompressorInputStream(compressedIn)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = bz2In.read(buffer)) != -1) {
                decompressedOut.write(buffer, 0, length);
            }
        }

    }
}
