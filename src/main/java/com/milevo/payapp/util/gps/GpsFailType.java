/*
 * Reasons a location request fails: denied permission or a cancelled agreement dialog.
 */
package com.milevo.payapp.util.gps;

public enum GpsFailType {
    PERMISSION_DENIED,
    AGREEMENT_DIALOG_CANCELED
}
