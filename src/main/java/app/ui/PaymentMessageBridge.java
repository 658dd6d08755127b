/*
 * Turns string events into a call that opens the payment page for the
 * MembershipPointClickListener's activity, using its point id and the activity's current
 * state.option. Each StringEventCallback method passes a fixed code to dispatch, which takes it
 * modulo a divisor computed at run time from RandomProvider.provideInt(). All three cases call
 * ActivityLauncher7.openPaymentPage with the same flags. They differ only in which string they
 * pass on: the second string of a pair, or the single string.
 */
package app.ui;

public class PaymentMessageBridge implements StringEventCallback {
    public final MembershipPointClickListener MembershipPointClickListener;

    public PaymentMessageBridge(MembershipPointClickListener MembershipPointClickListener) {
        this.MembershipPointClickListener = MembershipPointClickListener;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RandomProvider.provideInt())) {
            case 11025:
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                // Only str2 is passed on; the booleans around it are the same in every case.
                ActivityLauncher7.openPaymentPage(this.MembershipPointClickListener.activity, this.MembershipPointClickListener.pointInfo.id, this.MembershipPointClickListener.activity.state.option, true, str2, false, true, false);
                return null;
            case 11475:
                String str3 = (String) objArr[0];
                String str4 = (String) objArr[1];
                ActivityLauncher7.openPaymentPage(this.MembershipPointClickListener.activity, this.MembershipPointClickListener.pointInfo.id, this.MembershipPointClickListener.activity.state.option, true, str4, false, true, false);
                return null;
            case 6142:
                ActivityLauncher7.openPaymentPage(this.MembershipPointClickListener.activity, this.MembershipPointClickListener.pointInfo.id, this.MembershipPointClickListener.activity.state.option, true, (String) objArr[0], false, true, false);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemSelected(String str) {
        dispatch(903762, str);
    }

    @Override
    public void onPairUpdated(String str, String str2) {
        dispatch(556875, str, str2);
    }

    public Object dispatchEvent(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public void onPairChanged(String str, String str2) {
        dispatch(1188085, str, str2);
    }
}
