/*
 * Click listener that passes a tap on to MembershipDetailHelper.handleClick, together with its
 * activity and that activity's detailInfo. onClick and invoke both go through dispatch, where the
 * remainder of the passed number picks the case, and any other remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.self.MembershipSelfDetailActivity;

public final class MembershipDetailClickListener4
implements View.OnClickListener {
    public final MembershipSelfDetailActivity activity;

    public MembershipDetailClickListener4(MembershipSelfDetailActivity membershipSelfDetailActivity) {
        this.activity = membershipSelfDetailActivity;
    }

    private Object dispatch(int n, Object ... args) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                MembershipSelfDetailActivity membershipSelfDetailActivity = this.activity;
                // detailInfo is read at click time, so the value current at that moment is used,
                // not one captured at construction.
                MembershipDetailHelper.handleClick(membershipSelfDetailActivity, membershipSelfDetailActivity.detailInfo);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(493072, view);
    }

    public Object invoke(int n, Object ... args) {
        return this.dispatch(n, args);
    }
}
