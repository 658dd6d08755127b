/*
 * Moves input focus from the company name field to the registration number field when the
 * keyboard's Next action fires. onEditorAction passes its three arguments to a private method,
 * which handles them only when its selector's remainder equals 8015. In that branch it always
 * returns false, so the event is not marked as consumed.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.fitloan.FitLoanDirectCompanyInputActivity;

public class CompanyInputEditorListener implements TextView.OnEditorActionListener {
    public final FitLoanDirectCompanyInputActivity activity;

    public CompanyInputEditorListener(FitLoanDirectCompanyInputActivity activity) {
        this.activity = activity;
    }

    private Object handleEditorAction(int arg, Object... varargs) {
        if ((arg % (0x586c8949 ^ MersenneRandom.nextInt())) == 8015) {
            TextView v = (TextView) varargs[0];
            int actionId = ((Integer) varargs[1]).intValue();
            KeyEvent event = (KeyEvent) varargs[2];
            // Action id 5 is EditorInfo.IME_ACTION_NEXT; any other action skips the focus change
            // and still returns false.
            if (actionId == 5) {
                this.activity.nameEditText.clearFocus();
                this.activity.regNumberEditText.requestFocus();
                return false;
            }
            return false;
        }
        return null;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return ((Boolean) handleEditorAction(481085, v, Integer.valueOf(actionId), event)).booleanValue();
    }

    public Object dispatch(int uniqueVar, Object... objArr) {
        return handleEditorAction(uniqueVar, objArr);
    }
}
