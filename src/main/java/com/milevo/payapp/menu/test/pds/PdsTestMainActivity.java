/*
 * Test menu screen: onCreate binds one button to a PdsTestMainClickListener and test_button_1 to a
 * BottomSheetOpener, both built with this activity, and the screen holds no state of its own.
 */
package com.milevo.payapp.menu.test.pds;

import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.BottomSheetOpener;
import app.ui.PdsTestMainClickListener;

/**
 * PDS 컴포넌트 테스트 메뉴 화면. 버튼마다 PDS 테스트 화면 하나를 연다.
 */
public class PdsTestMainActivity extends PaycoCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_test_main);
        findViewById(R.id.bottom_action_button_bar_and_payco_bottom_sheet_dialog_test_button)
                .setOnClickListener(new PdsTestMainClickListener(this));
        findViewById(R.id.test_button_1).setOnClickListener(new BottomSheetOpener(this));
    }
}
