package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareReportCardLostCancelActivity;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class CardLostCancelCallback implements DialogButtonListener2 {
    public final WelfareReportCardLostCancelActivity activity;

    public CardLostCancelCallback(WelfareReportCardLostCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        NumberKeypadInfo.CertData data = activity.keypad.getCertData(activity.cvcNumberText);
        NumberKeypadInfo.CertData data1 = activity.keypad.getCertData(activity.passwordText);
        ProgressDialogs.showLoading(activity, false);
        PaymentApi.submitRecord(activity,
                data.certSeq,
                data.fincData,
                data1.fincData,
                new WelfareCardLostPresenterCallback(this));
    }

    @Override
    public void onClickNegativeButton() {

    }

}
