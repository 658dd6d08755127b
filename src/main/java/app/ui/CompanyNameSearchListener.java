/*
 * Lets the keyboard's search key start a search in FitLoanCompanyNameSearchActivity. When the
 * search action fires on non-empty text, it clears focus from the field, adjusts the keyboard
 * through SoftInputHelper, then clicks the screen's search button as if it were tapped.
 */
package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.fitloan.FitLoanCompanyNameSearchActivity;

public class CompanyNameSearchListener implements TextView.OnEditorActionListener {
    public final FitLoanCompanyNameSearchActivity activity;

    public CompanyNameSearchListener(FitLoanCompanyNameSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return (Boolean) handleEditorAction(844985, view, actionId, event);
    }

    private Object handleEditorAction(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8015: {
                TextView view = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];

                // actionId 3 is EditorInfo.IME_ACTION_SEARCH; empty or null text skips the whole
                // block, so the button is never clicked with an empty query.
                if (actionId == 3 && !TextUtils.isEmpty(this.activity.searchEditText.getText())) {
                    this.activity.searchEditText.clearFocus();
                    SoftInputHelper.setKeyboardMode(this.activity);
                    this.activity.searchButton.performClick();
                }
                // Returning false reports the action as not consumed, even after the search has
                // been triggered.
                return false;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleEditorAction(k, args);
    }
}
