/*
 * Thrown by GribFile when a file yields no record at all.
 */
package grib;

public class NoValidGribException extends RuntimeException {
    public NoValidGribException(String message) {
        super(message);
    }
}
