/*
 * Completion task for the multiple-keypad test screen that hides the activity's keypad when
 * onComplete routes its fixed code through dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.test.MultipleKeypadTestActivity;

public final class KeypadTestCallback
implements ActivityTask {
    public final MultipleKeypadTestActivity activity;

    public KeypadTestCallback(MultipleKeypadTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        this.dispatch(201510);
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        // Every path returns null; only the matching case has a side effect, hiding the keypad.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430: {
                activity.keypad.hide();
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
