/*
 * Watches the membership number field on the self-registration screen. After each text change it
 * shows the clear button only while the field is non-empty and asks the activity to refresh its
 * confirm button. All three TextWatcher callbacks go through handle with fixed selectors. Only
 * case 8512 changes any view.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class MembershipRegisterTextWatcher implements TextWatcher {
    public final MembershipSelfRegisterActivity activity;

    public MembershipRegisterTextWatcher(MembershipSelfRegisterActivity activity) {
        this.activity = activity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1472:
                Editable editable = (Editable) objArr[0];
                return null;
            case 1685:
                // The int arguments are unboxed and discarded, so they must be Integers or a
                // ClassCastException is thrown.
                CharSequence charSequence = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                return null;
            case 8512:
                CharSequence charSequence2 = (CharSequence) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                // Reads the edit field's current text rather than the CharSequence argument: an
                // empty field sets 8 (View.GONE) and anything else sets 0 (View.VISIBLE).
                this.activity.membershipNoClearFrame.setVisibility(this.activity.membershipNoEdit.getText().length() == 0 ? 8 : 0);
                // Runs after every change so the confirm button's state follows the field's
                // current contents.
                MembershipSelfRegisterActivity.refreshConfirmButton(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        handle(498802, editable);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The three ints are boxed to travel through handle's varargs.
        handle(1056995, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        handle(408802, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
