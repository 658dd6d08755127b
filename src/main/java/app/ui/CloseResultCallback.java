/*
 * A Kotlin no-argument function bound to an AccountVerifyListener. When invoked, it gives that
 * listener's activity result code 1 with an empty Intent and then finishes it. Every branch of
 * handle returns null, so invoke yields null.
 */
package app.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class CloseResultCallback implements Function0 {
    public final AccountVerifyListener host;

    public CloseResultCallback(AccountVerifyListener accountVerifyListener) {
        this.host = accountVerifyListener;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 6662:
                AccountVerifyListener accountVerifyListener = this.host;
                Intent intent = new Intent();
                // The result is set before finish so that it is delivered when the activity
                // closes.
                accountVerifyListener.activity.setResult(1, intent);
                accountVerifyListener.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public final Object invoke() {
        return handle(516122);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
