/*
 * When the IME Done action fires, hides the soft keyboard for the promotion fragment's code input
 * and clears that input's focus.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class EditorActionHandler3 implements TextView.OnEditorActionListener {
    public final PromotionRegisterFragment searchField;

    public EditorActionHandler3(PromotionRegisterFragment searchField) {
        this.searchField = searchField;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            SoftInputHelper.hideKeyboardForView(this.searchField.codeInput);
            this.searchField.codeInput.clearFocus();
        }
        // Returning false lets the default editor handling still run for every action, Done
        // included.
        return false;
    }
}
