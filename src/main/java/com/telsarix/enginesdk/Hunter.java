/*
 * Binds to HuntingService and, once connected, passes the native file list to IHunter.hunt to get
 * a repackaging verdict. The verdict is logged and handed to the RootChecker engine (ID 2) through
 * setHsResult, then the service is unbound. All of this runs inside onServiceConnected, which
 * Android calls on the main thread.
 */
package com.telsarix.enginesdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * REPACKAGING 탐지 기능 제공
 * HuntingService에서 수행됨
 */
public class Hunter {

    public static final String TAG = Hunter.class.getCanonicalName();

    public void startHuntingService(final Context context, final String[] nativeFiles) {
        Intent serviceIntent = new Intent(context, HuntingService.class);

        ServiceConnection conn = new ServiceConnection() {

            public IHunter mIHunter = null;

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                try {
                    mIHunter = IHunter.Stub.asInterface(iBinder);
                    // Blocking binder call. If it fails, the catch below skips both the result
                    // handoff and the unbind.
                    boolean bIsRepackaging = mIHunter.hunt(nativeFiles);

                    if (bIsRepackaging) {
                        SDKLogger.normalLog(TAG, "M... Detected");
                    } else {
                        SDKLogger.normalLog(TAG, "M... No Detected");
                    }

                    SDKManager sdkManager = SDKManager.getInstance();
                    if (sdkManager != null) { // 엔진 정보 확인 위해 체크
                        RootChecker rcEngine = (RootChecker) sdkManager.getEngine(2);
                        if (rcEngine != null) rcEngine.setHsResult(bIsRepackaging);
                    }
                    context.unbindService(this);
                } catch (Throwable e) {
                    SDKLogger.normalLog(TAG, "fail to execute service " + e.getMessage());
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                SDKLogger.debugLog(TAG, "HunterService is disconnected");
                mIHunter = null;
            }
        };

        SDKLogger.debugLog(TAG, "start to bind service");
        // The return value of bindService is not checked; if binding fails, no callback arrives
        // and no result is set.
        context.bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE);
    }
}
