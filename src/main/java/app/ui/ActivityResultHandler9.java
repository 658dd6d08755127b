/*
 * Handles the result of an activity launched for FIDO authentication. onActivityResult and
 * dispatch both pass their arguments to handle, which picks a branch from the remainder of a code.
 * In the working branch, result code 0 reads a short error code from the returned extras. A user
 * cancellation is only logged. Any other error code is logged and an error is shown on the host
 * screen. With no extras, the host's pending task is restarted. Any other result code is wrapped
 * into an intent and forwarded to the host.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.rp.auth.RpManagerHelper;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class ActivityResultHandler9 implements ActivityResultListener4 {
    /**
     * Reached through the chain host.parent.presenter.host, which supplies the screen name for
     * logging, the error display, the pending task and the intent builder.
     */
    public final FidoAuthCallback3 host;

    public ActivityResultHandler9(FidoAuthCallback3 host) {
        this.host = host;
    }

    /**
     * Takes the code modulo the XOR of a constant with MersenneRandom.nextInt(). Only remainder
     * 10868 does any work, and every other remainder returns null. For that case, args must hold
     * an Integer result code followed by an Intent, which may be null.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10868:
                {
                    int resultCode = (Integer) args[0];
                    Intent data = (Intent) args[1];
                    // In Android, 0 is Activity.RESULT_CANCELED, so this branch covers a cancelled
                    // or failed authentication.
                    if (resultCode == 0) {
                        // decodes the obfuscated log message
                        int seed = CipherSeed.value();
                        // The mask expression (~K & s) | (~s & K) equals s XOR K, truncated here
                        // to a short.
                        short shift = (short) (~23007 & seed | ~seed & 0x59df);
                        int[] chars = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                            int measured = strategy.measure(ch);
                            // (x & x) + (x | x) equals 2x, so the offset starts at twice the
                            // shift. The carry loop then adds the current index without using +.
                            // For example, shift 3 at index 2 gives 6 + 2 = 8.
                            int offset = (shift & shift) + (shift | shift);
                            int carry = length;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            chars[length] = strategy.transform(measured - offset);
                            // (n & 1) + (n | 1) always equals n + 1. For example, 4 gives 0 + 5 =
                            // 5, and 5 gives 1 + 5 = 6.
                            length = (length & 1) + (length | 1);
                        }
                        String message = new String(chars, 0, length);
                        // A null intent or an intent without extras goes to the else branch, which
                        // treats the result as a plain cancellation.
                        if (data != null && data.getExtras() != null) {
                            Bundle extras = data.getExtras();
                            // decodes the obfuscated extra key
                            int keySeed = KeyTable.getIntValue();
                            // Same XOR identity as above, applied to the key seed with its own
                            // constant.
                            short keyShift = (short) (~18506 & keySeed | ~keySeed & 0x484a);
                            int[] keyChars = new int["".length()];
                            StringCursor keyCursor = new StringCursor("");
                            int keyLength = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                                // (a & b) + (a | b) equals a + b, so each key character is shifted
                                // by keyShift plus its index. The carry loop below then increments
                                // keyLength by one.
                                keyChars[keyLength] = strategy.transform((keyShift & keyLength) + (keyShift | keyLength) + strategy.measure(ch));
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = keyLength ^ carry;
                                    carry = (keyLength & carry) << 1;
                                    keyLength = sum;
                                }
                            }
                            String extraKey = new String(keyChars, 0, keyLength);
                            // Bundle.getShort returns 0 when the key is absent, so a missing code
                            // is compared as 0.
                            if (extras.getShort(extraKey) == UafErrorCodeType.USER_CANCELLED.code) {
                                // A user cancellation is logged at debug level only, and no error
                                // is shown.
                                DebugLog.debugLong(this.host.parent.presenter.host.getScreenName(), message);
                            } else {
                                int errorSeed;
                                // Logs the numeric error code appended to a prefix string.
                                DebugLog.error(this.host.parent.presenter.host.getScreenName(),
                                        new StringBuilder(StringDecoder.decode("",
                                        (short) (~-27375 & (errorSeed = CipherKey.value()) | ~errorSeed & ~0x6aee)))
                                        .append(data.getExtras().getShort(extraKey)).toString());
                                // The error resource is chosen from the presenter's requestCode.
                                // The showError call passes false and -1 as its other arguments.
                                this.host.parent.presenter.host.showError(false, RpManagerHelper.getErrorResId(this.host.parent.presenter.requestCode), -1);
                            }
                        } else {
                            // Without extras, the result is logged and the pending task is started
                            // again.
                            DebugLog.debugLong(this.host.parent.presenter.host.getScreenName(), message);
                            this.host.parent.presenter.host.pendingTask.onStart();
                        }
                    } else {
                        // A non-zero result builds an intent from the parent's callbackHolder and
                        // the returned data, then hands it back to the host.
                        this.host.parent.presenter.host.onIntentResult(this.host.parent.presenter.host.buildIntent(this.host.parent.callbackHolder, data));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // Passes a fixed code with the result code and data. The branch taken depends on its
        // remainder in handle.
        handle(920618, resultCode, data);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
