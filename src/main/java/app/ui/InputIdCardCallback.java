/*
 * Clears the activity's number keypad and moves the keyboard when its input view updates. For card
 * types other than ID cards it focuses the locale input. For ID cards it hides the issuance date
 * text, shows the issuance date input and focuses that instead. updateInputView and dispatch both
 * go through handleUpdate, which picks its branch from a seed-derived modulus.
 */
package app.ui;

import app.MembershipCardInfo;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class InputIdCardCallback implements ActivityTask {
    public final PaycoPointCardInputIdCardActivity activity;

    public InputIdCardCallback(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
        this.activity = paycoPointCardInputIdCardActivity;
    }

    private Object handleUpdate(int i, Object... objArr) {
        // The code is reduced modulo the seed XOR a constant, and only a remainder that matches
        // the case does any work; every other remainder returns null and leaves the views
        // untouched.
        switch (i % (0x586c8949 ^ DispatchSeed.value())) {
            case 7430:
                if (this.activity.cardType != CardType.ID_CARD) {
                    this.activity.numberKeypad.clearInput();
                    this.activity.showKeyboard(this.activity.localeInput);
                    return null;
                }
                this.activity.numberKeypad.clearInput();
                // Visibility 8 and 0 are Android's GONE and VISIBLE, so the static date text is
                // removed from layout and the editable field takes its place.
                this.activity.issuanceDateText.setVisibility(8);
                this.activity.issuanceDateInput.setVisibility(0);
                this.activity.showKeyboard(this.activity.issuanceDateInput);
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.ActivityTask
    public final void updateInputView() {
        handleUpdate(1184040, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleUpdate(i, objArr);
    }
}
