/*
 * Hosts a PaymentPwSettingFragment in a container built in code, passing the launching intent's
 * extras as the fragment's arguments. commitNow attaches the fragment synchronously, so
 * settingFragment is in place by the end of onCreate. While that field is set, back presses go to
 * the fragment's handleBackPressed instead of the default handling.
 */
package com.milevo.payapp.menu.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;

public class PaymentPwSettingActivity extends PaycoCompatLoginActivity {
    public PaymentPwSettingFragment settingFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A generated id lets the fragment transaction target this container.
        container.setId(View.generateViewId());
        setContentView(container);
        settingFragment = new PaymentPwSettingFragment();
        settingFragment.setArguments(getIntent().getExtras());
        // replace runs on every onCreate, so after recreation a new fragment takes the container's
        // place.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), settingFragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        if (settingFragment != null) {
            settingFragment.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
