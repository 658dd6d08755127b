/*
 * Activity base that turns off the finish animation at creation and, when trackingEnabled is true,
 * calls AuthFlowManager's ensureAuthenticated on each resume before the base resume runs.
 */
package com.milevo.payapp.menu.gnb;

import android.os.Bundle;

import com.milevo.payapp.base.BaseActivity;

import app.ui.AuthFlowManager;

public class LoginBaseActivity extends BaseActivity {

	public boolean trackingEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mNeedAnimationForFinish = false;
    }

    @Override
    public void onResume() {
        if (this.trackingEnabled) {
            AuthFlowManager.getInstance().ensureAuthenticated(this);
        }
        super.onResume();
    }

}
