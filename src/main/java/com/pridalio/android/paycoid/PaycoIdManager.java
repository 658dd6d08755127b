package com.pridalio.android.paycoid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pridalio.android.paycoid.auth.PaycoIdInstance;
import com.pridalio.android.paycoid.auth.SessionManager;
import com.pridalio.android.paycoid.log.Logger;

/**
 * 페이코 ID 관리자.
 * <br>
 * 사용하기 전에 PaycoIdManagerConfiguration 과 함께 init 을 해야 한다.
 *
 */
public class PaycoIdManager {
    public static final String TAG = "PaycoIdManager";

    public static final String ERROR_NOT_INIT = "PaycoIdManager must be init with configuration before using";

    public static final String ERROR_INIT_CONFIG_WITH_NULL = "PaycoIdManager configuration can not be initialized with null";

    /**
     * Single shared instance, created lazily in getInstance.
     */
    public static volatile PaycoIdManager paycoIdManager;

    public PaycoIdManagerConfiguration paycoIdManagerConfiguration;

    public boolean mIsInitialized = false;

    public SessionManager sessionManager = new SessionManager();


    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    synchronized public static PaycoIdManager getInstance() {
        if (paycoIdManager == null) {
            paycoIdManager = new PaycoIdManager();
        }
        return paycoIdManager;
    }

    /**
     * Only the first configuration is kept; later calls ignore theirs but still re-run
     * PaycoIdInstance init and mark the manager initialized.
     */
    synchronized public void init(Context context, PaycoIdManagerConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException(ERROR_INIT_CONFIG_WITH_NULL);
        }

        if (paycoIdManagerConfiguration == null) {
            paycoIdManagerConfiguration = configuration;

            sessionManager.setPaycoIdManagerConfiguration(configuration);
        }

        PaycoIdInstance.getInstance().init(context);

