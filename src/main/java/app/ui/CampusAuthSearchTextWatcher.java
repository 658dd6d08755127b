/*
 * Text watcher on the campus search activity that keeps its next button enabled only while all
 * required terms are checked and the email field is not blank. All three TextWatcher callbacks box
 * their int arguments and pass through dispatchText. Only one case body touches the activity,
 * reading its termsAgreementView, emailEditText and nextButton fields.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.campus.activities.CampusAuthSearchResultActivity;

public class CampusAuthSearchTextWatcher implements TextWatcher {
    public final CampusAuthSearchResultActivity activity;

    public CampusAuthSearchTextWatcher(CampusAuthSearchResultActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatchText(862702, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        dispatchText(377715, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        dispatchText(590752, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    private Object dispatchText(int d, Object... a) {
        // The selector is reduced modulo 0x586c8949 XOR the SwitchKey value, and the remainder
        // picks the case; any remainder without a case returns null.
        switch (d % (0x586c8949 ^ SwitchKey.get())) {
            case 1472:
                Editable editable = (Editable) a[0];
                return null;
            case 1685:
                CharSequence charSequence = (CharSequence) a[0];
                ((Integer) a[1]).intValue();
                ((Integer) a[2]).intValue();
                ((Integer) a[3]).intValue();
                return null;
            case 8512:
                CharSequence charSequence2 = (CharSequence) a[0];
                ((Integer) a[1]).intValue();
                ((Integer) a[2]).intValue();
                ((Integer) a[3]).intValue();
                // The state is recomputed from scratch on each change. For example, with a
                // required term unchecked the button is disabled whatever the email holds, because
                // && stops before isBlank is called.
                this.activity.nextButton.setEnabled(this.activity.termsAgreementView.isAllRequiredChecked() && !StringUtils2.isBlank(this.activity.emailEditText.getText().toString()));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int d, Object... a) {
        return dispatchText(d, a);
    }
}
