/*
 * Handles a click on the membership self-registration renewal screen by requesting camera
 * permission, with a BarcodeReaderPermissionCallback for that activity receiving the outcome.
 * onClick and dispatch both go through a private switch whose case depends on the key modulo a
 * runtime-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;
import com.ixdatro.payco.permission.Permission;

public final class MembershipRenewalClickListener3 implements View.OnClickListener {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipRenewalClickListener3(MembershipSelfRegisterRenewalActivity activity) {
        this.activity = activity;
    }

    private Object onClick(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View)parameters[0];
                MembershipSelfRegisterRenewalActivity activity = this.activity;

                // The click does nothing else; any follow-up after the permission answer happens
                // in the callback.
                PermissionChecker2.createRequest(
                        activity,
                        Permission.CAMERA)
                        .requestPermissions(new BarcodeReaderPermissionCallback(activity));
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        onClick(92782, view);
    }

    public Object dispatch(int x, Object... parameters) {
        return onClick(x, parameters);
    }
}
