/*
 * Reacts to the permission request made from MembershipSelfRegisterRenewalActivity. When all
 * permissions are granted, it starts MembershipBarcodeReaderActivity for a result. When any are
 * denied, it only reads the denied list.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeReaderActivity;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class BarcodeReaderPermissionCallback implements PermissionCallback6 {
    public final MembershipSelfRegisterRenewalActivity activity;

    public BarcodeReaderPermissionCallback(MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity) {
        this.activity = membershipSelfRegisterRenewalActivity;
    }

    private Object permissionHandler(int id, Object... args) {
        // The case is picked by id modulo a value from MersenneRandom.nextInt(), and other
        // remainders return null.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7761: {
                Intent intent = new Intent(this.activity, MembershipBarcodeReaderActivity.class);
                // Request code 1 is the code the activity's result handling receives when the
                // reader returns.
                this.activity.startActivityForResult(intent, 1);
                break;
            }
            case 8258: {
                String[] deniedPermissions = (String[]) args[0];
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        this.permissionHandler(311011);
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        // The array is wrapped in an Object[], so the varargs call passes it as a single argument
        // instead of spreading its elements.
        this.permissionHandler(153818, new Object[]{permissions});
    }

    public Object dispatch(int id, Object... args) {
        return this.permissionHandler(id, args);
    }
}
