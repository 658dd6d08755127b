/*
 * Checks the launching intent and passes its sign-up parameters to a web-view sign-up fragment. A
 * missing intent or a blank required value ends the activity with no result set. An environment
 * mismatch ends it with the ENV_MATCH_FAIL result code. Otherwise defaults are filled in, the
 * values are packed into a Bundle, and AuthJoinWebViewFragment is shown with it.
 */
package com.pridalio.android.paycologin.auth;

import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.auth.AuthCallbackResultCodeOffset;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.base.BaseActivity;
import com.pridalio.android.paycoid.base.FragmentHelper;
import com.pridalio.android.paycoid.util.StringUtils;

public class AuthJoinActivity extends BaseActivity {
    public static final String TAG = "AuthJoinActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.com_pridalio_android_paycoid_base_frame);

        Intent intent = getIntent();
        // Without an intent there are no parameters to work with, so the activity closes before
        // any result is set.
        if (null == intent) {
            finish();
            return;
        }

        // On a mismatch the caller gets back the environment type name configured on this side,
        // under the extra "paycoIdEnvType".
        if (!isMatchedEnvType(intent)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("paycoIdEnvType", PaycoIdConfig.getEnvType().name());
            setResult(AuthCallbackResultCodeOffset.ENV_MATCH_FAIL.toResultCode(), returnIntent);
            finish();
            return;
        }

        // A blank or missing provider code becomes "FRIENDS", so the blank check below can never
        // fail on it.
        String serviceProviderCode = StringUtils.isBlank(intent.getStringExtra("serviceProviderCode")) ? "FRIENDS" : intent.getStringExtra("serviceProviderCode");
        String clientId = intent.getStringExtra("clientId");
        String clientPackageName = intent.getStringExtra("clientPackageName");
        String appName = intent.getStringExtra("appName");
        String paycoLoginSdkVersion = StringUtils.isBlank(intent.getStringExtra("paycoLoginSdkVersion")) ? "1.0.2" : intent.getStringExtra("paycoLoginSdkVersion");
        // A missing langCode is replaced by the Korean code before the lookup, so getLangType
        // always receives a value.
        LangType langType = LangType.getLangType(StringUtils.isBlank(intent.getStringExtra("langCode")) ? LangType.KOREAN.getCode() : intent.getStringExtra("langCode"));

        // clientId, clientPackageName and appName have no defaults; if any is blank the activity
        // finishes with no result.
        if (StringUtils.isBlank(serviceProviderCode) || StringUtils.isBlank(clientId) || StringUtils.isBlank(clientPackageName) || StringUtils.isBlank(appName)) {
            finish();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("serviceProviderCode", serviceProviderCode);
        bundle.putString("clientId", clientId);
        bundle.putString("clientPackageName", clientPackageName);
        bundle.putString("appName", appName);
        bundle.putString("paycoLoginSdkVersion", paycoLoginSdkVersion);
        // Stored as a Serializable; the fragment reads it back with getSerializable and casts it
        // to LangType.
        bundle.putSerializable("langType", langType);

        goJoinWebView(bundle);
    }

    /**
     * 회원가입 WebView 화면으로 이동
     */
    private void goJoinWebView(Bundle bundle) {
        FragmentHelper.initFragment(this, new AuthJoinWebViewFragment(), bundle);
    }
}
