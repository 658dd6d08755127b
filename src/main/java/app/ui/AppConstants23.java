/*
 * Holds build flags and two string constants, SECRET_KEY and SECRET_IV, that the static
 * initializer computes once at class load by passing stored strings and mixed integer keys to two
 * decoders.
 */
package app.ui;

public final class AppConstants23 {

    public static final boolean DEBUG_ENABLED = false;
    public static final String SECRET_IV;
    public static final String SECRET_KEY;
    public static final boolean RELEASE_MODE = false;

    static {
        String encryptedValue = "";
        String seed = "";
        int keySeed = CipherSeed.value();
        // The short cast means only the low 16 bits of each mixed key reach the decoder.
        SECRET_KEY = StringDecoderR.decodeTextAlt(encryptedValue, (short) (CipherMask.value() ^ (keySeed | 0xce9553ae) & (~keySeed | ~-829074514)));
        int salt = CipherSalt.value() ^ 0x7d0dfd46;
        SECRET_IV = PayloadCodec.decodeStringWithKey(seed, (short) (CipherMask.value() ^ salt));
    }
}
