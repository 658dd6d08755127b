/*
 * A no-argument function that empties the owner activity's input by clearing it and then setting
 * its text to an empty string.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClearInputAction implements Function0 {
    public ClearInputAction(WelfareCardPasswordCallback welfareCardPasswordCallback) {
        this.owner = welfareCardPasswordCallback;
    }

    @Override
    public final Object invoke() {
        return handle(249262);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // Both calls go through the callback's activity field, which must be non-null when
                // invoke runs or a NullPointerException is thrown.
                this.owner.activity.clearInput();
                this.owner.activity.setInputText("");
                return null;
            default:
                return null;
        }
    }

    public final WelfareCardPasswordCallback owner;
}
