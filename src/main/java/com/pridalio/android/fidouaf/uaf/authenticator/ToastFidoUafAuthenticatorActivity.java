/*
 * Hosts one authenticator request per launch. It first wakes the screen and lets the activity show
 * over the lock screen. It then hands the launching intent to an AuthenticatorProcessor, which
 * validates it, runs the requested command, sets this activity's result and finishes it.
 */
package com.pridalio.android.fidouaf.uaf.authenticator;

import android.os.Bundle;
import android.view.WindowManager;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorBaseActivity;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorProcessor;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;

public class ToastFidoUafAuthenticatorActivity extends AuthenticatorBaseActivity {

    public static final String TAG = ToastFidoUafAuthenticatorActivity.class.getSimpleName();

    // Authenticator에 Request 요청을 처리할때 필요한 변수 및 비지니스 처리를 담당하는 클래스
    public AuthenticatorProcessor authenticatorProcessor = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 화면 깨우기
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        // Processing starts only after the window flags are applied to this activity's window.
        init();
    }

    /**
     * 초기화 <br>
     * Authenticator Processing
     */
    private void init() {
        long startTime = System.currentTimeMillis();

        authenticatorProcessor = new AuthenticatorProcessor(ToastFidoUafAuthenticatorActivity.this, getIntent());
        authenticatorProcessor.doAction();

        // Measures only the time until doAction returns. For example, 1250 ms is logged as 1.25
        // seconds.
        long requestProcessingElapsedTime = System.currentTimeMillis() - startTime;
        Logger.d(TAG, "FidoAuthenticator requestProcessingElapsedTime:" + requestProcessingElapsedTime / 1000.0);
    }
}
