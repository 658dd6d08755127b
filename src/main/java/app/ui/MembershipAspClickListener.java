/*
 * Click listener that, when handleEvent's remainder is 7872, reloads the WebView inside the
 * membership activity's web fragment.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.asp.MembershipAspActivity;

public class MembershipAspClickListener implements View.OnClickListener {
    public final MembershipAspActivity activity;

    public MembershipAspClickListener(MembershipAspActivity membershipAspActivity) {
        this.activity = membershipAspActivity;
    }

    private Object handleEvent(int i, Object... args) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) != 7872) {
            return null;
        }
        View view = (View) args[0];
        // The reload is skipped while webFragment is null, so a click that arrives before the
        // fragment is set does nothing.
        if (this.activity.webFragment != null) {
            this.activity.webFragment.webView.reload();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleEvent(784192, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
