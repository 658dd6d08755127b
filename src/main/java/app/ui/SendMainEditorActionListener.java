/*
 * Editor action listener for SendMainEditText that notifies its done listener when the keyboard's
 * Done action fires.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.milevo.payapp.menu.sendmoney.widget.SendMainEditText;

public class SendMainEditorActionListener implements TextView.OnEditorActionListener {

    public final SendMainEditText editText;

    public SendMainEditorActionListener(SendMainEditText editText) {
        this.editText = editText;
    }

    private Object handleEditorAction(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                TextView textView = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];

                // Other action ids, such as IME_ACTION_NEXT, or a null doneListener skip the call.
                if (actionId == EditorInfo.IME_ACTION_DONE && editText.doneListener != null) {
                    editText.doneListener.onDone();
                }

                // Returns true every time this branch is reached, so the event counts as handled
                // even when no listener was called.
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Unboxes the result of handleEditorAction, which is a Boolean only from the 8015 branch.
        return (boolean) handleEditorAction(553865, view, actionId, event);
    }

    public Object dispatch(int action, Object... args) {
        return handleEditorAction(action, args);
    }
}
