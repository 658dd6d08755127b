/*
 * Hosts the online payment fragment: it sets a frame layout, then adds a fragment built by class
 * name.
 */
package com.milevo.payapp.menu.payment.online;

import android.app.Fragment;
import android.os.Bundle;

import com.milevo.payapp.menu.gnb.LoginBaseActivity;

import app.ui.FragmentLauncher;
import app.ui.ResourceIds6;

public class OnlinePaymentActivity extends LoginBaseActivity {
    private static final String ONLINE_PAYMENT_FRAGMENT = "app.ui.OnlinePaymentFragment";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(ResourceIds6.layout.sub_gnb_none_layout_frame);
        // The launching intent's extras become the fragment's arguments, and the fragment is added
        // with a null tag.
        FragmentLauncher.addFragmentWithTag(this, Fragment.instantiate(this, ONLINE_PAYMENT_FRAGMENT, getIntent().getExtras()), null);
    }
}
