/*
 * Reacts to a keyboard editor action on an account input. onEditorAction packs the view, action id
 * and key event into an argument array and sends them with a fixed code to dispatch, whose case
 * 8015 notifies the input view's completion callback.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.InputAccountEditTextView;

public class AccountEditorActionListener2 implements TextView.OnEditorActionListener {
    public final InputAccountEditTextView editView;

    public AccountEditorActionListener2(InputAccountEditTextView inputAccountEditTextView) {
        this.editView = inputAccountEditTextView;
    }

    // Selects the handler by the masked operation code.
    private Object dispatch(int i, Object... args) {
        // The divisor is recomputed on every call from a fresh MersenneRandom.nextInt(), so which
        // case a fixed code reaches depends on that value. A code with no matching case returns
        // null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView textView = (TextView) args[0];
                int actionId = ((Integer) args[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) args[2];
                // 6 is the IME "done" action
                if (!(6 != actionId || this.editView.callback == null)) {
                    this.editView.callback.onCompleted();
                }
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return ((Boolean) dispatch(942025, textView, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }
}
