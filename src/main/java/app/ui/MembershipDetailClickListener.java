/*
 * Stops the membership detail activity's loading state when the view is clicked. onClick and
 * dispatch share handleCall, which selects a branch by the code's remainder modulo a key-derived
 * divisor. Unmatched codes return null with no effect on the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailClickListener implements View.OnClickListener {
    public final MembershipDetailActivity activity;

    public MembershipDetailClickListener(MembershipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        handleCall(844842, v);
    }

    private Object handleCall(int _methodCode, Object... _methodArgs) {
        switch(_methodCode % (0x586c8949 ^ ZetaKey.get())) {
            case 0x1ec0:
                {
                    View _v = (View)_methodArgs[0];

                    this.activity.stopLoading();
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int _methodCode, Object... _methodArgs) {
        return handleCall(_methodCode, _methodArgs);
    }
}
