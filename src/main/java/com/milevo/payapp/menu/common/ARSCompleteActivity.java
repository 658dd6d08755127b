/*
 * Completion screen for the ARS flow: after the login base setup it only shows the
 * fragment_ars_complete layout.
 */
package com.milevo.payapp.menu.common;

import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;

public class ARSCompleteActivity extends LoginBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ars_complete);
    }
}
