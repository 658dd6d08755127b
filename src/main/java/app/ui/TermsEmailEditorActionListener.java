/*
 * Forwards the keyboard Done action from a terms email field to that view's callback.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.terms.openbank.TermsEmailEditTextView;

public class TermsEmailEditorActionListener implements TextView.OnEditorActionListener {
    public final TermsEmailEditTextView view;
    public TermsEmailEditorActionListener(TermsEmailEditTextView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 6 is EditorInfo.IME_ACTION_DONE; any other action, or a null callback, skips the call.
        if (actionId == 6 && this.view.callback != null) {
            this.view.callback.onEditorDone();
        }
        // Returning true marks every editor action as handled, including actions that were not
        // Done.
        return true;
    }
    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015:
                return onEditorAction((TextView) args[0], ((Integer) args[1]).intValue(), (KeyEvent) args[2]);
            default:
                return null;
        }
    }
}
