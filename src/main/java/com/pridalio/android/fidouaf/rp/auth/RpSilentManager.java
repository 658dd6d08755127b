/*
 * Runs a FIDO UAF authentication for a registered user without showing UI, and reports the outcome
 * through an OnSilentOperationListener. authenticate() checks the input and the stored
 * registration. doAuthenticate() then fetches a UAF request from the RP server and hands it to the
 * client through ClientHelper.callFidoUafClientSilent. The client's result comes back to
 * onClientSilentProcessorListener, which passes it to doPostActionsByAuthenticate(). That method
 * posts the signed response through doAuthenticateResponse(). Every outcome ends in
 * doPostActions() or doPostActionsByCancel(), which call the listener stored in
 * sessionStatusCallback and then clean(). The static keyId and callingActivity are shared by every
 * instance and by these callbacks, so authenticate() must run before any callback fires.
 */
package com.pridalio.android.fidouaf.rp.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.rp.OnSilentOperationListener;
import com.pridalio.android.fidouaf.rp.SilentErrors;
import com.pridalio.android.fidouaf.rp.ToastFidoUafExtraInfo;
import com.pridalio.android.fidouaf.rp.ToastFidoUafExtraResult;
import com.pridalio.android.fidouaf.rp.ToastFidoUafManagerConfiguration;
import com.pridalio.android.fidouaf.rp.ToastFidoUafSilentError;
import com.pridalio.android.fidouaf.rp.storage.RpDataInfo;
import com.pridalio.android.fidouaf.rp.util.NetworkStateUtils;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoUafSilentAuthenticator;
import com.pridalio.android.fidouaf.uaf.client.auth.OnClientSilentProcessorListener;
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
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpContext;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpReqResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpRespResponse;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.DeviceInfoUtils;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class RpSilentManager {
	public static final String TAG = RpSilentManager.class.getSimpleName();

	/**
	 * Decrypted key id of the stored registration, set by authenticate() and read by the async
	 * request callback when it builds additional data; cleanRequestData() resets it to "".
	 */
	public static String keyId = "";
	/**
	 * UAF request string from the last successful server reply; clean() does not reset it.
	 */
	public static String requestMessage = "";
	/**
	 * Static, so every instance shares it; the network-failure branches and
	 * sendErrorBroadcastMessage() read it, and clean() sets it to null.
	 */
	public static Activity callingActivity;
	public static RpManagerHelper.OpType opType;
	public static ToastFidoUafManagerConfiguration toastFidoUafManagerConfiguration;


	/**
	 * Writes the static field, so the configuration is shared by all instances.
	 */
	public void setToastFidoUafManagerConfiguration(ToastFidoUafManagerConfiguration toastFidoUafManagerConfiguration) {
		RpSilentManager.toastFidoUafManagerConfiguration = toastFidoUafManagerConfiguration;
	}

	/**
	 * 
	 * @return the reference of the Activity which is calling the current Activity 
	 */
	public static Activity getCallingActivity() { 
		return callingActivity; 
	}

	/**
	 * Check whether parameters are valid. 
	 */
	private void initCheckParams(Activity activity, OnSilentOperationListener onSilentOperationListener){
		// This only logs: the early return skips the activity check, and authenticate() carries on
		// whatever is found, so later code still checks the listener for null itself.
		if(onSilentOperationListener == null) {
			Logger.e(TAG, "onSilentOperationListener can't be null.");
			return;
		}
		if(activity == null) {
			Logger.e(TAG, "You must initialize the ToastFidoUafManager instance with you current Activity");
		}
	}

	/**
	 * Runs at the start of authenticate() and after every final success, failure or cancel, so no
	 * session's activity or key id carries over into the next.
	 */
	private void clean() {
		callingActivity = null;
		cleanRequestData();
	}

	private void cleanRequestData() {
		keyId = "";
	}

	/**
	 * The three verification methods below pass straight through to the process-wide
	 * ToastFidoUafSilentAuthenticator singleton.
	 */
	public void resetVerification(Activity activity) {
		ToastFidoUafSilentAuthenticator.getInstance().resetVerification(activity);
	}

	public void startVerification(Activity activity) {
		ToastFidoUafSilentAuthenticator.getInstance().startVerification(activity);
	}

	public void stopVerification(Activity activity) {
		ToastFidoUafSilentAuthenticator.getInstance().stopVerification(activity);
	}

	/**
	 * Ready status captured by authenticate() and forwarded unchanged to the silent client call in
	 * doAuthenticate().
	 */
	public ToastFidoReadyStatus toastFidoReadyStatus;

	public void authenticate(Activity callingActivity, ToastFidoUafExtraInfo extraInfo, ToastFidoReadyStatus toastFidoUafReadyStatus, OnSilentOperationListener onSilentOperationListener) {
		// clean() must come before the assignment below, because clean() sets callingActivity to
		// null.
		clean();
		RpSilentManager.callingActivity = callingActivity;
		initCheckParams(callingActivity, onSilentOperationListener);
		// Every later outcome path reads the listener from this holder rather than from the
		// parameter, so it must be stored before any asynchronous work starts.
		sessionStatusCallback.onSilentOperationListener = onSilentOperationListener;
		RpParams rpParams = RpManagerHelper.getRpParams(extraInfo);
		if (StringUtils.isBlank(rpParams.getUserName())) {
			Logger.e(TAG, "You are not registered in before calling authenticate() method");
			if(onSilentOperationListener != null) {
				onSilentOperationListener.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
			}
			return;
		}
		if (StringUtils.isBlank(rpParams.getPurpose())) {
			Logger.e(TAG, "RP purpose parameter can't be null.");
			if(onSilentOperationListener != null) {
				onSilentOperationListener.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
			}
			return;
		}
		// getAuthData returns the key id already decrypted; isRegistered needs the user name, key
		// id and AAID all to be non-blank.
		RpDataInfo authInfo = ToastFidoUafInstance.getInstance().getAuthData(rpParams.getUserName());
		if(!ToastFidoUafInstance.getInstance().isRegistered(authInfo)) {
			Logger.e(TAG, "You are not registered in before calling authenticate() method");
			if(onSilentOperationListener != null) {
				onSilentOperationListener.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
			}
			return;
		}
		// 0: no fingerprint enrolled, -9999: the check itself failed
		if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(callingActivity) == 0) {
			// With no fingerprint enrolled, the registration is dropped both in the authenticator
			// and in the local store, so later calls fail the isRegistered check until the user
			// registers again.
			AuthenticatorRpHelper.deregisterByInternal(callingActivity, authInfo.getUserName(), authInfo.getKeyId());
			ToastFidoUafInstance.getInstance().clearAuthData(authInfo.getUserName());
			onSilentOperationListener.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR_FINGERPRINT_NO_ENROLLED));
			return;
		} else if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(callingActivity) == -9999) {
			Logger.e(TAG, "AuthenticatorRpHelper.hasEnrolledFingerprints Exception");
			onSilentOperationListener.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
			return;
		}
		// Kept in the static field so the anonymous server callback can use it after this method
		// returns.
		keyId = authInfo.getKeyId();
		this.toastFidoReadyStatus = toastFidoUafReadyStatus;
		doAuthenticate(callingActivity, rpParams);
	}

	private void doAuthenticate(
			final Activity activity, final RpParams rpParams
	){
		///////////////////////////////////////////////////////////////////////////////////////////////
		// Creates an authentication request
		///////////////////////////////////////////////////////////////////////////////////////////////
		RpContext.Builder rpContextBuilder = RpContext.newBuilder();
		// The context tells the server which app facet, purpose, user, service and device the
		// request is for.
		rpContextBuilder
				.setFacetId(IDHelper.getFacetId(activity))
				.setPurposeCode(rpParams.getPurpose())
				.setUserName(rpParams.getUserName())
				.setServiceCode(ToastFidoUafConfig.getInstance().getServiceCode())
				.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
		// An OAuth2 custom token is attached only when the params carry an access token, using the
		// configured client id.
		if(RpManagerHelper.isExistAccessToken(rpParams)) {
			CustomToken customToken = CustomToken.newBuilder()
					.setTokenType(TokenType.OAUTH2)
					.setClientId(ToastFidoUafConfig.getInstance().getClientId())
					.setAccessToken(rpParams.getAccessToken())
					.build();
			rpContextBuilder.setCustomToken(customToken);
		}
		// PAYMENT_KEY is added whenever a payment key exists, and EXTRA_KEY only alongside it; for
		// example, an extra key given without a payment key is not sent. Values are the
		// default-charset bytes, base64url-encoded without padding.
		if(RpManagerHelper.isExistPaymentKey(rpParams)) {
			List<Extension> extensionList = new ArrayList<>();
			extensionList.add(Extension.newBuilder("PAYMENT_KEY", Base64UrlEncoding.encodeByNoPadding(rpParams.getPaymentKey().getBytes()), false).build());
			if(StringUtils.isNotBlank(rpParams.getExtraKey())) {
				extensionList.add(Extension.newBuilder("EXTRA_KEY", Base64UrlEncoding.encodeByNoPadding(rpParams.getExtraKey().getBytes()), false).build());
			}
			rpContextBuilder.setExtensions(extensionList);
		}
		GetUafRequest getUafRequest = GetUafRequest.newBuilder()
				.setOperation(Operation.AUTH)
				.setContext(rpContextBuilder.build().toJson())
				.build();
		// The request runs asynchronously; the rest of the flow continues only from these
		// callbacks.
		RpAuthApi.callAuthRequest(getUafRequest.toJson(), new ApiCallbackString() {
			@Override
			public void onSuccess(String responseString) {
				try {
					Logger.d(TAG, "RpAuthApi.callAuthRequest() response|" + responseString);
					RpReqResponse rpReqResponse = GsonHelper.fromJson(responseString, (Type) RpReqResponse.class);
					// On a successful header, the request is validated and recorded, and the
					// client is called with the CLIENT_AUTHENTICATE request code; its result
					// returns through onClientSilentProcessorListener.onResult().
					if(rpReqResponse.getHeader().isSuccessful()) {
						ReturnUafRequest returnUAFRequest = rpReqResponse.getReturnUAFRequest();
						returnUAFRequest.validate();
						opType = RpManagerHelper.OpType.AUTH;
						requestMessage = returnUAFRequest.getUafRequest();
						String additionalData = RpManagerHelper.getAuthAdditionalData(rpReqResponse, keyId);
						ClientHelper.callFidoUafClientSilent(activity,
								returnUAFRequest.getUafRequest(),
								additionalData,
								UafIntentType.UAF_OPERATION,
								AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode(),
								(short) -1,
								toastFidoReadyStatus,
								onClientSilentProcessorListener);
					} else {
						Logger.e(TAG, "Error occurred in RpAuthApi.callAuthRequest() call is NOT Success:response=" + responseString);
						// The server's result code is passed on so makeToastFidoUafSilentError can
						// map 1408 or 1481 to specific errors.
						doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, rpReqResponse.getHeader().getResultCode());
					}
				} catch (Exception e) {
					Logger.e(TAG, e.getMessage(), e);
					// Any parse, validation or client-call exception becomes a failure with code
					// -1, which falls through to the default message.
					doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
				}
			}
			@Override
			public void onFailure(String responseString, ApiErrorResult error) {
				// A network error while there is no data connection only sends a local broadcast:
				// on this path neither the listener nor clean() is called.
				if(error.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
					sendErrorBroadcastMessage("com.pridalio.android.fidouaf.error.network_state_not_available");
				} else {
					try {
						Logger.e(TAG, "Error occurred in getAuthenticationRequest() call|onFailure()|" + responseString + "|" + error.getErrorCode() + "|" + error.getErrorMessage());
					} catch (Exception e) {
						Logger.e(TAG, e.getMessage(), e);
					}
					doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
				}
			}
		});
	}

	private void doPostActionsByAuthenticate(final Activity activity, Intent data) {
		// A missing or blank "message" extra is turned into "", and that empty value is treated as
		// a failure.
		String messageData = StringUtils.isBlank(data.getStringExtra("message")) ? "" : data.getStringExtra("message");
		if(messageData.equals("")) {
			// message should not be NULL
			Logger.e(TAG, "Error occurred in RP authenticate op|FidoClient returned intent data [message] is null");
			doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
			return;
		}
		UafMessage uafMessage = UafMessage.fromJson(messageData);
		String extraKey = "";
		SendUafResponse.SendUafResponseBuilder sendUafResponseBuilder = SendUafResponse.newBuilder(uafMessage.getUafProtocolMessage());
		// Non-blank additional data is forwarded as the response context and also parsed as a JSON
		// list of Extension. If EXTRA_KEY appears more than once, the last match wins, and its
		// data string is kept without decoding.
		if(StringUtils.isNotBlank((String) uafMessage.getAdditionalData())) {
			sendUafResponseBuilder.setContext((String) uafMessage.getAdditionalData());
			Type type = new TypeToken<List<Extension>>(){}.getType();
			List<Extension> listExtension = GsonHelper.fromJson((String) uafMessage.getAdditionalData(), type);
			for(Extension extension : listExtension) {
				if(extension.getId().equals("EXTRA_KEY")) {
					extraKey = extension.getData();
				}
			}
		}
		// Final copy so the anonymous listener below can capture it; it stays "" when no EXTRA_KEY
		// was found.
		final String paramSignedExtraData = extraKey;
		String request = sendUafResponseBuilder.build().toJson();
		doAuthenticateResponse(activity, request, new OnRpServerResponseListener() {
			@Override
			public void onSuccess(String responseString) {
				RpRespResponse rpRespResponse;
				try {
					rpRespResponse = GsonHelper.fromJson(responseString, (Type) RpRespResponse.class);
					if(rpRespResponse.getHeader().isSuccessful()) {
						// The success map holds EXTRA_KEY and AUTH_UUID. Hashtable rejects null
						// values, so a null authentication UUID throws here and is reported
						// through the catch as a failure with -1.
						AuthenticationPostData authenticationPostData = GsonHelper.fromJson(rpRespResponse.getServerResponse().getPostData(), (Type) AuthenticationPostData.class);
						Hashtable<String, String> hashtable = new Hashtable<>();
						hashtable.put("EXTRA_KEY", paramSignedExtraData);
						hashtable.put("AUTH_UUID", authenticationPostData.getAuthenticationUuid());
						doPostActions(true, activity, -1, rpRespResponse.getHeader().getResultCode(), hashtable);
					} else {
						Logger.e(TAG, "Error occrred in doAuthenticateResponse() call is NOT Success:response=" + responseString);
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
				doPostActions(false, activity, R.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
			}
		});
	}

	/**
	 * Posts the UAF response and forwards the raw reply to the given listener, using the same
	 * offline-broadcast branch as the request call.
	 */
	private void doAuthenticateResponse(final Activity activity, String request, final OnRpServerResponseListener onRpServerResponseListener) {
		RpAuthApi.callAuthResponse(request, new ApiCallbackString() {
			@Override
			public void onSuccess(String responseString) {
				Logger.d(TAG, "getAuthenticationResponse() response|" + responseString);
				onRpServerResponseListener.onSuccess(responseString);
			}
			@Override
			public void onFailure(String responseString, ApiErrorResult error) {
				if(error.getErrorCode() == Errors.ERROR_NETWORK.getErrorCode() && !NetworkStateUtils.isDataConnected(callingActivity)) {
					sendErrorBroadcastMessage("com.pridalio.android.fidouaf.error.network_state_not_available");
				} else {
					Logger.e(TAG, "Error occurred in getAuthenticationResponse() call|onFailure()|" + responseString + "|" + error.getErrorCode() + "|" + error.getErrorMessage());
					onRpServerResponseListener.onFail();
				}
			}
		});
	}

	/**
	 * Only the CLIENT_AUTHENTICATE request code is handled. RESULT_CANCELED with no extras, or
	 * with USER_CANCELLED, counts as a cancel; any other errorCode counts as a failure; RESULT_OK
	 * continues to the server step. Other result codes are ignored, and exceptions are only
	 * logged, so in those cases the listener is not called.
	 */
	public OnClientSilentProcessorListener onClientSilentProcessorListener = new OnClientSilentProcessorListener() {
		@Override
		public void onResult(final Activity activity, int requestCode, int resultCode, final Intent data) {
			Logger.d(TAG, "onClientSilentProcessorListener|onResult()|requestCode=" + requestCode + "|resultCode=" + resultCode);
			try {
				if(requestCode == AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()) {
					if(resultCode == Activity.RESULT_CANCELED) {
						if(data != null && data.getExtras() != null) {
							// getShort returns 0 when the errorCode extra is absent, so a missing
							// code takes the failure branch unless 0 is the USER_CANCELLED code.
							if(data.getExtras().getShort("errorCode") == UafErrorCodeType.USER_CANCELLED.getCode()) {
								Logger.d(TAG, "Error occurred in RP op|FidoClient returned intent data is null:User Canceled");
								doPostActionsByCancel();
							} else {
								Logger.e(TAG, "Error occurred in RP op|FidoClient returned intent data|errorCode=" + data.getExtras().getShort("errorCode"));
								doPostActions(false, activity, RpManagerHelper.getErrorResId(requestCode), -1);
							}
						} else {
							Logger.d(TAG, "Error occurred in RP op|FidoClient returned intent data is null:User Canceled");
							doPostActionsByCancel();
						}
					} else if(resultCode == Activity.RESULT_OK && requestCode == AuthCallbackRequestCodeOffset.CLIENT_AUTHENTICATE.toRequestCode()) {
						doPostActionsByAuthenticate(activity, data);
					}
				}
			} catch(Exception e) {
				Logger.e(TAG, "RpSilentManager onResult() error|requestCode=" + requestCode + "|resultCode=" + resultCode + "|" + e.getMessage(), e);
			}
		}
	};

	public SessionStatusCallback sessionStatusCallback = new SessionStatusCallback();

	/**
	 * Sent through LocalBroadcastManager, so only receivers registered inside this app see it; it
	 * needs callingActivity to be non-null.
	 */
	private void sendErrorBroadcastMessage(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		LocalBroadcastManager.getInstance(callingActivity).sendBroadcast(intent);
	}

	/**
	 * Notifies the stored listener first, then clears the session state.
	 */
	private void doPostActionsByCancel() {
		sessionStatusCallback.onSilentOperationListener.onCancel();
		clean();
	}

	private void doPostActions(boolean isSuccess, final Activity activity, final int resId, final int rpResultCode) {
		doPostActions(isSuccess, activity, resId, rpResultCode, null);
	}

	/**
	 * Either path requires sessionStatusCallback to hold a listener, and clean() always runs after
	 * it has been notified.
	 */
	private void doPostActions(boolean isSuccess, final Activity activity, final int resId, final int rpResultCode, Hashtable<String, String> hashtable) {
		///////////////////////////////////////////////////////////////////////////////////////////////
		// Session is closed.(Success or Fail)
		///////////////////////////////////////////////////////////////////////////////////////////////
		if(isSuccess){
			ToastFidoUafExtraResult toastFidoUafExtraResult = new ToastFidoUafExtraResult();
			if(hashtable != null) {
				toastFidoUafExtraResult.setExtraInfo(hashtable);
			}
			sessionStatusCallback.onSilentOperationListener.onComplete(toastFidoUafExtraResult);
		} else {
			sessionStatusCallback.onSilentOperationListener.onFail(makeToastFidoUafSilentError(activity, resId, rpResultCode));
		}
		clean();
	}
	
	/**
	 * 1408 maps to a request timeout and 1481 to invalid authentication; any other code, such as
	 * -1, uses the text of the resId string resource, so resId must be a valid resource whenever
	 * the code is not one of those two.
	 */
	private ToastFidoUafSilentError makeToastFidoUafSilentError(Activity activity, int resId, int rpResultCode) {
		ToastFidoUafSilentError toastFidoUafSilentError;
		switch (rpResultCode) {
		case 1408: // REQUEST TIMEOUT
			toastFidoUafSilentError = new ToastFidoUafSilentError(SilentErrors.ERROR_REQUEST_TIMEOUT);
			break;
		case 1481: // INVALID AUTHENTICATION
			toastFidoUafSilentError = new ToastFidoUafSilentError(SilentErrors.ERROR_INVALID_AUTHENTICATION);
			break;
		default:
			toastFidoUafSilentError = new ToastFidoUafSilentError(activity.getString(resId));
			break;
		}
		return toastFidoUafSilentError;
	}

	/**
	 * Mutable holder that lets the anonymous callbacks reach the listener of the current session;
	 * resetOnSilentOperationListener() detaches it.
	 */
	public class SessionStatusCallback {
		public OnSilentOperationListener onSilentOperationListener = null;
		public void resetOnSilentOperationListener() {
			onSilentOperationListener = null;
		}
	}

}
