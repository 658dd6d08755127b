/*
 * Reacts to editor actions on an AccountEditTextView by calling its accountWatcher's onDoneAction
 * for the Done action, with all handling routed through dispatch.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui2.AccountEditTextView;

public class AccountEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The AccountEditTextView instance.
     * The UI component - see onEditorAction function.
     */
    public final AccountEditTextView view;

    /**
     * Constructor for the listener.
     * @param view target AccountEditTextView
     */
    public AccountEditorActionListener(AccountEditTextView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Arguments go in the order v, actionId, event, and dispatch unpacks them by position.
        return (Boolean) dispatch(468955, v, actionId, event);
    }

    public Object dispatch(int _opcode, Object... args) {
        switch (_opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 8015:
            TextView v = (TextView) args[0];
            int actionId = ((Integer) args[1]).intValue();
            KeyEvent event = (KeyEvent) args[2];
            // 6 is EditorInfo.IME_ACTION_DONE; with no watcher set nothing is called, yet true is
            // still returned and the action counts as handled.
            if (actionId == 6 && view.accountWatcher != null) {
                view.accountWatcher.onDoneAction();
            }
            return Boolean.valueOf(true);
        }
        return null;
    }
}
