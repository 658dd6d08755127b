/*
 * Kotlin Function0 callback. It puts the schemeValue of the PaycoSchemeListener's activity into an
 * Intent extra, sets that Intent as the activity's result with code 1, and finishes the activity.
 * Every path through handle returns null, so invoke does too.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class SetResultAction implements Function0 {
    public final PaycoSchemeListener listener;

    public SetResultAction(PaycoSchemeListener paycoSchemeListener) {
        this.listener = paycoSchemeListener;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    PaycoSchemeListener listener = this.listener;
                    Intent intent = new Intent();
                    String value = listener.activity.schemeValue;
                    int seed = SeedGenerator.getCachedInt();
                    // The extra key comes from KeyDecoder with a 16-bit key; (~9678 & seed | ~seed
                    // & 0x25ce) is seed XOR 0x25ce, since 9678 equals 0x25ce.
                    intent.putExtra(KeyDecoder.decode("", (short) (~9678 & seed | ~seed & 0x25ce)), value);
                    // Result code 1 is Activity.RESULT_FIRST_USER, not RESULT_OK (-1).
                    listener.activity.setResult(1, intent);
                    listener.activity.finish();
                    break;
                }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return handle(928542, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
