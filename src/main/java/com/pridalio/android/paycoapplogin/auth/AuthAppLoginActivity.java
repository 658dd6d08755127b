/*
 * Reads the login parameters from the launching intent and closes at once if the intent is missing
 * or any of serviceProviderCode, token or langTypeStr is blank. Otherwise it packs the values into
 * one Bundle and shows either the simple-login fragment, when AccountHelper reports stored simple
 * accounts, or the web-view login fragment. The public methods let the hosted fragments swap to
 * the other login screen later, either by replacement or through FragmentHelper's back-stack
 * variant.
 */
package com.pridalio.android.paycoapplogin.auth;

import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.account.AccountHelper;
import com.pridalio.android.paycoid.base.BaseActivity;
import com.pridalio.android.paycoid.base.FragmentHelper;
import com.pridalio.android.paycoid.util.StringUtils;

/**
 * Activity for app login
 *
 */
public class AuthAppLoginActivity extends BaseActivity {
    public static final String TAG = AuthAppLoginActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The frame layout is set before init, which may add a fragment to this activity.
        setContentView(R.layout.com_pridalio_android_paycoid_base_frame);

        init();
    }

    private void init() {
        Intent intent = getIntent();

        if (intent != null) {
            // clientId is optional and may be null. Only serviceProviderCode, token and
            // langTypeStr are checked below.
            String serviceProviderCode = intent.getStringExtra("serviceProviderCode");
            String clientId = intent.getStringExtra("clientId");
            String token = intent.getStringExtra("token");
            String langTypeStr = intent.getStringExtra("langTypeStr");
            // A null or blank mode becomes "" so later string comparisons never see null. For
            // example, an intent with no "mode" extra yields mode "".
            String mode = StringUtils.isBlank(intent.getStringExtra("mode")) ? "" : intent.getStringExtra("mode");

            if ( StringUtils.isBlank( serviceProviderCode ) || StringUtils.isBlank(token)
                    || StringUtils.isBlank(langTypeStr) ) {
                finish();
                return;
            }

            // The raw language string is converted once here. The fragments receive the LangType
            // value under "langType", not the original string.
            LangType langType = LangType.getLangType( langTypeStr );

            Bundle bundle = new Bundle();
            bundle.putString("serviceProviderCode", serviceProviderCode);
            bundle.putString("clientId", clientId);
            bundle.putString("token", token);
            bundle.putSerializable("langType", langType);
            bundle.putString("mode", mode);

            // Choosing the screen depends only on whether simple accounts already exist. The
            // bundle is the same either way.
            if ( AccountHelper.isExistSimpleAccounts() ) {
                goSimpleLogin( bundle );
            } else {
                goWebViewLogin( bundle );
            }
        } else {
            finish();
        }
    }

    private void goSimpleLogin( Bundle bundle ) {
        FragmentHelper.initFragment(this, new AuthAppLoginSimpleFragment(), bundle);
    }

    /**
     * Unlike goSimpleLogin, this uses FragmentHelper's replace variant, for switching screens
     * after one is already shown.
     */
    public void replaceSimpleLogin( Bundle bundle ) {
        FragmentHelper.initFragmentReplace(this, new AuthAppLoginSimpleFragment(), bundle);
    }

    private void goWebViewLogin( Bundle bundle ) {
        FragmentHelper.initFragment(this, new AuthAppLoginWebViewFragment(), bundle);
    }

    /**
     * This is the only screen change that goes through FragmentHelper's back-stack variant.
     */
    public void goWebViewLoginByOtherId( Bundle bundle ) {
        FragmentHelper.initFragmentByBackStack(this, new AuthAppLoginWebViewFragment(), bundle);
    }

    public void replaceWebViewLogin( Bundle bundle ) {
        FragmentHelper.initFragmentReplace(this, new AuthAppLoginWebViewFragment(), bundle);
    }

}
