package com.cynovio.android.ocr;

/**
 * Resource identifier.
 */
public final class R {
}
