package grib;

/** Conversions of GRIB octets into numbers. */
public class GribUtil {

    /** Unsigned integer of three octets. */
    public static int uint3(int a, int b, int c) {
        return (a << 16) | (b << 8) | c;
    }

    /** Unsigned integer of four octets. */
    public static int uint4(int a, int b, int c, int d) {
        return (a << 24) | (b << 16) | (c << 8) | d;
    }

    /** Signed integer of two octets, the first bit being the sign. */
    public static int int2(int a, int b) {
        int value = ((a & 0x7f) << 8) | b;
        return (a & 0x80) != 0 ? -value : value;
    }

    /** Signed integer of three octets, the first bit being the sign. */
    public static int int3(int a, int b, int c) {
        int value = uint3(a & 0x7f, b, c);
        return (a & 0x80) != 0 ? -value : value;
    }

    /** Signed integer of four octets, the first bit being the sign. */
    public static int int4(int a, int b, int c, int d) {
        int value = uint4(a & 0x7f, b, c, d);
        return (a & 0x80) != 0 ? -value : value;
    }

    /** IBM single precision float: sign bit, 7 bit exponent of 16 with bias 64, 24 bit mantissa. */
    public static float float4(int a, int b, int c, int d) {
        int mantissa = uint3(b, c, d);
        double value = mantissa * Math.pow(16, (a & 0x7f) - 64) / (1 << 24);
        return (float) ((a & 0x80) != 0 ? -value : value);
    }

    /** IEEE 754 single precision float. */
    public static float ieeeFloat4(int a, int b, int c, int d) {
        return Float.intBitsToFloat(uint4(a, b, c, d));
    }
}
