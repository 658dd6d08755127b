package com.cynovio.android;

/**
 * Server environment of the SDK cloud services.
 */
public enum ServiceZone {
    REAL,
    ALPHA,
    BETA
}
