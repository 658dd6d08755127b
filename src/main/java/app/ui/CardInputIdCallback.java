package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;
import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradeCardPasswordActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardMasterNumber;

public class CardInputIdCallback implements ResultCallback15 {
    public final PaycoPointCardInputIdCardActivity activity;

    public CardInputIdCallback(PaycoPointCardInputIdCardActivity activity) {
        this.activity = activity;
    }

    private Object process(int flag, Object... args) {
        switch (flag % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 8493:
                PaycoPointCardMasterNumber response = (PaycoPointCardMasterNumber) args[0];
                ProgressDialogHelper2.dismissProgress();
                // The keypad is cleared before the next screen starts, so the entered digits are
                // gone if the user comes back here.
                this.activity.numberKeypad.clearInput();
                PaycoPointCardUpgradeCardPasswordActivity.start(this.activity, this.activity.inflowPath, response.getCardMasterNo(), this.activity.sourceName, this.activity.referrer);
                break;
            case 6149:
                int errorCode = (int) args[0];
                String errorMsg = (String) args[1];
                Bundle errorInfo = (Bundle) args[2];
                ProgressDialogHelper2.dismissProgress();
                if (errorCode == -1) {
                    PointCardDialogs2.showPointCardErrorDialog(this.activity, new ErrorClickListener(), new PointCardDialogClickListener(this));
                } else {
                    PaycoAlertDialog.showWithCancelable(this.activity, errorMsg, false);
                }
                break;
        }
        return null;
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, Bundle errorInfo) {
        process(103189, errorCode, errorMsg, errorInfo);
    }

    @Override
    public void onSuccess(Object paycoPointCardMasterNumber) {
        process(238963, paycoPointCardMasterNumber);
    }

    @Override
    public Object dispatch(int flag, Object... args) {
        return process(flag, args);
    }
}
