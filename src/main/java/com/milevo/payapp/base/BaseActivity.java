package com.milevo.payapp.base;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.ActivityTransition;

/**
 * 앱 화면의 바탕 Activity. 로그인 확인, 진행 표시, 종료 애니메이션은 PaycoCompatActivity 가 맡고,
 * 여기서는 세로/가로 종료 애니메이션 종류를 받는다.
 */
public class BaseActivity extends PaycoCompatActivity {

    public enum AnimationType {
        Vertical,
        Horizontal
    }

    public void setNeedAnimationForFinish(boolean needAniFinish, AnimationType animationType) {
        setNeedAnimationForFinish(needAniFinish, animationType == AnimationType.Vertical
                ? ActivityTransition.AnimationType.SLIDE_UP
                : ActivityTransition.AnimationType.DEFAULT);
    }
}
