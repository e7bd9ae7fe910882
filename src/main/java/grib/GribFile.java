/*
 * Scans the whole file's bytes for each "GRIB" marker, reads that message's edition and total
 * length, and hands a well-formed message to readGrib1 or readGrib2 before jumping past it. Both
 * readers build a product section, a data representation and a lat/lon grid, and they pass the
 * record to add, which also gathers the parameter names. getRecord later searches that list by
 * name, exact valid time and level type.
 */
package grib;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * A GRIB1 or GRIB2 file, read whole when it is opened. Every GRIB1 message gives one record, every
 * field of a GRIB2 message one record. GRIB1 records keep their raw bitmap and data sections and are
 * decoded by GribRecord.fillData; GRIB2 records are decoded here.
 */
public class GribFile {
    /**
     * Set from each message read while no record exists yet, so it ends as the edition of the
     * first message that added a record.
     */
    public int edition;
    private final List<GribRecord> records = new ArrayList<GribRecord>();
    /**
     * Unique names in order of first appearance, kept up by add.
     */
    private final List<String> names = new ArrayList<String>();

    /** GRIB1 parameter numbers of the WMO/NCEP table 2 and their short names. */
    private static final int[] grib1Numbers = {33, 34, 49, 50, 100, 101, 102, 103, 104, 105, 107, 180};
    /**
     * Parallel to grib1Numbers by index; readGrib1 matches the number and takes the name at the
     * same position.
     */
    private static final String[] grib1Names =
            {"UGRD", "VGRD", "UOGRD", "VOGRD", "HTSGW", "WVDIR", "WVHGT", "WVPER", "SWDIR", "SWELL", "DIRPW", "GUST"};

