/*
 * Kotlin no-argument function that opens activity index 222 from the callback's host activity
 * through ActivityLauncher7.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshAction8 implements Function0 {
    public final WelfarePointPasswordCallback6 callback;

    public RefreshAction8(WelfarePointPasswordCallback6 welfarePointPasswordCallback) {
        this.callback = welfarePointPasswordCallback;
    }

    @Override
    public final Object invoke() {
        ActivityLauncher7.openActivityIndex(this.callback.host.activity, 222);
        // Function0 needs a return value, and callers receive null.
        return null;
    }
}
