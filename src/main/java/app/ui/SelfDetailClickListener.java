package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.self.MembershipSelfDetailActivity;

/**
 * detail click listener.
 */
public final class SelfDetailClickListener implements View.OnClickListener {
    public final MembershipSelfDetailActivity activity;

    public SelfDetailClickListener(MembershipSelfDetailActivity activity) {
        this.activity = activity;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View v = (View) os[0];
                    MembershipSelfDetailActivity activity = this.activity;
                    ActivityLauncher7.openWithRequest(activity, activity.detail);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleCall(917622, v);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
