/*
 * Collects the SDK's start-up settings: service code, client id, debug logging flag, environment
 * type, navigation bar color, a foreground-state check flag and a silent-mode flag. Values are
 * gathered on the nested Builder through chained setters, each returning the same builder, and
 * build() checks the service code before the private constructor copies every builder field
 * across. Both classes expose public mutable fields, so getters and direct field access read the
 * same state. toString joins all seven values with "|" inside square brackets.
 */
package com.pridalio.android.fidouaf.rp;

import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

/**
 * 초기 환경에 필요한 설정사항들을 모아두는 설정클래스.
 */
public class ToastFidoUafManagerConfiguration {

    /**
     * %1$s receives the offending field name, so checkEmptyFields yields "...Check [serviceCode]
     * field".
     */
    public static final String ERROR_WRONG_ARGUMENTS = "Wrong arguments were passed to ToastFidoUafManagerConfiguration:Check %1$s field";

    /**
     * Private so instances come only from Builder.build(), which means the serviceCode check
     * always runs first; each of the seven builder values is copied as it stands.
     */
    private ToastFidoUafManagerConfiguration(Builder builder) {
        serviceCode = builder.serviceCode;
        clientId = builder.clientId;
        debug = builder.debug;
        envType = builder.envType;
        navigationBarColor = builder.navigationBarColor;
        checkAppState = builder.checkAppState;
        useSilentMode = builder.useSilentMode;
    }

    // UI 액티비티를 실행 가능하도록 Foreground App 중인지 체크하는지 여부
    public boolean checkAppState = false;

    // UI없이 Fido작업 수행시 처리결과 액티비티 호출여부
    public boolean useSilentMode = false;

    /**
     * Starts empty, but a built instance never holds a blank serviceCode because build() rejects
     * it; clientId has no such check and can stay empty.
     */
    public String serviceCode = "";
    public String clientId = "";

    public String getServiceCode() {
        return serviceCode;
    }

    public String getClientId() {
        return clientId;
    }

    /** 개발단계에서의 로깅여부 */
    public boolean debug = false;

    public boolean isDebug() {
        return debug;
    }

    /** 환경구성 타입 */
    public EnvType envType = EnvType.ALPHA;

    public EnvType getEnvType() {
        return this.envType;
    }

    /** navigationBar 색상 값 */
    public String navigationBarColor = "";

    public String getNavigationBarColor() {
        return navigationBarColor;
    }

    public boolean isCheckAppState() {
        return checkAppState;
    }

    public boolean isUseSilentMode() {
        return useSilentMode;
    }

    @Override
    public String toString() {
        // envType.name() throws NullPointerException if setEnvType(null) was used, since the
        // builder does not check envType.
        return "["
                + "serviceCode=" + serviceCode + "|"
                + "clientId=" + clientId + "|"
                + "TOAST_FIDO_UAF_ENV_TYPE=" + envType.name() + "|"
                + "debug=" + String.valueOf(debug) + "|"
                + "navigationBarColor=" + navigationBarColor + "|"
                + "checkAppState=" + String.valueOf(checkAppState) + "|"
                + "useSilentMode=" + String.valueOf(useSilentMode)
                + "]";
    }

    /**
     * Fields start at the same defaults as the configuration. Setters may be called in any order
     * and more than once, and the last value wins.
     */
    public static class Builder {
        public String serviceCode = "";
        public String clientId = "";
        public boolean debug = false;
        public EnvType envType = EnvType.ALPHA;
        public String navigationBarColor = "";
        public boolean checkAppState = false;
        public boolean useSilentMode = false;

        public Builder() {
        }

        /** 서비스서버 코드값 설정 */
        public Builder setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
            return this;
        }

        /** clientId 설정 */
        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /** 디버그 설정 */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** TOAST FIDO UAF SDK 도입할 환경을 설정 */
        public Builder setEnvType(EnvType envType) {
            this.envType = envType;
            return this;
        }

        /** navigationBar 색상 값 설정 */
        public Builder setNavigationBarColor(String navigationBarColor) {
            this.navigationBarColor = navigationBarColor;
            return this;
        }

        /** 백그라운드 액티비티 여부 체크 */
        public Builder setCheckAppState(boolean checkAppState) {
            this.checkAppState = checkAppState;
            return this;
        }

        /** UI없이 Fido작업 수행 설정 */
        public Builder setUseSilentMode(boolean useSilentMode) {
            this.useSilentMode = useSilentMode;
            return this;
        }

        /**
         * Validation runs before construction, so a blank service code throws
         * IllegalArgumentException and no configuration object is created.
         */
        public ToastFidoUafManagerConfiguration build() {
            checkEmptyFields();
            return new ToastFidoUafManagerConfiguration(this);
        }

        /**
         * Only serviceCode is checked here; a blank clientId or navigationBarColor still builds.
         */
        private void checkEmptyFields() {
            if(StringUtils.isBlank(serviceCode)){
                throw new IllegalArgumentException(String.format(ERROR_WRONG_ARGUMENTS, "[serviceCode]"));
            }
        }

    }

}
