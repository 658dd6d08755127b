// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// The SDK's messages (English only).
package io.tmx.paymentsdk.i18n;

public class LocalizedStrings {

    public static String getString(StringKey key) {
        switch (key) {
            case ERROR_NO_DEVICE_SUPPORT:
                return "This device cannot use the camera to read card numbers.";
            case ERROR_CAMERA_CONNECT_FAIL:
                return "Card scanning is unavailable.";
            case ERROR_CAMERA_UNEXPECTED_FAIL:
            default:
                return "The device encountered an unexpected error when opening the camera.";
        }
    }
}
