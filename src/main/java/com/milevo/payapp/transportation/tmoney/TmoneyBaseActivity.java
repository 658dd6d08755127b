/*
 * Routes this activity's creation, setup, phone-permission request and permission results through
 * one dispatch method. The method reduces an integer code by a modulus derived at runtime and
 * switches on the result. Each public entry point hands dispatch its own fixed code. Actions that
 * match no case go to the parent's dispatch.
 */
package com.milevo.payapp.transportation.tmoney;

import android.os.Bundle;

import androidx.core.content.PermissionChecker;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.ixdatro.payco.permission.Permission;

import app.ui.ActivityState;
import app.ui.DispatchKey;
import app.ui.TmoneyPermissionListener;
import app.ui.PermissionRequester;

public abstract class TmoneyBaseActivity extends SubGnbActivity {
    // Reduces the action code and routes it to the matching handler
    public Object dispatch(int code, Object... args) {
        int action = code % (0xa00ffc5f ^ DispatchKey.key());
        switch(action) {
            case 6:
                // Asks for the manifest permissions grouped under READ_PHONE_STATE, shows a titled
                // explanation dialog, and passes the outcome to a listener bound to this activity.
                new PermissionRequester(this).request(Permission.READ_PHONE_STATE.manifestPermissions(), getResources().getString(R.string.permission_dialog_title), getResources().getString(R.string.permission_dialog_message), new TmoneyPermissionListener(this));
                return null;
            case 7:
                return null;
            case 55:
                // Calls the parent's onCreate directly rather than this class's override, which
                // would dispatch straight back here.
                super.onCreate((Bundle) args[0]);
                initialize();
                return null;
            case 5339:
                int requestCode = ((Integer) args[0]).intValue();
                String[] permissions = (String[]) args[1];
                int[] grantResults = (int[]) args[2];
                // Checks the current state of each requested permission; the first one not granted
                // (anything other than 0, PERMISSION_GRANTED) goes to the denied handler and ends
                // the loop, and an empty array does nothing.
                for (String permission : permissions) {
                    if (PermissionChecker.checkSelfPermission(this, permission) != 0) {
                        ActivityState.handleDenied(this);
                        return null;
                    }
                }
                return null;
            default:
                // The parent receives the reduced action, not the original code.
                return super.dispatch(action, args);
        }
    }

    public void requestPhonePermission() {
        dispatch(675847, new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(30775, savedInstanceState);
    }

    public void initialize() {
        dispatch(345606, new Object[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatch(519899, Integer.valueOf(requestCode), permissions, grantResults);
    }

    /**
     * Forwards any code and arguments to dispatch unchanged.
     */
    public Object dispatchMessage(int code, Object... args) {
        return dispatch(code, args);
    }
}
