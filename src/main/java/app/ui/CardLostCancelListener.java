/*
 * Handles the two buttons of the lost-card cancel dialog; both funnel into dispatch. One branch
 * does nothing. The other reads the number keypad's cert data for the CVC and password views,
 * shows loading, and sends the request through PaymentApi4. The result comes back to a
 * CardLostCancelCallback bound to this listener.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class CardLostCancelListener implements DialogButtonListener2 {
    public final ReportCardLostCancelActivity activity;

    public CardLostCancelListener(ReportCardLostCancelActivity reportCardLostCancelActivity) {
        this.activity = reportCardLostCancelActivity;
    }

    /**
     * The case comes from the id's remainder against a divisor computed at call time; every case
     * returns null.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                return null;
            case 7879:
                // From the CVC entry the request uses both certSeq and fincData; from the password
                // entry it uses only fincData.
                NumberKeypadInfo.CertData cvcCertData = this.activity.numberKeypad.getCertData(this.activity.cvcNumberView);
                NumberKeypadInfo.CertData passwordCertData = this.activity.numberKeypad.getCertData(this.activity.passwordView);
                ReportCardLostCancelActivity reportCardLostCancelActivity = this.activity;
                ProgressDialogs.showLoading(reportCardLostCancelActivity, false);
                PaymentApi4.requestRegistration(reportCardLostCancelActivity, cvcCertData.certSeq, cvcCertData.fincData, passwordCertData.fincData, new CardLostCancelCallback(this));
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        dispatch(153437);
    }

    @Override
    public void onClickPositiveButton() {
        dispatch(723549);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
