/*
 * Runs one UAF client request for an activity and reports each outcome through
 * listener.onActivityResult with the stored request code. launch() calls start(), which copies the
 * message, intent-type and channel-binding extras into fields. An authentication operation first
 * passes a CHECK_POLICY pass of ClientSilentProcessor; authenticate() then reads that processor's
 * state, picks the request and key, and sends an ASM request to listener.onRequest(). resolve()
 * depends on badge and color set there, so it must only run after onRequest() fired.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.client.auth.ClientIntentResponse;
import com.pridalio.android.fidouaf.uaf.client.auth.ClientSilentProcessor;
import com.pridalio.android.fidouaf.uaf.client.auth.OnClientSilentProcessorListener;
import com.pridalio.android.fidouaf.uaf.common.ToastFidoUafConstants;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationResponseList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticatorSignAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.ChannelBinding;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.FinalChallengeParams;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.HeaderProtocolMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.MatchCriteria;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Policy;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpAdditionalData;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * In-process UAF client of BaseFidoActivity. An authentication request is checked by the SDK's
 * client (facet, policy, discovered authenticators, registrations); the ASM "Authenticate" request
 * built from it is then handed to the listener, whose ASM and authenticator answer comes back
 * through resolve(). Every other request runs in the SDK's silent client.
 */
public class CardItemType {
    public static final String TAG = CardItemType.class.getSimpleName();

    public final Activity activity;
    public final Intent intent;
    public final int requestCode;
    public final ActivityResultListener3 listener;

    /**
     * Raw message JSON, or empty when blank; errorIntent() echoes it back as the response message.
     */
    public String name;
    public String description;
    /**
     * Parsed intent type; only UAF_OPERATION can take the authentication path.
     */
    public UafIntentType icon;
    public String subtitle;
    public ChannelBinding action;
    public UafMessage footer;
    /**
     * Request picked by preferredRequest(); resolve() copies its operation header into the
     * response.
     */
    public AuthenticationRequest badge;
    public String tag;
    public String hint;
    /**
     * Built in authenticate() and reused by resolve(), so the response carries the same values
     * that were encoded into the ASM request's final challenge.
     */
    public FinalChallengeParams color;
    /**
     * Set only on the authentication path; authenticate() reads the checked message, binding,
     * facet, app ID, authenticators and registered key IDs from it.
     */
    public ClientSilentProcessor value;
    /**
     * Becomes true only right before the ASM request is handed to the listener.
     */
    public boolean enabled;

