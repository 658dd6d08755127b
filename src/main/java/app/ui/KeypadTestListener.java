/*
 * Holds two multi-number keypad views and, on each change notification, calls the test activity's
 * switchFocus with both views to move focus between them.
 */
package app.ui;

import com.milevo.payapp.menu.test.MultipleKeypadTestActivity;
import com.milevo.payapp.widget.virtualkeypad.view.MultipleNumberKeypadTextView;

public final class KeypadTestListener implements ActivityTask {
    public final MultipleNumberKeypadTextView firstKeypadView;
    public final MultipleNumberKeypadTextView secondKeypadView;

    public KeypadTestListener(MultipleNumberKeypadTextView firstKeypadView, MultipleNumberKeypadTextView secondKeypadView) {
        this.firstKeypadView = firstKeypadView;
        this.secondKeypadView = secondKeypadView;
    }

    /**
     * Only one reduced code acts, passing the first view and then the second; any other code does
     * nothing.
     */
    private Object dispatchSwap(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                MultipleKeypadTestActivity.switchFocus(this.firstKeypadView, this.secondKeypadView);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onChanged() {
        dispatchSwap(298550);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchSwap(op, args);
    }
}
