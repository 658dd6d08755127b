/*
 * Checks the launching intent the same way the join activity does, then picks the first login
 * screen. When stored simple accounts exist it shows AuthLoginSimpleFragment; otherwise it shows
 * AuthLoginWebViewFragment. A missing intent or a blank required value finishes the activity with
 * no result. An environment mismatch returns ENV_MATCH_FAIL along with the configured environment
 * name. Two public methods let a fragment switch to web-view login later, either through
 * initFragmentByBackStack or through initFragmentReplace.
 */
package com.pridalio.android.paycologin.auth;

import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.auth.AuthCallbackResultCodeOffset;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.base.BaseActivity;
import com.pridalio.android.paycoid.base.FragmentHelper;
import com.pridalio.android.paycoid.util.StringUtils;

/**
 * PAYCO 로그인 Activity
 */
public class AuthLoginActivity extends BaseActivity {
    public static final String TAG = "AuthLoginActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.com_pridalio_android_paycoid_base_frame);

        Intent intent = getIntent();
        if (null == intent) {
            finish();
            return;
        }

        // On a mismatch the result carries this side's environment type name under
        // "paycoIdEnvType", and no login screen is shown.
        if (!isMatchedEnvType(intent)) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("paycoIdEnvType", PaycoIdConfig.getEnvType().name());
            setResult(AuthCallbackResultCodeOffset.ENV_MATCH_FAIL.toResultCode(), returnIntent);
            finish();
            return;
        }

        // A blank provider code becomes "FRIENDS" and a blank version becomes "1.0.2", so only the
        // other three values can fail the check below.
        String serviceProviderCode = StringUtils.isBlank(intent.getStringExtra("serviceProviderCode")) ? "FRIENDS" : intent.getStringExtra("serviceProviderCode");
        String clientId = intent.getStringExtra("clientId");
        String clientPackageName = intent.getStringExtra("clientPackageName");
        String appName = intent.getStringExtra("appName");
        String paycoLoginSdkVersion = StringUtils.isBlank(intent.getStringExtra("paycoLoginSdkVersion")) ? "1.0.2" : intent.getStringExtra("paycoLoginSdkVersion");
        // A missing langCode is looked up as the Korean code.
        LangType langType = LangType.getLangType(StringUtils.isBlank(intent.getStringExtra("langCode")) ? LangType.KOREAN.getCode() : intent.getStringExtra("langCode"));

        // clientId, clientPackageName and appName must all be non-blank; otherwise the activity
        // finishes and the caller gets no result set by this code.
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
        bundle.putSerializable("langType", langType);

        // 단말에 저장된 계정 정보가 없는 경우
        // webview login
        if (!AccountHelper.isExistSimpleAccounts()) {
            // Both branches get the same bundle, so either fragment reads the same argument keys.
            this.goWebViewLogin(bundle);
        } else {
            // 단말에 저장된 계정 정보가 있는 경우
            // simple login
            this.goSimpleLogin(bundle);
        }
    }

    /**
     * 간편로그인 화면으로 이동
     */
    private void goSimpleLogin(Bundle bundle) {
        // Shown when AccountHelper reports stored simple accounts; it is the first fragment shown.
        FragmentHelper.initFragment(this, new AuthLoginSimpleFragment(), bundle);
    }

    /**
     * 웹뷰로그인 화면으로 이동
     */
    private void goWebViewLogin(Bundle bundle) {
        FragmentHelper.initFragment(this, new AuthLoginWebViewFragment(), bundle);
    }

    /**
     * 다른 아이디로 로그인 시, WebView 로그인 화면으로 이동
     */
    public void goWebViewLoginByOtherId(Bundle bundle) {
        // Unlike goWebViewLogin, this goes through initFragmentByBackStack; it is public so the
        // simple login screen's other-ID choice can call it with its own bundle.
        FragmentHelper.initFragmentByBackStack(this, new AuthLoginWebViewFragment(), bundle);
    }

    /**
     * WebView 로그인 화면으로 이동 (fragment stack에 추가하지 않고 이동)
     */
    public void replaceWebViewLogin(Bundle bundle) {
        // Goes through initFragmentReplace; the doc comment above says the new fragment is not
        // added to the fragment stack.
        FragmentHelper.initFragmentReplace(this, new AuthLoginWebViewFragment(), bundle);
    }
}
