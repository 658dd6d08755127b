/*
 * Click handler for PaycoMultipleNumberKeypad that cancels entry. It queues a scroll on the
 * keypad's ScrollView when there is one, resets the keypad, and then tells its listener onCancel.
 */
package app.ui;

import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.widget.virtualkeypad.view.PaycoMultipleNumberKeypad;

public final class KeypadClickListener8 implements View.OnClickListener {


    public final PaycoMultipleNumberKeypad self;

    public KeypadClickListener8(final PaycoMultipleNumberKeypad target) {
        self = target;
    }

    @Override
    public final void onClick(final View button) {
        handleClick(1123832, button);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View button = (View) args[0];
                PaycoMultipleNumberKeypad host = self;
                ScrollView scroll = host.scrollView;
                if (scroll != null) {
                    // post defers the ScrollRunnable to the view's message queue, so it runs after
                    // this handler, including reset, has returned.
                    scroll.post(new ScrollRunnable(scroll));
                }
                host.reset();
                // The listener may be null; the reset still happens, but no one is notified.
                PaymentStateListener keypad = host.multipleKeypadClickListener;
                if (keypad != null) {
                    keypad.onCancel();
                }
                return null;
            }
        }
        return null;
    }
}
