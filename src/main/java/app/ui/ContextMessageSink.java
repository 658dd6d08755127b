/*
 * Turns StringEventCallback events into activity launches. Each callback passes a fixed code and
 * its strings to a private dispatcher, and the code modulo a runtime value selects the case. Each
 * case opens a screen through ActivityLauncher7, using a key built at run time and one incoming
 * string as the extra value. The stored Context is the only state, and it is used for every
 * launch.
 */
package app.ui;

import android.content.Context;

public class ContextMessageSink implements StringEventCallback
{
    public final Context context;
    
    public ContextMessageSink(final Context context) {
        this.context = context;
    }
    
    @Override
    public void onPairChanged(final String s, final String s2) {
        this.handleEvent(411765, s, s2);
    }
    
    @Override
    public void onPairUpdated(final String s, final String s2) {
        this.handleEvent(277885, s, s2);
    }
    
    @Override
    public void onItemSelected(final String s) {
        this.handleEvent(345782, s);
    }
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
    
    private Object handleEvent(final int n, final Object... array) {
        // Any remainder without a case returns null and launches nothing.
        switch (n % (PcgRandom.seedInt() ^ 0x586C8949)) {
            default: {
                return null;
            }
            // The second string is forwarded as the extra value; the launch key comes from
            // ReflectionHelper with two shorts derived from random ints.
            case 11025: {
                final String s = (String) array[0];
                final String s2 = (String) array[1];
                final Context context = this.context;
                final int randomInt = SecureSeed.randomInt();
                final int randomInt2 = SecureSeed.randomInt();
                ActivityLauncher7.openWithExtras(context, ReflectionHelper.decodeString("", (short) ((randomInt | 0x1424) & (~randomInt | ~5156)),
                        (short) (~12410 & randomInt2 | ~randomInt2 & 0x307a)), s2, null);
                return null;
            }
            // Same launch shape as the case above, but with a different decoder and a cached seed
            // for the keys; the second argument is forwarded again.
            case 11475: {
                final String s3 = (String) array[0];
                final String s4 = (String) array[1];
                final Context context2 = this.context;
                final int cachedInt = SeedGenerator.getCachedInt();
                ActivityLauncher7.openWithExtras(context2, ByteUtils2.decodeWithKey("", (short) (~28508 & cachedInt | ~cachedInt & 0x6f5c),
                        (short) (SeedGenerator.getCachedInt() ^ 0x7006)), s4, null);
                return null;
            }
            case 6142: {
                final String s5 = (String) array[0];
                final Context context3 = this.context;
                // decodes an obfuscated preference key
                final int nonce = RuntimeNonce.get();
                // Shift is fixed for this call; each code point below is reduced by shift XOR its
                // index, e.g. with shift 5 the character at index 2 is lowered by 7.
                final short shift = (short) (~-9991 & nonce | ~nonce & ~0x2706);
                // One slot per char of the source; code points never outnumber chars, so the index
                // stays in range.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - ((shift | length) & (~shift | ~length)));
                    // (length & 1) + (length | 1) equals length + 1: for 2 it gives 0 + 3 = 3, for
                    // 3 it gives 1 + 3 = 4.
                    length = (length & 1) + (length | 1);
                }
                // Only the first length slots form the key passed with the single string argument.
                ActivityLauncher7.openWithExtras(context3, new String(codes, 0, length), s5, null);
                return null;
            }
        }
    }
}
