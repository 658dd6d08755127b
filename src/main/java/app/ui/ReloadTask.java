/*
 * Wraps PasswordFragment.reload as a no-argument Kotlin callback. It routes through a
 * selector-keyed handleCall and returns null whether or not a case matches.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ReloadTask implements Function0 {
    public final PasswordFragment target;

    public ReloadTask(PasswordFragment target) {
        this.target = target;
    }

    private Object handleCall(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SwitchSeed.get())) {
            case 6662:
                this.target.reload();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Passes a fixed selector; the SwitchSeed divisor decides whether the reload case runs.
        return handleCall(467602);
    }

    public Object dispatch(int i, Object... args) {
        return handleCall(i, args);
    }
}
