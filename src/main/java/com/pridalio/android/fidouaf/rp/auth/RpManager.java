/*
 * Runs FIDO UAF registration, authentication, transaction confirmation, deregistration and
 * discovery against an RP server from an Android activity, and reports each outcome to an
 * OnOperationListener. Each operation entry point first calls clean(), then checks its parameters
 * and, where it applies, the device's fingerprint enrollment, and then a do* method posts a
 * GetUafRequest through RpAuthApi. On a successful server reply, callFidoUafClient launches the
 * FIDO UAF client for a result keyed by an AuthCallbackRequestCodeOffset request code. The host
 * activity must pass that result to invokeOnActivityResult, which hands it to a doPostActionsBy*
 * handler. For registration and authentication that handler returns the signed UAF response to the
 * server before calling doPostActions or doPostActionsByCancel. Per-operation data lives in static
 * fields, so only one operation's data is held at a time, and clean() wipes it both when an
 * operation starts and after it reports.
 */
package com.pridalio.android.fidouaf.rp.auth;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.rp.FidoPopupUiType;
import com.pridalio.android.fidouaf.rp.OnOperationListener;
import com.pridalio.android.fidouaf.rp.ToastFidoUafError;
import com.pridalio.android.fidouaf.rp.ToastFidoUafExtraInfo;
import com.pridalio.android.fidouaf.rp.ToastFidoUafExtraResult;
import com.pridalio.android.fidouaf.rp.ToastFidoUafManagerConfiguration;
import com.pridalio.android.fidouaf.rp.storage.RpDataInfo;
import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintAuthDialogUiType;
import com.pridalio.android.fidouaf.uaf.common.api.RpAuthApi;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Operation;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.GetUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.ReturnUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.SendUafResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.AuthenticationPostData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.CustomToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RegistrationPostData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpContext;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpRespResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.TransactionExtension;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.DeviceInfoUtils;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * RpManager Class.
 *
 */
public class RpManager {
    public static final String TAG = RpManager.class.getSimpleName();
    /**
     * Static, so every RpManager instance shares it. The operation entry points set it right after
     * clean(), and clean() sets it back to null. The network-failure branches of the server
     * callbacks read this field rather than their own activity argument, so it must still be set
     * when those callbacks run.
     */
    public static Activity callingActivity;
    /**
     * Holds the listener of the running operation. doPostActions and doPostActionsByCancel
     * dereference onOperationListener, so an entry point must assign it before any path can reach
     * them. Unlike the request data below, this field belongs to the instance and is not static.
     */
    public SessionStatusCallback sessionStatusCallback = new SessionStatusCallback();
    /**
     * Static, so a configuration set through one instance replaces it for every instance.
     */
    public static ToastFidoUafManagerConfiguration toastFidoUafManagerConfiguration;

    // Operation request data info
    public static RpManagerHelper.OpType opType;
    /**
     * authenticate and comfirmTransaction store the registered key id here before the server call
     * starts. The request callback passes it to RpManagerHelper.getAuthAdditionalData, and clean()
     * has emptied it by then unless it is set again.
     */
    public static String keyId = "";
    /**
     * The UAF request text from the last successful REG, AUTH or TC server reply. It is kept so
     * that a check-policy result can resend the same request to the client.
     */
    public static String requestMessage = "";
    /**
     * -1 means no server result. It is set from the registration response header just before
     * notifyUafResult runs. It is then reported as the failure code when the completion-status
     * result comes back through invokeOnActivityResult.
     */
    public static int serverResultCode = -1;
    /**
     * Only deregister sets it. doPostActionsByDeregister uses it to know whose local auth data to
     * clear once the client reports RESULT_OK.
     */
    public static String userName = "";

    /**
     * Set FIDO Configuration.
     *
     * @param toastFidoUafManagerConfiguration toastFidoUafManagerConfiguration
     */
    public void setToastFidoUafManagerConfiguration(ToastFidoUafManagerConfiguration toastFidoUafManagerConfiguration) {
        RpManager.toastFidoUafManagerConfiguration = toastFidoUafManagerConfiguration;
    }


    /**
     * Get Activity.
     *
     * @return Activity
     */
    public static Activity getCallingActivity() {
        // Returns null between operations, because doPostActions and doPostActionsByCancel call
        // clean() after reporting.
        return callingActivity;
    }

    /**
     * Check base parameters.
     *
     * @param activity activity
     * @param callback OnOperationListener
     */
    private void initCheckParams(Activity activity, OnOperationListener callback) {
        // 인자값 체크
        if (callback == null) {
            // Each check only logs and returns from this helper. It throws nothing and gives the
            // caller no status, so the entry point runs on whatever the checks found.
            Logger.e(TAG, "OnOperationListener can't be null.");
            return;
        }

        // 인자값 체크
        if (activity == null) {
            Logger.e(TAG, "You must initialize the ToastFidoUafManager instance with you current Activity");
            return;
        }
    }

    /**
     * Clear.
     */
    private void clean() {
        // Also drops the activity reference, which cleanRequestData leaves alone. Running it after
        // each report keeps a finished operation's activity and request data out of the next one.
        callingActivity = null;
        cleanRequestData();
    }

    /**
     * Clear for registration.
     */
    private void cleanRequestData() {
        // Puts every per-operation static back to its starting value. doPostActionsByCheckPolicy
        // calls this on its own after relaunching the client, so callingActivity and the listener
        // survive for the result of the relaunched operation.
        requestMessage = "";
        opType = null;
        userName = "";
        keyId = "";
        serverResultCode = -1;
    }

    /**
     * Return the registration status of the passed parameter username.
     *
     * @param userName UserName
     * @return Registration status
     */
    public boolean isRegistered(String userName) {
        // Returns true only when ToastFidoUafInstance reports the RpDataInfo stored for this user
        // name as registered. authenticate and comfirmTransaction use the same check before they
        // contact the server.
        RpDataInfo rpDataInfo = ToastFidoUafInstance.getInstance().getAuthData(userName);
        if (ToastFidoUafInstance.getInstance().isRegistered(rpDataInfo)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This method is used to register as FIDO user in RP Server.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     */
    public void register(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback) {
        // Uses the POPUP fingerprint dialog type when the caller names none.
        register(activity, prms, callback, FidoPopupUiType.POPUP);
    }

    /**
     * This method is used to register as FIDO user in RP Server.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     * @param type     FIDO Popup UI Type popup and disable_popup and notification
     */
    public void register(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback, FidoPopupUiType type) {
        // clean() runs before the new activity and listener are stored, so no value from an
        // earlier operation can mix with this one.
        clean();
        callingActivity = activity;
        initCheckParams(activity, callback);
        sessionStatusCallback.onOperationListener = callback;

        // Turns the caller's extra info into RpParams. The user name and purpose are required. An
        // access token and a registration cert key are optional, and doRegister adds each one to
        // the RP context only when it is present.
        RpParams rpParams = RpManagerHelper.getRpParams(prms);

        // RP Parameter Check
        if (StringUtils.isBlank(rpParams.getUserName())) {
            Logger.e(TAG, "RP userName parameter can't be null.");
            callback.onFail(new ToastFidoUafError(Errors.ERROR_NO_INPUT));
            return;
        }

        if (StringUtils.isBlank(rpParams.getPurpose())) {
            Logger.e(TAG, "RP purpose parameter can't be null.");
            callback.onFail(new ToastFidoUafError(Errors.ERROR_NO_INPUT));
            return;
        }

        // Check to fingerprint registration status on device
        if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
            // You do not have a fingerprint enrolled on the device.
            callback.onFail(new ToastFidoUafError(Errors.ERROR_FINGERPRINT_NO_ENROLLED));
            // Status 0 means no fingerprint is enrolled, and -9999 means the status check itself
            // failed. Any other value lets registration continue to doRegister. The status is
            // queried a second time for the -9999 comparison, so that path makes two queries.
            return;
        } else if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
            // The enrollment status check failed
            Logger.e(TAG, "AuthenticatorRpHelper.hasEnrolledFingerprints Exception");
            // A failed enrollment check is reported as the generic ERROR, not as missing
            // enrollment.
            callback.onFail(new ToastFidoUafError(Errors.ERROR));
            return;
        }

        // Proceed with RP Registration
        doRegister(activity, rpParams, type);
    }

