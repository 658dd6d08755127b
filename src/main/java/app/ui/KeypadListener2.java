/*
 * Reacts to the buttons of the card-use registration dialog. The negative button's case does
 * nothing. The positive button's case gathers secure keypad data for the card number, CVC and card
 * password fields, shows a progress dialog and asks the presenter to register card use.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.issuance.register.PaycoPointCardUseRegisterActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class KeypadListener2 implements DialogButtonListener2 {
    public final PaycoPointCardUseRegisterActivity activity;

    public KeypadListener2(PaycoPointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    private Object handleKeypad(int action, Object... args) {
        switch (action % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                break;
            case 7879:
                // getCertData reads each field's keypad entry. Only the card number's certSeq is
                // sent, along with the fincData of all three fields.
                NumberKeypadInfo.CertData cardNumberData = activity.numberKeypad.getCertData(activity.cardNumberView);
                NumberKeypadInfo.CertData cvcData = activity.numberKeypad.getCertData(activity.cvcNumberView);
                NumberKeypadInfo.CertData passwordData = activity.numberKeypad.getCertData(activity.cardPasswordView);
                ProgressDialogHelper2.showProgress(activity);
                activity.presenter.registerCardUse(cardNumberData.certSeq, cardNumberData.fincData, cvcData.fincData, passwordData.fincData,
                        new CardUseRegistCallback(this));
                break;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        handleKeypad(856977);
    }

    @Override
    public void onClickPositiveButton() {
        handleKeypad(1172359);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleKeypad(action, args);
    }
}
