/*
 * Permission callback for the membership self-registration screen. When every permission is
 * granted it opens the barcode image detection screen for a result. On denial it takes the denied
 * permission array and starts nothing. Both callbacks pass fixed codes through one switch reduced
 * modulo 0x586c8949 XOR DispatchKey.value().
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipBarcodeImageDetectActivity;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class MembershipPermissionCallback implements PermissionCallback6 {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipPermissionCallback(MembershipSelfRegisterRenewalActivity activity) {
        this.activity = activity;
    }

    private Object dispatchPermission(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7761: {
                Intent intent = new Intent(this.activity, MembershipBarcodeImageDetectActivity.class);
                // The result returns to the activity's onActivityResult under request code 2,
                // which must match the code the activity checks.
                this.activity.startActivityForResult(intent, 2);
                break;
            }
            case 8258: {
                String[] permissions = (String[]) args[0];
                break;
            }
        }
        return null;
    }

    @Override
    public void onAllPermissionGranted() {
        dispatchPermission(553611);
    }

    @Override
    public void onPermissionDenied(String[] permissions) {
        // The array is wrapped in Object[] on purpose: a bare String[] would be taken as the
        // varargs array itself and spread into separate strings.
        dispatchPermission(566238, new Object[]{permissions});
    }

    public Object dispatch(int i, Object... args) {
        return dispatchPermission(i, args);
    }
}
