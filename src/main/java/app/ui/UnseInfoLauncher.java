/*
 * Activity interceptor that opens a horizontally scrollable screen whose title is built from the
 * unse_payco_url resource plus a decoded suffix. intercept forwards its arguments to the keyed
 * dispatch. Its branch puts the AuthFlowManager session key and the activity's auth client id into
 * a map under two decoded keys, sets up an ActivityIntentBuilder2, adds the map to the builder's
 * arguments, starts the activity and returns true. Key names are rebuilt at run time from seed
 * values.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public class UnseInfoLauncher implements ActivityInterceptor {
    public static final String DECODED_TEXT;

    static {
        // (a | b) & (~a | ~b) equals a XOR b, so the decode key is the KeyTable value XORed with
        // mask.
        int mask = 0x177f9dcf ^ 0x177fda31;
        final int seed = KeyTable.getIntValue();

        DECODED_TEXT = PayloadCodec.decodeString("", (short) ((seed | mask)
                & (~seed | ~mask)));
    }

    @Override
    public boolean intercept(Activity activity, String mrcCode, Bundle bundle) {
        Boolean result = (Boolean) dispatch(204965, activity, mrcCode, bundle);
        return result;
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 10885: {
                android.app.Activity activity = (android.app.Activity) args[0];
                java.lang.String mrcCode = (java.lang.String) args[1];
                android.os.Bundle bundle = (android.os.Bundle) args[2];
                // HashMap is Serializable, which putSerializable needs; the map is filled
                // completely before it is added and the activity starts.
                HashMap<String, String> map = new HashMap<>();

                String sessionKey = AuthFlowManager.getInstance().getSessionKey();

                // decode the first map key
                int firstSeed = PcgRandom.seedInt();
                // The same a XOR b form: the offset is the seed XORed with a constant.
                short firstOffset = (short) ((firstSeed | 0xffffffc1) & (~firstSeed | ~-63));
                int secondSeed = PcgRandom.seedInt();
                short firstStep = (short) (~-28104 & secondSeed | ~secondSeed & ~0x6dc7);
                int[] firstChars = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // The amount subtracted from each index is position times firstStep, XORed
                    // with firstOffset, so each character gets its own shift.
                    int shift = firstLength * firstStep;
                    firstChars[firstLength] = codec.fromIndex(index - ((shift | firstOffset) & (~shift | ~firstOffset)));
                    // (n & 1) + (n | 1) equals n + 1, because a & b plus a | b is a + b; the
                    // counter is both the write position and the final length.
                    firstLength = (firstLength & 1) + (firstLength | 1);
                }
                // Only the first firstLength slots are turned into the string, one slot per code
                // point read.
                map.put(new String(firstChars, 0, firstLength), sessionKey);

                // decode the second map key
                int thirdSeed = SeedGenerator.getCachedInt();
                short secondOffset = (short) ((thirdSeed | 0x5209) & (~thirdSeed | ~21001));
                short secondBase = (short) (SeedGenerator.getCachedInt() ^ 0x7125);
                int[] secondChars = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // (secondOffset & i) + (secondOffset | i) equals secondOffset + i, so the
                    // shift grows by one per position, on top of the fixed secondBase.
                    secondChars[secondLength] = codec.fromIndex(codec.toIndex(codePoint)
                            - ((secondOffset & secondLength) + (secondOffset | secondLength)) - secondBase);
                    secondLength = (secondLength & 1) + (secondLength | 1);
                }
                map.put(new String(secondChars, 0, secondLength), ClientIdResolver.getAuthClientIdFor(activity));

                ActivityIntentBuilder2 builder = new ActivityIntentBuilder2(activity).putMealType(IntentType.TYPE.HORIZONTAL_SCROLLABLE)
                        .putTitle(activity.getResources().getString(AppResources2.string.unse_payco_url)
                                + ByteUtils4.decodeTextAlt("", (short) (SeedGenerator.getCachedInt() ^ 0x2942)))
                        .putFlag(false).putEnabled(false).putChecked(false).putVisible(true)
                        .putTag(activity.getResources().getString(ResourceIds6.string.unse_today))
                        .putFocusable(true).putAnimationType(ActivityTransition.AnimationType.STANDARD);
                // The map goes into the builder's arguments bundle before createIntent is called.
                Bundle arguments = builder.arguments;
                int keySeed = KeyTable.getIntValue();
                arguments.putSerializable(PayloadCodec.decodeStringWithKey("",
                        (short) (~19059 & keySeed | ~keySeed & 0x4a73)), map);
                activity.startActivity(builder.createIntent());

                // The boxed true becomes intercept's return value; keys that match no case return
                // null from dispatch instead.
                return true;
            }
        }
        return null;
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
