/*
 * Checks the GRIB reader against synthetic test files in which every value follows a known
 * formula. Helpers find resources, split a file into messages or change one octet of it, and
 * compute expected values, valid times and the record request the parser would send. check then
 * compares all 20 points of the first two time steps for each parameter. The tests cover GRIB1 and
 * GRIB2 simple packing, complex packing and JPEG 2000 packing, bitmaps, constant and broken
 * records, waves and currents, grid geometry, and a file that holds no GRIB data.
 */
package grib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.evvovia.EvvoViaParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads the test files as EvvoViaParser does and compares every grid point with the formula the
 * files were written with: (A + B*i + C*j + G*t + (i*i + 3*j + 5*t) mod 7) * 10^-D at point
 * k = 5j + i of the 5 x 4 grid, step t valid 3 h after 2024-01-15 18:00 UTC and every 3 h on.
 */
@RunWith(RobolectricTestRunner.class)
public class GribFileTest {
    /**
     * names and formula are aligned by index; each formula row holds A, B, C, G and D of the class
     * formula.
     */
    static final String[] names =
            {"UGRD", "VGRD", "GUST", "HTSGW", "WVDIR", "WVHGT", "WVPER", "SWDIR", "SWELL", "DIRPW", "UOGRD", "VOGRD"};
    static final int[][] formula = {{-53, 11, 7, 20, 1}, {32, -9, 13, -10, 1}, {80, 4, 6, 15, 1}, {15, 1, 2, 3, 1},
            {200, 10, 5, 15, 0}, {10, 1, 1, 2, 1}, {60, 2, 3, 5, 1}, {250, 5, 3, 10, 0}, {8, 1, 1, 1, 1},
            {210, 8, 6, 12, 0}, {30, -5, 2, 10, 2}, {-20, 3, 4, -5, 2}};
    static final String[] wind = {"UGRD", "VGRD"};
    static final String[] waves = {"HTSGW", "WVDIR", "WVHGT", "WVPER", "SWDIR", "SWELL", "DIRPW", "UOGRD", "VOGRD"};

    public static String path(String resource) throws Exception {
        // A missing resource makes getResource return null, and toURI then throws a
        // NullPointerException.
        return new File(GribFileTest.class.getResource("/" + resource).toURI()).getPath();
    }

    /** A new file of the chosen messages of a test file, numbered from 0 in file order. */
    public static String messages(String resource, int... picked) throws Exception {
        byte[] f = Files.readAllBytes(new File(path(resource)).toPath());
        List<byte[]> all = new ArrayList<byte[]>();
        // Walks the messages end to end: octet 7 holds the edition, and the big-endian total
        // length sits in octets 4 to 6 for edition 1 or in octets 8 to 15 for edition 2, so bytes
        // 00 01 2C give 300.
        for (int pos = 0; pos < f.length; ) {
            long length = 0;
            for (int i = f[pos + 7] == 1 ? 4 : 8; i < (f[pos + 7] == 1 ? 7 : 16); i++) {
                length = length << 8 | (f[pos + i] & 0xff);
            }
            all.add(Arrays.copyOfRange(f, pos, pos + (int) length));
            pos += (int) length;
        }
        // The suffix is taken from the first dot on, so wind2.grb2 gives a temp file ending in
        // .grb2.
        File file = File.createTempFile("part", resource.substring(resource.indexOf('.')));
        FileOutputStream out = new FileOutputStream(file);
        // Indices may repeat or come in any order; an index past the last message throws.
        for (int i : picked) {
            out.write(all.get(i));
        }
        out.close();
        return file.getPath();
    }

