// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Thrown when the camera cannot be opened.
package io.tmx.paymentsdk;

public class CameraUnavailableException extends RuntimeException {

    public CameraUnavailableException() {
        super();
    }

    public CameraUnavailableException(String message) {
        super(message);
    }
}
