/*
 * A Kotlin Function0 whose invoke empties the input text of the activity held by the password
 * callback and then has the activity refresh its input state; invoke returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClearCallback implements Function0 {
    public final PaycoCardPasswordCallback callback;

    public ClearCallback(PaycoCardPasswordCallback paycoCardPasswordCallback) {
        this.callback = paycoCardPasswordCallback;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                // The text is cleared before updateInputState, so the refresh sees the empty
                // input.
                this.callback.activity.setInputText("");
                this.callback.activity.updateInputState();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        return handle(309912, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
