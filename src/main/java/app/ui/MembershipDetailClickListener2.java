/*
 * On a click, opens the ServiceButton's link URL from the held MembershipDetailActivity through
 * ActivityLauncher7.openUrl2.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailClickListener2 implements View.OnClickListener {

    public final MembershipDetailActivity activity;
    /**
     * btnLinkUrl is read at click time, not at construction, so any change to the field before the
     * click is what gets opened.
     */
    public final ServiceButton item;

    public MembershipDetailClickListener2(MembershipDetailActivity activity, ServiceButton item) {
        this.activity = activity;
        this.item = item;
    }

    // Routes a selector code to the matching handler.
    private Object handleCall(int selector, Object... args) {
        // Only a remainder of 7872 opens the link. All other remainders return null and do
        // nothing.
        switch (selector % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The clicked view is not used, and the activity supplies the context for
                    // opening the URL.
                    ActivityLauncher7.openUrl2(this.activity, this.item.btnLinkUrl);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Passes selector 856972 with the view. The run-time divisor decides whether it reaches
        // the 7872 case.
        handleCall(856972, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleCall(selector, args);
    }
}
