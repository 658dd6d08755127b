package com.pridalio.android.fidouaf.uaf.common.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;

/**
 * Stand-in for the remote error-log collector: the entry is written to the device log and the
 * send reports success on the main thread.
 */
public class NeloApi {

    public static final String TAG = "NeloApi";

    public static void sendErrorLog(final String fromSubject, final String message, final ApiCallbackString callback) {
        Log.w(TAG, fromSubject + "|" + message);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess("");
            }
        });
    }
}
