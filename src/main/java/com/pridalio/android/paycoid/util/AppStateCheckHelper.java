/*
 * Forwards activity resume and pause events to a class looked up by name at runtime. It calls that
 * class's resume or pause method, which takes a Context, with the stored activity.
 */
package com.pridalio.android.paycoid.util;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * App 상태 체크를 위한 동적 헬퍼
 */
public class AppStateCheckHelper {

    public Activity activity = null;

    public final Runnable mPauseCheckRunnable = new Runnable() {
        public void run() {
            invokeAppStateManager("pause");
        }
    };

    public AppStateCheckHelper(Activity activity) {
        this.activity = activity;
    }

    public void callOnResume() {
        invokeAppStateManager("resume");
    }

    public void callOnPause() {
        // Pause is posted to the decor view, so the call runs later on the UI thread rather than
        // inside this one.
        activity.getWindow().getDecorView().post(mPauseCheckRunnable);
    }

    private void invokeAppStateManager(String methodName) {
        // Any failure, including the class or method not existing, is caught and ignored, so both
        // calls do nothing when that class is absent.
        try {
            Class<?> appStateManager = Class.forName("com.pridalio.android.nesystem.AppStateManager");

            if (appStateManager != null) {
                Method method = appStateManager.getMethod(methodName, Context.class);

                if (method != null) {
                    method.invoke(appStateManager, activity);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
