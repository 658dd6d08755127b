// Stand-in for the login SDK's com.pridalio.android.paycoid.auth.PaycoIdConfig: read access to the
// configuration given to PaycoIdManager.init() (kept by SessionManager) and to the SDK's simple-login constants.
package com.pridalio.android.paycoid.auth;

import com.pridalio.android.paycoid.EnvType;
import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.PaycoIdExtraInfo;
import com.pridalio.android.paycoid.PaycoIdManager;
import com.pridalio.android.paycoid.PaycoIdManagerConfiguration;

public final class PaycoIdConfig {

    private PaycoIdConfig() {
    }

    private static PaycoIdManagerConfiguration configuration() {
        PaycoIdManagerConfiguration configuration = SessionManager.paycoIdManagerConfiguration;
        if (configuration == null) {
            throw new IllegalStateException(PaycoIdManager.ERROR_NOT_INIT);
        }
        return configuration;
    }

    public static boolean isDebugEnable() {
        PaycoIdManagerConfiguration configuration = SessionManager.paycoIdManagerConfiguration;
        return configuration != null && configuration.isDebug();
    }

    public static String getAppName() {
        return configuration().getAppName();
    }

    public static String getUiColor() {
        return configuration().getUiColor();
    }

    public static String getServiceProviderCode() {
        return configuration().getServiceProviderCode();
    }

    public static String getClientId() {
        return configuration().getClientId();
    }

    public static String getClientSecret() {
        return configuration().getClientSecret();
    }

    public static EnvType getEnvType() {
        return configuration().getEnvType();
    }

    public static LangType getLangType() {
        return configuration().getLangType();
    }

    public static PaycoIdExtraInfo getExtraInfo() {
        return configuration().getExtraInfo();
    }

    public static String getTermsParamValue() {
        return configuration().isServiceTerms() ? PaycoIdConstants.VALID : PaycoIdConstants.INVALID;
    }

    public static String getSimpleServiceProviderCode() {
        return PaycoIdConstants.SIMPLE_LOGIN_SERVICE_PROVIDER_CODE;
    }

    public static String getSimpleClientId() {
        return getEnvType() == EnvType.REAL ? PaycoIdConstants.SIMPLE_LOGIN_REAL_CLIENT_ID : PaycoIdConstants.SIMPLE_LOGIN_ALPHA_CLIENT_ID;
    }

    public static String getSimpleClientSecret() {
        return getEnvType() == EnvType.REAL ? PaycoIdConstants.SIMPLE_LOGIN_REAL_CLIENT_SECRET : PaycoIdConstants.SIMPLE_LOGIN_ALPHA_CLIENT_SECRET;
    }

    public static String getSimpleTermsParamValue() {
        return getTermsParamValue();
    }

    public static String getAuthRedirectUri() {
        return PaycoIdConstants.AUTH_REDIRECT_URI;
    }

    public static String getAuthAgreementRedirectUri() {
        return PaycoIdConstants.AUTH_AGREEMENT_REDIRECT_URI;
    }
}
