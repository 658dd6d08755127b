/*
 * Holds one Charset, looked up once at class load from a name decoded by StringDecoder2;
 * Charset.forName throws if that name is not supported.
 */
package app.ui;

import java.nio.charset.Charset;

public final class CharsetHolder {
    public static final Charset charset = Charset.forName(StringDecoder2.decodeWithKeyB("", (short) (MersenneRandom.nextInt() ^ -20346), (short) (MersenneRandom.nextInt() ^ -22209)));

}
