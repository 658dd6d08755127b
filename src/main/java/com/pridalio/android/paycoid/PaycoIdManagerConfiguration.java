package com.pridalio.android.paycoid;

import com.pridalio.android.paycoid.util.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * PaycoIdManager이 사용하는 설정값을 다루기 위한 객체{@link PaycoIdManagerConfiguration.PaycoIdManagerConfigurationBuilder}에서 만들어진다.
 *
 */
public class PaycoIdManagerConfiguration {

    /**
     * Formatted with the field name in brackets, e.g. a blank clientId gives "...Check [clientId]
     * field".
     */
    public final static String ERROR_WRONG_ARGUMENTS = "Wrong arguments were passed to PaycoIdManagerConfiguration:Check %1$s field";

    /**
     * App name.
     */
    public String appName = "PAYCO";
    /**
     * UI color.
     */
    public String uiColor = "#ffffff";
    /**
     * Payco service provider code.
     */
    public String serviceProviderCode = "";
    /**
     * Payco client id.
     */
    public String clientId = "";
    /**
     * Payco client secret.
     */
    public String clientSecret = "";
    /**
     * 약관 click 사용 여부.
     */
    public boolean serviceTerms = true;
    /**
     * 개발/디버그 여부.
     */
    public boolean debug = false;
    /**
     * Api 서버 분기 환경.
     */
    public EnvType envType = EnvType.ALPHA;
    /**
     * App state 체크 여부.
     */
    public boolean checkAppState = false;

    /**
     * 페이코 ID 추가 정보.
     */
    public PaycoIdExtraInfo extraInfo;

    /*
     * 페이코 ID 동시로그인 제한 ClientId 리스트
     */
    public List<String> limitMultiLoginClientIdList;

    /*
     * 언어 코드 정보
     */
    public LangType langType = LangType.KOREAN;

    /**
     * Only the builder can create instances; every field is copied from it, so the defaults
     * declared above are always overwritten by the builder's own defaults.
     */
    private PaycoIdManagerConfiguration(PaycoIdManagerConfigurationBuilder builder) {

        serviceProviderCode = builder.serviceProviderCode;
        clientId = builder.clientId;
        clientSecret = builder.clientSecret;
        serviceTerms = builder.serviceTerms;
        appName = builder.appName;
        // The builder has no setter for uiColor, so it holds the builder default unless that
        // public field is assigned directly.
        uiColor = builder.uiColor;
        debug = builder.debug;
        envType = builder.envType;
        checkAppState = builder.checkAppState;
        // The list and extra info are shared by reference with the builder, not copied.
        limitMultiLoginClientIdList = builder.limitMultiLoginClientIdList;
        langType = builder.langType;
        // PaycoIdManager.clearExtraInfo empties this object in place, while
        // PaycoIdManager.putExtraInfo swaps in a new one.
        extraInfo = builder.extraInfo;
    }

    /**
     * Service provider code getter.
     *
     * @return 서비스 프로바이더 코드
     */
    public String getServiceProviderCode() {
        return serviceProviderCode;
    }

    /**
     * Client id getter.
     *
     * @return client id
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Client secret getter.
     *
     * @return client secret
     */
    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * 서비스 약관 타입 getter.<br>
     *
     * @return 서비스 약관 동의 여부
     */
    public boolean isServiceTerms() {
        return serviceTerms;
    }

    /**
     * App name getter.<br>
     *
     * @return app name
     */
    public String getAppName() {
        return appName;
    }

    /**
     * UI color getter.<br>
     *
     * @return UI color
     */
    public String getUiColor() {
        return uiColor;
    }

    /**
     * Debug y/n getter.<br>
     *
     * @return debug y/n
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * Env type getter.<br>
     *
     * @return env type
     */
    public EnvType getEnvType() {
        return envType;
    }

    /**
     * Extra info getter.<br>
     *
     * @return extra info
     */
    public PaycoIdExtraInfo getExtraInfo() {
        return extraInfo;
    }

    /**
     * App state 체크 여부 getter.<br>
     * @return checkAppState
     */
    public boolean isCheckAppState() {
        return checkAppState;
    }

    /**
     * Limit multi login client id list getter.<br>
     * @return limitMultiLoginClientIdList
     */
    public List<String> getLimitMultiLoginClientIdList() {
        return limitMultiLoginClientIdList;
    }

    /**
     * Local setting getter.<br>
     * @return Lang type
     */
    public LangType getLangType() {
        return langType;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();

        str.append("[");
        str.append("serviceProviderCode=");
        str.append(serviceProviderCode);
        str.append("|");
        str.append("clientId=");
        str.append(clientId);
        str.append("|");
        str.append("clientSecret=");
        str.append(clientSecret);
        str.append("|");
        str.append("serviceTerms=");
        str.append(serviceTerms);
        str.append("|");
        str.append("appName=");
        str.append(appName);
        str.append("|");
        str.append("uiColor=");
        str.append(uiColor);
        str.append("|");
        str.append("envType=");
        // name() gives the constant name, e.g. ALPHA or KOREAN, not a server code.
        str.append(envType.name());
        str.append("|");
        str.append("debug=");
        str.append(String.valueOf(debug));
        str.append("|");
        str.append("langType=");
        str.append(langType.name());
        str.append("|");
        str.append("checkAppState=");
        str.append(String.valueOf(checkAppState));
        // Omitted for a null or empty list; a list of a and b prints as
        // limitMultiLoginClientIdList=[a, b].
        if(limitMultiLoginClientIdList!= null && limitMultiLoginClientIdList.size() > 0) {
            str.append("|");
            str.append("limitMultiLoginClientIdList=");
            str.append(Arrays.toString(limitMultiLoginClientIdList.toArray()));
        }

        str.append("]");
        return str.toString();
    }

