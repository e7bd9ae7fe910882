/*
 * Thrown by the GRIB reader for grids, time units or data templates it does not handle.
 */
package grib;

public class NotSupportedException extends RuntimeException {
    public NotSupportedException(String message) {
        super(message);
    }
}
