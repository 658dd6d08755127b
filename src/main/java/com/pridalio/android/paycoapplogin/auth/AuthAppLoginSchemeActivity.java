package com.pridalio.android.paycoapplogin.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.pridalio.android.paycoid.base.BaseActivity;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.StringUtils;

/**
 * paycoapplogin://pay 앱스킴을 받아 앱 로그인 화면으로 전달하는 activity 입니다.
 */
public class AuthAppLoginSchemeActivity extends BaseActivity {
    public static final String TAG = "AuthAppLoginSchemeActivity";

    public static final String APPLOGIN_APP_SCHEME = "paycoapplogin";
    public static final String APPLOGIN_APP_SCHEME_HOST = "pay";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        try {
            if (getIntent() == null) {
                finish();
                return;
            }

            Uri uri = getIntent().getData();
            if (uri == null) {
                finish();
                return;
            }

            String scheme = uri.getScheme();
            String host = uri.getHost();

            Logger.d(TAG, "uri:" + uri +
                    "|scheme:" + scheme +
                    "|host:" + host);

            // getScheme() and getHost() can return null for a bare Uri, and calling equals on null
            // throws; the outer catch then logs it and finishes the activity.
            if (!scheme.equals(APPLOGIN_APP_SCHEME)) {
                finish();
                return;
            }

            if (!host.equals(APPLOGIN_APP_SCHEME_HOST)) {
                finish();
                return;
            }

            // Short keys map to names: spc is the service provider code, cid the client id, t the
            // token, lg the language and m the mode.
            String serviceProviderCode = uri.getQueryParameter("spc");
            String clientId = uri.getQueryParameter("cid");
            String token = uri.getQueryParameter("t");
            String langTypeStr = uri.getQueryParameter("lg");
            String mode = "";
            // Reading m has its own try, so a failure there is only logged, mode stays "", and the
            // link is still accepted.
            try {
                mode = uri.getQueryParameter("m");
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage(), e);
            }

            // spc, t and lg are required, while cid and m are optional and are sent as empty
            // strings when blank.
            if (StringUtils.isBlank(serviceProviderCode) ||
                    StringUtils.isBlank(token) ||
                    StringUtils.isBlank(langTypeStr)) {
                finish();
                return;
            }
            if (StringUtils.isBlank(clientId)) {
                clientId = "";
            }
            if (StringUtils.isBlank(mode)) {
                mode = "";
            }

            // The token value is left out of the debug log and only "***" is written in its place.
            Logger.d(TAG, "serviceProviderCode=" + serviceProviderCode +
                    "|clientId=" + clientId +
                    "|token=***" +
                    "|langTypeStr=" + langTypeStr +
                    "|mode=" + mode);

            callAuthAppLoginPage(serviceProviderCode, clientId, token, langTypeStr, mode);

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            finish();
        }
    }

    private void callAuthAppLoginPage(final String serviceProviderCode, final String clientId, final String token,
                                      final String langTypeStr, final String mode) {
        Intent intent = new Intent(this, AuthAppLoginActivity.class);
        // With REORDER_TO_FRONT, an AuthAppLoginActivity already in the task is brought forward
        // instead of being stacked a second time.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("serviceProviderCode", serviceProviderCode);
        intent.putExtra("clientId", clientId);
        intent.putExtra("token", token);
        intent.putExtra("langTypeStr", langTypeStr);
        intent.putExtra("mode", mode);
        startActivity(intent);
        // Finishing here keeps this pass-through activity off the back stack once the login screen
        // is started.
        finish();
    }

}
