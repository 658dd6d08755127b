package com.pridalio.android.fidouaf.rp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pridalio.android.fidouaf.rp.auth.RpManager;
import com.pridalio.android.fidouaf.rp.auth.RpSilentManager;
import com.pridalio.android.fidouaf.rp.auth.ToastFidoUafInstance;
import com.pridalio.android.fidouaf.rp.storage.RpDbHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.ToastFidoUafUtils;

/**
 * FIDO 등록 및 인증을 수행하기 위한 클래스
 */
public class ToastFidoUafManager {

    /**
     * Facade over RpManager and RpSilentManager. All its state is static, so every instance shares
     * one configuration and one set of managers.
     */
    public static final String TAG = "ToastFidoUafManager";

    public static volatile ToastFidoUafManager toastFidoUafManager;
    /**
     * Set once, by the first successful init. checkConfiguration tests only whether this is
     * non-null.
     */
    public static ToastFidoUafManagerConfiguration toastFidoUafManagerConfiguration;

    // interface rp
    public static RpManager rpManager;
    /**
     * Stays null unless the first configuration passed to init enables silent mode.
     */
    public static RpSilentManager rpSilentManager;

    public static final String ERROR_INIT_CONFIG_WITH_NULL = "ToastFidoUafManager configuration can not be initialized with null";
    public static final String ERROR_NOT_INIT = "ToastFidoUafManager must be init with configuration before using";

    /**
     * Double-checked locking. The volatile read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from both constructing it.
     */
    public static ToastFidoUafManager getInstance() {

        if (ToastFidoUafManager.toastFidoUafManager == null) {
            synchronized (ToastFidoUafManager.class) {
                if (ToastFidoUafManager.toastFidoUafManager == null) {
                    ToastFidoUafManager.toastFidoUafManager = new ToastFidoUafManager();
                    // rpManager is created here, not in init, so it already exists when init hands
                    // it the configuration.
                    rpManager = new RpManager();
                }
            }
        }

        return toastFidoUafManager;
    }


    /**
     * ToastFidoUafManager 초기화
     *
     * @param context
     * @param toastFidoUafManagerConfiguration the configuration to initialise the library with
     */
    public synchronized void init(Context context, ToastFidoUafManagerConfiguration toastFidoUafManagerConfiguration) {

        // Null is rejected before any state changes, so a failed call leaves the manager
        // uninitialised.
        if (toastFidoUafManagerConfiguration == null) {
            throw new IllegalArgumentException(ERROR_INIT_CONFIG_WITH_NULL);
        }

        // Only the first non-null configuration is applied. Later calls keep the original settings
        // and only repeat the ToastFidoUafInstance init below.
        if (ToastFidoUafManager.toastFidoUafManagerConfiguration == null) {
            ToastFidoUafManager.toastFidoUafManagerConfiguration = toastFidoUafManagerConfiguration;

            ToastFidoUafConfig toastFidoUafConfig = ToastFidoUafConfig.getInstance();
            // The env type goes in as its enum name() string, so renaming an EnvType constant
            // changes the value passed here.
            toastFidoUafConfig.init(
                    context,
                    ToastFidoUafUtils.getEnvType(toastFidoUafManagerConfiguration.getEnvType().name()),
                    toastFidoUafManagerConfiguration.isDebug(),
                    toastFidoUafManagerConfiguration.getServiceCode(),
                    toastFidoUafManagerConfiguration.getClientId(),
                    toastFidoUafManagerConfiguration.getNavigationBarColor(),
                    toastFidoUafManagerConfiguration.isCheckAppState());

            rpManager.setToastFidoUafManagerConfiguration(toastFidoUafManagerConfiguration);

            // The silent manager is created only on this path, so silent mode cannot be turned on
            // by a later init call.
            if (toastFidoUafManagerConfiguration.isUseSilentMode()) {
                rpSilentManager = new RpSilentManager();
                rpSilentManager.setToastFidoUafManagerConfiguration(toastFidoUafManagerConfiguration);
            }

            // The table check runs once, together with the first configuration.
            new RpDbHelper(context).checkTable();
        }

        // This runs on every init call, even when the configuration was already set.
        ToastFidoUafInstance.getInstance().init(context);
    }


    /**
     * Throws IllegalStateException until init has stored a configuration. Every public operation
     * below calls it except invokeOnActivityResult.
     */
    private void checkConfiguration() {
        if (ToastFidoUafManager.toastFidoUafManagerConfiguration == null) {
            throw new IllegalStateException(ERROR_NOT_INIT);
        }
    }


    /**
     * 설정 정보를 반환
     *
     * @return Configuration
     */
    public ToastFidoUafManagerConfiguration getToastFidoUafManagerConfiguration() {
        checkConfiguration();
        return toastFidoUafManagerConfiguration;
    }

