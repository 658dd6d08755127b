package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity;
import com.milevo.payapp.menu.sendmoney.main.renewal.SendMoneyMainSettingActivity;

public class SendMoneySettingClickListener2 implements View.OnClickListener {
    public final SendMoneyMainSettingActivity activity;

    public SendMoneySettingClickListener2(SendMoneyMainSettingActivity activity){
        this.activity=activity;
    }

    // Routes a call to its handler by operation code.
    private Object handleCall(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ SeedProvider3.computeShortHash())) {
            case 7872:
                {
                    View v = (View) args[0];
                    activity.setResult(327);
                    ActivityLauncher7.openRegistrationForResult(activity,
                            210,
                            ActivityNavigator2.AppInflowPath.SENDMONEY.getInflowPath(),
                            PaymentMethodSelectRegistrationMethodActivity.PaymentMethodRegistrationType.ACCOUNT);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v){
        handleCall(772062, v);
    }

    public Object dispatch(int operation, Object... args) {
        return handleCall(operation, args);
    }
}
