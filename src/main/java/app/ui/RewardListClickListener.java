/*
 * When clicked, calls ActivityLauncher7.openSettings2 with the RewardAllListRenewalActivity given
 * at construction, routing onClick through handle with a fixed code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.RewardAllListRenewalActivity;

/**
 * RewardListClickListener
 *
 * RewardAllListRenewalActivity 에서 사용하는 클릭 리스너.
 * 클릭 시 ActivityLauncher7.openSettings2(activity)를 호출한다.
 */
public class RewardListClickListener implements View.OnClickListener {

    public final RewardAllListRenewalActivity activity;

    public RewardListClickListener(RewardAllListRenewalActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 7872:
                {
                    // The clicked View is cast but not consulted; every click makes the same call.
                    View view = (View) args[0];
                    ActivityLauncher7.openSettings2(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(1184482, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