    /**
     * FIDO UI 사용 후 복귀했을 때 onActivityResult 결과를 전달하는 메소드
     *
     * @param activity    입력  현재 activity
     * @param requestCode 입력  onActivityResult(requestCode,resultCode,data) 메소드 인자로 전달
     * @param resultCode  입력  onActivityResult(requestCode,resultCode,data) 메소드 인자로 전달
     * @param data        입력  onActivityResult(requestCode,resultCode,data) 메소드 인자로 전달
     * @return boolean    출력  처리 결과 (오류 발생 시 true)
     */
    public boolean invokeOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Logger.d(TAG, "invokeOnActivityResult() requestCode=" + requestCode + "|resultCode=" + resultCode);
        // There is no configuration check here. Any Exception from rpManager is logged and
        // returned as true, which the doc treats as an error, instead of being thrown into the
        // caller's onActivityResult.
        try {
            return rpManager.invokeOnActivityResult(activity, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger.e(TAG, "ToastFidoUafManager invokeOnActivityResult() error:" + e.getMessage(), e);
            return true;
        }
    }


    /**
     * fido 등록여부 상태 체크 반환
     *
     * @param fidoUserId : 사용자를 식별할수 있는 사용자 ID
     * @return  출력( false: 등록안됨, true: 등록됨)
     */
    public boolean isRegistered(String fidoUserId) {
        checkConfiguration();
        return rpManager.isRegistered(fidoUserId);
    }

    /**
     * fido 등록 요청 (팝업 표시)
     *
     * @param activity            입력  ( 현재 activity)
     * @param toastFidoUafExtraInfo   입력  등록에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_REG_CERT_KEY, authDataValue);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void register(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener) {
        // The default overload always shows the popup.
        register(activity, toastFidoUafExtraInfo, listener, FidoPopupUiType.POPUP);
    }

    /**
     * fido 등록 요청
     *
     * @param activity            입력  ( 현재 activity)
     * @param toastFidoUafExtraInfo   입력  등록에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_REG_CERT_KEY, authDataValue);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     * @param disablePopup        입력 팝업 표시 여부 (true -> 팝업 표시 X , false -> 팝업 표시)
     */
    public void register(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener, boolean disablePopup) {
        // The configuration is checked here and again in the target overload. true maps to
        // DISABLE_POPUP and false to POPUP, never FRONT_SENSOR_POPUP.
        checkConfiguration();

        if(disablePopup){
            register(activity, toastFidoUafExtraInfo, listener, FidoPopupUiType.DISABLE_POPUP);
        }else{
            register(activity, toastFidoUafExtraInfo, listener, FidoPopupUiType.POPUP);
        }
    }

    /**
     * fido 등록 요청
     *
     * @param activity            입력  ( 현재 activity)
     * @param toastFidoUafExtraInfo   입력  등록에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_REG_CERT_KEY, authDataValue);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     * @param fidoPopupUiType     입력 FidoPopupView를 보여주는 타입을 설정
     * */
    public void register(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener, FidoPopupUiType fidoPopupUiType){
        checkConfiguration();
        // The popup type is forwarded to RpManager exactly as given.
        rpManager.register(activity, toastFidoUafExtraInfo, listener, fidoPopupUiType );
    }

    /**
     * fido 등록 해제 요청
     *
     * @param activity            입력  ( 현재 activity)
     * @param toastFidoUafExtraInfo   입력  해제에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_REG_CERT_KEY, deregAuthData);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void deregister(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener) {
        checkConfiguration();
        // The three deregister variants share a signature and differ only in which RpManager
        // method they call.
        rpManager.deregister(activity, toastFidoUafExtraInfo, listener);
    }

    /**
     * fido 등록정보 내부 삭제 요청
     *
     * @param activity            입력  ( 현재 activity)
     * @param toastFidoUafExtraInfo   입력  해제에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_REG_CERT_KEY, deregAuthData);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void deregisterByInternal(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener) {
        checkConfiguration();
        rpManager.deregisterByInternal(activity, toastFidoUafExtraInfo, listener);
    }

    /**
     * fido 등록정보 명시적 삭제 요청
     *
     * @param activity            입력  ( 현재 activity)
     * @param toastFidoUafExtraInfo   입력  해제에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_REG_CERT_KEY, deregAuthData);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void deregisterByExplicitly(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener) {
        checkConfiguration();
        rpManager.deregisterByExplicitly(activity, toastFidoUafExtraInfo, listener);
    }

    /**
     * fido 인증 요청 (팝업 표시)
     *
     * @param activity            입력  (현재 activity)
     * @param toastFidoUafExtraInfo   입력  인증에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_PAYMENT_KEY, payload);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void authenticate(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener) {
        // The default overload always shows the popup.
        authenticate(activity, toastFidoUafExtraInfo, listener, FidoPopupUiType.POPUP);
    }

    /**
     * fido 인증 요청
     *
     * @param activity            입력  (현재 activity)
     * @param toastFidoUafExtraInfo   입력  인증에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_PAYMENT_KEY, payload);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     * @param disablePopup        입력 팝업 표시 여부 (true -> 팝업 표시 X , false -> 팝업 표시)
     */
    public void authenticate(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener, boolean disablePopup) {
        // Same mapping as register: true gives DISABLE_POPUP, false gives POPUP.
        checkConfiguration();

        if(disablePopup){
            authenticate(activity, toastFidoUafExtraInfo, listener, FidoPopupUiType.DISABLE_POPUP);
        }else{
            authenticate(activity, toastFidoUafExtraInfo, listener, FidoPopupUiType.POPUP);
        }
    }