    /**
     * configuration builder.<br>
     *
     */
    public static class PaycoIdManagerConfigurationBuilder {

        /**
         * App name.
         */
        public String appName = "PAYCO";
        /**
         * UI color. (Set valid hex string color (e.g. “#ffffff”)
         */
        public String uiColor = "#ffffff";
        /**
         * Payco service provider code.
         */
        public String serviceProviderCode = "";
        /**
         * Payco client id.
         */
        public String clientId = "";
        /**
         * Payco client secret.
         */
        public String clientSecret = "";
        /**
         * Service terms 사용여부.
         */
        public boolean serviceTerms = true;
        /**
         * 개발/디버그 여부.
         */
        public boolean debug = false;
        /**
         * Api 서버 분기 환경.
         */
        public EnvType envType = EnvType.ALPHA;
        /**
         * App state 체크 여부.
         */
        public boolean checkAppState = false;


        // 페이코 ID 동시로그인 제한 ClientId 리스트
        public List<String> limitMultiLoginClientIdList;
        /**
         * Extra information.
         */
        public PaycoIdExtraInfo extraInfo;

        /**
         * 사용자 Local setting
         */
        public LangType langType = LangType.KOREAN;

        /**
         * Builder defaults are app name PAYCO, color #ffffff, terms on, debug off, ALPHA
         * environment and KOREAN language. The three credential fields start empty and must be
         * set.
         */
        public PaycoIdManagerConfigurationBuilder() {
        }

        /**
         * 동시로그인 제한 ClientId 리스트를 등록하기 위한 함수.
         *
         * @param limitMultiLoginClientIdList
         */
        public PaycoIdManagerConfigurationBuilder setLimitMultiLoginClientIdList(List<String> limitMultiLoginClientIdList) {
            // Setters store the value as given and return this for chaining; the last call for a
            // field wins.
            this.limitMultiLoginClientIdList = limitMultiLoginClientIdList;
            return this;
        }

        /**
         * 서비스 프로바이더 코드를 등록하기 위한 함수.
         *
         * @param serviceProviderCode
         */
        public PaycoIdManagerConfigurationBuilder setServiceProviderCode(String serviceProviderCode) {
            this.serviceProviderCode = serviceProviderCode;
            return this;
        }

        /**
         * 클라이언트 아이디 정보를 등록하기 위한 함수.
         *
         * @param clientId
         */
        public PaycoIdManagerConfigurationBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * 클라이언트 시크릿 정보를 등록하기 위한 함수.
         *
         * @param clientSecret
         */
        public PaycoIdManagerConfigurationBuilder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        /**
         * 약관표시 정보를 등록하기 위한 함수.
         *
         * @param serviceTerms
         */
        public PaycoIdManagerConfigurationBuilder setServiceTerms(boolean serviceTerms) {
            this.serviceTerms = serviceTerms;
            return this;
        }

        /**
         * 앱 이름 정보를 등록하기 위한 함수.
         *
         * @param appName  app name
         */
        public PaycoIdManagerConfigurationBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * 개발/디버그 여부 설정을 위한 함수.
         *
         * @param debug debug
         */
        public PaycoIdManagerConfigurationBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Env type 설정을 위한 함수.
         *
         * @param envType env type
         */
        public PaycoIdManagerConfigurationBuilder setEnvType(EnvType envType) {
            // No null check; the default ALPHA applies only if this is never called.
            this.envType = envType;
            return this;
        }

        /**
         * App state 체크 여부 설정을 위한 함수.
         */
        public PaycoIdManagerConfigurationBuilder setCheckAppState(boolean checkAppState) {
            this.checkAppState = checkAppState;
            return this;
        }

        /**
         * Local setting 을 위한 API
         * @param langType
         * @return PaycoIdManagerConfigurationBuilder
         */
        public PaycoIdManagerConfigurationBuilder setLangType(LangType langType) {
            this.langType = langType;
            return this;
        }
        /**
         * 페이코 ID 추가 정보 등록.
         * @return builder
         */
        public PaycoIdManagerConfigurationBuilder setExtraInfo(PaycoIdExtraInfo extraInfo){
          // Stored by reference; the configuration built from this builder shares the same extra
          // info object.
          this.extraInfo = extraInfo;
          return this;
        }

        /**
         * PaycoIdManagerConfiguration 를 빌드하기 위한 함수.
         *
         * @return PaycoIdManagerConfiguration
         */
        public PaycoIdManagerConfiguration build() {
            // Validation runs on every build, including the rebuild in
            // PaycoIdManager.putExtraInfo.
            checkEmptyFields();

            // The builder is read once; later changes to it do not alter the built configuration,
            // except through the shared list and extra info.
            return new PaycoIdManagerConfiguration(this);
        }

        /**
         * Only the provider code, client id and secret are required. They are checked in that
         * order and the first blank one is reported; other fields are not validated, so nulls pass
         * through.
         */
        private void checkEmptyFields() {
            if (StringUtils.isBlank(serviceProviderCode)) {
                throw new IllegalArgumentException(String.format(ERROR_WRONG_ARGUMENTS, "[serviceProviderCode]"));
            }

            if (StringUtils.isBlank(clientId)) {
                throw new IllegalArgumentException(String.format(ERROR_WRONG_ARGUMENTS, "[clientId]"));
            }

            if (StringUtils.isBlank(clientSecret)) {
                throw new IllegalArgumentException(String.format(ERROR_WRONG_ARGUMENTS, "[clientSecret]"));
            }
        }
    }

}
