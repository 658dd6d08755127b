/*
 * A Kotlin no-argument function that closes the host's activity with a canceled result. invoke
 * passes a fixed selector to handle, whose matching case does the work and returns null as the
 * function's value.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction2 implements Function0 {
    public final PasswordVerifyCallback host;

    public FinishActivityAction2(PasswordVerifyCallback host) {
        this.host = host;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 6662:
                {
                    PasswordVerifyCallback callback = this.host;
                    Intent intent = new Intent();
                    // 0 is Activity.RESULT_CANCELED; it is set before finish so the caller
                    // receives it along with the empty Intent.
                    callback.activity.setResult(0, intent);
                    callback.activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(1134752);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
