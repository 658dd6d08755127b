/*
 * Base activity giving subclasses a connectivity check, a network message on the UI thread, and a
 * test that a caller's Intent names the same environment as this SDK's configuration.
 */
package com.pridalio.android.paycoid.base;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.paycoid.EnvType;
import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.NetworkStateUtils;
import com.pridalio.android.paycoid.util.PaycoIdUtils;
import com.pridalio.android.paycoid.util.StringUtils;

public class BaseActivity extends Activity {

    public static final String TAG = "BaseActivity";

    /**
     * Key for EnvType in the Intent that requests PaycoLoginSDK.
     */
    public static final String PAYCO_LOGIN_ENV_TYPE_KEY = "paycoLoginEnvType";

    /**
     * Key for EnvType in the Intent that requests PaycoIdSDK.
     */
    public static final String PAYCO_ID_ENV_TYPE_KEY = "paycoIdEnvType";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressWarnings("unused")
    public boolean isDataConnected() {
        return NetworkStateUtils.isDataConnected(this);
    }

    @SuppressWarnings("unused")
    public void showMsgNetworkAvailable(LangType langType) {
        PaycoIdUtils.showMsgNetworkAvailableOnUiThread(this, langType);
    }

    /**
     * Returns true when the Intent has no environment extra or a blank one, so callers that omit
     * it are accepted. Otherwise the string goes through EnvType.valueOf, which throws for a name
     * matching no constant, and is compared with PaycoIdConfig.getEnvType(). If the two
     * environments differ, both are logged and the result is false.
     */
    public boolean isMatchedEnvType(Intent paycoLoginIntent) {

        String paycoLoginEnvTypeStr = paycoLoginIntent.getStringExtra(PAYCO_LOGIN_ENV_TYPE_KEY);

        if (StringUtils.isNotBlank(paycoLoginEnvTypeStr)) {
            EnvType paycoIdEnvType = PaycoIdConfig.getEnvType();
            EnvType paycoLoginEnvType = EnvType.valueOf(paycoLoginEnvTypeStr);

            if (paycoIdEnvType != paycoLoginEnvType) {
                Logger.d(TAG, "EnvType does not match (PaycoId: " + paycoIdEnvType + ", PaycoLogin: " + paycoLoginEnvType + ").");
                return false;
            }
        }

        return true;
    }

}
