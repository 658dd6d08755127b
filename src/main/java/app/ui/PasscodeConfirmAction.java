/*
 * Wraps a passcode-confirmation callback as a Kotlin no-argument function. invoke() runs a
 * number-selected branch that sets a boolean flag to true in the activity's extras Bundle and then
 * resumes the confirmation flow for that activity.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.passcode.PaycoPwConfirmActivity;

import kotlin.jvm.functions.Function0;

public final class PasscodeConfirmAction implements Function0{
    public final PaycoPwConfirmCallbacks state;
    public PasscodeConfirmAction(PaycoPwConfirmCallbacks callbacks) {
        state = callbacks;
    }

    public final Object dispatch(int i, Object... objects) {
        // The case is chosen by i modulo 0x586c8949 XOR MersenneRandom.nextInt(). Case 6662 falls
        // into an empty default, and every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
               PaycoPwConfirmCallbacks callbacks;
                callbacks = state;
                Bundle extras = callbacks.activity.extras;
                // decodes the extras key
                short base = (short) (RandomGenerator.getSeedInt() ^ 0xffffa3a1);
                short step = (short) (RandomGenerator.getSeedInt() ^ 0xffffaae9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    codes[n] = codec.fromCode(code - (base + n) + step);
                    n++;
                }
                extras.putBoolean(new String(codes, 0, n), true);
                // The flag is written before continueConfirmation runs, so that call can already
                // read it from the extras.
                PaycoPwConfirmActivity.continueConfirmation(callbacks.activity);
            }
            default: {
            }
        }
        return null;
    }
    @Override
    public Object invoke() {
        return this.dispatch(1098362);
    }
}
