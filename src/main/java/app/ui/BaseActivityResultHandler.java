/*
 * Serves as the base for activity-result handlers. onActivityResult2 packs its arguments into a
 * selector call. The matching case builds a tag and a format string from key-shifted characters,
 * logs a warning with the request code, result code and intent, and then passes the same four
 * values to the subclass's onResult. Subclasses supply only onResult; the order of logging and
 * forwarding is fixed here.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseActivityResultHandler implements ActivityResultHandler4 {
    /**
     * Set once in the static block by PayloadCodec.decodeStringWithKey, using a key derived from a
     * random value at class load.
     */
    public static final String TAG;

    // The selector picks the action modulo a runtime key.
    private Object dispatchResult(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11561: {
                // args must hold, in order, an Activity, two Integers and an Intent. A shorter
                // array or other types throw before anything is logged.
                Activity activity = (Activity) args[0];
                int requestCode = (Integer) args[1];
                int resultCode = (Integer) args[2];
                Intent intent = (Intent) args[3];
                Object[] logArgs = {requestCode, resultCode, intent};

                int tagSeed = SecureSeed.randomInt();
                // (a | b) & (~a | ~b) is a XOR, so tagKey is the seed XOR 0x2b5e, cut to 16 bits.
                short tagKey = (short) ((tagSeed | 0x2b5e) & (~tagSeed | ~11102));
                int[] tagCodePoints = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int code = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // Each character's measured value is reduced by twice the key plus its index,
                    // so equal characters at different positions map to different results.
                    tagCodePoints[tagLength] = strategy.transform(measured - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodePoints, 0, tagLength);
                short formatKey = (short) (RegisterBank.computeIntHash() ^ 0x5f37);
                int[] formatCodePoints = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int code = formatCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // Unlike the tag loop, this loop adds the key and the index instead of
                    // subtracting them.
                    formatCodePoints[formatLength] = strategy.transform(formatKey + formatLength + measured);
                    formatLength++;
                }
                ErrorLogger.warnf(tag, new String(formatCodePoints, 0, formatLength), logArgs);

                // onResult receives the same values that were just logged, and only after
                // ErrorLogger.warnf returns.
                onResult(activity, requestCode, resultCode, intent);


                return null;
            }
        }
        return null;
    }

    @Override
    public void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent intent) {
        dispatchResult(23691, activity, requestCode, resultCode, intent);
    }

    public abstract void onResult(Activity activity, int requestCode, int resultCode, Intent intent);

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchResult(selector, args);
    }
    static {
        TAG = PayloadCodec.decodeStringWithKey("",
                (short) (MersenneRandom.nextInt() ^ (0x49eadabf | 0xb6153bf0) & (~1240128191 | ~-1240122384)));
    }
}
