/*
 * Intercepts a navigation request: it logs an info entry, opens the store main screen on its
 * nearby tab, and applies an activity transition. If any of that throws, it reports the exception
 * under the store category, with a message that ends with the incoming string. It then starts the
 * same screen again without the transition. Keys for every rebuilt string are read from seed
 * values each time the code runs, and the handled branch returns true on both paths.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.store.v2.StoreMainActivity;
import com.milevo.payapp.menu.store.v2.StoreTabType;

public class StoreMainNavigator implements ActivityInterceptor {

    /**
     * Filled once at class load, shifting each code point down by indexKey plus its position and
     * up by offsetKey.
     */
    public static final String TAG;

    static {
        int mixSeed = MixSeed.value();
        int maskSeed = MaskSeed.value();
        int constant = 0xfe4ef28 ^ 0x5d8e7771;
        int maskKey = maskSeed ^ constant;
        short indexKey = (short) (SwitchKey.value() ^ (mixSeed ^ 0x82f2499c));
        short offsetKey = (short) (SwitchKey.value() ^ maskKey);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.encode(mapper.decode(codePoint) - (indexKey + index) + offsetKey);
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 10885: {
                Activity activity = (Activity) objArr[0];
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                int firstMask = MaskSeed.value();
                int secondMask = MaskSeed.value();
                // The log key is decoded with two keys taken from two reads of the same seed.
                String logKey = PairKeyDecoder.decode("", (short) (firstMask ^ 0x4bdd),
                        (short) (secondMask ^ 0x7688));
                short baseKey = (short) (MixSeed.value() ^ 0xffffde3b);
                short stepKey = (short) ~(MixSeed.value() ^ 0x1d74);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    // The table key cycles with position: with a table of length 4, index 4 reuses
                    // the first entry.
                    short tableKey = KeyTable.values[index % KeyTable.values.length];
                    // Example: stepKey 3, baseKey 5 and index 2 give 11. That value is XORed with
                    // the table key, and the result is subtracted from the code point.
                    int positionKey = index * stepKey + baseKey;
                    codePoints[index] = mapper.encode(mapper.decode(codePoint) - (tableKey ^ positionKey));
                    index++;
                }
                String logMessage = new String(codePoints, 0, index);
                try {
                    ErrorLogger.info(logKey, logMessage);
                    activity.startActivity(StoreMainActivity.newIntentForTab(activity, StoreTabType.NEARBY));
                    // Runs after startActivity so the transition applies to the screen just
                    // launched.
                    ActivityLauncher7.applyActivityTransition(activity);
                } catch (Exception e) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.STORE_V2;
                    String message = TwoKeyDecoder.decode("",
                            (short) (MaskSeed.value() ^ 0x2134),
                            (short) (MaskSeed.value() ^ 0x2e0)) + str;
                    short saltKey = (short) (SaltSeed.value() ^ 0x4438);
                    int[] errorCodePoints = new int["".length()];
                    CodePointIterator errorIterator = new CodePointIterator("");
                    int errorIndex = 0;
                    while (errorIterator.hasNext()) {
                        int codePoint = errorIterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each code point is lowered by saltKey XOR its position, e.g. saltKey 8
                        // at index 1 lowers it by 9.
                        errorCodePoints[errorIndex] = mapper.encode(mapper.decode(codePoint) - (saltKey ^ errorIndex));
                        errorIndex++;
                    }
                    ErrorLogger.reportWithCause(new String(errorCodePoints, 0, errorIndex), neloThrowableEnum, message, e);
                    // Second attempt after the report, without the transition; an exception here
                    // is not caught and leaves the method.
                    activity.startActivity(StoreMainActivity.newIntentForTab(activity, StoreTabType.NEARBY));
                }
                // Returns true on both the normal and the fallback path, so the caller treats the
                // request as handled.
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean intercept(Activity activity, String str, Bundle bundle) {
        // Casts the switch result to Boolean; the branch this id is meant to reach returns true.
        return (Boolean) handle(957025, activity, str, bundle);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Exposes the same keyed switch to outside callers with any id and arguments.
        return handle(i, objArr);
    }
}
