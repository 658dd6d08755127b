/*
 * Keeps a row of password indicators and the submit button in step with the activity's password
 * field. After every edit, afterTextChanged activates the first N children of passwordWrap, where
 * N is the field's current length, and deactivates the rest. It then enables submitButton only
 * when that length equals passwordLength. The other two watcher callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;
import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPwdView;

public class AllianceCardPasswordWatcher implements TextWatcher {
    public final AllianceCardPasswordActivity activity;

    public AllianceCardPasswordWatcher(AllianceCardPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int index;
        // Example: a length of 3 with 6 indicator children activates children 0 to 2 and
        // deactivates children 3 to 5.
        int length = this.activity.passwordEditText.length();
        int childCount = this.activity.passwordWrap.getChildCount();
        // Both bounds are checked so that a field longer than the indicator row never indexes past
        // the last child. In that case the second loop starts at or beyond childCount and does
        // nothing.
        for (index = 0; index < length && index < childCount; index++) {
            AllianceCardPwdView v = (AllianceCardPwdView) this.activity.passwordWrap.getChildAt(index);
            v.setActive(true);
        }
        for (index = length; index < childCount; index++) {
            AllianceCardPwdView v = (AllianceCardPwdView) this.activity.passwordWrap.getChildAt(index);
            v.setActive(false);
        }
        // Despite its name, the flag is true only when the field holds exactly passwordLength
        // characters. For example, 6 of 6 enables the button, while 5 or 7 disables it.
        boolean empty = this.activity.passwordEditText.length() == this.activity.passwordLength;
        this.activity.submitButton.setEnabled(empty);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Maps a numeric selector to one of the three watcher callbacks and casts the arguments out of
     * os in parameter order. A selector that matches no case calls nothing and returns null.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1472:
                afterTextChanged((Editable) os[0]);
                return null;
            case 1685:
                beforeTextChanged((CharSequence) os[0], (Integer) os[1], (Integer) os[2], (Integer) os[3]);
                return null;
            case 8512:
                onTextChanged((CharSequence) os[0], (Integer) os[1], (Integer) os[2], (Integer) os[3]);
                return null;
            default:
                return null;
        }
    }

}
