/*
 * Two progress display choices for location requests: NONE and DEFAULT.
 */
package com.milevo.payapp.util.gps;

public enum GpsProgressType {
    NONE,
    DEFAULT
}