    public CardItemType(Activity activity, Intent intent, int requestCode, ActivityResultListener3 listener) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
        this.listener = listener;
    }

    public static void launch(CardItemType item) {
        item.start();
    }

    private void start() {
        // A null intent and an intent without extras are treated alike: the listener gets
        // RESULT_CANCELED with a PROTOCOL_ERROR response.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            Logger.e(TAG, "client intent has no extras|caller=" + IDHelper.getCallerId(activity));
            finish(Activity.RESULT_CANCELED, errorIntent(UafErrorCodeType.PROTOCOL_ERROR));
            return;
        }
        name = StringUtils.isBlank(extras.getString("message")) ? "" : extras.getString("message");
        description = StringUtils.isBlank(extras.getString("UAFIntentType")) ? "" : extras.getString("UAFIntentType");
        subtitle = StringUtils.isBlank(extras.getString("channelBindings")) ? "" : extras.getString("channelBindings");
        icon = UafIntentType.getType(description);

        OnClientSilentProcessorListener forward = new OnClientSilentProcessorListener() {
            @Override
            public void onResult(Activity caller, int code, int resultCode, Intent data) {
                finish(resultCode, data);
            }
        };
        // Any other intent type, or a UAF operation whose first request is not an authentication,
        // is handled entirely by the silent client with the original intent, and its result is
        // forwarded as is.
        if (icon != UafIntentType.UAF_OPERATION || !isAuthentication()) {
            new ClientSilentProcessor(activity, intent, requestCode, null, forward).doAction();
            return;
        }

        // The copy keeps every extra but swaps the intent type for CHECK_POLICY, so the processor
        // only validates. RESULT_OK moves on to authenticate(); any other code is forwarded
        // unchanged.
        Intent check = new Intent(intent);
        check.putExtra("UAFIntentType", UafIntentType.CHECK_POLICY.getCode());
        value = new ClientSilentProcessor(activity, check, requestCode, null, new OnClientSilentProcessorListener() {
            @Override
            public void onResult(Activity caller, int code, int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    authenticate();
                } else {
                    finish(resultCode, data);
                }
            }
        });
        // value is assigned before doAction() runs, so authenticate() can read it even if the
        // callback fires inside doAction().
        value.doAction();
    }

    private boolean isAuthentication() {
        try {
            // Only the first protocol message's operation decides the path. Any parse exception
            // makes this false, so a malformed message falls back to the silent client.
            UafMessage message = GsonHelper.fromJson(name, UafMessage.class);
            List<HeaderProtocolMessage> requests = GsonHelper.fromJson(message.getUafProtocolMessage(),
                    new TypeToken<List<HeaderProtocolMessage>>() {
                    }.getType());
            return !requests.isEmpty()
                    && UafOperationType.getType(requests.get(0).getOperationHeader().getOp()) == UafOperationType.AUTHENTICATION;
        } catch (Exception e) {
            Logger.e(TAG, "client message is invalid|" + e.getMessage(), e);
            return false;
        }
    }

    private void authenticate() {
        try {
            footer = value.uafMessage;
            action = value.channelBinding;
            tag = value.facetID;
            hint = value.uafOperation.getClientAppId();
            badge = preferredRequest();
            // No request at the supported UAF version, or no discovered authenticator, ends with
            // PROTOCOL_ERROR before anything is sent.
            if (badge == null || value.discoveredAuthenticatorInfoList == null || value.discoveredAuthenticatorInfoList.isEmpty()) {
                finish(Activity.RESULT_CANCELED, errorIntent(UafErrorCodeType.PROTOCOL_ERROR));
                return;
            }

            String keyId = "";
            List<Extension> extensionList = null;
            // A relying-party key ID is base64url-decoded here, so policy and registration checks
            // compare decoded forms.
            if (StringUtils.isNotBlank((String) footer.getAdditionalData())) {
                RpAdditionalData additionalData = GsonHelper.fromJson((String) footer.getAdditionalData(), RpAdditionalData.class);
                extensionList = additionalData.getExtensionList();
                keyId = additionalData.getKeyId();
                if (StringUtils.isNotBlank(keyId)) {
                    keyId = Base64UrlEncoding.decodeByNoPadding(keyId.getBytes());
                }
            }

            short authenticatorIndex = value.discoveredAuthenticatorInfoList.get(0).getAuthenticatorIndex();
            // The final challenge is the base64url JSON of app ID, server challenge, facet ID and
            // channel binding; color keeps the object for resolve().
            color = FinalChallengeParams.newBuilder(hint, badge.getServerChallenge(), tag, action).build();
            String finalChallenge = Base64UrlEncoding.encode(color.toJson().getBytes());

            // A blank key ID passes this check and is filled from the first registered ID below.
            // For example, registered IDs [k1, k2] select k1, while an empty list fails with
            // PROTOCOL_ERROR.
            if (!isAcceptedKeyId(badge.getPolicy(), keyId)) {
                finish(Activity.RESULT_CANCELED, errorIntent(UafErrorCodeType.PROTOCOL_ERROR));
                return;
            }
            if (StringUtils.isBlank(keyId) && value.appRegKeyIdList != null && !value.appRegKeyIdList.isEmpty()) {
                keyId = value.appRegKeyIdList.get(0);
            }
            if (StringUtils.isBlank(keyId)) {
                Logger.e(TAG, "authenticate()|keyID is EMPTY");
                finish(Activity.RESULT_CANCELED, errorIntent(UafErrorCodeType.PROTOCOL_ERROR));
                return;
            }

            List<String> keyIds = new LinkedList<>();
            // The chosen key goes out as a single-entry list, encoded again without padding.
            keyIds.add(Base64UrlEncoding.encodeByNoPadding(keyId.getBytes()));
            AuthenticateIn.AuthenticateInBuilder inBuilder = AuthenticateIn.newBuilder(hint, finalChallenge);
            inBuilder.setKeyIdList(keyIds);
            if (badge.getTransactionList() != null && badge.getTransactionList().size() > 0) {
                inBuilder.setTransaction(badge.getTransactionList());
            }
            AsmRequest.AsmRequestBuilder builder = AsmRequest.newBuilder("Authenticate")
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .setAuthenticatorIndex(authenticatorIndex)
                    .setArgs(inBuilder.build());
            if (extensionList != null && extensionList.size() > 0) {
                builder.setExtensionList(extensionList);
            }
            // From here the flow waits on the listener to run the ASM request and call resolve();
            // this path reports nothing through finish().
            enabled = true;
            listener.onRequest(this, builder.build());
        } catch (Exception e) {
            Logger.e(TAG, "Error occurred in authenticate()|" + e.getMessage(), e);
            finish(Activity.RESULT_CANCELED, errorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Returns the first request whose upv equals SUPPORTED_UAF_VERSION, or null when none does;
     * list order decides among several matches.
     */
    private AuthenticationRequest preferredRequest() {
        List<AuthenticationRequest> requests = GsonHelper.fromJson(footer.getUafProtocolMessage(),
                new TypeToken<List<AuthenticationRequest>>() {
                }.getType());
        for (AuthenticationRequest request : requests) {
            if (request.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
                return request;
            }
        }
        return null;
    }

    /**
     * Example: a criteria entry with the compared AAID lists keys decoding to a and b, so rpKeyId
     * b passes that part and c fails. Other criteria add nothing, and when none are collected the
     * policy sets no limit.
     */
    private boolean isAcceptedKeyId(Policy policy, String rpKeyId) {
        if (StringUtils.isBlank(rpKeyId)) {
            return true;
        }
        Set<String> acceptedKeyIds = new HashSet<>();
        if (policy.getAcceptedGroups() != null) {
            for (List<MatchCriteria> criteriaList : policy.getAcceptedGroups()) {
                for (MatchCriteria criteria : criteriaList) {
                    if (criteria.getAaidList() == null || criteria.getKeyIdList() == null) {
                        continue;
                    }
                    for (String aaid : criteria.getAaidList()) {
                        if (aaid.equals("003E#0001")) {
                            for (String acceptedKeyId : criteria.getKeyIdList()) {
                                acceptedKeyIds.add(Base64UrlEncoding.decodeByNoPadding(acceptedKeyId.getBytes()));
                            }
                        }
                    }
                }
            }
        }
        if (!acceptedKeyIds.isEmpty() && !acceptedKeyIds.contains(rpKeyId)) {
            Logger.e(TAG, "RpKeyId is not in the accepted policy keyIDs|caller=" + IDHelper.getCallerId(activity));
            return false;
        }
        // A policy-accepted key must also be registered; a null registered list rejects every
        // non-blank key ID.
        if (value.appRegKeyIdList == null || !value.appRegKeyIdList.contains(rpKeyId)) {
            Logger.e(TAG, "RpKeyId is not in appRegKeyIdList|caller=" + IDHelper.getCallerId(activity));
            return false;
        }
        return true;
    }

    /**
     * Turns the ASM result's "message" JSON into a UAF_OPERATION_RESULT intent with NO_ERROR. It
     * does not call finish(); the caller delivers the returned intent.
     */
    public Intent resolve(Intent asmResult) {
        AsmResponse asmResponse = AsmResponse.fromJson(asmResult.getStringExtra("message"));
        AuthenticatorSignAssertion assertion = AuthenticatorSignAssertion.fromJson(asmResponse.getResponseData());
        List<AuthenticatorSignAssertion> assertions = new ArrayList<>();
        assertions.add(assertion);

        List<AuthenticationResponse> responses = new ArrayList<>();
        responses.add(AuthenticationResponse.newBuilder(badge.getOperationHeader(), color, assertions).build());
        UafMessage.Builder messageBuilder = UafMessage.newBuilder(AuthenticationResponseList.newBuilder(responses).build().toJson());
        // ASM extensions pass on as JSON additional data only when there are any.
        if (asmResponse.getExtensionList() != null && asmResponse.getExtensionList().size() > 0) {
            messageBuilder.setAdditionalData(GsonHelper.getGson().toJson(asmResponse.getExtensionList()));
        }

        ClientIntentResponse response = new ClientIntentResponse();
        response.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
        response.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
        response.setComponentName(IDHelper.getComponentName(activity));
        response.setMessage(messageBuilder.build().toJson());
        response.setChannelBindings(subtitle);
        return response.makeResponseIntent();
    }

    /**
     * Error responses return the original message and channel bindings with the given error code.
     */
    private Intent errorIntent(UafErrorCodeType errorCode) {
        ClientIntentResponse response = new ClientIntentResponse();
        response.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
        response.setErrorCode(errorCode.getCode());
        response.setComponentName(IDHelper.getComponentName(activity));
        response.setMessage(name);
        response.setChannelBindings(subtitle);
        return response.makeResponseIntent();
    }

    /**
     * Single exit for start() and authenticate(): results reach the listener under the
     * constructor's request code.
     */
    private void finish(int resultCode, Intent data) {
        listener.onActivityResult(requestCode, resultCode, data);
    }
}
