/*
 * Tracks whether an authenticator activity is running through the static active flag. onCreate
 * sets the flag unless it is already set, and both finish and onDestroy clear it.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.base.BaseActivity;

public class AuthenticatorBaseActivity extends BaseActivity {
	
	public static final String TAG = AuthenticatorBaseActivity.class.getSimpleName();

	public static boolean active;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        if (active) { //1개만 실행 되어야 하기 때문 
            return;
        } 
        
        active = true;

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

    @Override
    public void finish() {
    	// Clearing the flag here as well as in onDestroy frees it as soon as the result is
    	// delivered.
    	active = false;
        super.finish();
    }
}
