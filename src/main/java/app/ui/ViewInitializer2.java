/*
 * Kotlin Function0 that, when invoked, copies the config key into the fragment's selectedKey. It
 * then starts a biometric registration check, passing an ActionListener11 built from the same
 * fragment and config.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ViewInitializer2 implements Function0 {
    public final SendMoneyHistoryFragment target;
    public final KeyValuePair2 config;

    public ViewInitializer2(SendMoneyHistoryFragment fragment, KeyValuePair2 configData) {
        this.target = fragment;
        this.config = configData;
    }

    @Override
    public final Object invoke() {
        return handle(1074102);
    }

    private Object handle(int i, Object... objArr) {
        // The branch comes from the remainder of the code by 0x586c8949 XOR
        // MersenneRandom.nextInt(). Both paths return null, so invoke always yields null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                this.target.selectedKey = this.config.key;
                BiometricManager.checkRegistration(this.target.getContext(), new ActionListener11(this.target, this.config));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
