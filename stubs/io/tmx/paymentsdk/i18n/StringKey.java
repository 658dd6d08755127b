// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Keys of the SDK's user-facing messages.
package io.tmx.paymentsdk.i18n;

public enum StringKey {
    ERROR_NO_DEVICE_SUPPORT,
    ERROR_CAMERA_CONNECT_FAIL,
    ERROR_CAMERA_UNEXPECTED_FAIL
}
