/*
 * Click handler that requests the QR_2 permission for a MembershipSelfRegisterRenewalActivity and
 * passes the outcome to a MembershipPermissionCallback bound to that activity. Each click creates
 * and subscribes to a new request.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;
import com.ixdatro.payco.permission.Permission;

public final class PermissionClickListener2 implements View.OnClickListener {

    public PermissionClickListener2(MembershipSelfRegisterRenewalActivity activity){
        this.activity = activity;
    }

    public final MembershipSelfRegisterRenewalActivity activity;

    @Override
    public final void onClick(View view) {
        PermissionChecker2.createRequest(activity, Permission.QR_2).subscribe(new MembershipPermissionCallback(activity));
    }
}
