/*
 * Test screen with two permission buttons; onCreate binds each button to its own click listener
 * built with this activity, and the screen keeps no state of its own.
 */
package com.milevo.payapp.menu.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.PermissionTestClickListener;
import app.ui.PermissionTestClickListener2;

/**
 * 권한 요청 테스트 화면. 버튼마다 권한 요청기 하나로 권한을 요청한다.
 */
public class PermissionTestActivity extends PaycoCompatActivity {

    /**
     * Explicit intent with no extras; callers start the screen themselves.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PermissionTestActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_test_activity);
        findViewById(R.id.permission_button).setOnClickListener(new PermissionTestClickListener(this));
        findViewById(R.id.permission_button_2).setOnClickListener(new PermissionTestClickListener2(this));
    }
}
