/*
 * Routes clicks through process with the clicked view as its only argument; the matching branch
 * casts that argument to View and returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailClickListener8 implements View.OnClickListener {
    public final MembershipDetailActivity activity;

    public MembershipDetailClickListener8(MembershipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        process(335382, view);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // The cast throws ClassCastException when dispatch reaches this branch with a
                // first argument that is not a View.
                View view = (View) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
