/*
 * Single-request failure reasons, which add UNAVAILABLE to the two in GpsFailType.
 */
package com.milevo.payapp.util.gps;

public enum GpsSingleFailType {
    UNAVAILABLE,
    PERMISSION_DENIED,
    AGREEMENT_DIALOG_CANCELED
}
