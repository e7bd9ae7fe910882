/*
 * Unchecked exception that carries nothing but its message.
 */
package grib;

public class GribBdsException extends RuntimeException {
    public GribBdsException(String message) {
        super(message);
    }
}
