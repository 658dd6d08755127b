/*
 * Turns StringEventCallback events into opening a web view on a MembershipDetailRenewalActivity
 * through its static showWebView. Two of the three cases open objArr[1], which only the two-string
 * events supply, and one opens objArr[0]. Every event passes through dispatchMembership, whose
 * case is chosen by the code modulo a value mixed from MersenneRandom.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.renewal.detail.MembershipDetailRenewalActivity;

public class MembershipRenewalBridge implements StringEventCallback {
    public final MembershipDetailRenewalActivity activity;

    public MembershipRenewalBridge(MembershipDetailRenewalActivity membershipDetailRenewalActivity) {
        this.activity = membershipDetailRenewalActivity;
    }

    @Override
    public void onPairChanged(String str, String str2) {
        dispatchMembership(1078915, str, str2);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        dispatchMembership(168715, str, str2);
    }

    @Override
    public void onItemSelected(String str) {
        dispatchMembership(309392, str);
    }

    private Object dispatchMembership(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6142:
                // This case reads index 0. The other two read index 1, so they throw
                // ArrayIndexOutOfBoundsException if reached with a single argument.
                MembershipDetailRenewalActivity.showWebView(this.activity, (String) objArr[0]);
                return null;
            case 11025:
                MembershipDetailRenewalActivity.showWebView(this.activity, (String) objArr[1]);
                return null;
            case 11475:
                MembershipDetailRenewalActivity.showWebView(this.activity, (String) objArr[1]);
                return null;
            default:
                return null;
        }
    }

        public Object dispatch(int i, Object... objArr) {
        return dispatchMembership(i, objArr);
    }
}
