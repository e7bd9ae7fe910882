/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package grib;

public class GribBmsException extends RuntimeException {
    public GribBmsException(String message) {
        super(message);
    }
}
