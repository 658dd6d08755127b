/*
 * Handles the result of a FIDO registration activity for HostFragment4. It reads one string extra
 * from the returned intent. On result code 200 it goes on to password authentication with that
 * string. On any other code it shows an error alert, and the alert's click listener carries the
 * same string.
 */
package app.ui;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public class FidoRegisterResultHandler2 implements ActivityResultCallback {
    public final HostFragment4 activity;

    public FidoRegisterResultHandler2(HostFragment4 host) {
        this.activity = host;
    }

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x586c8949 ^ DispatchKey.getIntValue());

        // Only remainder 7744 does any work; every other remainder returns null.
        if (code != 7744) {
            return null;
        }
        ActivityResult activityResult = (ActivityResult) args[0];
        // getData is null when the launched activity sent back no intent, and then the
        // getStringExtra call below throws NullPointerException.
        Intent data = activityResult.getData();
        int seed = IntentKey.getIntValue();
        // The key for the extra is produced by ShortKeyDecoder from a short computed from an
        // IntentKey seed and a fixed constant.
        String stringExtra = data.getStringExtra(ShortKeyDecoder.decode("", (short) ((seed | 0x212b) & (~seed | ~8491))));
        // The extra is read before the result code is checked, so both branches can pass it on.
        if (activityResult.getResultCode() == 200) {
            HostFragment4.showPasswordAuth(this.activity, stringExtra);
            return null;
        }
        HostFragment4 host = this.activity;
        HostFragment4.showAlert(host, host.getString(ResourceIds6.string.payco_certification_regist_fido_error_title), this.activity.getString(ResourceIds6.string.payco_certification_regist_fido_error_message), false, new ActionClickListener40(this, stringExtra));
        return null;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        handle(808324, obj);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
