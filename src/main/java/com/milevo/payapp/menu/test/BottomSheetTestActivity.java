/*
 * Test screen for bottom sheets and alert dialogs. onCreate stores this activity in hostContext,
 * inflates the layout and gives each of four buttons a different click listener built with this
 * activity. As the BottomSheetListener, the activity answers the show, dismiss, positive and
 * negative callbacks only by logging the callback name under its class's simple name, and it keeps
 * no other state.
 */
package com.milevo.payapp.menu.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.toast.logger.Log2;

import app.ui.BottomSheetListener;
import app.ui.BottomSheetTestClickListener3;
import app.ui.ConfirmDialogClickListener;
import app.ui.CouponDialogClickListener;
import app.ui.TestBottomSheetClickListener;

import kotlin.Unit;

/**
 * 바텀시트/알럿 다이얼로그 테스트 화면.
 * 버튼마다 다이얼로그 하나를 띄우고, 이 화면이 바텀시트의 리스너가 된다.
 */
public class BottomSheetTestActivity extends PaycoCompatActivity implements BottomSheetListener {

    /**
     * Null until onCreate assigns this activity; it is the same object, typed as a Context.
     */
    public Context hostContext;

    public static Intent createIntent(Context context) {
        return new Intent(context, BottomSheetTestActivity.class);
    }

    // 알럿의 확인 버튼에 넘기는 빈 동작
    public static Unit returnUnit() {
        // Unit.INSTANCE is the single Unit value, which lets Java code give a Kotlin
        // Unit-returning callback its result.
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostContext = this;
        setContentView(R.layout.activity_bottom_sheet_test);
        findViewById(R.id.test_button_1).setOnClickListener(new TestBottomSheetClickListener(this));
        findViewById(R.id.test_button_2).setOnClickListener(new CouponDialogClickListener(this));
        findViewById(R.id.test_button_3).setOnClickListener(new ConfirmDialogClickListener(this));
        findViewById(R.id.test_button_4).setOnClickListener(new BottomSheetTestClickListener3(this));
    }

    @Override
    public void onBottomSheetDialogShow() {
        Log2.d.print(getClass().getSimpleName(), "onBottomSheetDialogShow");
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        Log2.d.print(getClass().getSimpleName(), "onBottomSheetDialogDismiss");
    }

    @Override
    public void onClickPositiveButton() {
        Log2.d.print(getClass().getSimpleName(), "onClickPositiveButton");
    }

    @Override
    public void onClickNegativeButton() {
        Log2.d.print(getClass().getSimpleName(), "onClickNegativeButton");
    }
}
