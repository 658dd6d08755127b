/*
 * Reacts to focus changes on the ID-card issuance date field of PaycoPointCardInputIdCardActivity.
 * On gaining focus it highlights the underline, shows the normal submit button instead of the red
 * one, collapses the app bar, and shows the number keypad connected to the input. On losing focus
 * it clears the highlight, shows the date text and hides the input.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class PaycoPointCardIdFocusListener implements View.OnFocusChangeListener {
    public final PaycoPointCardInputIdCardActivity activity;

    public PaycoPointCardIdFocusListener(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
        this.activity = paycoPointCardInputIdCardActivity;
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074:
                View view = (View) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                this.activity.issuanceDateUnderLine.setFocused(booleanValue);
                if (booleanValue) {
                    this.activity.submitButton.setVisibility(0);
                    this.activity.submitRedButton.setVisibility(8);
                    // The length is checked only when focus arrives. Exactly 8 characters enables
                    // the button; 7 or 9 leaves it disabled.
                    this.activity.submitButton.setEnabled(this.activity.issuanceDateInput.length() == 8);
                    // A new listener is attached on each focus gain, replacing the one set before.
                    this.activity.submitButton.setOnClickListener(new PaycoPointCardIdSubmitClickListener(this.activity));
                    // setExpanded(false, false) collapses the app bar without animation.
                    this.activity.appBarLayout.setExpanded(false, false);
                    this.activity.numberKeypad.show();
                    PaycoPointCardInputIdCardActivity.connectKeypad(this.activity, this.activity.issuanceDateInput);
                    return null;
                }
                this.activity.issuanceDateText.setVisibility(0);
                this.activity.issuanceDateInput.setVisibility(8);
                return null;
            default:
                return null;
        }
    }

    @Override 
    public final void onFocusChange(View view, boolean z) {
        dispatchInternal(335584,view, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
