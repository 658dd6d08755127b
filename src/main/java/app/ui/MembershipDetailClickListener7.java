/*
 * Click handler for MembershipDetailRenewalActivity that posts a ScrollToTopRunnable for the
 * activity onto its NestedScrollView; onClick passes its view through handleClick by integer code.
 */
package app.ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public final class MembershipDetailClickListener7 implements View.OnClickListener {
    public final MembershipDetailRenewalActivity activity;

    public MembershipDetailClickListener7(MembershipDetailRenewalActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                MembershipDetailRenewalActivity activity = this.activity;
                NestedScrollView scrollView = activity.mScrollView;
                // mScrollView may be null, and then the click does nothing.
                if (scrollView != null) {
                    // post queues the runnable on the view's message queue, so it runs after the
                    // current click dispatch has finished.
                    scrollView.post(new ScrollToTopRunnable(activity));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(1038922, view);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }
}
