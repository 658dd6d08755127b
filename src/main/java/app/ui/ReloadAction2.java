/*
 * Kotlin no-argument callback that, when invoked, calls UpdateController2.openLink with the stored
 * controller and key, then returns null because no value is produced.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReloadAction2 implements Function0 {
    public final UpdateController2 target;
    public final String secKey;

    public ReloadAction2(UpdateController2 target, String secKey) {
        this.target = target;
        this.secKey = secKey;
    }

    @Override
    public final Object invoke() {
        UpdateController2.openLink(target, secKey);
        return null;
    }
}