    public static Date validTime(int step) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes every field, including milliseconds, so that valid times compare exactly
        // with those read from the files.
        c.clear();
        c.set(2024, Calendar.JANUARY, 15, 21, 0, 0);
        // Step 0 gives 21:00 on the 15th, and step 1 gives 00:00 on the 16th.
        c.add(Calendar.HOUR, 3 * step);
        return c.getTime();
    }

    public static float expected(String name, int k, int step) {
        // An unknown name gives index -1 and an ArrayIndexOutOfBoundsException.
        int[] f = formula[java.util.Arrays.asList(names).indexOf(name)];
        int i = k % 5, j = k / 5;
        // UGRD at k = 7, step 0 gives i = 2 and j = 1: -53 + 22 + 7 + 0 + (4 + 3) mod 7 = -24,
        // times 10^-1 = -2.4. The mod term is never negative, because i, j and step are not
        // negative.
        return (float) ((f[0] + f[1] * i + f[2] * j + f[3] * step + (i * i + 3 * j + 5 * step) % 7) * Math.pow(10, -f[4]));
    }

    /** As EvvoViaParser.findRecord asks: levelTypes for GRIB1, levelTypesAlt for GRIB2. */
    static RecordRequest request(String name, int edition) {
        // binarySearch finds the right index only if parameterNames is sorted ascending; a name
        // that is not there gives a negative id.
        int id = java.util.Arrays.binarySearch(EvvoViaParser.parameterNames, name);
        return new RecordRequest(edition == 2 ? EvvoViaParser.levelTypesAlt[id] : EvvoViaParser.levelTypes[id], 0,
                EvvoViaParser.parameterCategories[id]);
    }

    static void check(String file, String[] params, boolean bitmap, float tolerance) throws Exception {
        GribFile grib = new GribFile(path(file));
        // The first record's grid is used for every lookup, so every record is expected to share
        // it.
        GribGridDefinition grid = grib.getRecords()[0].getGridDefinition();
        for (String name : params) {
            for (int step = 0; step < 2; step++) {
                GribRecord record = grib.getRecord(name, grid, request(name, grib.edition), validTime(step));
                assertNotNull(file + " " + name + " step " + step, record);
                float[] values = new float[20];
                record.fillData(values);
                for (int k = 0; k < 20; k++) {
                    // In the bitmap files, points 6, 13 and 19 are absent, and the reader must
                    // return 9.9999E24 for them.
                    float want = bitmap && (k == 6 || k == 13 || k == 19) ? 9.9999E24F : expected(name, k, step);
                    assertEquals(file + " " + name + " step " + step + " point " + k, want, values[k], tolerance);
                }
            }
        }
    }

    @Test
    public void grib1SimplePacking() throws Exception {
        check("wind1.grb", wind, false, 1e-4f);
        check("wind1_bitmap.grb", wind, true, 1e-4f);
    }

    @Test
    public void grib2SimplePacking() throws Exception {
        check("wind2.grb2", new String[]{"UGRD", "VGRD", "GUST"}, false, 1e-4f);
    }

    @Test
    public void grib2ComplexPacking() throws Exception {
        check("wind2_complex52.grb2", wind, false, 1e-4f);
        check("wind2_complex.grb2", wind, false, 1e-4f);
        check("wind2_complex_o1.grb2", wind, false, 1e-4f);
        check("wind2_complex_g2c.grb2", wind, false, 1e-4f);
    }

    @Test
    public void grib2Jpeg2000() throws Exception {
        check("wind2_jpeg.grb2", wind, false, 1e-4f);
        check("wind2_jpeg_bitmap.grb2", wind, true, 1e-4f);

        // the first record's code stream, decoded without a bitmap
        byte[] f = Files.readAllBytes(new File(path("wind2_jpeg.grb2")).toPath());
        // GRIB2 section 0 is 16 octets long; each later section starts with a 4-octet length and
        // then its number, so the loop skips sections until it reaches section 7, the data.
        int p = 16;
        while (f[p + 4] != 7) {
            p += ByteBuffer.wrap(f, p, 4).getInt();
        }
        // The code stream is the section's length minus its 5 header octets; each byte is read
        // unsigned.
        int[] data = new int[ByteBuffer.wrap(f, p, 4).getInt() - 5];
        for (int i = 0; i < data.length; i++) {
            data[i] = f[p + 5 + i] & 0xff;
        }
        // -5.3 is the expected UGRD value at point 0 of step 0: -53 times 10^-1.
        GribRecordBDS bds = new GribRecordBDS(data, data.length, 40, 20, 1, 0, 7, -5.3f, null, null);
        for (int k = 0; k < 20; k++) {
            assertEquals(expected("UGRD", k, 0), bds.values[k], 1e-4f);
        }
    }

    /** A copy of a GRIB1 test file with one octet of its first record's section set: 1 PDS, 2 GDS, 3 BMS or BDS. */
    public static String changed(String resource, int section, int octet, int value) throws Exception {
        byte[] f = Files.readAllBytes(new File(path(resource)).toPath());
        // The GRIB1 indicator section takes 8 octets, and each later section starts with a 3-octet
        // length; the loop adds the lengths of all the sections before the chosen one. Octet is
        // counted from 0 at that section's start.
        int p = 8;
        for (int i = 1; i < section; i++) {
            p += GribUtil.uint3(f[p] & 0xff, f[p + 1] & 0xff, f[p + 2] & 0xff);
        }
        // The value is cut to a byte, so 0x80 is stored as -128 and read back as 0x80.
        f[p + octet] = (byte) value;
        File file = File.createTempFile("changed", ".grb");
        Files.write(file.toPath(), f);
        return file.getPath();
    }

    static GribRecord first(String file) throws Exception {
        return new GribFile(file).getRecords()[0];
    }

    @Test
    public void grib1ConstantAndBrokenRecords() throws Exception {
        float[] values = new float[20];
        // With the bit width in BDS octet 10 set to zero, every point must equal the reference
        // value, -5.3.
        assertTrue(first(changed("wind1.grb", 3, 10, 0)).fillData(values));
        for (float value : values) {
            assertEquals(-5.3f, value, 1e-4f);
        }
        // Setting the top bit of the BDS flag octet must make fillData report failure instead of
        // returning data.
        assertFalse(first(changed("wind1.grb", 3, 3, 0x80)).fillData(values));
        // In the bitmap file, section 3 is the bitmap section, so this change lands there rather
        // than in the data; the read must fail.
        assertFalse(first(changed("wind1_bitmap.grb", 3, 4, 1)).fillData(values));
    }

    @Test
    public void wavesAndCurrents() throws Exception {
        check("waves1.grb", waves, false, 0.002f);
        check("waves2.grb2", waves, false, 1e-4f);
    }

    @Test
    public void namesAndGridCorners() throws Exception {
        GribFile grib = new GribFile(path("wind2.grb2"));
        assertEquals(2, grib.edition);
        assertEquals(9, grib.getRecordCount());
        assertArrayEquals(new String[]{"UGRD", "VGRD", "GUST"}, grib.getParameterNames());
        GribFile grib1 = new GribFile(path("waves1.grb"));
        assertArrayEquals(waves, grib1.getParameterNames());
        for (GribFile f : new GribFile[]{grib, grib1}) {
            GribGridDefinition grid = f.getRecords()[0].getGridDefinition();
            assertEquals(45.0, grid.getLatitudeEnd(), 1e-6);
            assertEquals(43.5, grid.getDx(), 1e-6);
            assertEquals(10.0, grid.getLongitudeEnd(), 1e-6);
            assertEquals(12.0, grid.getDy(), 1e-6);
            assertEquals(0.5, grid.getLatitudeOrigin(), 1e-6);
            assertEquals(0.5, grid.getLongitudeOrigin(), 1e-6);
            assertEquals(5, grid.getNx());
            assertEquals(4, grid.getNy());
            // Latitudes run north to south from 45 in 0.5° rows over 4 rows; longitudes run east
            // from 10 over 5 columns.
            assertArrayEquals(new double[]{45, 44.5, 44, 43.5}, grid.getLatitudes(), 1e-6);
            assertArrayEquals(new double[]{10, 10.5, 11, 11.5, 12}, grid.getLongitudes(), 1e-6);
        }
    }

    @Test(expected = NoValidGribException.class)
    public void fileWithoutGribFails() throws Exception {
        File file = File.createTempFile("nogrib", ".grb");
        FileWriter writer = new FileWriter(file);
        // Text with no GRIB message in it must make the constructor throw NoValidGribException.
        writer.write("no weather in here, just some text long enough to be scanned");
        writer.close();
        new GribFile(file.getPath());
    }
}
