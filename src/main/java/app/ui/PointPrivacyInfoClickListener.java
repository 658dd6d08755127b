/*
 * Click listener that shows the privacy-collection notice dialog on a
 * MembershipPointRenewalActivity. onClick and call both go through showPrivacyDialog, whose branch
 * comes from the remainder of the code against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.renewal.point.MembershipPointRenewalActivity;

public final class PointPrivacyInfoClickListener implements View.OnClickListener {
    public final MembershipPointRenewalActivity activity;

    public PointPrivacyInfoClickListener(MembershipPointRenewalActivity activity) {
        this.activity = activity;
    }

    private Object showPrivacyDialog(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                MembershipPointRenewalActivity membershipPointRenewalActivity = this.activity;
                // The dialog body is the membership_point_private_info_dialog_desc format string
                // filled with the activity's membership name. membershipInfo must therefore be set
                // before the click, or this line throws.
                PaycoAlertDialog.showWithMessage(membershipPointRenewalActivity, membershipPointRenewalActivity.getString(ResourceIds6.string.privacy_collect_notice_guide), String.format(this.activity.getString(ResourceIds6.string.membership_point_private_info_dialog_desc), new Object[]{this.activity.membershipInfo.membershipName}));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        showPrivacyDialog(820582, view);
    }

    public Object call(int i, Object... objArr) {
        return showPrivacyDialog(i, objArr);
    }
}
