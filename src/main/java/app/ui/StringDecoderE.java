/*
 * Exposes a one-element short array whose element stays writable despite final.
 */
package app.ui;

public final class StringDecoderE {
    public static final short[] table = {0};
}