        mIsInitialized = true;
    }

    /**
     * Calls that need the configuration throw IllegalStateException until init has stored one.
     */
    private void checkConfiguration() {
        if (paycoIdManagerConfiguration == null) {
            throw new IllegalStateException(ERROR_NOT_INIT);
        }
    }

    /**
     * Config 값 getter.
     *
     * @return {@link PaycoIdManagerConfiguration}
     */
    public PaycoIdManagerConfiguration getPaycoIdManagerConfiguration() {
        checkConfiguration();
        return paycoIdManagerConfiguration;
    }

    /**
     * 추가 정보를 포함하는 {@link PaycoIdManagerConfiguration} 에 추가 정보값을 clear setter.<br/>
     * 개별 데이터를 clear 하지 않고, 이전에 put 된 내역 전체를 한번에 clear 합니다.<br/>
     * 함수 호출 후 key, value 쌍을 추가할 경우 clear 되기 전에 추가된 항목은 모두 삭제되었으므로 주의해야 합니다.<br/>
     */
    synchronized public void clearExtraInfo() {
        checkConfiguration();
        if (paycoIdManagerConfiguration.getExtraInfo() != null) {
            // Clears the extra info object in place, so any holder of the same instance sees it
            // emptied; the configuration is then passed to the session manager again.
            paycoIdManagerConfiguration.getExtraInfo().clearExtraInfo();
            sessionManager.setPaycoIdManagerConfiguration(paycoIdManagerConfiguration);
        }
    }

    /**
     * 추가 정보를 포함하는 {@link PaycoIdManagerConfiguration} 에 추가 정보를 put.<br/>
     * 기존 PaycoIdManagerConfiguration 에 등록한적이 있는 Key, Value 추가정보 내역이 있으면 함께 적용되며,
     * 동일 Key name 인 경우에만 Value 가 overwrite 됩니다.<br/>
     * @param extraInfo extra info
     */
    synchronized public void putExtraInfo(PaycoIdExtraInfo extraInfo) {
        checkConfiguration();
        // Merges into a copy so the current configuration's extra info is left untouched; equal
        // keys take the new value, e.g. {a=1,b=2} plus {b=3,c=4} gives {a=1,b=3,c=4}.
        PaycoIdExtraInfo prepareExtraInfo = new PaycoIdExtraInfo(paycoIdManagerConfiguration.getExtraInfo());
        if(extraInfo.getExtraInfo()!= null){
          prepareExtraInfo.putExtraInfo(extraInfo.getExtraInfo());
        }

        // 기존 설정값을 유지한 채 합쳐진 추가 정보로 configuration 을 새로 만든다.
        paycoIdManagerConfiguration =
                new PaycoIdManagerConfiguration.PaycoIdManagerConfigurationBuilder()
                .setServiceProviderCode(paycoIdManagerConfiguration.getServiceProviderCode())
                .setClientId(paycoIdManagerConfiguration.getClientId())
                .setClientSecret(paycoIdManagerConfiguration.getClientSecret())
                .setServiceTerms(paycoIdManagerConfiguration.isServiceTerms())
                .setAppName(paycoIdManagerConfiguration.getAppName())
                .setEnvType(paycoIdManagerConfiguration.getEnvType())
                .setLangType(paycoIdManagerConfiguration.getLangType())
                .setLimitMultiLoginClientIdList(paycoIdManagerConfiguration.getLimitMultiLoginClientIdList())
                .setCheckAppState(paycoIdManagerConfiguration.isCheckAppState())
                .setDebug(paycoIdManagerConfiguration.isDebug())
                .setExtraInfo(prepareExtraInfo)
                .build();

        // build() re-runs the blank-field checks, which pass because the values come from a
        // configuration already built. The session manager must then receive the new object, or it
        // keeps the old extra info.
        sessionManager.setPaycoIdManagerConfiguration(paycoIdManagerConfiguration);

    }

    /**
     * 현재 사용중인 accessToken 을 반환.
     * @return accessToken
     */
    public String getAccessToken() {
        // This and getLoginId read straight from the session manager without checking that init
        // has run.
        return sessionManager.getAccessToken();
    }

    /**
     * 로그인 id 를 반환.
     * @return loginId
     */
    public String getLoginId(){
        return sessionManager.getLoginId();
    }

    /**
     * Payco Login 화면을 띄운다.
     *
     * @param activity      현재 activity
     * @param loginListener login listener
     */
    public void login(Activity activity, OnLoginListener loginListener) {
        // Uses the extra info of the current configuration, so values set by putExtraInfo apply
        // here and in join, findId and findPassword.
        checkConfiguration();
        sessionManager.login(activity, getPaycoIdManagerConfiguration().getExtraInfo(), loginListener);
    }
    /**
     * Payco Join 화면을 띄운다.
     *
     * @param activity      현재 activity
     * @param loginListener login listener
     */
    public void join(Activity activity, OnLoginListener loginListener) {
        checkConfiguration();
        sessionManager.join(activity, getPaycoIdManagerConfiguration().getExtraInfo(), loginListener);
    }

    /**
     * Payco ID 찾기 화면을 띄운다.
     *
     * @param activity      현재 activity
     * @param loginListener login listener
     */
    public void findId(Activity activity, OnLoginListener loginListener) {
        checkConfiguration();
        sessionManager.findId(activity, getPaycoIdManagerConfiguration().getExtraInfo(), loginListener);
    }

    /**
     * Payco PW 찾기 화면을 띄운다.
     *
     * @param activity      현재 activity
     * @param loginListener login listener
     */
    public void findPassword(Activity activity, OnLoginListener loginListener) {
        checkConfiguration();
        sessionManager.findPassword(activity, getPaycoIdManagerConfiguration().getExtraInfo(), loginListener);
    }

    /**
     * Payco Login 화면을 띄운다.
     *
     * @param activity      현재 activity
     * @param extraInfo extra info
     * @param loginListener login listener
     */
    @Deprecated
    public void login(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener loginListener) {
        // Passes the caller's extra info instead of the configured one; the same holds for the
        // other deprecated overloads.
        checkConfiguration();
        sessionManager.login(activity, extraInfo, loginListener);
    }

    /**
     * Payco Join 화면을 띄운다.
     *
     * @param activity 현재 activity
     * @param extraInfo extra info
     * @param loginListener login listener
     */
    @Deprecated
    public void join(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener loginListener) {
        checkConfiguration();
        sessionManager.join(activity, extraInfo, loginListener);
    }

    /**
     * Payco ID 찾기 화면을 띄운다.
     *
     * @param activity 현재 activity
     * @param extraInfo extra info
     * @param loginListener login listener
     */
    @Deprecated
    public void findId(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener loginListener) {
        checkConfiguration();
        sessionManager.findId(activity, extraInfo, loginListener);
    }

    /**
     * Payco PW 찾기 화면을 띄운다.
     *
     * @param activity 현재 activity
     * @param extraInfo extra info
     * @param loginListener login listener
     */
    @Deprecated
    public void findPassword(Activity activity, PaycoIdExtraInfo extraInfo, OnLoginListener loginListener) {
        checkConfiguration();
        sessionManager.findPassword(activity, extraInfo, loginListener);
    }

    /**
     * 로그아웃을 수행한다.
     *
     * @param logoutListener 로그아웃 리스너
     */
    public void logout(OnLogoutListener logoutListener) {
        checkConfiguration();
        sessionManager.logout(logoutListener);
    }

    /**
     * logout 화면 호출.
     *
     * @param activity 호출 activity.
     * @param logoutListener 로그아웃 화면 콜백 리스너.
     */
    public void viewLogout(Activity activity, OnViewLogoutListener logoutListener) {
        checkConfiguration();
        // Same as the three-argument form without a pre-logout listener.
        sessionManager.viewLogout(activity, logoutListener, null);
    }

    /**
     * logout 화면 호출.
     *
     * @param activity 호출 activity.
     * @param logoutListener 로그아웃 화면 콜백 리스너.
     * @param preLogoutListener Payco server logout 시도 시 콜백 리스너.
     */
    public void viewLogout(Activity activity, OnViewLogoutListener logoutListener, OnPreLogoutListener preLogoutListener) {
        checkConfiguration();
        sessionManager.viewLogout(activity, logoutListener, preLogoutListener);
    }

    /**
     * 간편결제용 로그아웃 함수 호출.
     *
     * @param logoutListener 로그아웃 리스너
     */
    public void logoutByEasy(OnLogoutListener logoutListener) {
        checkConfiguration();
        sessionManager.logoutByEasy(logoutListener);
    }

    /**
     * Member profile 정보를 얻기 위한 api 호출.
     *
     * @param memberProfileListener member profile 콜백 리스너.
     */
    public void getMemberProfile(String providerCode, OnMemberProfileListener memberProfileListener) {
        // The configuration check comes first, so an uninitialized manager throws even when the
        // listener is null.
        checkConfiguration();

        if (memberProfileListener == null) {
            return;
        }
        // The client id always comes from the stored configuration.
        sessionManager.getMemberProfile(paycoIdManagerConfiguration.getClientId(), providerCode, memberProfileListener);
    }

    /**
     * init 수행 여부를 반환.
     *
     */
    public synchronized boolean isInitialized(){
        return mIsInitialized;
    }

    /**
     * startActivityForResult 를 통해 받은 결과 데이터를 처리한다.
     *
     * @param activity activity.
     * @param requestCode request code.
     * @param resultCode result code.
     * @param data data.
     * @return true if data is post processed.
     */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // No configuration check here; any exception is logged and reported as handled by
        // returning true.
        try {
            return sessionManager.onActivityResult(activity, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger.e(TAG, "PaycoIdManager onActivityResult() error:" + e.getMessage(), e);
            return true; //에러 처리만 수행하되, UI 상 처리 여부는 return value로 판단.
        }

    }

}
