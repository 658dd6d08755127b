/*
 * Acts as a no-argument Kotlin function that hands two values from the callback's activity back to
 * whatever started that activity. It copies resultId and resultData into an Intent under computed
 * keys, sets the Intent as the result with code 314, and finishes the activity. invoke routes
 * through dispatchResult with a fixed index, and the case that runs depends on that index and a
 * runtime key.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class PaymentResultCallback13 implements Function0 {
    /**
     * Gives access to the activity whose result is set and which is finished.
     */
    public final PasswordVerifyCallback callback;

    public PaymentResultCallback13(PasswordVerifyCallback passwordVerifyCallback) {
        this.callback = passwordVerifyCallback;
    }

    // The call index is reduced by a runtime key to select the case to run.
    private Object dispatchResult(int resultCode, Object... args) {
        switch (resultCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    PasswordVerifyCallback callback = this.callback;
                    Intent intent = new Intent();
                    String resultId = callback.activity.resultId;
                    int salt = KeySalt.value();
                    short s1 = (short) (~685 & salt | ~salt & 0x2ad);
                    short s2 = (short) (KeySalt.value() ^ 0x1620);
                    int[] is = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i1 = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(c);
                        int code = strategy.codeOf(c);
                        // KeyTable is cycled by position.
                        short tableKey = KeyTable.values[i1 % KeyTable.values.length];
                        // Unlike subtracting loops, this one adds: the code is added to tableKey ^
                        // (2 * s1 + i1 * s2) by the carry loop below. For example, 6 + 3 runs
                        // partial 5 carry 4, partial 1 carry 8, partial 9 carry 0.
                        int step = s1 + s1 + i1 * s2;
                        int sum = (tableKey | step) & (~tableKey | ~step);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        is[i1] = strategy.transform(sum);
                        // Increments i1 by one.
                        int carry = 1;
                        while (carry != 0) {
                            int next = i1 ^ carry;
                            carry = (i1 & carry) << 1;
                            i1 = next;
                        }
                    }
                    intent.putExtra(new String(is, 0, i1), resultId);
                    String resultData = callback.activity.resultData;
                    intent.putExtra(StringDecoder.decode("", (short) (KeyOffset.value() ^ 0xffff92f9)), resultData);
                    // setResult must come before finish for the Intent to reach the caller, which
                    // receives 314 as the result code.
                    callback.activity.setResult(314, intent);
                    callback.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes the fixed index 176482 and no arguments.
        return dispatchResult(176482);
    }

    public Object dispatch(int resultCode, Object... args) {
        return dispatchResult(resultCode, args);
    }
}
