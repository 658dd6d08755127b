/*
 * Bridge screen that launches the payment password settings activity by class name, waits for its
 * result, and then reports it. It posts a ResultType on the default EventBus, passes the result
 * code and data back to its own caller, and finishes. Anyone listening on EventBus learns the
 * outcome without holding a reference to this activity.
 */
package com.milevo.payapp.menu.passcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import org.greenrobot.eventbus.EventBus;

public class PasswordSettingBridgeActivity extends PaycoCompatActivity {
    public static final int PASSWORD_SETTING_REQUEST = 2201;
    private static final String PAYMENT_PW_SETTING_ACTIVITY = "com.milevo.payapp.menu.setting.PaymentPwSettingActivity";

    public enum ResultType {
        CHANGE_SUCCESS,
        CANCEL
    }

    /**
     * When context is not an Activity, FLAG_ACTIVITY_NEW_TASK is required, because starting an
     * activity without it from such a context throws.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PasswordSettingBridgeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launches only on first creation. After the activity is recreated, the result of the
        // launch already in progress still comes back, so launching again would open a second
        // settings screen.
        if (savedInstanceState == null) {
            // The target is named as a string, so Android resolves it when the intent is started.
            Intent intent = new Intent().setClassName(this, PAYMENT_PW_SETTING_ACTIVITY);
            startActivityForResult(intent, PASSWORD_SETTING_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and the bridge stays open.
        if (requestCode != PASSWORD_SETTING_REQUEST) {
            return;
        }
        // RESULT_OK maps to CHANGE_SUCCESS. Any other code, including RESULT_CANCELED, maps to
        // CANCEL.
        EventBus.getDefault().post(resultCode == Activity.RESULT_OK ? ResultType.CHANGE_SUCCESS : ResultType.CANCEL);
        // Passes the original code and data unchanged to whoever started this bridge.
        setResult(resultCode, data);
        finish();
    }
}