    /**
     * Deregister Fido UAF.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     */
    public void deregister(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback) {
        // Same setup as register: reset, then store the activity and listener, before any check
        // can fail through the callback.
        clean();
        callingActivity = activity;
        initCheckParams(activity, callback);
        sessionStatusCallback.onOperationListener = callback;

        RpParams rpParams = RpManagerHelper.getRpParams(prms);

        // RP Parameter Check
        if (StringUtils.isBlank(rpParams.getUserName())) {
            Logger.e(TAG, "RP userName parameter can't be null.");
            callback.onFail(new ToastFidoUafError(Errors.ERROR_NO_INPUT));
            return;
        }

        if (StringUtils.isBlank(rpParams.getPurpose())) {
            Logger.e(TAG, "RP purpose parameter can't be null.");
            callback.onFail(new ToastFidoUafError(Errors.ERROR_NO_INPUT));
            return;
        }

        // Check to fingerprint registration status on device
        if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
            // You do not have a fingerprint enrolled on the device.
            RpDataInfo rpDataInfo = ToastFidoUafInstance.getInstance().getAuthData(rpParams.getUserName());
            // With no fingerprint enrolled, the server is not contacted. A key registered locally
            // is removed from the authenticator and its stored auth data cleared, and the listener
            // still gets ERROR_FINGERPRINT_NO_ENROLLED rather than onComplete.
            if (ToastFidoUafInstance.getInstance().isRegistered(rpDataInfo)) {
                // Deregister only FIDO device
                AuthenticatorRpHelper.deregisterByInternal(activity, rpDataInfo.getUserName(), rpDataInfo.getKeyId());
                ToastFidoUafInstance.getInstance().clearAuthData(rpDataInfo.getUserName());
            }
            callback.onFail(new ToastFidoUafError(Errors.ERROR_FINGERPRINT_NO_ENROLLED));
            return;
        } else if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
            // The enrollment status check failed
            Logger.e(TAG, "AuthenticatorRpHelper.hasEnrolledFingerprints Exception");
            callback.onFail(new ToastFidoUafError(Errors.ERROR));
            return;
        }

        // Proceed with RP Deregister
        userName = rpParams.getUserName();
        // userName is stored just before the server call. doPostActionsByDeregister runs after the
        // client returns RESULT_OK and clears auth data by this static value.
        doDeregister(activity, rpParams);
    }

    /**
     * Deregister only FIDO as device Settings fingerprint.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     */
    public void deregisterByInternal(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback) {
        // Unlike the other entry points, it stores neither the activity nor the session listener.
        // Results go straight to the callback argument, and doPostActions is never used.
        clean();

        RpParams rpParams = RpManagerHelper.getRpParams(prms);

        // RP Parameter Check
        if (StringUtils.isBlank(rpParams.getUserName())) {
            Logger.e(TAG, "RP userName parameter can't be null.");
            // A blank user name or purpose ends here with only a log line, and the callback is not
            // invoked.
            return;
        }

        if (StringUtils.isBlank(rpParams.getPurpose())) {
            Logger.e(TAG, "RP purpose parameter can't be null.");
            return;
        }

        RpDataInfo rpDataInfo = ToastFidoUafInstance.getInstance().getAuthData(rpParams.getUserName());
        // Only local state changes here: the stored auth data is cleared, then the authenticator
        // key is removed. The RP server is never called, and onComplete follows whether or not
        // anything was registered.
        if (ToastFidoUafInstance.getInstance().isRegistered(rpDataInfo)) {
            // Deregister only FIDO device
            ToastFidoUafInstance.getInstance().clearAuthData(rpDataInfo.getUserName());
            AuthenticatorRpHelper.deregisterByInternal(activity, rpDataInfo.getUserName(), rpDataInfo.getKeyId());
        }
        callback.onComplete(new ToastFidoUafExtraResult());
    }

    /**
     * Deregister only FIDO as server api.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     */
    public void deregisterByExplicitly(final Activity activity, ToastFidoUafExtraInfo prms, final OnOperationListener callback) {
        // Also leaves callingActivity and the session listener unset. The final callbacks use the
        // captured activity and callback arguments, which is why they are declared final.
        clean();

        final RpParams rpParams = RpManagerHelper.getRpParams(prms);

        // RP Parameter Check
        if (StringUtils.isBlank(rpParams.getUserName())) {
            Logger.e(TAG, "RP userName parameter can't be null.");
            return;
        }

        if (StringUtils.isBlank(rpParams.getPurpose())) {
            Logger.e(TAG, "RP purpose parameter can't be null.");
            return;
        }

        // Proceed with RP Deregister
        doDeregisterByApi(activity, rpParams, new OnRpServerResponseListener() {
            @Override
            public void onSuccess(String responseJson) {
                // doDeregisterByApi calls onSuccess whatever the server answered. So the local
                // auth data and authenticator key are removed, and onComplete is sent, even when
                // the server call failed.
                RpDataInfo rpDataInfo = ToastFidoUafInstance.getInstance().getAuthData(rpParams.getUserName());
                if (ToastFidoUafInstance.getInstance().isRegistered(rpDataInfo)) {
                    // Deregister only FIDO device
                    ToastFidoUafInstance.getInstance().clearAuthData(rpDataInfo.getUserName());
                    AuthenticatorRpHelper.deregisterByInternal(activity, rpDataInfo.getUserName(), rpDataInfo.getKeyId());
                }
                callback.onComplete(new ToastFidoUafExtraResult());
            }

            // doDeregisterByApi contains no call to onFail, so this branch is not reached from it.
            @Override
            public void onFail() {
                // Fail to api with client
            }
        });
    }

    /**
     * This method is used to authenticate as FIDO user in RP Server.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     */
    public void authenticate(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback) {
        // Uses the POPUP fingerprint dialog type when the caller names none.
        authenticate(activity, prms, callback, FidoPopupUiType.POPUP);
    }

    /**
     * This method is used to authenticate as FIDO user in RP Server.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     * @param type     FIDO Popup UI Type popup and disable_popup and notification
     */
    public void authenticate(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback,
                             FidoPopupUiType type) {
        clean();
        callingActivity = activity;
        initCheckParams(activity, callback);
        sessionStatusCallback.onOperationListener = callback;

        RpParams rpParams = RpManagerHelper.getRpParams(prms);

        // RP Parameter Check
        if (StringUtils.isBlank(rpParams.getUserName())) {
            // A blank user name is reported as ERROR_NO_INPUT, the same as a blank purpose.
            Logger.e(TAG, "You are not registered in before calling authenticate() method");
            callback.onFail(new ToastFidoUafError(Errors.ERROR_NO_INPUT));
            return;
        }

        if (StringUtils.isBlank(rpParams.getPurpose())) {
            Logger.e(TAG, "RP purpose parameter can't be null.");
            callback.onFail(new ToastFidoUafError(Errors.ERROR_NO_INPUT));
            return;
        }

        // FIDO info check
        RpDataInfo rpDataInfo = ToastFidoUafInstance.getInstance().getAuthData(rpParams.getUserName());
        // Authentication needs a key registered locally. Without one it fails with
        // ERROR_FIDO_DB_NO_ENROLLED before it looks at the fingerprint state or calls the server.
        if (!ToastFidoUafInstance.getInstance().isRegistered(rpDataInfo)) {
            Logger.e(TAG, "You are not registered in before calling authenticate() method");
            callback.onFail(new ToastFidoUafError(Errors.ERROR_FIDO_DB_NO_ENROLLED));
            return;
        }

        // Check to fingerprint registration status on device
        if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
            // You do not have a fingerprint enrolled on the device.
            AuthenticatorRpHelper.deregisterByInternal(activity, rpDataInfo.getUserName(), rpDataInfo.getKeyId());
            // A registration whose fingerprints were removed from the device is dropped locally.
            // The authenticator key is deregistered and then the stored data cleared, before the
            // call fails with ERROR_FINGERPRINT_NO_ENROLLED.
            ToastFidoUafInstance.getInstance().clearAuthData(rpDataInfo.getUserName());
            callback.onFail(new ToastFidoUafError(Errors.ERROR_FINGERPRINT_NO_ENROLLED));
            return;
        } else if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
            // The enrollment status check failed
            Logger.e(TAG, "AuthenticatorRpHelper.hasEnrolledFingerprints Exception");
            callback.onFail(new ToastFidoUafError(Errors.ERROR));
            return;
        }

        // Proceed with Authenticate
        keyId = rpDataInfo.getKeyId();
        // keyId is set just before this call because the AUTH request callback passes it to
        // getAuthAdditionalData. clean() at the top of this method had reset it to the empty
        // string.
        doAuthenticate(activity, rpParams, type);
    }

    /**
     * Sends a transaction confirmation FIDO message by including a specific transaction content in RP Server.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     */
    public void comfirmTransaction(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback) {
        // Unlike authenticate, every parameter and registration check below returns with only a
        // log line and no callback. Only the two fingerprint checks report through onFail.
        clean();
        callingActivity = activity;
        initCheckParams(activity, callback);
        sessionStatusCallback.onOperationListener = callback;

        RpParams rpParams = RpManagerHelper.getRpParams(prms);

        // RP Parameter Check
        if (StringUtils.isBlank(rpParams.getUserName())) {
            Logger.e(TAG, "You are not registered in before calling comfirmTransaction() method");
            return;
        }

        if (StringUtils.isBlank(rpParams.getPurpose())) {
            Logger.e(TAG, "RP purpose parameter can't be null.");
            return;
        }

        // tc is the transaction text. getTransactionContent wraps it, and doConfirmTransaction
        // sends it as the TRANSACTION extension, so a blank value stops the operation here.
        if (StringUtils.isBlank(rpParams.getTc())) {
            Logger.e(TAG, "RP tc parameter can't be null.");
            return;
        }

        // transaction content Check
        TransactionExtension tcObject = getTransactionContent(rpParams.getTc());
        if (tcObject == null) {
            Logger.e(TAG, "transaction content can't be null.");
            return;
        }

        // FIDO info check
        RpDataInfo rpDataInfo = ToastFidoUafInstance.getInstance().getAuthData(rpParams.getUserName());
        if (!ToastFidoUafInstance.getInstance().isRegistered(rpDataInfo)) {
            Logger.e(TAG, "You are not registered in before calling comfirmTransaction() method");
            return;
        }

        // Check to fingerprint registration status on device
        if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
            // You do not have a fingerprint enrolled on the device.
            AuthenticatorRpHelper.deregisterByInternal(activity, rpDataInfo.getUserName(), rpDataInfo.getKeyId());
            // Same local cleanup as authenticate when no fingerprint is enrolled: the key is
            // deregistered, the stored data cleared, and ERROR_FINGERPRINT_NO_ENROLLED reported.
            ToastFidoUafInstance.getInstance().clearAuthData(rpDataInfo.getUserName());
            callback.onFail(new ToastFidoUafError(Errors.ERROR_FINGERPRINT_NO_ENROLLED));
            return;
        } else if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
            // The enrollment status check failed
            Logger.e(TAG, "AuthenticatorRpHelper.hasEnrolledFingerprints Exception");
            callback.onFail(new ToastFidoUafError(Errors.ERROR));
            return;
        }

        // Proceed with Confirm Transaction
        keyId = rpDataInfo.getKeyId();
        // keyId feeds getAuthAdditionalData in the TC request callback, as it does in
        // authenticate.
        doConfirmTransaction(activity, rpParams, tcObject);
    }

    /**
     * Discover.
     *
     * @param activity activity
     * @param prms     RP Parameters
     * @param callback OnOperationListener
     */
    public void discover(Activity activity, ToastFidoUafExtraInfo prms, OnOperationListener callback) {
        clean();
        callingActivity = activity;
        // Discovery skips the RP parameter and fingerprint checks and goes straight to the client
        // without a server call. Its RESULT_OK returns under CLIENT_DISCOVER.
        initCheckParams(activity, callback);
        sessionStatusCallback.onOperationListener = callback;

        // Proceed with discover
        doDiscover(activity);
    }

    /**
     * Open security and location fingerprint.
     *
     * @param activity activity
     */
    public void openSettingsFingerprint(Activity activity) {
        // Hands off to AuthenticatorRpHelper to open the device's fingerprint settings. It does
        // not touch the operation state.
        AuthenticatorRpHelper.goSettingsFringerprints(activity);
    }

    /**
     * Call Intent for checkPolicy.
     *
     * @param activity activity
     * @param facetId  facetId
     */
    private void doCheckPolicy(Activity activity, String facetId) {
        // Sends the facet id in the message slot with no description and a server result of -1. A
        // RESULT_OK comes back as CLIENT_CHECK_POLICY and is handled by
        // doPostActionsByCheckPolicy, which replays the stored request.
        ClientHelper.callFidoUafClient(activity, facetId, "", UafIntentType.CHECK_POLICY, AuthCallbackRequestCodeOffset.CLIENT_CHECK_POLICY.toRequestCode(), (short) -1);
    }

    /**
     * Call Intent for discover.
     *
     * @param activity activity
     */
    private void doDiscover(Activity activity) {
        // Calls ClientHelper directly instead of callFidoUafClient, so the popup type and
        // FingerprintAuthDialogUiType are left as they are.
        ClientHelper.callFidoUafClient(activity, "", "", UafIntentType.DISCOVER, AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode(), (short) -1);
    }

    /**
     * RP Server Request API for RP Server registration.
     *
     * @param activity activity
     * @param rpParams RP Parameters
     * @param authType FIDO Popup Ui Type popup and disable_popup and notification
     */
    private void doRegister(final Activity activity, final RpParams rpParams, final FidoPopupUiType authType) {
        // Logs the facet id that the RP context below also carries.
        Logger.i(TAG, "=====facetId:" + IDHelper.getFacetId(activity));

        RpContext.Builder rpContextBuilder = RpContext.newBuilder();
        // The RP context names the app facet, the purpose, the user, the configured service code
        // and the device id. The server request is built around its JSON form.
        rpContextBuilder.setFacetId(IDHelper.getFacetId(activity))
                .setPurposeCode(rpParams.getPurpose())
                .setUserName(rpParams.getUserName())
                .setServiceCode(ToastFidoUafConfig.getInstance().getServiceCode())
                .setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
        // An OAuth2 CustomToken is attached only when RpManagerHelper finds an access token in the
        // params. It is paired with the client id from ToastFidoUafConfig.
        if (RpManagerHelper.isExistAccessToken(rpParams)) {
            // In RP Auth, Ouath AccessToken exists
            CustomToken customToken = CustomToken.newBuilder()
                    .setTokenType(TokenType.OAUTH2)
                    .setClientId(ToastFidoUafConfig.getInstance().getClientId())
                    .setAccessToken(rpParams.getAccessToken())
                    .build();
            rpContextBuilder.setCustomToken(customToken);
        }

        // A non-blank registration cert key travels as a REG_CERT_KEY extension. Its data is the
        // key string's platform-default-charset bytes passed through
        // Base64UrlEncoding.encodeByNoPadding.
        if (isExistRegCertKey(rpParams)) {
            // In RP Auth, RegCertKey exists
            List<Extension> exts = new ArrayList<Extension>();
            // RegCertKey
            Extension extensionRegCertKey = Extension.newBuilder(
                        "REG_CERT_KEY",
                        Base64UrlEncoding.encodeByNoPadding(rpParams.getRegCertKey().getBytes()),
                        false)
                    .build();
            exts.add(extensionRegCertKey);
            rpContextBuilder.setExtensions(exts);
        }

        final RpContext rpContext = rpContextBuilder.build();

        // For FIDO Server Call
        final GetUafRequest getUafRequest = GetUafRequest.newBuilder()
                .setOperation(Operation.REG)
                .setContext(rpContext.toJson())
                .build();

        // Step one of registration asks the RP server for a UAF registration request. The reply
        // arrives later, in the callback below, and not on this call's return.
        RpAuthApi.callRegRequest(getUafRequest.toJson(), new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
                try {
                    Logger.d(TAG, "RpAuthApi.callRegRequest() response|" + response);
                    // Any exception from parsing, from a missing header or from validate() lands
                    // in the catch. The catch reports registration failure with code -1.
                    RpReqResponse rpReqResponse = (RpReqResponse) GsonHelper.fromJson(response, (Type) RpReqResponse.class);
                    if (rpReqResponse.getHeader().isSuccessful()) {
                        // If the server response is successful, proceed with the following steps.
                        final ReturnUafRequest rUafRequest = rpReqResponse.getReturnUAFRequest();
                        // If validate() throws, the catch reports failure before opType or
                        // requestMessage are stored and before the client is launched.
                        rUafRequest.validate();
                        // opType and requestMessage are kept so that a later check-policy result
                        // can resend this exact request under CLIENT_REGISTER.
                        opType = RpManagerHelper.OpType.REG;
                        requestMessage = rUafRequest.getUafRequest();
                        // Step two hands the UAF request to the client. Registration passes no
                        // additional data and a server result of -1. The client's answer returns
                        // through invokeOnActivityResult under CLIENT_REGISTER.
                        callFidoUafClient(activity, rUafRequest.getUafRequest(), "", UafIntentType.UAF_OPERATION, AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode(), (short) -1, authType);
                    } else {
                        Logger.e(TAG, "Error occurred in RpAuthApi.callRegRequest() call is NOT Success:response=" + response);
                        // A header that is not successful reports failure with the header's result
                        // code. makeToastFidoUafError turns 1408 or 1481 into the timeout or
                        // invalid-authentication error, and any other code into the registration
                        // failure message.
                        doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_register_fail_msg, rpReqResponse.getHeader().getResultCode());
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
                }
            }

            @Override
            public void onFailure(String url, ApiErrorResult errorResult) {
                // The network message is shown only when the error code equals ERROR_NETWORK and
                // there is no data connection. That branch does not call doPostActions, so the
                // listener gets no result from it and the static state is not cleared.
                if (errorResult.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
                    // if network error
                    NetworkStateUtils.showMsgNetworkAvailable(callingActivity);
                } else {
                    // if rp error
                    try {
                        Logger.e(TAG, "Error occurred in getRegistrationRequest() call|onFailure()|" + url + "|" + errorResult.getErrorCode() + "|" + errorResult.getErrorMessage());
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    // Any other transport failure reports the registration failure message with
                    // code -1.
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
                }
            }
        });
    }

    /**
     * Posts the client's signed registration response to the server and passes the raw body to the
     * listener. It does not parse the body, so the listener decides whether the header means
     * success.
     */
    private void doRegisterResponse(final Activity activity, String regResponseMessage, final OnRpServerResponseListener listener) {
        RpAuthApi.callRegResponse(regResponseMessage, new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
                try {
                    Logger.d(TAG, "RpAuthApi.callRegResponse() response|" + response);
                    // An exception thrown by the listener's onSuccess is caught here and turned
                    // into listener.onFail().
                    listener.onSuccess(response);
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(String url, ApiErrorResult errorResult) {
                // As in the request callbacks, the no-connection case only shows a message and
                // calls neither listener method.
                if (errorResult.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
                    // if network error
                    NetworkStateUtils.showMsgNetworkAvailable(callingActivity);
                } else {
                    // if rp error
                    try {
                        Logger.e(TAG, "Error occurred in getRegistrationResponse() call|onFailure()|" + url + "|" + errorResult.getErrorCode() + "|" + errorResult.getErrorMessage());
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    listener.onFail();
                }
            }
        });
    }

    /**
     * API request for RP Server Authentication(Authentication, Authentication transaction confirmation).
     *
     * @param activity activity
     * @param rpParams RP Parameters
     * @param authType FIDO Popup Ui Type popup and disable_popup and notification
     */
    private void doAuthenticate(final Activity activity, final RpParams rpParams, final FidoPopupUiType authType) {
        // Builds the same base RP context as registration. Authentication adds payment extensions
        // instead of a cert key.
        RpContext.Builder rpContextBuilder = RpContext.newBuilder();
        rpContextBuilder.setFacetId(IDHelper.getFacetId(activity))
                .setPurposeCode(rpParams.getPurpose())
                .setUserName(rpParams.getUserName())
                .setServiceCode(ToastFidoUafConfig.getInstance().getServiceCode())
                .setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));

        if (RpManagerHelper.isExistAccessToken(rpParams)) {
            // In RP Auth, Ouath AccessToken exists
            CustomToken customToken = CustomToken.newBuilder()
                    .setTokenType(TokenType.OAUTH2)
                    .setClientId(ToastFidoUafConfig.getInstance().getClientId())
                    .setAccessToken(rpParams.getAccessToken())
                    .build();
            rpContextBuilder.setCustomToken(customToken);
        }

        // PAYMENT_KEY is added only when RpManagerHelper finds a payment key, and EXTRA_KEY only
        // together with it. For example, a payment key with a blank extra key gives a one-element
        // list, and both keys give two. An extra key without a payment key is not sent.
        if (RpManagerHelper.isExistPaymentKey(rpParams)) {
            // In RP Auth, PaymentKey exists
            List<Extension> exts = new ArrayList<Extension>();
            Extension extensionPaymentKey = Extension.newBuilder(
                        "PAYMENT_KEY",
                        Base64UrlEncoding.encodeByNoPadding(rpParams.getPaymentKey().getBytes()),
                        false)
                    .build();
            exts.add(extensionPaymentKey);
            if (StringUtils.isNotBlank(rpParams.getExtraKey())) {
                Extension extensionExtraKey = Extension.newBuilder(
                            "EXTRA_KEY",
                            Base64UrlEncoding.encodeByNoPadding(rpParams.getExtraKey().getBytes()),
                            false)
                        .build();
                exts.add(extensionExtraKey);
            }
            rpContextBuilder.setExtensions(exts);
        }

        final RpContext rpContext = rpContextBuilder.build();

        // For FIDO Server Call
        final GetUafRequest getUafRequest = GetUafRequest.newBuilder()
                .setOperation(Operation.AUTH)
                .setContext(rpContext.toJson())
                .build();

        // Requests an AUTH operation. Transaction confirmation uses the same server call, but with
        // a TRANSACTION extension.
        RpAuthApi.callAuthRequest(getUafRequest.toJson(), new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
                try {
                    Logger.d(TAG, "RpAuthApi.callAuthRequest() response|" + response);
                    RpReqResponse rpReqResponse = (RpReqResponse) GsonHelper.fromJson(response, (Type) RpReqResponse.class);
                    if (rpReqResponse.getHeader().isSuccessful()) {
                        // Authenticate
                        final ReturnUafRequest rUafRequest = rpReqResponse.getReturnUAFRequest();
                        rUafRequest.validate();
                        // opType AUTH lets a check-policy result replay this request under
                        // CLIENT_AUTHENTICATE.
                        opType = RpManagerHelper.OpType.AUTH;
                        requestMessage = rUafRequest.getUafRequest();
                        // The client's additional data comes from the server reply and the stored
                        // keyId. doPostActionsByAuthenticate later reads the returned message's
                        // additional data as a JSON list of Extension.
                        String additionalData = RpManagerHelper.getAuthAdditionalData(rpReqResponse, keyId);
                        callFidoUafClient(activity, rUafRequest.getUafRequest(), additionalData,
                                UafIntentType.UAF_OPERATION, AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode(), (short) -1, authType);
                    } else {
                        Logger.e(TAG, "Error occurred in RpAuthApi.callAuthRequest() call is NOT Success:response=" + response);
                        // A rejected header reports the authentication failure message with the
                        // header's result code, so 1408 and 1481 map to their specific errors.
                        doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, rpReqResponse.getHeader().getResultCode());
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                }
            }

            @Override
            public void onFailure(String url, ApiErrorResult errorResult) {
                // Same no-connection rule as registration: the user sees the network message, and
                // the listener is not called.
                if (errorResult.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
                    // if network error
                    NetworkStateUtils.showMsgNetworkAvailable(callingActivity);
                } else {
                    // if rp error
                    try {
                        Logger.e(TAG, "Error occurred in getAuthenticationRequest() call|onFailure()|" + url + "|" + errorResult.getErrorCode() + "|" + errorResult.getErrorMessage());
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                }
            }
        });
    }

    /**
     * Builds the AUTH request for transaction confirmation. The TRANSACTION extension always comes
     * first, then PAYMENT_KEY and EXTRA_KEY when they are present.
     */
    private void doConfirmTransaction(final Activity activity, final RpParams rpParams, final TransactionExtension tcObject) {
        RpContext.Builder rpContextBuilder = RpContext.newBuilder();
        rpContextBuilder.setFacetId(IDHelper.getFacetId(activity))
                .setPurposeCode(rpParams.getPurpose())
                .setUserName(rpParams.getUserName())
                .setServiceCode(ToastFidoUafConfig.getInstance().getServiceCode())
                .setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));

        if (RpManagerHelper.isExistAccessToken(rpParams)) {
            // In RP Auth, Ouath AccessToken exists
            CustomToken customToken = CustomToken.newBuilder()
                    .setTokenType(TokenType.OAUTH2)
                    .setClientId(ToastFidoUafConfig.getInstance().getClientId())
                    .setAccessToken(rpParams.getAccessToken())
                    .build();
            rpContextBuilder.setCustomToken(customToken);
        }

        // Unlike doAuthenticate, an extension list is always set here, because comfirmTransaction
        // has already required the transaction content.
        List<Extension> exts = new ArrayList<Extension>();
        // Transaction Content
        Extension extensionTransaction = Extension.newBuilder(
                    "TRANSACTION",
                    Base64UrlEncoding.encodeByNoPadding(tcObject.toJson().getBytes()),
                    false)
                .build();
        // tcObject's content is already encoded by getTransactionContent. Its JSON is encoded once
        // more here, so the server receives the text encoded twice.
        exts.add(extensionTransaction);

        if (RpManagerHelper.isExistPaymentKey(rpParams)) {
            // In RP Auth, PaymentKey exists
            Extension extensionPaymentKey = Extension.newBuilder(
                        "PAYMENT_KEY",
                        Base64UrlEncoding.encodeByNoPadding(rpParams.getPaymentKey().getBytes()),
                        false)
                    .build();
            exts.add(extensionPaymentKey);
            if (StringUtils.isNotBlank(rpParams.getExtraKey())) {
                Extension extensionExtraKey = Extension.newBuilder(
                            "EXTRA_KEY",
                            Base64UrlEncoding.encodeByNoPadding(rpParams.getExtraKey().getBytes()),
                            false)
                        .build();
                exts.add(extensionExtraKey);
            }
        }
        rpContextBuilder.setExtensions(exts);

        final RpContext rpContext = rpContextBuilder.build();

        // For FIDO Server Call
        final GetUafRequest getUafRequest = GetUafRequest.newBuilder()
                .setOperation(Operation.AUTH)
                .setContext(rpContext.toJson())
                .build();
        // Uses the same callAuthRequest endpoint as authentication. The extensions sent and the
        // client request code used afterwards are what set the two apart.
        RpAuthApi.callAuthRequest(getUafRequest.toJson(), new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
                try {
                    Logger.d(TAG, "RpAuthApi.callAuthRequest() tc response|" + response);
                    RpReqResponse rpReqResponse = (RpReqResponse) GsonHelper.fromJson(response, (Type) RpReqResponse.class);
                    if (rpReqResponse.getHeader().isSuccessful()) {
                        // Transaction Confirm
                        final ReturnUafRequest rUafRequest = rpReqResponse.getReturnUAFRequest();
                        rUafRequest.validate();
                        // opType TC selects CLIENT_CONFIRM_TRANSACTION when a check-policy result
                        // replays this request.
                        opType = RpManagerHelper.OpType.TC;
                        requestMessage = rUafRequest.getUafRequest();
                        String additionalData = RpManagerHelper.getAuthAdditionalData(rpReqResponse, keyId);
                        // The popup type is always POPUP here, because comfirmTransaction takes no
                        // popup type.
                        callFidoUafClient(activity, rUafRequest.getUafRequest(), additionalData, UafIntentType.UAF_OPERATION, AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode(), (short) -1, FidoPopupUiType.POPUP);
                    } else {
                        Logger.e(TAG, "Error occurred in RpAuthApi.callAuthRequest() tc call is NOT Success:response=" + response);
                        // Failures use the confirm-transaction message resource, and the header
                        // code keeps the 1408 and 1481 mappings.
                        doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, rpReqResponse.getHeader().getResultCode());
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, -1);
                }
            }

            @Override
            public void onFailure(String url, ApiErrorResult errorResult) {
                if (errorResult.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
                    // if network error
                    NetworkStateUtils.showMsgNetworkAvailable(callingActivity);
                } else {
                    // if rp error
                    try {
                        Logger.e(TAG, "Error occurred in getAuthenticationRequest() tc call|onFailure()|" + url + "|" + errorResult.getErrorCode() + "|" + errorResult.getErrorMessage());
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, -1);
                }
            }
        });
    }

    /**
     * Shared by authentication and transaction confirmation, it passes the raw server body to the
     * listener. Both listeners parse the body inside their own try.
     */
    private void doAuthenticateResponse(Activity activity, String authResponseMessage, final OnRpServerResponseListener listener) {
        RpAuthApi.callAuthResponse(authResponseMessage, new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
                Logger.d(TAG, "getAuthenticationResponse() response|" + response);
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(String url, ApiErrorResult errorResult) {
                // A network failure with no data connection only shows the message. Every other
                // failure reaches listener.onFail().
                if (errorResult.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
                    // if network error
                    NetworkStateUtils.showMsgNetworkAvailable(callingActivity);
                } else {
                    // if rp error
                    Logger.e(TAG, "Error occurred in getAuthenticationResponse() call|onFailure()|" + url + "|" + errorResult.getErrorCode() + "|" + errorResult.getErrorMessage());
                    listener.onFail();
                }
            }
        });
    }

    /**
     * RP Server Request API for RP Server deregistration.
     *
     * @param activity activity
     * @param rpParams RP Parameters
     */
    private void doDeregister(final Activity activity, final RpParams rpParams) {
        // The deregistration context carries no extensions, only the optional OAuth2 token.
        RpContext.Builder rpContextBuilder = RpContext.newBuilder();
        rpContextBuilder.setFacetId(IDHelper.getFacetId(activity))
                .setPurposeCode(rpParams.getPurpose())
                .setUserName(rpParams.getUserName())
                .setServiceCode(ToastFidoUafConfig.getInstance().getServiceCode())
                .setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));

        if (RpManagerHelper.isExistAccessToken(rpParams)) {
            // In RP Auth, Ouath AccessToken exists
            CustomToken customToken = CustomToken.newBuilder()
                    .setTokenType(TokenType.OAUTH2)
                    .setClientId(ToastFidoUafConfig.getInstance().getClientId())
                    .setAccessToken(rpParams.getAccessToken())
                    .build();
            rpContextBuilder.setCustomToken(customToken);
        }

        final RpContext rpContext = rpContextBuilder.build();

        // For FIDO Server Call
        final GetUafRequest getUafRequest = GetUafRequest.newBuilder()
                .setOperation(Operation.DEREG)
                .setContext(rpContext.toJson())
                .build();

        // The server's reply carries the UAF deregistration request that is passed on to the
        // client.
        RpAuthApi.callDeregRequest(getUafRequest.toJson(), new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
                try {
                    Logger.d(TAG, "RpAuthApi.callDeregRequest() response|" + response);
                    RpReqResponse rpReqResponse = (RpReqResponse) GsonHelper.fromJson(response, (Type) RpReqResponse.class);
                    if (rpReqResponse.getHeader().isSuccessful()) {
                        // If the server response is successful, proceed with the following steps.
                        final ReturnUafRequest rUafRequest = rpReqResponse.getReturnUAFRequest();
                        // opType and requestMessage stay unset during deregistration, so a
                        // check-policy result at this point matches no replay branch in
                        // doPostActionsByCheckPolicy.
                        rUafRequest.validate();

                        // The result returns under CLIENT_DEREGISTER. On RESULT_OK,
                        // doPostActionsByDeregister clears the stored data for the static
                        // userName.
                        callFidoUafClient(activity, rUafRequest.getUafRequest(), "",
                                UafIntentType.UAF_OPERATION, AuthCallbackRequestCodeOffset.CLIENT_DEREGISTER.toRequestCode(), (short) -1, FidoPopupUiType.POPUP);
                    } else {
                        Logger.e(TAG, "Error occurred in RpAuthApi.callDeregRequest() call is NOT Success:response=" + response);
                        // A rejected header reports the deregistration failure message with the
                        // header's result code.
                        doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, rpReqResponse.getHeader().getResultCode());
                    }
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage(), e);
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, -1);
                }
            }

            @Override
            public void onFailure(String url, ApiErrorResult errorResult) {
                if (errorResult.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
                    // if network error
                    NetworkStateUtils.showMsgNetworkAvailable(callingActivity);
                } else {
                    // if rp error
                    try {
                        Logger.e(TAG, "Error occurred in getDeregistrationRequest() call|onFailure()|" + url + "|" + errorResult.getErrorCode() + "|" + errorResult.getErrorMessage());
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), e);
                    }
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, -1);
                }
            }
        });
    }

    /**
     * RP Server Request API for RP Server deregistration as api only.
     *
     * @param activity activity
     * @param rpParams RP Parameters
     */
    private void doDeregisterByApi(Activity activity, final RpParams rpParams, final OnRpServerResponseListener listener) {
        // Only tells the RP server; no client is launched. A successful header, a rejected header,
        // a parse exception and a transport failure all end in listener.onSuccess(null), so the
        // caller's local cleanup always runs.
        RpContext.Builder rpContextBuilder = RpContext.newBuilder();
        rpContextBuilder.setFacetId(IDHelper.getFacetId(activity))
                .setPurposeCode(rpParams.getPurpose())
                .setUserName(rpParams.getUserName())
                .setServiceCode(ToastFidoUafConfig.getInstance().getServiceCode())
                .setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));

        if (RpManagerHelper.isExistAccessToken(rpParams)) {
            // In RP Auth, Ouath AccessToken exists
            CustomToken customToken = CustomToken.newBuilder()
                    .setTokenType(TokenType.OAUTH2)
                    .setClientId(ToastFidoUafConfig.getInstance().getClientId())
                    .setAccessToken(rpParams.getAccessToken())
                    .build();
            rpContextBuilder.setCustomToken(customToken);
        }

        final RpContext rpContext = rpContextBuilder.build();

        // For FIDO Server Call
        final GetUafRequest getUafRequest = GetUafRequest.newBuilder()
                .setOperation(Operation.DEREG)
                .setContext(rpContext.toJson())
                .build();

        RpAuthApi.callDeregRequest(getUafRequest.toJson(), new ApiCallbackString() {
            @Override
            public void onSuccess(String response) {
                try {
                    Logger.d(TAG, "doDeregisterByApi()|RpAuthApi.callDeregRequest() response|" + response);
                    RpReqResponse rpReqResponse = (RpReqResponse) GsonHelper.fromJson(response, (Type) RpReqResponse.class);
                    if (rpReqResponse.getHeader().isSuccessful()) {
                        listener.onSuccess(null);
                    } else {
                        Logger.e(TAG, "doDeregisterByApi()|Error occurred in RpAuthApi.callDeregRequest() call is NOT Success:response=" + response);
                        listener.onSuccess(null);
                    }
                } catch (Exception e) {
                    Logger.e(TAG, "doDeregisterByApi()|Error occurred in RpAuthApi.callDeregRequest() call exception:" + e.getMessage(), e);
                    listener.onSuccess(null);
                }
            }

            @Override
            public void onFailure(String url, ApiErrorResult errorResult) {
                // Transport failures are only logged. This method has no network-message branch,
                // unlike the other server calls.
                Logger.e(TAG, "doDeregisterByApi()|Error occurred in getDeregistrationRequest() call|onFailure()|" + url + "|" + errorResult.getErrorCode() + "|" + errorResult.getErrorMessage());
                listener.onSuccess(null);
            }
        });
    }

    /**
     * The integrated method called in the onActivityResult method of the onActivity connected by fidoApp.
     *
     * @param activity    activity
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     * @return boolean
     */
    public boolean invokeOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Every path, including an exception, returns true. The return value therefore does not
        // say whether the request code belonged to this manager.
        Logger.d(TAG, "[invokeOnActivityResult]requestCode=" + requestCode + "|resultCode=" + resultCode);
        try {
            // RpManager.ClientHelper type
            if (requestCode != AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode()
                    && requestCode != AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()
                    && requestCode != AuthCallbackRequestCodeOffset.CLIENT_DEREGISTER.toRequestCode()
                    && requestCode != AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode()
                    && requestCode != AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode()
                    && requestCode != AuthCallbackRequestCodeOffset.CLIENT_CHECK_POLICY.toRequestCode()) {
                // Request codes outside the six client operations are ignored, except the
                // completion-status code. That code is always reported as a registration failure
                // carrying serverResultCode. For example, a header code 1481 stored before
                // notifyUafResult becomes ERROR_INVALID_AUTHENTICATION.
                if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_OPERATION_COMPLETION_STATUS.toRequestCode()) {
                    // Notification: RP Server Notification opRequestCode
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_register_fail_msg, serverResultCode);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // With RESULT_CANCELED, a missing intent or missing extras counts as a user
                // cancel. With extras present, Bundle.getShort returns 0 when errorCode is absent.
                // Only USER_CANCELLED maps to onCancel, and every other code becomes a failure
                // whose message getErrorResId chooses from the request code.
                if (data != null && data.getExtras() != null) {
                    if (data.getExtras().getShort("errorCode") == UafErrorCodeType.USER_CANCELLED.getCode()) {
                        // USER_CANCELLED(FIDO UAF library user cancellation error)
                        Logger.d(TAG, "Error occurred in RP op|FidoClient returned intent data is null:User Canceled");
                        doPostActionsByCancel();
                    } else {
                        Logger.e(TAG, "Error occurred in RP op|FidoClient returned intent data|errorCode="
                                + data.getExtras().getShort("errorCode"));
                        doPostActions(false, activity, RpManagerHelper.getErrorResId(requestCode), -1);
                    }
                } else {
                    Logger.d(TAG, "Error occurred in RP op|FidoClient returned intent data is null:User Canceled");
                    doPostActionsByCancel();
                }
            } else if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK is dispatched by request code. Result codes other than OK and CANCELED
                // match no branch, and nothing is reported for them.
                if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode()) {
                    // Registration
                    doPostActionsByRegister(activity, data);
                } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()) {
                    // Authentication
                    doPostActionsByAuthenticate(activity, data);
                } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_DEREGISTER.toRequestCode()) {
                    // Deregistration
                    doPostActionsByDeregister(activity, data);
                } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode()) {
                    // Transaction Authentication
                    doPostActionsByConfirmTransaction(activity, data);
                } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_DISCOVER.toRequestCode()) {
                    // Discover
                    doPostActionsByDiscover(activity, data);
                } else if (requestCode == AuthCallbackRequestCodeOffset.CLIENT_CHECK_POLICY.toRequestCode()) {
                    // CheckPolicy
                    doPostActionsByCheckPolicy(activity, data);
                }
            }
            return true;
        } catch (Exception e) {
            // An exception from any handler is logged with both codes. The listener is not called
            // from here, and the static state is left as it was.
            Logger.e(TAG, "RpManager invokeOnActivityResult() error|requestCode=" + requestCode + "|resultCode=" + resultCode + "|" + e.getMessage(), e);
            return true;
        }
    }

    /**
     * Handle Registration Response From FidoClient activity.
     *
     * @param activity activity
     * @param data     data
     */
    private void doPostActionsByRegister(Activity activity, Intent data) {
        // data is dereferenced directly, so this handler needs the client to return an intent with
        // RESULT_OK. A null intent throws, and invokeOnActivityResult catches it.
        String message = "";
        if (StringUtils.isBlank(data.getStringExtra("message"))) {
            // Error message if the return data value of the FIDO UAF library is null when resultCode is RESULT_OK
            message = "";
        } else {
            message = data.getStringExtra("message");
        }

        // A blank or absent message extra becomes the empty string and is reported as a
        // registration failure with code -1.
        if (message.equals("")) {
            // If fidoClient for some reason returns intent data while the resultcode is RESULT_OK, but the message is an empty string
            Logger.e(TAG, "Error occurred in RP register op|FidoClient returned intent data [message] is null");
            doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_register_fail_msg, -1);
        } else {
            // If no problem is found from the data information returned after a successful FIDO operation, proceed with step 3.
            final UafMessage resultUafMessage = UafMessage.fromJson(message);

            // Step three wraps only the client's UAF protocol message in a SendUafResponse for the
            // server. Registration sends no context.
            final SendUafResponse sendUafResponse = SendUafResponse.newBuilder(
                    resultUafMessage.getUafProtocolMessage()).build();
            String sendRegResponse = sendUafResponse.toJson();

            // For FIDO Server Call
            doRegisterResponse(activity, sendRegResponse, new OnRpServerResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        RpRespResponse rpRespResponse = (RpRespResponse) GsonHelper.fromJson(response, (Type) RpRespResponse.class);
                        if (rpRespResponse.getHeader().isSuccessful()) {
                            // The server's post data is itself JSON. It is parsed again into
                            // RegistrationPostData to get the user name and key id that make up
                            // the local registration.
                            RegistrationPostData registrationPostData = (RegistrationPostData) GsonHelper.fromJson(
                                    rpRespResponse.getServerResponse().getPostData(), (Type) RegistrationPostData.class);
                            // RegisterData Save to localDB
                            String userName = registrationPostData.getUserName();
                            String keyId = registrationPostData.getKeyId();
                            // Local registration is saved only after the server accepts the
                            // response. The third argument is the same fixed literal for every
                            // registration.
                            ToastFidoUafInstance.getInstance().setAuthData(userName, keyId, "003E#0001");
                            // Success sends an empty extra-info result to onComplete, after which
                            // clean() resets all statics.
                            doPostActions(true, activity, -1, rpRespResponse.getHeader().getResultCode());
                        } else {
                            Logger.e(TAG, "Error occrred in doRegisterResponse() call is NOT Success:response=" + response);
                            // serverResultCode must be set before notifyUafResult, because the
                            // completion-status result later reports it through doPostActions.
                            serverResultCode = rpRespResponse.getHeader().getResultCode();
                            // Instead of failing at once, the client is told the outcome through a
                            // completion-status intent. The listener learns of the failure only
                            // when that intent's result returns.
                            notifyUafResult(activity, resultUafMessage.getUafProtocolMessage(), rpRespResponse.getServerResponse().getStatusCode().shortValue());
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "Error occrred in doRegisterResponse() call is NOT Success|exception:" + e.getMessage(), e);
                        // With no header to read, -1 is reported when the later completion-status
                        // result arrives.
                        serverResultCode = -1;
                        notifyUafResult(activity, resultUafMessage.getUafProtocolMessage(), (short) 1500);
                    }
                }

                @Override
                public void onFail() {
                    Logger.e(TAG, "Error occurred in RP register op|doRegisterResponse() onFail()");
                    serverResultCode = -1;
                    // A failed server call takes the same completion-status path as a rejected
                    // response, with serverResultCode set to -1.
                    notifyUafResult(activity, resultUafMessage.getUafProtocolMessage(), (short) 1500);
                }
            });
        }
    }

    /**
     * Launches the client with UAF_OPERATION_COMPLETION_STATUS, the returned protocol message,
     * 1500 as the server result and POPUP. The result comes back under
     * CLIENT_OPERATION_COMPLETION_STATUS.
     */
    private void notifyUafResult(Activity activity, String message, short statusCode) {
        callFidoUafClient(activity, message, "", UafIntentType.UAF_OPERATION_COMPLETION_STATUS,
                AuthCallbackRequestCodeOffset.CLIENT_OPERATION_COMPLETION_STATUS.toRequestCode(), (short) 1500, FidoPopupUiType.POPUP);
    }

    /**
     * Handling Authentication Response From FidoClient activity.
     *
     * @param activity activity
     * @param data     data
     */
    private void doPostActionsByAuthenticate(Activity activity, Intent data) {
        // Same blank-message rule as registration, reported with the authentication failure
        // message.
        String message = "";
        if (StringUtils.isBlank(data.getStringExtra("message"))) {
            // Error message if the return data value of the FIDO UAF library is null when resultCode is RESULT_OK
            message = "";
        } else {
            message = data.getStringExtra("message");
        }

        if (message.equals("")) {
            // If fidoClient for some reason returns intent data while the resultcode is RESULT_OK, but the message is an empty string
            Logger.e(TAG, "Error occurred in RP authenticate op|FidoClient returned intent data [message] is null");
            doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
        } else {
            // If no problem is found from the data information returned after a successful FIDO operation, proceed with step 3.
            final UafMessage resultUafMessage = UafMessage.fromJson(message);
            // The authentication response carries the client's protocol message and, when present,
            // its additional data as the context.
            SendUafResponse.SendUafResponseBuilder sendUafResponseBuilder = SendUafResponse.newBuilder(resultUafMessage.getUafProtocolMessage());
            String paramSignedExtraData = "";
            // additionalData is cast to String and must be JSON for a List of Extension. If
            // several EXTRA_KEY entries appear, the last one wins, and paramSignedExtraData stays
            // empty when there is none.
            if (StringUtils.isNotBlank((String) resultUafMessage.getAdditionalData())) {
                sendUafResponseBuilder.setContext((String) resultUafMessage.getAdditionalData());

                // Parse additionalData
                Type type = new TypeToken<List<Extension>>() {
                }.getType();
                // Gson needs the TypeToken to keep the List<Extension> element type at runtime.
                List<Extension> extensionList = (List<Extension>) GsonHelper.fromJson((String) resultUafMessage.getAdditionalData(), type);
                for (Extension extension : extensionList) {
                    if (extension.getId().equals("EXTRA_KEY")) {
                        paramSignedExtraData = extension.getData();
                    }
                }
            }
            // Copied into a final local so that the anonymous listener below can read it.
            final String signedExtraData = paramSignedExtraData;
            String sendAuthResponse = sendUafResponseBuilder.build().toJson();

            // For FIDO Server Call
            doAuthenticateResponse(activity, sendAuthResponse, new OnRpServerResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        RpRespResponse rpRespResponse = (RpRespResponse) GsonHelper.fromJson(response, (Type) RpRespResponse.class);
                        if (rpRespResponse.getHeader().isSuccessful()) {
                            AuthenticationPostData authenticationPostData = (AuthenticationPostData) GsonHelper.fromJson(
                                    rpRespResponse.getServerResponse().getPostData(), (Type) AuthenticationPostData.class);
                            // Result extras for the caller: EXTRA_KEY holds the signed extra data,
                            // which may be empty, and AUTH_UUID holds the server's authentication
                            // UUID. Hashtable rejects null values, so a null UUID throws here, and
                            // the catch reports authentication failure.
                            Hashtable<String, String> hashtable = new Hashtable<String, String>();
                            hashtable.put("EXTRA_KEY", signedExtraData);
                            hashtable.put("AUTH_UUID", authenticationPostData.getAuthenticationUuid());
                            doPostActions(true, activity, -1, rpRespResponse.getHeader().getResultCode(), hashtable);
                        } else {
                            Logger.e(TAG, "Error occrred in doAuthenticateResponse() call is NOT Success:response=" + response);
                            // A rejected response fails directly with the header code. Unlike
                            // registration, no completion-status notice is sent to the client.
                            doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, rpRespResponse.getHeader().getResultCode());
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), e);
                        doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                    }
                }

                @Override
                public void onFail() {
                    Logger.e(TAG, "Error occurred in RP authentication op|doAuthenticateResponse() onFail()");
                    // A server call that fails after the client has signed is reported as an
                    // authentication failure with code -1.
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                }
            });
        }
    }

    /**
     * Mirrors doPostActionsByAuthenticate step for step, differing only in its failure message
     * resource and log text. Both reuse doAuthenticateResponse.
     */
    private void doPostActionsByConfirmTransaction(Activity activity, Intent data) {
        String message = "";
        if (StringUtils.isBlank(data.getStringExtra("message"))) {
            // Error message if the return data value of the FIDO UAF library is null when resultCode is RESULT_OK
            message = "";
        } else {
            message = data.getStringExtra("message");
        }

        if (message.equals("")) {
            // If fidoClient for some reason returns intent data while the resultcode is RESULT_OK, but the message is an empty string
            Logger.e(TAG, "Error occurred in RP authenticate tc op|FidoClient returned intent data [message] is null");
            doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, -1);
        } else {
            // If no problem is found from the data information returned after a successful FIDO operation, proceed with step 3.
            final UafMessage resultUafMessage = UafMessage.fromJson(message);
            SendUafResponse.SendUafResponseBuilder sendUafResponseBuilder = SendUafResponse.newBuilder(resultUafMessage.getUafProtocolMessage());
            String paramSignedExtraDataTC = "";
            if (StringUtils.isNotBlank((String) resultUafMessage.getAdditionalData())) {
                sendUafResponseBuilder.setContext((String) resultUafMessage.getAdditionalData());
                // Parse additionalData
                Type type = new TypeToken<List<Extension>>() {
                }.getType();
                List<Extension> extensionList = (List<Extension>) GsonHelper.fromJson((String) resultUafMessage.getAdditionalData(), type);
                for (Extension extension : extensionList) {
                    if (extension.getId().equals("EXTRA_KEY")) {
                        paramSignedExtraDataTC = extension.getData();
                    }
                }
            }
            final String signedExtraDataTC = paramSignedExtraDataTC;
            String sendtcAuthResponse = sendUafResponseBuilder.build().toJson();

            // For FIDO Server Call
            doAuthenticateResponse(activity, sendtcAuthResponse, new OnRpServerResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        RpRespResponse rpRespResponse = (RpRespResponse) GsonHelper.fromJson(response, (Type) RpRespResponse.class);
                        if (rpRespResponse.getHeader().isSuccessful()) {
                            AuthenticationPostData authenticationPostData = (AuthenticationPostData) GsonHelper.fromJson(
                                    rpRespResponse.getServerResponse().getPostData(), (Type) AuthenticationPostData.class);
                            // Returns the same EXTRA_KEY and AUTH_UUID extras as authentication,
                            // so callers read both results the same way.
                            Hashtable<String, String> hashtable = new Hashtable<String, String>();
                            hashtable.put("EXTRA_KEY", signedExtraDataTC);
                            hashtable.put("AUTH_UUID", authenticationPostData.getAuthenticationUuid());
                            doPostActions(true, activity, -1, rpRespResponse.getHeader().getResultCode(), hashtable);
                        } else {
                            Logger.e(TAG, "Error occrred in doAuthenticateResponse() tc call is NOT Success:response=" + response);
                            doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, rpRespResponse.getHeader().getResultCode());
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, e.getMessage(), e);
                        doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, -1);
                    }
                }

                @Override
                public void onFail() {
                    Logger.e(TAG, "Error occurred in RP authentication tc op|doAuthenticateResponse() tc onFail()");
                    doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, -1);
                }
            });
        }
    }

    /**
     * Handle a successful deregistration result from the FIDO UAF library.
     *
     * @param activity activity
     * @param data     data
     */
    private void doPostActionsByDeregister(Activity activity, Intent data) {
        // Relies on the userName static set by deregister. The intent's contents are not read, and
        // success is reported with code -1.
        ToastFidoUafInstance.getInstance().clearAuthData(userName);
        doPostActions(true, activity, -1, -1);
    }

    /**
     * Handle a successful discover result from the FIDO UAF library.
     *
     * @param activity activity
     * @param data     data
     */
    private void doPostActionsByDiscover(Activity activity, Intent data) {
        // Whatever the intent holds from discovery is not read. The listener just gets an empty
        // success result.
        doPostActions(true, activity, -1, -1);
    }

    /**
     * After checkPolicy completes, call the pending FIDO UAF operation again with the stored request message.
     *
     * @param activity activity
     * @param data     data
     */
    private void doPostActionsByCheckPolicy(Activity activity, Intent data) {
        // opType must still hold the value set by the last request callback, because a switch on a
        // null enum throws NullPointerException, which invokeOnActivityResult catches. Each replay
        // uses an empty description and POPUP, so authentication's additional data is not sent
        // again.
        switch (opType) {
            case REG:
                callFidoUafClient(activity, requestMessage, "", UafIntentType.UAF_OPERATION,
                        AuthCallbackRequestCodeOffset.CLIENT_REGISTER.toRequestCode(), (short) -1, FidoPopupUiType.POPUP);
                // cleanRequestData runs after the relaunch, so a later check-policy result finds
                // opType null. callingActivity and the listener are kept for the relaunched
                // operation's result.
                cleanRequestData();
                break;
            case AUTH:
                callFidoUafClient(activity, requestMessage, "", UafIntentType.UAF_OPERATION,
                        AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode(), (short) -1, FidoPopupUiType.POPUP);
                cleanRequestData();
                break;
            case TC:
                callFidoUafClient(activity, requestMessage, "", UafIntentType.UAF_OPERATION,
                        AuthCallbackRequestCodeOffset.CLIENT_CONFIRM_TRANSACTION.toRequestCode(), (short) -1, FidoPopupUiType.POPUP);
                cleanRequestData();
                break;
            // Any other opType relaunches nothing and reports nothing.
            default:
        }
    }

    private ToastFidoUafError makeToastFidoUafError(Activity activity, int stringResId, int fidoResultCode) {
        // 1408 and 1481 take precedence over the resource message. Any other code, including -1,
        // goes through activity.getString(stringResId), which throws Resources.NotFoundException
        // for an id that is not a string resource. For example, (resId, 1408) gives
        // ERROR_REQUEST_TIMEOUT and ignores resId.
        if (fidoResultCode == 1408) {
            return new ToastFidoUafError(Errors.ERROR_REQUEST_TIMEOUT);
        } else if (fidoResultCode == 1481) {
            return new ToastFidoUafError(Errors.ERROR_INVALID_AUTHENTICATION);
        }

        return new ToastFidoUafError(activity.getString(stringResId));
    }

    private void doPostActions(boolean isSuccess, Activity activity, int stringResId, int fidoResultCode) {
        // The four-argument form passes no extra info, so success results carry no extras.
        doPostActions(isSuccess, activity, stringResId, fidoResultCode, null);
    }

    private void doPostActions(boolean isSuccess, Activity activity, int stringResId, int fidoResultCode,
                               Hashtable<String, String> extraInfo) {
        // Exactly one listener method runs, and then clean() resets every static, including
        // callingActivity. The listener itself stays set on sessionStatusCallback.
        if (isSuccess) {
            ToastFidoUafExtraResult toastFidoUafExtraResult = new ToastFidoUafExtraResult();
            if (extraInfo != null) {
                toastFidoUafExtraResult.setExtraInfo(extraInfo);
            }
            sessionStatusCallback.onOperationListener.onComplete(toastFidoUafExtraResult);
        } else {
            sessionStatusCallback.onOperationListener.onFail(makeToastFidoUafError(activity, stringResId, fidoResultCode));
        }

        clean();
    }

    private void doPostActionsByCancel() {
        // A cancel calls onCancel rather than onFail, then resets the state the same way
        // doPostActions does.
        sessionStatusCallback.onOperationListener.onCancel();

        clean();
    }

    private TransactionExtension getTransactionContent(String tc) {
        // Only the content is set: the tc text's default-charset bytes passed through
        // Base64UrlEncoding.encodeByNoPadding. doConfirmTransaction then serialises this object to
        // JSON and encodes it again for the TRANSACTION extension.
        return TransactionExtension.newBuilder().setContent(Base64UrlEncoding.encodeByNoPadding(tc.getBytes())).build();
    }

    private boolean isExistRegCertKey(RpParams rpParams) {
        // A blank key means doRegister adds no REG_CERT_KEY extension.
        return StringUtils.isNotBlank(rpParams.getRegCertKey());
    }

    /**
     * Class for operation callback.
     */
    public class SessionStatusCallback {
        /**
         * Null until an entry point assigns the caller's listener. clean() does not touch it, so
         * it keeps the last listener between operations.
         */
        public OnOperationListener onOperationListener = null;

        /**
         * Constructor.
         */
        public SessionStatusCallback() {

        }

        /**
         * ClearListener.
         */
        public void resetOnOperationListener() {
            onOperationListener = null;
        }
    }

    /**
     * Handle intent data used for client invocation.
     *
     * @param activity              activity
     * @param message               eFidoMessage
     * @param description           descripiton about transaction(optional)
     * @param intentType            Intent Type
     * @param opRequestCode         requestCode about mode
     * @param serverResult          Notification result parameter at FIDO ready mode(optional)
     * @param toastFidoUafPopupType FIDO Popup Ui Type popup and disable_popup and notification
     */
    private void callFidoUafClient(Activity activity, String message, String description,
                                   UafIntentType intentType, int opRequestCode, short serverResult, FidoPopupUiType toastFidoUafPopupType) {
        // DISABLE_POPUP passes this RpManager to ClientHelper's foreground variant. Every other
        // type first hands the type to FingerprintAuthDialogUiType through a static call, then
        // launches the client the usual way with the same request code and server result.
        if (toastFidoUafPopupType == FidoPopupUiType.DISABLE_POPUP) {
            ClientHelper.callFidoUafClientForeground(activity, message, description, intentType, opRequestCode, serverResult, this);
        } else {
            FingerprintAuthDialogUiType.setDialogUiType(toastFidoUafPopupType);

            ClientHelper.callFidoUafClient(activity, message, description, intentType, opRequestCode, serverResult);
        }
    }
}
