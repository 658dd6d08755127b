package app.ui;

import android.view.View;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

public class BenefitNotificationClickListener
    implements View.OnClickListener {

    public final BenefitPaycoNotificationActivity activity;

    public BenefitNotificationClickListener(BenefitPaycoNotificationActivity activity) {
        this.activity = activity;
    }

    // routes a call id to its handler
    private Object handleCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ SeedProviderX.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    if ((activity.presenter != null) && (activity.adapter != null))
                        activity.reload();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleCall(1123832, view);
    }

    public Object dispatch(int callId, Object... args) {
        return handleCall(callId, args);
    }
}
