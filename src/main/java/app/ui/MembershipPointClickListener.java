/*
 * Click handler on the membership point screen that starts an asynchronous login for the point
 * item's menuLinkUrl. A PaymentMessageBridge wrapping this listener receives the outcome.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;

public class MembershipPointClickListener implements View.OnClickListener {
    public final MembershipPointActivity activity;
    public final MenuItem6 pointInfo;

    public MembershipPointClickListener(MembershipPointActivity activity, MenuItem6 pointInfo) {
        this.activity = activity;
        this.pointInfo = pointInfo;
    }

    @Override
    public void onClick(View v) {
        // menuLinkUrl is read at click time, so a change to pointInfo after construction is used
        // by the next tap.
        LoginBridge.startLoginAsync(this.pointInfo.menuLinkUrl, false, false, new PaymentMessageBridge(this));
    }

    /**
     * Only remainder 7872 calls onClick. Every path returns null.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }


    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
