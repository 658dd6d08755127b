/*
 * Guide screen for ARS that only shows its layout; callers get an explicit intent from
 * createStartIntent and start it themselves.
 */
package com.milevo.payapp.menu.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.LoginBaseActivity;

public class ARSGuideActivity extends LoginBaseActivity {

    public static Intent createStartIntent(Context context) {
        return new Intent(context, ARSGuideActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ars_guide);
    }
}
