/*
 * Base activity that records in a static flag, shared by all instances, whether a client activity
 * is alive; creation sets the flag and finish or destroy clears it.
 */
package com.pridalio.android.fidouaf.uaf.client.auth;

import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.base.BaseActivity;

public class ClientBaseActivity extends BaseActivity {
    /**
     * The constant TAG.
     */
    public static final String TAG = "ClientBaseActivity";

    public static boolean active = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the flag is already set, the early return changes nothing, because setting it is
        // the only step left.
        if (active) {
            return;
        }
        active = true;
    }

    @Override
    public void finish() {
        active = false;
        super.finish();
    }

    @Override
    public void onDestroy() {
        active = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
