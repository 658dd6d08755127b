/*
 * Runs a FIDO UAF authentication round trip. authenticate checks the parsed request parameters,
 * the cached registration for the auth token and the fingerprint enrollment status, and only then
 * does startAuthentication build an RP context and send a JSON auth request through RpAuthApi,
 * with UafAuthLauncher receiving the reply. handleAuthResult later reads the authenticator's
 * response from an intent, pulls an optional payload out of its extensions and sends the response
 * back through RpAuthApi via TokenSaveHandler. Outcomes reach the caller's callback held in
 * resultHolder through notifyResult or finishFlow, which then clear currentActivity and token.
 * Those fields are static, so every instance shares them.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pridalio.android.fidouaf.rp.SilentErrors;
import com.pridalio.android.fidouaf.rp.ToastFidoUafSilentError;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.common.api.RpAuthApi;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Operation;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.GetUafRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.SendUafResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.CustomToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpContext;
import com.pridalio.android.fidouaf.uaf.common.util.AuthenticatorRpHelper;
import com.pridalio.android.fidouaf.uaf.common.util.DeviceInfoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class FidoAuthFlow {
    /**
     * Log tag used by every DebugLog call in this class; it is set once, when the class is loaded.
     */
    public static String logTag = "";
    /**
     * Activity of the flow in progress. sendBroadcastAction uses it as the broadcast context, and
     * resetState sets it to null.
     */
    public static Activity currentActivity;
    /**
     * Second element of the cached registration pair. It is stored only after all of
     * authenticate's checks pass, and resetState clears it.
     */
    public static String token = "";
    public static String transactionId = "";
    public static FidoConfig fidoClient;
    public static UafOperation.OpType opType;
    /**
     * Menu status passed to authenticate, kept only when the flow reaches startAuthentication.
     */
    public ToastFidoReadyStatus authOptions;
    /**
     * Holds the caller's callback; notifyResult and finishFlow report through its pending field.
     */
    public PendingHolder resultHolder = new PendingHolder(this);
    public DefaultPendingHolder dialogHandler = new DefaultPendingHolder(this);

    static {
        logTag = CertificateUtil.decodeString("", (short) (SecureSeed.randomInt() ^ 30854));
    }

    /**
     * Each failed precondition logs a message, calls onFail on the callback when it is not null,
     * and returns without contacting the server. The checks run in this order: auth token present,
     * account number present, cached registration complete, fingerprint status not 0, then
     * fingerprint status not -9999.
     */
    public void authenticate(Activity activity, FidoPresenter parsedExtra, ToastFidoReadyStatus menuItem,
                             PopupCallback pendingCallback) {
        // Clears any activity and token left by an earlier flow before this one stores its own.
        resetState();
        currentActivity = activity;
        // Only logs a missing callback or activity; authentication goes on either way.
        setCallback(activity, pendingCallback);
        this.resultHolder.pending = pendingCallback;
        // authToken becomes both the cache key and the RP user name, and accountNo becomes the
        // purpose code.
        AutoChargeRequestParams params = UafOperation.fromPresenter(parsedExtra);
        String resultValue = params.authToken;
        // Each code point is shifted back by a seed-derived key
        short shift = (short) (SecureSeed.randomInt() ^ 36);
        short offset = (short) (SecureSeed.randomInt() ^ 0x3c4b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.fromCode(shifter.toCode(codePoint) - (shift + index) - offset);
            index++;
        }
        // This text is the log message shared by the empty-token failure and the
        // incomplete-registration failure.
        String decodedMessage = new String(codes, 0, index);
        if (StringUtils2.isEmpty(resultValue)) {
            DebugLog.error(logTag, decodedMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
            }
            return;
        }
        if (StringUtils2.isEmpty(params.accountNo)) {
            String accountMessage = TextDecoder.decode("", (short) (SecureSeed.randomInt() ^ 7120));
            DebugLog.error(logTag, accountMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
            }
            return;
        }
        // Registration pair cached for this auth token: both elements are passed on
        // deregistration, and the second becomes the static token on success.
        TextHolder pair = CacheManager.getInstance().get(params.authToken);
        boolean isStored = CacheManager.getInstance().isComplete(pair);
        if (!isStored) {
            DebugLog.error(logTag, decodedMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
            }
            return;
        }
        // Status 0 ends the flow: the registration is deregistered and removed from the cache, and
        // the caller gets ERROR_FINGERPRINT_NO_ENROLLED instead of the generic error.
        if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == 0) {
            AuthenticatorRpHelper.deregisterByInternal(activity, pair.first, pair.second);
            CacheManager.getInstance().remove(pair.first);
            if (pendingCallback != null) {
                pendingCallback.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR_FINGERPRINT_NO_ENROLLED));
            }
            return;
        }
        // The status is queried a second time; -9999 logs a message and fails with the generic
        // error rather than the enrollment error.
        if (AuthenticatorRpHelper.hasEnrolledFingerprintStatus(activity) == -9999) {
            short keyShift = (short) (PrimarySeed.get() ^ -30841);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int position = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                short tableShift = ShiftTable.values[position % ShiftTable.values.length];
                int mixed = tableShift ^ (keyShift + keyShift + position);
                messageCodes[position] = shifter.fromCode(mixed + shifter.toCode(codePoint));
                position++;
            }
            String errorMessage = new String(messageCodes, 0, position);
            DebugLog.error(logTag, errorMessage);
            if (pendingCallback != null) {
                pendingCallback.onFail(new ToastFidoUafSilentError(SilentErrors.ERROR));
            }
            return;
        }
        // Reached only when every check passed, so token and authOptions are never set for a
        // rejected request.
        token = pair.second;
        authOptions = menuItem;
        startAuthentication(activity, params);
    }

    /**
     * Maps the request parameters onto an RP context along with the app's facet id and device id.
     * It adds an OAuth2 token and extensions only when UafOperation says the request needs them,
     * then sends everything wrapped in an AUTH request whose reply goes to UafAuthLauncher for
     * this flow and activity.
     */
    private void startAuthentication(Activity activity, AutoChargeRequestParams params) {
        RpContext.Builder uafRequest = RpContext.newBuilder();
        uafRequest.setFacetId(IDHelper.getFacetId(activity));
        uafRequest.setPurposeCode(params.accountNo);
        uafRequest.setUserName(params.authToken);
        FidoUafEnvironment.getInstance();
        uafRequest.setServiceCode(FidoUafEnvironment.prefix);
        uafRequest.setDeviceUuid(DeviceInfoUtils.getUniqueDeviceId(activity));
        if (UafOperation.requiresToken(params)) {
            CustomToken.Builder tokenInfo = CustomToken.newBuilder();
            tokenInfo.setTokenType(TokenType.OAUTH2);
            tokenInfo.setClientId(FidoUafEnvironment.emptyValue);
            // The card number field is sent as the OAuth2 access token, paired with the
            // environment's client id.
            tokenInfo.setAccessToken(params.cardNumber);
            uafRequest.setCustomToken(tokenInfo.build());
        }
        if (UafOperation.hasExtraData(params)) {
            // The extra data is always the first extension. Its id comes from a seed-derived key,
            // and its value is Base64 of the string's bytes in the platform default charset.
            List<Extension> payList = new ArrayList<>();
            payList.add(Extension.newBuilder(PairedTextDecoder.decode(
                    "", (short) (RequestKeySeed.get() ^ 0xffff9c40),
                    (short) (RequestKeySeed.get() ^ -30552)),
                    Base64Helper.bytesToEncoded(params.extraData.getBytes()), false).build());
            // The memo is added as a second extension only when it is non-empty, so a blank memo
            // leaves a one-element list.
            if (StringUtils2.isNotEmpty(params.memo)) {
                String encodedMemo = Base64Helper.bytesToEncoded(params.memo.getBytes());
                short keyShift = (short) (MemoKeySeed.get() ^ 0x63d9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    short tableShift = ShiftTable.values[index % ShiftTable.values.length];
                    codes[index] = shifter.fromCode(
                            shifter.toCode(codePoint) - (tableShift ^ (keyShift + index)));
                    index++;
                }
                payList.add(Extension.newBuilder(new String(codes, 0, index), encodedMemo, false).build());
            }
            uafRequest.setExtensions(payList);
        }
        GetUafRequest.GetUafRequestBuilder req = GetUafRequest.newBuilder();
        req.setOperation(Operation.AUTH);
        req.setContext(uafRequest.build().toJson());
        RpAuthApi.callAuthRequest(req.build().toJson(),
                new UafAuthLauncher(this, activity));
    }

    /**
     * Clears only the static activity and token; authOptions and the callback in resultHolder keep
     * their values until the next authenticate.
     */
    private void resetState() {
        currentActivity = null;
        token = "";
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Sends a local broadcast with only an action set, and self is not used. It must run before
     * resetState, because its context is the static currentActivity, which resetState sets to
     * null.
     */
    public static void sendBroadcastAction(FidoAuthFlow self, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        LocalBroadcastManager.getInstance(currentActivity).sendBroadcast(intent);
    }

    /**
     * Reports one outcome to the pending callback, then resets state. On success, extraMap (when
     * given) is wrapped in a StringCache. On failure, statusCode is mapped to an error: for
     * example, 1408 becomes ERROR_REQUEST_TIMEOUT, while the -1 from handleAuthResult falls to the
     * default case and uses the text of messageResId.
     */
    public static void notifyResult(FidoAuthFlow self, boolean success, Activity activity,
                                    int messageResId, int statusCode, Hashtable extraMap) {
        if (success) {
            StringCache holder = new StringCache();
            if (extraMap != null) {
                holder.cache = extraMap;
            }
            self.resultHolder.pending.onComplete(holder);
        } else {
            ToastFidoUafSilentError error;
            switch (statusCode) {
                case 1408:
                    error = new ToastFidoUafSilentError(SilentErrors.ERROR_REQUEST_TIMEOUT);
                    break;
                case 1481:
                    error = new ToastFidoUafSilentError(SilentErrors.ERROR_INVALID_AUTHENTICATION);
                    break;
                default:
                    String arrayText = activity.getString(messageResId);
                    error = new ToastFidoUafSilentError(arrayText);
                    break;
            }
            self.resultHolder.pending.onFail(error);
        }
        // Runs after the callback, so the callback still sees currentActivity and token.
        self.resetState();
    }

    /**
     * Same as notifyResult with no extra values, so a success delivers a StringCache with its
     * default cache.
     */
    public static void notifyResultSimple(FidoAuthFlow self, boolean success, Activity activity,
                                          int messageResId, int statusCode) {
        notifyResult(self, success, activity, messageResId, statusCode, null);
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Cancels rather than failing: the callback's onCancel runs, then state is cleared.
     */
    public static void finishFlow(FidoAuthFlow self) {
        self.resultHolder.pending.onCancel();
        self.resetState();
    }

    /**
     * Reads the authenticator's JSON result from the intent and fails with the generic
     * authentication-failure text when it is absent. Otherwise it builds the response from the UAF
     * protocol message, sends it to the server, and gives the payload found in the extensions to
     * FidoAuthResultCallback.
     */
    public static void handleAuthResult(FidoAuthFlow self, Activity activity, Intent intent) {
        // Each code point is shifted by a seed-derived key to get the extra's name
        short shift = (short) (SeedGenerator.getCachedInt() ^ 0x4b1);
        short offset = (short) (SeedGenerator.getCachedInt() ^ 0x24e2);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.fromCode(shifter.toCode(codePoint) + shift + index - offset);
            index++;
        }
        String extraKey = new String(codes, 0, index);
        // A null extra and an empty extra both leave resultCode as the empty string, so the equals
        // check below never sees null.
        boolean empty = StringUtils2.isEmpty(intent.getStringExtra(extraKey));
        String resultCode = "";
        if (!empty) {
            resultCode = intent.getStringExtra(extraKey);
        }
        if (resultCode.equals("")) {
            String errorText = CertificateUtil.decodeStringB("", (short) (KeyTable.getIntValue() ^ 5070));
            DebugLog.error(logTag, errorText);
            // Status -1 matches no case in notifyResult, so the failure message comes from this
            // string resource.
            notifyResultSimple(self, false, activity,
                    FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
            return;
        }
        UafMessage message = UafMessage.fromJson(resultCode);
        SendUafResponse.SendUafResponseBuilder toast = SendUafResponse.newBuilder(message.getUafProtocolMessage());
        String payData = "";
        // Additional data is sent as the response context and is also parsed as a JSON list of
        // extensions.
        if (!StringUtils2.isEmpty((String) message.getAdditionalData())) {
            toast.setContext((String) message.getAdditionalData());
            Type type = new BemListTypeToken(self).getType();
            List<Extension> items = (List<Extension>) JsonUtils2.fromJsonType(
                    (String) message.getAdditionalData(), type);
            // payData ends up as the data of the last extension whose id equals the seed-derived
            // marker, or stays empty when none matches.
            for (Extension req : items) {
                short markerSeed = (short) (SecureSeed.randomInt() ^ 0x4a4b);
                int markerShift = markerSeed + markerSeed + markerSeed;
                int[] markerCodes = new int["".length()];
                CodePointReader markerReader = new CodePointReader("");
                int position = 0;
                while (markerReader.hasNext()) {
                    int codePoint = markerReader.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    markerCodes[position] = shifter.fromCode(
                            shifter.toCode(codePoint) - (markerShift + position));
                    position++;
                }
                String marker = new String(markerCodes, 0, position);
                if (req.getId().equals(marker)) {
                    payData = req.getData();
                }
            }
        }
        String jsonStr = toast.build().toJson();
        // The server reply goes to TokenSaveHandler, which is built around cb; cb carries the
        // extracted payload and the activity.
        FidoAuthResultCallback cb = new FidoAuthResultCallback(self, payData, activity);
        RpAuthApi.callAuthResponse(jsonStr, new TokenSaveHandler(self, cb));
    }

    /**
     * Checks nothing beyond logging. A null callback logs one message and returns before the
     * activity is checked, so a null activity is logged only when a callback was given.
     */
    private void setCallback(Activity activity, PopupCallback pendingCallback) {
        if (pendingCallback == null) {
            short shift = (short) (KeyTable.getIntValue() ^ 1648);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                codes[index] = shifter.fromCode(shift + shift + index + shifter.toCode(codePoint));
                index++;
            }
            String msg = new String(codes, 0, index);
            DebugLog.error(logTag, msg);
            return;
        }
        if (activity == null) {
            short offset = (short) (SeedGenerator.getCachedInt() ^ 0x13de);
            short step = (short) (SeedGenerator.getCachedInt() ^ 0x54fe);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                codes[index] = shifter.fromCode(shifter.toCode(codePoint) - ((index * step) ^ offset));
                index++;
            }
            String msg = new String(codes, 0, index);
            DebugLog.error(logTag, msg);
        }
    }

    /**
     * Sends the given string unchanged as the response JSON, with the reply handled by a
     * TokenSaveHandler built around authCallback.
     */
    private void startAuthWithCallback(Activity activity, String pin,
                                       ResultCallback5 authCallback) {
        RpAuthApi.callAuthResponse(pin, new TokenSaveHandler(this, authCallback));
    }
}
