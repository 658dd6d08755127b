/*
 * Keeps the frame and field selection states of MembershipSelfRegisterActivity in step with the
 * focus of a watched view. When the view gains focus the frame is selected and the field
 * deselected, which swaps their selected-state visuals; when it loses focus only the frame is
 * cleared.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class MembershipSelfRegisterFocusListener implements View.OnFocusChangeListener {
    public final MembershipSelfRegisterActivity activity;

    public MembershipSelfRegisterFocusListener(MembershipSelfRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handleFocus(1111904, view, hasFocus);
    }

    private Object handleFocus(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8074: {
                View view = (View) args[0];
                boolean hasFocus = (Boolean) args[1];

                if (hasFocus) {
                    this.activity.frame.setSelected(true);
                    this.activity.field.setSelected(false);
                } else {
                    // This branch leaves the field's selected state as it is.
                    this.activity.frame.setSelected(false);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int k, Object... args) {
        return handleFocus(k, args);
    }
}
