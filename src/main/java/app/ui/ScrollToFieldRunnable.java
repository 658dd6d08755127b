/*
 * Runnable that smooth-scrolls the renewal activity's scroll wrapper to bring a given edit text
 * into view, with a margin above it.
 */
package app.ui;

import com.milevo.payapp.menu.address.widget.UnderlineEditText;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public final class ScrollToFieldRunnable implements Runnable {
    public final MembershipSelfRegisterRenewalActivity activity;
    public final UnderlineEditText editText;

    private Object runAction(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9610:
                // Targets the field's top minus 200 pixels, which leaves that gap above it; for
                // example, a field at top 850 scrolls to 650. getTop() is measured relative to the
                // field's parent.
                activity.scrollWrapper.smoothScrollTo(0, editText.getTop() - 200);
                return null;
        }

        return null;
    }

    @Override
    public final void run() {
        this.runAction(676760);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.runAction(n, objectArray);
    }

    public ScrollToFieldRunnable(MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity, UnderlineEditText underlineEditText) {
        this.activity = membershipSelfRegisterRenewalActivity;
        this.editText = underlineEditText;
    }

}
