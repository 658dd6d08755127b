package com.telsarix.enginesdk.exception;

/**
 * The engine on the device is too old for this SDK and must be updated first.
 */
public class PatchRequiredException extends Exception {

    public PatchRequiredException() {
        super();
    }

    public PatchRequiredException(String message) {
        super(message);
    }
}
