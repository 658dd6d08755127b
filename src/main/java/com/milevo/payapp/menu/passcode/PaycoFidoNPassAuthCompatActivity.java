/*
 * Handles activity results for authentication screens in a base activity that subclasses
 * PaycoCompatActivity. The onActivityResult override sends a fixed code to dispatch59. When that
 * code reduces to 60, dispatch59 runs super.onActivityResult and then the static handler. The
 * handler logs every result, then branches on the request code. Its three branches send a
 * broadcast, show a toast and broadcast or finish the activity, or hand the result to
 * BiometricManager when fingerprint use is on. Every other code falls through to the superclass
 * dispatch. Because dispatch is overridden to call dispatch59, each dispatch call through this
 * class passes through the same selector check first.
 */
package com.milevo.payapp.menu.passcode;

import android.app.Activity;
import android.content.Intent;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.BroadcastHelper;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CustomToast;
import app.ui.ErrorLogger;
import app.ui.FidoAuthPresenter2;
import app.ui.BiometricManager;
import app.ui.MersenneRandom;
import app.ui.PaycoLoginClient;
import app.ui.PcgRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SeedGenerator;
import app.ui.StringDecoderN;

public abstract class PaycoFidoNPassAuthCompatActivity extends PaycoCompatActivity {

    /**
     * Built once by the static initializer below and not read anywhere in this class.
     */
    public static final String decodedText;

    static {
        // decodes the obfuscated constant
        int seed = PcgRandom.seedInt();
        // Combines the first PCG seed with two constants. The result only serves as the mask for
        // the second seed on the next line.
        int mask = ~-2098037258 & seed | ~seed & 0x82f27df6;
        int secondSeed = PcgRandom.seedInt();
        // (~mask & s) | (~s & mask) is mask XOR secondSeed, truncated to a short.
        short key = (short) (~mask & secondSeed | ~secondSeed & mask);

        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // The two carry loops add, so sum ends as key + index + measured. For example, key 7
            // at index 2 with measured 65 gives 74.
            int sum = key;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes[index] = codec.transform(sum);
            // index counts code points, which is why the final String uses index as its length.
            index++;
        }

        decodedText = new String(codes, 0, index);
    }

    public static Object handleAuthResult(int selector, Object... args) {
        // The branch depends on selector modulo 0x586C8949 XOR MersenneRandom.nextInt(). The args
        // must be, in order, an Activity, two Integers and an Intent.
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 59: {
                Activity activity = (Activity) args[0];
                int requestCode = (int) args[1];
                int resultCode = (int) args[2];
                Intent data = (Intent) args[3];

                // All three result values are logged for every request code, before any branching.
                Object[] logArgs = new Object[3];
                logArgs[0] = requestCode;
                logArgs[1] = resultCode;
                logArgs[2] = data;

                // decodes the log tag
                int tagSeed = MersenneRandom.nextInt();
                short tagKey = (short) ((tagSeed | 0xffffcb82) & (~tagSeed | ~-13438));
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagIndex = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measured = codec.measure(codePoint);
                    // The three carry loops give sum = 3 × tagKey + tagIndex. The next step adds
                    // measured, because (a & b) + (a | b) equals a + b. For example, tagKey 4 at
                    // index 1 with measured 60 gives 4+4+4+1+60 = 73.
                    int sum = tagKey;
                    int carry = tagKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int second = tagKey;
                    while (second != 0) {
                        int partial = sum ^ second;
                        second = (sum & second) << 1;
                        sum = partial;
                    }
                    int offset = tagIndex;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    tagCodes[tagIndex] = codec.transform((sum & measured) + (sum | measured));
                    tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                int formatSeed = SeedGenerator.getCachedInt();
                int secondFormatSeed = SeedGenerator.getCachedInt();
                ErrorLogger.warnf(tag, StringDecoderN.decodeWithOffset(
                        "", (short) (~343 & formatSeed | ~formatSeed & 0x157),
                        (short) ((secondFormatSeed | 0x6a39) & (~secondFormatSeed | ~27193))), logArgs);

                // Read into a local once, so the comparison below uses the value current at this
                // point.
                int arsRequestCode = FidoAuthPresenter2.arsRequestCode;

                // decodes the broadcast action
                short actionKey = (short) (RandomGenerator.getSeedInt() ^ 0xffffc653);
                int stepSeed = RandomGenerator.getSeedInt();
                short stepKey = (short) (~-18089 & stepSeed | ~stepSeed & ~0x46a8);
                int[] actionCodes = new int["".length()];
                CodePointIterator actionIterator = new CodePointIterator("");
                int actionIndex = 0;
                while (actionIterator.hasNext()) {
                    int codePoint = actionIterator.nextChar();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int measured = codec.measure(codePoint);
                    // Each position's shift is (index × stepKey) XOR actionKey, and the carry loop
                    // then adds the measured value. For example, stepKey 3, actionKey 5 and index
                    // 2 give 6 XOR 5 = 3, plus measured.
                    int product = actionIndex * stepKey;
                    int sum = ~actionKey & product | ~product & actionKey;
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    actionCodes[actionIndex] = codec.transform(sum);
                    // Same +1 step as index++. (i & 1) + (i | 1) equals i + 1.
                    actionIndex = (actionIndex & 1) + (actionIndex | 1);
                }
                // Built before the branch, because two of the three paths broadcast this action.
                String action = new String(actionCodes, 0, actionIndex);

                // If both static request codes are equal, this first branch wins and the
                // phone-certification branch is never reached.
                if (requestCode == arsRequestCode) {
                    if (resultCode == 326) {
                        BroadcastHelper.sendAction(activity, action);
                    }
                } else if (requestCode == FidoAuthPresenter2.phoneCertiRequestCode) {
                    // -1 is Activity.RESULT_OK. Any other result, including cancel, finishes the
                    // calling activity instead of broadcasting.
                    if (resultCode == -1) {
                        CustomToast.showResource(activity, R.string.point_ext_serti_success);
                        BroadcastHelper.sendAction(activity, action);
                    } else {
                        activity.finish();
                    }
                } else {
                    // Request codes matching neither constant go to BiometricManager only when
                    // fingerprint use is on. Otherwise the result is dropped after logging.
                    if (new PaycoLoginClient().isPaycoFingerprintUsageOn(activity)) {
                        BiometricManager.getInstance().handleActivityResult(
                                activity, requestCode, resultCode, data);
                    }
                    return null;
                }
                return null;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Reduces the code once and hands the reduced value, not the original code, to super.dispatch
     * for every case except 60.
     */
    private Object dispatch59(int code, Object... args) {
        int modulus = 0x586C8949 ^ MersenneRandom.nextInt();
        int selector = code % modulus;

        if (selector != 60) {
            return super.dispatch(selector, args);
        }

        int requestCode = (int) args[0];
        int resultCode = (int) args[1];
        Intent data = (Intent) args[2];
        // The superclass sees the result first, so its handling runs before the branches that may
        // finish the activity.
        super.onActivityResult(requestCode, resultCode, data);
        handleResult(this, requestCode, resultCode, data);
        return null;
    }

    public static void handleResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The fixed code must reduce to case 59 for the handler to act. Otherwise handleAuthResult
        // returns null and does nothing.
        handleAuthResult(764249, activity, requestCode, resultCode, data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch59(303310, requestCode, resultCode, data);
    }

    /**
     * Every dispatch call through this class first goes through the selector-60 check in
     * dispatch59.
     */
    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatch59(selector, args);
    }
}
