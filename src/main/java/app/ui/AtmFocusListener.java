/*
 * Reacts to focus changes on the ATM withdrawal screen's account field. On gaining focus it moves
 * the cursor to the end of the text, clears the hint, turns on the underline's edit mode, makes
 * the description wrapper visible and opens the soft keyboard. On losing focus it calls the
 * activity's static resetAmountInput helper.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

public class AtmFocusListener implements View.OnFocusChangeListener {
    public final AtmWithdrawStartActivity activity;

    public AtmFocusListener(AtmWithdrawStartActivity atmWithdrawStartActivity) {
        this.activity = atmWithdrawStartActivity;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        dispatch(371974, view, Boolean.valueOf(z));
    }

    public Object dispatch(int selector, Object... args) {
        // The branch is chosen by the remainder of the selector modulo the constant XORed with
        // MersenneRandom.nextInt(). Any remainder without a case does nothing and returns null.
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) args[0];
                boolean z = ((Boolean) args[1]).booleanValue();
                if (z) {
                    this.activity.accountEdit.setSelection(this.activity.accountEdit.length());
                    this.activity.accountEdit.setHint("");
                    this.activity.underLineView.setEditMode(true);
                    this.activity.accountPostDescWrap.setVisibility(0);
                    SoftInputHelper.showKeyboardForView(this.activity.accountEdit);
                } else {
                    AtmWithdrawStartActivity.resetAmountInput(this.activity);
                }
                return null;
            default:
                return null;
        }
    }
}
