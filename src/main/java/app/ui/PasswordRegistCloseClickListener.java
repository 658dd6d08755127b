package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.promotion.PromotionBizPlusRegistPasswordActivity;

/**
 * password close listener.
 */
public class PasswordRegistCloseClickListener implements View.OnClickListener {

    public final PromotionBizPlusRegistPasswordActivity activity;

    public PasswordRegistCloseClickListener(PromotionBizPlusRegistPasswordActivity activity) {
        this.activity = activity;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View v = (View) os[0];
                    activity.finish();
                    ActivityLauncher7.applyFinishTransition(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleCall(141302, v);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