    public GribFile(String path) throws IOException {
        File file = new File(path);
        // The whole file is held in memory; its length is cast to int.
        byte[] f = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            in.readFully(f);
        } finally {
            in.close();
        }
        int pos = 0;
        while ((pos = indexOfGrib(f, pos)) >= 0) {
            // Octet 8 of the indicator section holds the edition in both GRIB1 and GRIB2.
            int ed = f[pos + 7] & 0xff;
            long length = 0;
            if (ed == 1) {
                // GRIB1 keeps the total message length in the three octets right after "GRIB".
                length = sectionLength3(f, pos + 4);
            } else if (ed == 2) {
                // GRIB2 keeps it in eight octets, 9 to 16, most significant first.
                for (int i = 8; i < 16; i++) {
                    length = length << 8 | (f[pos + i] & 0xff);
                }
            }
            // An edition other than 1 or 2 leaves length at 0, and a length running past the file
            // also fails here; the scan moves on 4 bytes and searches again, so a stray "GRIB"
            // inside data does not stop it.
            if (length < 16 || pos + length > f.length) {
                pos += 4;
                continue;
            }
            if (records.isEmpty()) {
                edition = ed;
            }
            if (ed == 1) {
                readGrib1(f, pos);
            } else {
                readGrib2(f, pos, (int) length);
            }
            pos += (int) length;
        }
        // Messages that gave no record, such as GRIB2 ones without section 7, count as absent
        // here.
        if (records.isEmpty()) {
            throw new NoValidGribException("No GRIB message in " + path);
        }
    }

    private static int indexOfGrib(byte[] f, int from) {
        // Requires 16 bytes from the marker, enough for the GRIB2 length octets read by the
        // caller.
        for (int i = from; i + 16 <= f.length; i++) {
            if (f[i] == 'G' && f[i + 1] == 'R' && f[i + 2] == 'I' && f[i + 3] == 'B') {
                return i;
            }
        }
        return -1;
    }

    /**
     * Java bytes are signed, so each is masked to 0..255.
     */
    private static int[] ints(byte[] f, int from, int length) {
        int[] b = new int[length];
        for (int i = 0; i < length; i++) {
            b[i] = f[from + i] & 0xff;
        }
        return b;
    }

    private static int sectionLength3(byte[] f, int pos) {
        return GribUtil.uint3(f[pos] & 0xff, f[pos + 1] & 0xff, f[pos + 2] & 0xff);
    }

    /**
     * clear zeroes the milliseconds, which getRecord's exact millisecond comparison depends on;
     * GRIB months run from 1, Calendar's from 0.
     */
    private static Calendar utc(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c;
    }

    /** The reference time moved on by amount in the GRIB code table's unit (GRIB1 table 4, GRIB2 table 4.4). */
    private static Calendar addTime(Calendar reference, int unit, int amount, int edition) {
        // Unit 1 with amount 6 gives 6 × 3600 = 21600 seconds.
        int seconds;
        switch (unit) {
            case 0: seconds = 60; break;
            case 1: seconds = 3600; break;
            case 2: seconds = 86400; break;
            case 10: seconds = 3 * 3600; break;
            case 11: seconds = 6 * 3600; break;
            case 12: seconds = 12 * 3600; break;
            default:
                // The code for seconds differs between the editions.
                if ((edition == 1 && unit == 254) || (edition == 2 && unit == 13)) {
                    seconds = 1;
                    break;
                }
                throw new NotSupportedException("Time unit " + unit + " is not supported");
        }
        Calendar c = (Calendar) reference.clone();
        c.add(Calendar.SECOND, amount * seconds);
        return c;
    }

    private void add(GribRecord record) {
        records.add(record);
        if (!names.contains(record.dataRepresentation.getParameterName())) {
            names.add(record.dataRepresentation.getParameterName());
        }
    }

    private void readGrib1(byte[] f, int pos) {
        // Skips the 8-octet GRIB1 indicator section.
        int p = pos + 8;
        int[] pds = ints(f, p, sectionLength3(f, p));
        p += pds.length;
        // Octet 8 flags: 0x80 means a grid description follows, 0x40 a bitmap section.
        if ((pds[7] & 0x80) == 0) {
            throw new NotSupportedException("GRIB1 record without grid description");
        }
        int[] gds = ints(f, p, sectionLength3(f, p));
        p += gds.length;
        GribGridDefinition grid = new GribGridLatLon(gds);
        boolean bms = (pds[7] & 0x40) != 0;
        // raw spans the bitmap section, if any, and the data section, which GribRecord.fillData
        // decodes later.
        int dataStart = p;
        if (bms) {
            p += sectionLength3(f, p);
        }
        p += sectionLength3(f, p);
        byte[] raw = Arrays.copyOfRange(f, dataStart, p);

        // Year is (century in octet 25 − 1) × 100 + year of century in octet 13.
        Calendar reference = utc((pds[24] - 1) * 100 + pds[12], pds[13], pds[14], pds[15], pds[16], 0);
        // The time range indicator picks the offset: 2 to 5 take P2 (octet 20), 10 takes P1 and P2
        // as one two-octet number, and all others take P1.
        int timeRange = pds[20];
        int offset = pds[18];
        if (timeRange >= 2 && timeRange <= 5) {
            offset = pds[19];
        } else if (timeRange == 10) {
            offset = pds[18] << 8 | pds[19];
        }
        // Unknown numbers keep a name such as "VAR11".
        String name = "VAR" + pds[8];
        for (int i = 0; i < grib1Numbers.length; i++) {
            if (grib1Numbers[i] == pds[8]) {
                name = grib1Names[i];
            }
        }
        // Level type is octet 10, and the level value is octets 11 and 12 joined.
        GribProductSection product = new GribProductSection(0, 0, pds[8], pds[9], pds[10] << 8 | pds[11], reference);
        GribDataRepresentation representation = new GribDataRepresentation(name,
                addTime(reference, pds[17], offset, 1), bms, GribUtil.int2(pds[26], pds[27]));
        add(new GribRecord(product, representation, grid, raw));
    }

    private void readGrib2(byte[] f, int pos, int length) {
        int discipline = f[pos + 6] & 0xff;
        // end excludes the closing four octets of the message.
        int end = pos + length - 4;
        int p = pos + 16;
        Calendar reference = null;
        GribGridDefinition grid = null;
        int gridPoints = 0;
        int[] product = null;
        int[] representation = null;
        byte[] bitmap = null;
        // Sections seen earlier stay in force, so a message that repeats sections 4 to 7 for
        // further fields gives one record per section 7, each using the latest sections before it.
        while (p + 5 <= end) {
            int len = GribUtil.uint4(f[p] & 0xff, f[p + 1] & 0xff, f[p + 2] & 0xff, f[p + 3] & 0xff);
            // A bad section length ends this message; records already added stay.
            if (len < 5 || p + len > end) {
                break;
            }
            int[] s = ints(f, p, len);
            switch (s[4]) {
                case 1:
                    reference = utc(s[12] << 8 | s[13], s[14], s[15], s[16], s[17], s[18]);
                    break;
                case 3:
                    grid = new GribGridLatLon(len, s[12] << 8 | s[13], s);
                    gridPoints = GribUtil.uint4(s[6], s[7], s[8], s[9]);
                    break;
                case 4:
                    product = s;
                    break;
                case 5:
                    representation = s;
                    break;
                case 6:
                    // Indicator 0 unpacks one bit per point, most significant first: point 9 is
                    // bit 6 of s[7]; 255 clears the bitmap, and any other value leaves an earlier
                    // one in place.
                    if (s[5] == 0) {
                        bitmap = new byte[gridPoints];
                        for (int i = 0; i < gridPoints; i++) {
                            bitmap[i] = (byte) ((s[6 + i / 8] >> (7 - i % 8)) & 1);
                        }
                    } else if (s[5] == 255) {
                        bitmap = null;
                    }
                    break;
                case 7:
                    add(grib2Record(discipline, reference, grid, gridPoints, product, representation, bitmap,
                            Arrays.copyOfRange(s, 5, len)));
                    break;
                default:
                    break;
            }
            p += len;
        }
    }

    private GribRecord grib2Record(int discipline, Calendar reference, GribGridDefinition grid, int gridPoints,
                                   int[] s4, int[] s5, byte[] bitmap, int[] data) {
        int productTemplate = s4[7] << 8 | s4[8];
        int category = s4[9];
        int number = s4[10];
        // Product template 4.8 reads the end of the overall interval at octets 35 to 41; other
        // templates add the forecast time (octets 19 to 22, unit in octet 18) to the reference
        // time.
        Calendar valid = productTemplate == 8
                ? utc(s4[34] << 8 | s4[35], s4[36], s4[37], s4[38], s4[39], s4[40])
                : addTime(reference, s4[17], GribUtil.int4(s4[18], s4[19], s4[20], s4[21]), 2);
        int levelValue = GribUtil.uint4(s4[24], s4[25], s4[26], s4[27]);
        // A scale factor of 255 means no level value; otherwise the value is divided by 10 to the
        // scale factor, so 85000 with scale 2 becomes 850.
        if (s4[23] == 255) {
            levelValue = 0;
        } else {
            levelValue = (int) (levelValue / Math.pow(10, s4[23]));
        }
        // Unmatched parameters keep a name such as "VAR0_2_2".
        String name = "VAR" + discipline + "_" + category + "_" + number;
        for (MeteoParameter parameter : MeteoParameter.all()) {
            if (parameter.discipline == discipline && parameter.category == category && parameter.number == number) {
                name = parameter.shortName;
                break;
            }
        }

        int count = GribUtil.uint4(s5[5], s5[6], s5[7], s5[8]);
        int template = s5[9] << 8 | s5[10];
        // Accepts data templates 5.0, 5.2, 5.3, 5.4 and 5.40.
        if (template != 0 && template != 2 && template != 3 && template != 4 && template != 40) {
            throw new NotSupportedException("GRIB2 data template 5." + template + " is not supported");
        }
        float reference5 = 0;
        int binaryScale = 0;
        int decimalScale = 0;
        int bits = 32;
        // Template 5.4 has no reference value or scales, so bits stays 32, and only precision 1
        // (32-bit IEEE) passes.
        if (template != 4) {
            reference5 = GribUtil.ieeeFloat4(s5[11], s5[12], s5[13], s5[14]);
            binaryScale = GribUtil.int2(s5[15], s5[16]);
            decimalScale = GribUtil.int2(s5[17], s5[18]);
            bits = s5[19];
        } else if (s5[11] != 1) {
            throw new NotSupportedException("GRIB2 data template 5.4 with precision " + s5[11] + " is not supported");
        }
        GribComplexPacking k = null;
        byte[] points = bitmap;
        if (template == 2 || template == 3) {
            k = new GribComplexPacking(s5, template, bits);
            // Complex packing decodes every grid point, and template 5.40 without a bitmap gets
            // one with every point present.
            count = gridPoints;
        } else if (template == 40) {
            count = gridPoints;
            if (points == null) {
                points = new byte[gridPoints];
                Arrays.fill(points, (byte) 1);
            }
        }
        GribRecordBDS bds = new GribRecordBDS(data, data.length, template, count, decimalScale, binaryScale, bits,
                (float) (reference5 * Math.pow(10, -decimalScale)), points, k);
        if (bitmap != null && bds.values != null && (template == 0 || template == 4)) {
            // simple packing holds only the points the bitmap marks present
            float[] values = new float[gridPoints];
            for (int i = 0, j = 0; i < gridPoints; i++) {
                // Bitmap 1,0,1 with values a,b gives a, 9.9999E24F, b; should the values run out
                // early, the remaining marked points also get 9.9999E24F.
                values[i] = bitmap[i] == 1 && j < bds.values.length ? bds.values[j++] : 9.9999E24F;
            }
            bds.values = values;
        }
        // The level type is octet 23 of section 4, the type of the first fixed surface.
        return new GribRecord(new GribProductSection(discipline, category, number, s4[22], levelValue, reference),
                new GribDataRepresentation(name, valid, bitmap != null, decimalScale), grid, bds);
    }

    public GribRecord[] getRecords() {
        return records.toArray(new GribRecord[records.size()]);
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it change the file's records.
     */
    public List getRecordList() {
        return records;
    }

    public int getRecordCount() {
        return records.size();
    }

    /** The distinct parameter short names, in file order. */
    public String[] getParameterNames() {
        return names.toArray(new String[names.size()]);
    }

    /**
     * The record of the named parameter valid at validTime. Where several levels qualify, the one of
     * the request's level type wins, else the first in the file.
     */
    public GribRecord getRecord(String name, GribGridDefinition grid, RecordRequest request, Date validTime) {
        // found holds the first name and time match; a match on level type as well returns at
        // once.
        GribRecord found = null;
        for (GribRecord record : records) {
            if (record.dataRepresentation.getParameterName().equals(name)
                    && record.dataRepresentation.getValidTime().getTimeInMillis() == validTime.getTime()) {
                if (record.productSection.levelType == request.levelType) {
                    return record;
                }
                if (found == null) {
                    found = record;
                }
            }
        }
        return found;
    }

    /** The file is read whole when opened, so nothing stays open to release. */
    public void close() {
    }
}
