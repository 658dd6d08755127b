/*
 * Activity that hosts a FIDO UAF client request. On creation it lets its window show over the lock
 * screen, dismiss the keyguard, turn the display on and keep it on. It then builds a
 * ClientProcessor from the intent that launched it and starts it. Results of activities started
 * for a result come back through onActivityResult and go to that same processor instance.
 */
package com.pridalio.android.fidouaf.uaf.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.pridalio.android.fidouaf.uaf.client.auth.ClientBaseActivity;
import com.pridalio.android.fidouaf.uaf.client.auth.ClientProcessor;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;

public class ToastFidoUafClientActivity extends ClientBaseActivity {
    public static final String TAG = "ToastFidoUafClientActivity";

    public ClientProcessor clientProcessor = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 화면이 켜서 있게 설정
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        init();
    }

    private void init() {
        final long startTime = System.currentTimeMillis();

        clientProcessor = new ClientProcessor(this, getIntent());
        clientProcessor.doAction();

        // Elapsed time in seconds with millisecond precision, for example 1234 ms gives 1.234; it
        // covers only the time until doAction returns.
        final double requestProcessingElapsedTime = (System.currentTimeMillis() - startTime) / 1000.0;
        Logger.d(TAG, "Fido Client requestProcessingElapsedTime:" + requestProcessingElapsedTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        Logger.d(TAG, "[onActivityResult]requestCode=" + requestCode + "|resultCode=" + resultCode);

        super.onActivityResult(requestCode, resultCode, resultData);

        // Without a processor, the result is dropped after the superclass has handled it.
        if (clientProcessor != null) {
            clientProcessor.invokeOnActivityResult(requestCode, resultCode, resultData);
        }
    }
}
