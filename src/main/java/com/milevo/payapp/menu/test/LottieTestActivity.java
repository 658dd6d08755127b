/*
 * Test screen for Lottie animations. onCreate inflates the layout and stores the
 * LottieAnimationView in a public field. Only after that does it give four buttons their click
 * listeners, each built with this activity, so any tap finds the field already set.
 */
package com.milevo.payapp.menu.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.LottieCertificationClickListener;
import app.ui.LottieTestClickListener2;
import app.ui.LottieTestClickListener3;
import app.ui.LottieTestClickListener4;

/**
 * Lottie 애니메이션 테스트 화면.
 * 버튼마다 raw 리소스 또는 URL 의 애니메이션을 animationView 에 재생한다.
 */
public class LottieTestActivity extends PaycoCompatActivity {

    public LottieAnimationView animationView;

    public static Intent createIntent(Context context) {
        return new Intent(context, LottieTestActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottie_test);
        this.animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        // Buttons and listener suffixes do not line up: button 1 gets listener 2, button 2 gets
        // listener 4 and button 3 gets listener 3.
        findViewById(R.id.test_button_1).setOnClickListener(new LottieTestClickListener2(this));
        findViewById(R.id.test_button_2).setOnClickListener(new LottieTestClickListener4(this));
        findViewById(R.id.test_button_3).setOnClickListener(new LottieTestClickListener3(this));
        findViewById(R.id.test_button_4).setOnClickListener(new LottieCertificationClickListener(this));
    }
}
