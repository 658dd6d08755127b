/*
 * Forwards activity lifecycle events by reflection to a static resume or pause method that takes a
 * Context, on a class looked up by name at runtime. Resume calls it at once, while pause posts a
 * runnable to the activity's decor view, so that call runs later on the UI thread. Any failure,
 * including the class not being present, is caught and swallowed.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;

public class AppStateCheckHelper {

    public Activity activity = null;

    public AppStateCheckHelper(Activity activity) {
        this.activity = activity;
    }

    public void callOnResume() {
        invokeAppStateManager("resume");
    }

    public void callOnPause() {
        activity.getWindow().getDecorView().post(mPauseCheckRunnable);
    }

    private void invokeAppStateManager(String methodName) {
        try {
            Class<?> clazz = Class.forName("com.pridalio.android.nesystem.AppStateManager");
            if (clazz != null) {
                Method m = clazz.getMethod(methodName, Context.class);
                if (m != null) {
                    // Passing the Class object as receiver works because invoke ignores the
                    // receiver for a static method.
                    m.invoke(clazz,  activity);
                }
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }
    public final Runnable mPauseCheckRunnable = new Runnable() {
        @Override
        public void run() {
            invokeAppStateManager("pause");
        }
    };
}
