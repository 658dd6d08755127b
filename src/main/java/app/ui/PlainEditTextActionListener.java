/*
 * Listens for editor actions on a plain edit text view and calls the view's callback.onDone() when
 * the done action arrives and a callback is set. onEditorAction boxes its arguments into handle
 * and unboxes the Boolean result.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.invoice.main.widget.PlainEditTextView;

public class PlainEditTextActionListener implements TextView.OnEditorActionListener {
    public final PlainEditTextView editTextView;

    public PlainEditTextActionListener(PlainEditTextView plainEditTextView) {
        this.editTextView = plainEditTextView;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                {
                    TextView textView = (TextView) objArr[0];
                    int actionId = (Integer) objArr[1];
                    KeyEvent keyEvent = (KeyEvent) objArr[2];
                    // 6 is the IME "done" action
                    if (actionId == 6 && this.editTextView.callback != null) {
                        this.editTextView.callback.onDone();
                    }
                    // true marks the action as handled for every action id, not just done, so the
                    // framework does not apply its default handling.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return (Boolean) handle(942025, textView, i, keyEvent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
