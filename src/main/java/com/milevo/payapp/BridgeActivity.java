/*
 * Forwards every extra of the incoming intent to PaycoMainV5Activity, starts that screen as the
 * root of a fresh task, and closes itself at once, so this relay screen never stays in the back
 * stack.
 */
package com.milevo.payapp;

import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

/**
 * 런처, 로그인 화면에서 메인 화면으로 넘어가는 중계 화면. 받은 extra 를 그대로 메인에 넘긴다.
 */
public class BridgeActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent mainIntent = new Intent(this, PaycoMainV5Activity.class);
        Intent receivedIntent = getIntent();
        if (receivedIntent != null) {
            mainIntent.putExtras(receivedIntent);
        }
        // Clearing the task removes any screens left below, such as the launcher or login screen.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        finish();
        overridePendingTransition(0, 0);
    }
}