    /**
     * fido 인증 요청
     *
     * @param activity            입력  (현재 activity)
     * @param toastFidoUafExtraInfo   입력  인증에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_PAYMENT_KEY, payload);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     * @param fidoPopupUiType     입력 FidoPopupView를 보여주는 타입을 설정
     * */
    public void authenticate(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener, FidoPopupUiType fidoPopupUiType){
        checkConfiguration();
        rpManager.authenticate(activity, toastFidoUafExtraInfo, listener, fidoPopupUiType);
    }
    /**
     * 트랜잭션 확인 요청
     *
     * @param activity            입력  (현재 activity)
     * @param toastFidoUafExtraInfo   입력  요청에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_PAYMENT_KEY, payload);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void confirmTransaction(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener) {
        checkConfiguration();
        // Forwards to the RpManager method named comfirmTransaction, with the same argument order.
        rpManager.comfirmTransaction(activity, toastFidoUafExtraInfo, listener);
    }


    /**
     * discover 요청
     *
     * @param activity            입력 (현재 activity)
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void discover(Activity activity, ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnOperationListener listener) {
        // The extra info is forwarded too, although the doc above lists only activity and
        // listener.
        checkConfiguration();
        rpManager.discover(activity, toastFidoUafExtraInfo, listener);
    }


    /**
     * 지문 설정 화면 열기
     *
     * @param activity            입력  ( 현재 activity)
     */
    public void openSettingsFingerprint(Activity activity) {
        checkConfiguration();
        rpManager.openSettingsFingerprint(activity);
    }

    /**
     * fido silent 인증 요청
     *
     * @param activity            입력  (현재 activity)
     * @param toastFidoUafExtraInfo   입력  인증에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_PAYMENT_KEY, payload);
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void authenticateBySilent(Activity activity, final ToastFidoUafExtraInfo toastFidoUafExtraInfo, OnSilentOperationListener listener) {
        // Passes null for the ready-status callback, which the four-argument overload documents as
        // allowed.
        this.authenticateBySilent(activity, toastFidoUafExtraInfo, null, listener);
    }
    /**
     * fido silent 인증 요청
     *
     * @param activity            입력  (현재 activity)
     * @param toastFidoUafExtraInfo   입력  인증에 필요한 파라미터를 key, value 형태로 추가
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_USER_NAME, "userId1234");
     *                            param.getExtraInfo().put(ToastFidoUafExtraInfo.PARAM_PAYMENT_KEY, payload);
     * @param fidoReadyStatusCallback 입력 FIDO 준비 상태를 받아서 사용 (null 가능)
     * @param listener            입력 Success, Fail 인 경우 listener 에서 callback 된다.
     */
    public void authenticateBySilent(Activity activity, final ToastFidoUafExtraInfo toastFidoUafExtraInfo, final ToastFidoReadyStatus fidoReadyStatusCallback, OnSilentOperationListener listener) {
        checkConfiguration();
        // Relies on rpSilentManager, which exists only if the first configuration enabled silent
        // mode. The same holds for the three silent methods below.
        rpSilentManager.authenticate(activity, toastFidoUafExtraInfo, fidoReadyStatusCallback, listener);
    }


    /**
     * Resets silent verification state for the given activity. It requires init and silent mode
     * like the other silent calls.
     */
    public void resetAuthenticateBySilent(Activity activity) {
        checkConfiguration();
        rpSilentManager.resetVerification(activity);
    }

    /**
     * silent 인증 검증을 시작하는 메소드
     *
     * @param activity 입력 (현재 activity)
     */
    public void startAuthenticateBySilent(Activity activity) {
        checkConfiguration();
        // Starting and stopping are separate calls on rpSilentManager. This method only begins
        // verification.
        rpSilentManager.startVerification(activity);
    }

    /**
     * silent 인증 검증을 종료하는 메소드
     *
     * @param activity 입력 (현재 activity)
     */
    public void stopAuthenticateBySilent(Activity activity) {
        checkConfiguration();
        // The counterpart to startAuthenticateBySilent, with the same init and silent-mode
        // requirement.
        rpSilentManager.stopVerification(activity);
    }

}
