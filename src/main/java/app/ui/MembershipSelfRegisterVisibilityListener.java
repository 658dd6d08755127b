/*
 * Switches the self-register screen between its confirm and next buttons. Only in Optional form
 * mode does the flag pick the button; any other mode always shows next and then refreshes the
 * confirm button.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class MembershipSelfRegisterVisibilityListener implements VisibilityListener {
    public final MembershipSelfRegisterActivity activity;

    public MembershipSelfRegisterVisibilityListener(MembershipSelfRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void applyVisibility(boolean visible) {
        if (this.activity.formMode == FieldRequirement.Optional) {
            if (visible) {
                // 0 is View.VISIBLE and 8 is View.GONE, so only one of the two buttons takes up
                // layout space.
                this.activity.confirmButton.setVisibility(0);
                this.activity.nextButton.setVisibility(8);
            } else {
                this.activity.confirmButton.setVisibility(8);
                this.activity.nextButton.setVisibility(0);
            }
        } else {
            this.activity.confirmButton.setVisibility(8);
            this.activity.nextButton.setVisibility(0);
            MembershipSelfRegisterActivity.refreshConfirmButton(this.activity);
        }
    }
}
