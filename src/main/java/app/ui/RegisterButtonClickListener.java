/*
 * Drives the membership self-registration button as a two-step form. In Mandatory mode, a click
 * switches the form to Optional. In Optional mode, a click shows a loading dialog and submits the
 * entered card number, name, birth date, phone number and terms agreement. In edit mode it
 * modifies the existing membership, passing its membership and member sequences; otherwise it
 * registers a new one. Any other mode ignores the click.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterActivity;

public class RegisterButtonClickListener implements View.OnClickListener {
    public final MembershipSelfRegisterActivity activity;


    public RegisterButtonClickListener(MembershipSelfRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null formMode throws NullPointerException here, as Java does when switching on a null
        // enum.
        switch (this.activity.formMode) {
            case Mandatory:
                // Only moves the form to its second step; nothing is sent to the server on this
                // click.
                MembershipSelfRegisterActivity.applyFormMode(this.activity, FieldRequirement.Optional);
                return;
            case Optional:
                if (this.activity.editMode) {
                    // The dialog is shown before the request starts; EditMembershipCallback
                    // receives the result.
                    LoadingDialog.show(this.activity, false);
                    MembershipApi.modifySelfMembership(this.activity, this.activity.membershipCode,
                            MembershipSelfRegisterActivity.getMembershipSeq(this.activity),
                            this.activity.cardNumberEdit.getText().toString(),
                            this.activity.nameEdit.getText().toString(),
                            MembershipSelfRegisterActivity.getMemberSeq(this.activity),
                            this.activity.birthDateEdit.getText().toString(),
                            this.activity.phoneNumberEdit.getText().toString(),
                            this.activity.termsAgreement,
                            new EditMembershipCallback(this.activity));
                    return;
                } else {
                    LoadingDialog.show(this.activity, false);
                    // No member sequence exists for a new registration, so null fills that slot;
                    // RegisterMembershipCallback receives the result.
                    MembershipApi.registerSelfMembership(this.activity, this.activity.membershipCode,
                            this.activity.cardNumberEdit.getText().toString(),
                            this.activity.nameEdit.getText().toString(),
                            null,
                            this.activity.birthDateEdit.getText().toString(),
                            this.activity.phoneNumberEdit.getText().toString(),
                            this.activity.termsAgreement,
                            new RegisterMembershipCallback(this.activity));
                    return;
                }
            default:
                return;
        }
    }
}
