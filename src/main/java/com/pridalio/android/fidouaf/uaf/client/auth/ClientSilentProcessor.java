/*
 * Runs a FIDO UAF client request without showing any UI. It reads the caller's intent extras,
 * picks the protocol message whose version matches SUPPORTED_UAF_VERSION and checks the caller's
 * facet ID against the app ID. It then drives the ASM through AsmHelper to discover, register,
 * authenticate or deregister. Each ASM call is asynchronous and returns through
 * onAsmSilentProcessorListener, which either builds a result intent or re-enters the policy check
 * once authenticator info or app registrations arrive. The steps share state through the public
 * fields, so later steps rely on earlier ones having filled uafOperation, facetID, fcp,
 * discoveredAuthenticatorInfoList and appRegKeyIdList. Results go through doPostActions to the
 * OnClientSilentProcessorListener.
 */
package com.pridalio.android.fidouaf.uaf.client.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.pridalio.android.fidouaf.uaf.asm.auth.OnAsmSilentProcessorListener;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.client.api.ClientAuthApi;
import com.pridalio.android.fidouaf.uaf.client.policy.PolicyHelper;
import com.pridalio.android.fidouaf.uaf.common.ToastFidoUafConstants;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiCallbackString;
import com.pridalio.android.fidouaf.uaf.common.api.base.ApiErrorResult;
import com.pridalio.android.fidouaf.uaf.common.auth.AssertionParser;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.env.ToastFidoUafConfig;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AppRegistration;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.DeregisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetInfoOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetRegistrationsOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.RegisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.Authenticator;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.DiscoveryData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafOperationType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticationResponseList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticatorRegistrationAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.AuthenticatorSignAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.ChannelBinding;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.DeregisterAuthenticator;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.DeregistrationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.FinalChallengeParams;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.HeaderProtocolMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.MatchCriteria;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Policy;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.ProtocolMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.RegistrationResponseList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.TrustedFacets;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.TrustedFacetsList;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.UafMessage;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpAdditionalData;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;
import com.pridalio.android.fidouaf.uaf.common.util.ToastFidoUafUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of one request at a time. Work starts only when doAction is called, and the rest
 * of the flow moves between this instance's methods and the ASM callback. Nothing here guards
 * against a second doAction running while an earlier request still waits on an ASM or network
 * callback, because both would write the same fields.
 */
public class ClientSilentProcessor {
    public static final String TAG = ClientSilentProcessor.class.getSimpleName();

    /**
     * Host activity, used for caller and facet lookups, for the package permission check and as
     * the context every AsmHelper call is made from.
     */
    public Activity activity;

    /**
     * Incoming request. Its extras carry UAFIntentType, message, channelBindings and origin, or
     * message and responseCode for a completion-status report.
     */
    public Intent intent;

    /**
     * Handed back unchanged in every doPostActions call, so the listener can match each result to
     * the request that produced it.
     */
    public int requestCode;

    /**
     * Raw UAF message JSON from the extras. Blank input is stored as an empty string. makeIntent
     * echoes this value into error results and into the deregistration success result.
     */
    public String message = "";

    public String intentType = "";

    public UafIntentType uafIntentType = null;

    /**
     * Raw channel-binding JSON. It is parsed into channelBinding only when not blank. Otherwise
     * channelBinding stays null, and the final challenge params are built with that null.
     */
    public String channelBindings = "";

    public ChannelBinding channelBinding = null;

    /**
     * Origin supplied by the caller. getValidFacetId uses it as the facet ID only when the calling
     * package holds the browser permission checked in checkPermissionOfRequestingApp.
     */
    public String origin = "";

    /**
     * Parsed form of message. doAuthAction reads its additionalData for an RP key ID and
     * extensions, and the getPreferedRequestMessageBy methods re-parse its uafProtocolMessage.
     */
    public UafMessage uafMessage = null;

    /**
     * Created in checkIntentParams once a header is found. It carries the operation type, the
     * client app ID, the policy, the transactions and the typed request across the asynchronous
     * steps.
     */
    public UafOperation uafOperation = null;

    /**
     * First protocol message whose upv equals SUPPORTED_UAF_VERSION. Its operation header is
     * reused as the header of the response built in makeIntentByRegister and
     * makeIntentByAuthenticate.
     */
    public ProtocolMessage preferedProtocolMessage = null;

    /**
     * Facet ID of the caller, from the permitted origin or from IDHelper. It is compared with a
     * non-https appId, with the trusted facet lists, and is placed in the final challenge params.
     */
    public String facetID = "";

    /**
     * Set by doRegAction or doAuthAction just before the ASM call. makeIntentByRegister and
     * makeIntentByAuthenticate read it when the ASM answers, so the response carries the same
     * params that were encoded into the ASM request.
     */
    public FinalChallengeParams fcp = null;

    /**
     * Authenticators reported by the ASM GetInfo call. A null value means discovery has not run
     * yet, which makes doCheckPolicyAction start it. getPreferedAuthenticatorInfo treats entry 0
     * as the authenticator to use.
     */
    public List<AuthenticatorInfo> discoveredAuthenticatorInfoList = null;

    /**
     * Key IDs the ASM registered for uafOperation's client app ID. It stays null when
     * GetRegistrations was never called or returned no entry for that app ID.
     */
    public List<String> appRegKeyIdList = null;

    /**
     * Set as soon as GetRegistrations has been requested. processCheckPolicy then does not request
     * it a second time in the same request, even if appRegKeyIdList is still null afterwards.
     */
    public boolean checkAppRegKeyIdList = false;

    /**
     * Not read here, only passed through to every AsmHelper call.
     */
    public ToastFidoReadyStatus toastFidoReadyStatus;

    public OnClientSilentProcessorListener onClientSilentProcessorListener;

    /**
     * Bridges the asynchronous trusted-facets fetch back into the validation chain. onComplete
     * receives the raw JSON to be checked, and the onFail handler ends the request with
     * UNTRUSTED_FACET_ID.
     */
    public interface TrustedFacetsCheckCompleteListener {
        void onComplete(String json);

        void onFail();
    }

    /**
     * One callback serves every ASM call this class makes, and the request code tells which call
     * finished. Results whose code is not one of the five ASM offsets are dropped without any
     * result being posted.
     */
    public OnAsmSilentProcessorListener onAsmSilentProcessorListener = new OnAsmSilentProcessorListener() {
        @Override
        public void onResult(Activity caller, final int requestCode, final int resultCode, final Intent intent) {
            Logger.d(TAG, "onAsmSilentProcessorListener|onResult()|requestCode=" + requestCode + "|resultCode=" + resultCode);

            try {
                if (requestCode == AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode()
                        || requestCode == AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode()
                        || requestCode == AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode()
                        || requestCode == AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode()
                        || requestCode == AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode()) {
                    // A cancelled ASM result maps to PROTOCOL_ERROR when the ASM returned extras,
                    // and their errorCode is only logged, not passed on. It maps to USER_CANCELLED
                    // when the ASM returned no extras at all.
                    if (resultCode == Activity.RESULT_CANCELED) {
                        if (intent != null && intent.getExtras() != null) {
                            int errorCode = intent.getExtras().getShort("errorCode");

                            Logger.e(TAG, "Error occurred in register op|FidoAsm returned intent data|errorCode="
                                    + errorCode);

                            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
                        } else {
                            Logger.d(TAG, "Error occurred in register op|FidoAsm returned intent data is null:User Canceled");

                            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.USER_CANCELLED));
                        }
                    } else if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode()) {
                            doPostActions(Activity.RESULT_OK, makeIntentByRegister(intent));
                        } else if (requestCode == AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode()) {
                            doPostActions(Activity.RESULT_OK, makeIntentByAuthenticate(intent));
                        } else if (requestCode == AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode()) {
                            doPostActions(Activity.RESULT_OK, makeIntentByDeregister(intent));
                        } else if (requestCode == AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode()) {
                            // GetInfo serves two purposes. For DISCOVER its output is the final
                            // answer. For CHECK_POLICY and UAF_OPERATION it only fills
                            // discoveredAuthenticatorInfoList and then resumes the policy check.
                            // Any other intent type does nothing here.
                            switch (uafIntentType) {
                                case DISCOVER:
                                    doPostActions(Activity.RESULT_OK, makeIntentByDiscover(intent));

                                    break;
                                case CHECK_POLICY:
                                case UAF_OPERATION:
                                    makeDiscoveredAuthenticatorInfoList(intent);

                                    break;
                            }
                        } else if (requestCode == AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode()) {
                            // GetRegistrations only arrives during a policy check. Its output
                            // fills appRegKeyIdList and then resumes processCheckPolicy.
                            makeAppRegistrationsInfoList(intent);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception while turning an ASM result into an intent is only logged. The
                // listener receives no result for that request.
                Logger.e(TAG, "ClientSilentProcessor onResult() error:" + e.getMessage()
                        , e);
            }
        }
    };

    /**
     * Only stores collaborators; no validation or ASM call happens until doAction.
     */
    public ClientSilentProcessor(Activity activity, Intent intent, int requestCode, ToastFidoReadyStatus toastFidoReadyStatus, OnClientSilentProcessorListener onClientSilentProcessorListener) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
        this.toastFidoReadyStatus = toastFidoReadyStatus;
        this.onClientSilentProcessorListener = onClientSilentProcessorListener;
    }

    /**
     * Clears any earlier request's state, then starts the validation chain. Every later step runs
     * from there or from an ASM or network callback.
     */
    public void doAction() {
        resetData();

        checkIntentParams();
    }

    /**
     * Clears the per-request fields. discoveredAuthenticatorInfoList and preferedProtocolMessage
     * are left untouched, so a later request on the same instance reuses the earlier GetInfo
     * result and skips discovery.
     */
    private void resetData() {
        message = "";
        intentType = "";
        uafIntentType = null;
        channelBindings = "";
        channelBinding = null;
        uafMessage = null;
        uafOperation = null;
        facetID = "";
        origin = "";
        fcp = null;
        appRegKeyIdList = null;
        checkAppRegKeyIdList = false;
    }

    /**
     * Validates the request one block at a time. A failing block posts an error result and sets
     * isSuccess false, so the next block returns. Exceptions from Gson parsing or from any
     * validate() call land in the outer catch as PROTOCOL_ERROR. DISCOVER and completion-status
     * intents leave the chain early for their own handlers. An https appId hands the rest of the
     * chain to an asynchronous callback.
     */
    private void checkIntentParams() {
        boolean isSuccess = true;

        try {
            Bundle extras;
            List<HeaderProtocolMessage> protocolMessageList = null;

            if (isSuccess) {
                // A null intent is reported before getExtras is called on it.
                if (intent == null) {
                    Logger.e(TAG, "FidoClient getIntent() return NULL|caller=" + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            }

            if (isSuccess) {
                extras = intent.getExtras();

                if (extras == null) {
                    Logger.e(TAG, "FidoClient getIntent().getExtras() return NULL|caller="
                            + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // A missing or blank UAFIntentType becomes an empty string and is rejected with
                // PROTOCOL_ERROR.
                if (StringUtils.isBlank(extras.getString("UAFIntentType"))) {
                    intentType = "";
                } else {
                    intentType = extras.getString("UAFIntentType");
                }

                if (StringUtils.isBlank(intentType)) {
                    Logger.e(TAG, "FidoClient UAFIntentType param is NULL|caller=" + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // DISCOVER needs no message or facet checks, so it goes straight to a GetInfo ASM
                // call, whose callback posts the discovery result.
                uafIntentType = UafIntentType.getType(intentType);

                if (uafIntentType == UafIntentType.DISCOVER) {
                    doDiscover();

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                if (uafIntentType == UafIntentType.UAF_OPERATION_COMPLETION_STATUS) {
                    // Completion-status reports read their own extras (message and responseCode)
                    // and never reach the message parsing below.
                    doOperationCompletionStatus(extras);

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // Absent or blank extras are stored as empty strings, so the later isBlank and
                // equals checks do not meet null.
                if (StringUtils.isBlank(extras.getString("message")) == true) {
                    message = "";
                } else {
                    message = extras.getString("message");
                }

                if (StringUtils.isBlank(extras.getString("channelBindings")) == true) {
                    channelBindings = "";
                } else {
                    channelBindings = extras.getString("channelBindings");
                }

                if (StringUtils.isBlank(extras.getString("origin")) == true) {
                    origin = "";
                } else {
                    origin = extras.getString("origin");
                }

                if (StringUtils.isBlank(message)) {
                    Logger.e(TAG, "FidoClient message param is NULL|caller=" + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // channelBinding is parsed only when the caller sent channelBindings; otherwise it
                // stays null from resetData.
                if (StringUtils.isNotBlank(channelBindings)) {
                    channelBinding = GsonHelper.fromJson(channelBindings, ChannelBinding.class);
                }

                uafMessage = GsonHelper.fromJson(message, UafMessage.class);

                uafMessage.validate();

                // Here the protocol message is parsed as generic headers, only to choose a
                // version. The typed request is parsed again later by
                // getPreferedRequestMessageByReg, ByAuth or ByDereg.
                protocolMessageList = GsonHelper.fromJson(uafMessage.getUafProtocolMessage(), new TypeToken<List<HeaderProtocolMessage>>() {
                }.getType());

                // An empty JSON array leaves nothing to choose from, so the request is rejected
                // with PROTOCOL_ERROR.
                if (protocolMessageList.size() == 0) {
                    Logger.e(TAG, "FidoClient OperationRequest|protocolMessageList is EMPTY|caller="
                            + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // The cast through List<?> changes only the static type; no element is converted.
                // checkSameProtocolVersion and getPreferedRequestMessage call only
                // getOperationHeader on each element.
                checkSameProtocolVersion((List<ProtocolMessage>) ((List<?>) protocolMessageList));

                preferedProtocolMessage = getPreferedRequestMessage((List<ProtocolMessage>) ((List<?>) protocolMessageList));

                // A null result means no message had upv equal to SUPPORTED_UAF_VERSION.
                if (preferedProtocolMessage == null) {
                    Logger.e(TAG, "FidoClient preferedProtocolMessage is NULL|caller="
                            + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                uafOperation = new UafOperation();

                uafOperation.setHeader(preferedProtocolMessage.getOperationHeader());

                if (uafOperation.getHeader() == null) {
                    Logger.e(TAG, "FidoClient message's header is NULL|caller=" + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                uafOperation.getHeader().validate();

                // The header's op string picks REGISTRATION, AUTHENTICATION or DEREGISTRATION,
                // which processOperation and doCheckPolicy switch on later.
                uafOperation.setOperationType(UafOperationType.getType(uafOperation.getHeader().getOp()));
            } else {
                return;
            }

            if (isSuccess) {
                facetID = getValidFacetId();

                // A blank facet ID is reported as UNTRUSTED_FACET_ID rather than PROTOCOL_ERROR.
                if (StringUtils.isBlank(facetID)) {
                    Logger.e(TAG, "FidoClient getFacetId() is Null|caller=" + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // A null appId is rejected here, but an empty appId passes and is replaced by the
                // facet ID below.
                if (uafOperation.getHeader().getAppId() == null) {
                    Logger.e(TAG, "FidoClient appID is Null|caller=" + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    isSuccess = false;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // clientAppId starts as the header appId and is overwritten only when that appId
                // is blank. It is the app ID sent to the ASM and looked up among app
                // registrations.
                uafOperation.setClientAppId(uafOperation.getHeader().getAppId());
            } else {
                return;
            }

            // Worked cases. With appId "" the clientAppId becomes facetID and checking continues.
            // With an appId for which isHttpsProtocol is true, the trusted facet list is fetched.
            // With a non-https appId, such as "android:apk-key-hash:abc" when facetID is the same
            // string, the request passes. Any other non-https appId fails with INSECURE_TRANSPORT.
            if (isSuccess) {
                if (StringUtils.isBlank(uafOperation.getHeader().getAppId())) {
                    uafOperation.setClientAppId(facetID);
                } else {
                    if (ToastFidoUafUtils.isHttpsProtocol(uafOperation.getHeader().getAppId())) {
                        // The trusted facets check runs asynchronously; the operation goes on once it passes
                        isSuccess = false;

                        // With isSuccess now false this method ends after the call.
                        // checkTrustedFacetsInfo later runs checkOperation, but only if the facet
                        // ID is found in the fetched list.
                        getTrustedFacetsInfo(new TrustedFacetsCheckCompleteListener() {
                            @Override
                            public void onComplete(String json) {
                                checkTrustedFacetsInfo(json);
                            }

                            @Override
                            public void onFail() {
                                Logger.e(TAG, "getTrustedFacetsInfo() call Fail|FidoClient TrustedFacetsList info is invalid|caller="
                                        + IDHelper.getCallerId(activity));

                                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
                            }
                        });
                    } else {
                        if (facetID.equals(uafOperation.getHeader().getAppId()) == false) {
                            Logger.e(TAG, "FidoClient AppID is not https protocol And FidoClient AppId info is invalid|caller="
                                    + IDHelper.getCallerId(activity));

                            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.INSECURE_TRANSPORT));

                            isSuccess = false;
                        }
                    }
                }
            } else {
                return;
            }

            if (isSuccess) {
                // Reached only for a blank appId or a non-https appId equal to facetID. https app
                // IDs continue in checkTrustedFacetsInfo instead.
                checkOperation();
            }
        } catch (Exception e) {
            Logger.e(TAG, "Error occurred in FidoClient checkIntentParams()|caller="
                    + IDHelper.getCallerId(activity)
                    + "|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Routes a validated request. DISCOVER never reaches this method, because checkIntentParams
     * diverts it earlier. Intent types other than the three listed fall through with no result
     * posted.
     */
    private void checkOperation() {
        switch (uafIntentType) {
            case DISCOVER:
                break;
            case UAF_OPERATION:
                processOperation();

                break;
            case CHECK_POLICY:
                doCheckPolicy();

                break;
        }
    }

    /**
     * Every result leaves through here, always with the stored activity and request code.
     */
    private void doPostActions(int resultCode, Intent intent) {
        onClientSilentProcessorListener.onResult(activity, requestCode, resultCode, intent);
    }


    private Intent makeErrorIntent(UafErrorCodeType errorCode) {
        return makeIntent(errorCode);
    }

    /**
     * Builds a UAF_OPERATION_RESULT intent with the given error code, echoing the request's
     * message and channelBindings. It serves both for errors and for the deregistration success.
     */
    private Intent makeIntent(UafErrorCodeType errorCode) {
        ClientIntentResponse clientIntentResponse = new ClientIntentResponse();

        clientIntentResponse.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
        clientIntentResponse.setErrorCode(errorCode.getCode());
        clientIntentResponse.setComponentName(IDHelper.getComponentName(activity));
        clientIntentResponse.setMessage(message);
        clientIntentResponse.setChannelBindings(channelBindings);

        return clientIntentResponse.makeResponseIntent();
    }

    /**
     * CHECK_POLICY success carries only the result type, NO_ERROR and the component name, with no
     * message.
     */
    private Intent makeIntentByCheckPolicy() {
        ClientIntentResponse clientIntentResponse = new ClientIntentResponse();

        clientIntentResponse.setUafIntentType(UafIntentType.CHECK_POLICY_RESULT.getCode());
        clientIntentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
        clientIntentResponse.setComponentName(IDHelper.getComponentName(activity));

        return clientIntentResponse.makeResponseIntent();
    }

    /**
     * The ASM's deregistration output is not read. A RESULT_OK from the ASM is enough to report
     * NO_ERROR.
     */
    private Intent makeIntentByDeregister(Intent intent) {
        return makeIntent(UafErrorCodeType.NO_ERROR);
    }

    /**
     * Parses the ASM Register output as one AuthenticatorRegistrationAssertion and pairs it with
     * the chosen request header and the fcp from doRegAction. The resulting one-element response
     * list, as JSON, becomes the uafProtocolMessage of a new UafMessage returned with NO_ERROR.
     */
    private Intent makeIntentByRegister(Intent intent) {
        UafMessage.Builder uafMessageBuilder;

        AsmResponse asmResponse = AsmResponse.fromJson(intent.getStringExtra("message"));

        String asmOutData = asmResponse.getResponseData();

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmRegResp:"
                + asmResponse.toJson());

        AuthenticatorRegistrationAssertion authenticatorRegistrationAssertion = AuthenticatorRegistrationAssertion.fromJson(asmOutData);

        List<AuthenticatorRegistrationAssertion> assertionList = new ArrayList<AuthenticatorRegistrationAssertion>();
        assertionList.add(authenticatorRegistrationAssertion);

        // Taking the header from preferedProtocolMessage makes the response reuse the request's
        // header.
        RegistrationResponse registrationResponse = RegistrationResponse.newBuilder(preferedProtocolMessage.getOperationHeader()
                , fcp, assertionList)
                .build();

        List<RegistrationResponse> registrationResponseList = new ArrayList<RegistrationResponse>();

        registrationResponseList.add(registrationResponse);

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] RegResp:"
                + GsonHelper.getGson().toJson(registrationResponseList));

        RegistrationResponseList listRegReps = RegistrationResponseList.newBuilder(registrationResponseList).build();

        uafMessageBuilder = UafMessage.newBuilder(listRegReps.toJson());

        ClientIntentResponse clientIntentResponse = new ClientIntentResponse();

        clientIntentResponse.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
        clientIntentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
        clientIntentResponse.setComponentName(IDHelper.getComponentName(activity));
        clientIntentResponse.setMessage(uafMessageBuilder.build().toJson());
        clientIntentResponse.setChannelBindings(channelBindings);

        return clientIntentResponse.makeResponseIntent();
    }

    /**
     * Same shape as makeIntentByRegister, but the ASM output is parsed as an
     * AuthenticatorSignAssertion, and ASM extensions are carried over.
     */
    private Intent makeIntentByAuthenticate(Intent intent) {
        UafMessage.Builder uafMessageBuilder;

        AsmResponse asmResponse = AsmResponse.fromJson(intent.getStringExtra("message"));

        String asmOutData = asmResponse.getResponseData();

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmAuthResp:"
                + asmResponse.toJson());

        AuthenticatorSignAssertion authenticatorSignAssertion = AuthenticatorSignAssertion.fromJson(asmOutData);

        List<AuthenticatorSignAssertion> assertionList = new ArrayList<AuthenticatorSignAssertion>();
        assertionList.add(authenticatorSignAssertion);

        AuthenticationResponse authenticationResponse = AuthenticationResponse.newBuilder(preferedProtocolMessage.getOperationHeader(), fcp, assertionList).build();

        List<AuthenticationResponse> authenticationResponseList = new ArrayList<AuthenticationResponse>();
        authenticationResponseList.add(authenticationResponse);

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthResp:"
                + GsonHelper.getGson().toJson(authenticationResponseList));

        AuthenticationResponseList listAuthReps = AuthenticationResponseList.newBuilder(authenticationResponseList).build();

        uafMessageBuilder = UafMessage.newBuilder(listAuthReps.toJson());

        // ASM extensions reach the caller as JSON in the UafMessage additionalData, and only when
        // at least one is present.
        if (asmResponse.getExtensionList() != null && asmResponse.getExtensionList().size() > 0) {
            uafMessageBuilder.setAdditionalData(GsonHelper.getGson().toJson(asmResponse.getExtensionList()));
        }

        ClientIntentResponse clientIntentResponse = new ClientIntentResponse();

        clientIntentResponse.setUafIntentType(UafIntentType.UAF_OPERATION_RESULT.getCode());
        clientIntentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
        clientIntentResponse.setComponentName(IDHelper.getComponentName(activity));
        clientIntentResponse.setMessage(uafMessageBuilder.build().toJson());
        clientIntentResponse.setChannelBindings(channelBindings);

        return clientIntentResponse.makeResponseIntent();
    }

    /**
     * Handles GetInfo for CHECK_POLICY and UAF_OPERATION. It stores the raw AuthenticatorInfo
     * list, then resumes processCheckPolicy with the policy and transactions that doReg, doAuth or
     * doCheckPolicy placed in uafOperation.
     */
    private void makeDiscoveredAuthenticatorInfoList(Intent intent) {
        AsmResponse asmResponse = AsmResponse.fromJson(intent.getStringExtra("message"));

        String asmOutData = asmResponse.getResponseData();

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetInfoResp:"
                + asmResponse.toJson());

        List<Authenticator> authenticatorList = new ArrayList<Authenticator>();

        GetInfoOut getInfoOut = GsonHelper.fromJson(asmOutData, GetInfoOut.class);

        List<AuthenticatorInfo> authenticatorInfoList = getInfoOut.getAuthenticatorList();

        for (AuthenticatorInfo authenticatorInfo : authenticatorInfoList) {
            List<Version> versionList = new ArrayList<Version>();
            versionList.add(ToastFidoUafConstants.SUPPORTED_UAF_VERSION);

            Authenticator authenticator = Authenticator.newBuilder(authenticatorInfo.getTitle()
                    , authenticatorInfo.getAaid()
                    , authenticatorInfo.getDescription()
                    , versionList
                    , authenticatorInfo.getAssertionScheme()
                    , authenticatorInfo.getAuthenticationAlgorithm()
                    , authenticatorInfo.getAttestationTypeList()
                    , authenticatorInfo.getUserVerification()
                    , authenticatorInfo.getKeyProtection()
                    , authenticatorInfo.getMatcherProtection()
                    , authenticatorInfo.getAttachmentHint()
                    , authenticatorInfo.isSecondFactorOnly()
                    , authenticatorInfo.getTcDisplay()
                    , authenticatorInfo.getTcDisplayContentType()
                    , authenticatorInfo.getTcDisplayPngCharacteristicList()
                    , authenticatorInfo.getIcon()
                    , authenticatorInfo.getSupportedExtensionIdList())
                    .build();

            authenticatorList.add(authenticator);
        }

        discoveredAuthenticatorInfoList = authenticatorInfoList;

        processCheckPolicy(uafOperation.getPolicy(), uafOperation.getTransactionList());
    }

    /**
     * Indexes the ASM registrations by app ID. If the same app ID appears twice, the later entry's
     * key IDs replace the earlier ones. Only the entry for uafOperation's clientAppId is kept.
     * With no such entry appRegKeyIdList stays null, and processCheckPolicy continues without
     * registrations because checkAppRegKeyIdList is already set.
     */
    private void makeAppRegistrationsInfoList(Intent intent) {
        AsmResponse asmResponse = AsmResponse.fromJson(intent.getStringExtra("message"));
        String asmOutData = asmResponse.getResponseData();

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetRegsResp:"
                + asmResponse.toJson());

        GetRegistrationsOut getRegistrationsOut = GsonHelper.fromJson(asmOutData, GetRegistrationsOut.class);

        List<AppRegistration> appRegsInfoList = getRegistrationsOut.getAppRegistrationList();

        Map<String, List<String>> appRegsInfoMap = new LinkedHashMap<String, List<String>>();

        for (AppRegistration appReg : appRegsInfoList) {
            appRegsInfoMap.put(appReg.getAppId(), appReg.getKeyIdList());
        }

        if (appRegsInfoMap.containsKey(uafOperation.getClientAppId())) {
            appRegKeyIdList = appRegsInfoMap.get(uafOperation.getClientAppId());
        }

        processCheckPolicy(uafOperation.getPolicy(), uafOperation.getTransactionList());
    }

    /**
     * Builds DISCOVER_RESULT. Each authenticator from GetInfo is listed with a single version
     * built as 1.0. SUPPORTED_UAF_VERSION is passed both as the client version list and as a
     * separate argument of DiscoveryData.
     */
    private Intent makeIntentByDiscover(Intent intent) {
        AsmResponse asmResponse = AsmResponse.fromJson(intent.getStringExtra("message"));
        String asmOutData = asmResponse.getResponseData();
        List<Authenticator> authenticatorList = new ArrayList<Authenticator>();
        GetInfoOut getInfoOut = GsonHelper.fromJson(asmOutData, GetInfoOut.class);

        for (AuthenticatorInfo authenticatorInfo : getInfoOut.getAuthenticatorList()) {
            List<Version> versionList = new ArrayList<Version>();
            versionList.add(Version.newBuilder(1
                    , 0)
                    .build());

            Authenticator authenticator = Authenticator.newBuilder(authenticatorInfo.getTitle()
                    , authenticatorInfo.getAaid()
                    , authenticatorInfo.getDescription()
                    , versionList
                    , authenticatorInfo.getAssertionScheme()
                    , authenticatorInfo.getAuthenticationAlgorithm()
                    , authenticatorInfo.getAttestationTypeList()
                    , authenticatorInfo.getUserVerification()
                    , authenticatorInfo.getKeyProtection()
                    , authenticatorInfo.getMatcherProtection()
                    , authenticatorInfo.getAttachmentHint()
                    , authenticatorInfo.isSecondFactorOnly()
                    , authenticatorInfo.getTcDisplay()
                    , authenticatorInfo.getTcDisplayContentType()
                    , authenticatorInfo.getTcDisplayPngCharacteristicList()
                    , authenticatorInfo.getIcon()
                    , authenticatorInfo.getSupportedExtensionIdList())
                    .build();

            authenticatorList.add(authenticator);
        }

        List<Version> listClientVersion = new ArrayList<Version>();
        listClientVersion.add(ToastFidoUafConstants.SUPPORTED_UAF_VERSION);

        DiscoveryData discoveryData = DiscoveryData.newBuilder(
                listClientVersion
                , "Sample Vendor Inc."
                , ToastFidoUafConstants.SUPPORTED_UAF_VERSION
                , authenticatorList)
                .build();

        ClientIntentResponse clientIntentResponse = new ClientIntentResponse();
        clientIntentResponse.setUafIntentType(UafIntentType.DISCOVER_RESULT.getCode());
        clientIntentResponse.setErrorCode(UafErrorCodeType.NO_ERROR.getCode());
        clientIntentResponse.setComponentName(IDHelper.getComponentName(activity));
        clientIntentResponse.setDiscoveryData(discoveryData.toJson());

        return clientIntentResponse.makeResponseIntent();
    }

    /**
     * Registration and authentication go through the policy check before any ASM call.
     * Deregistration calls the ASM directly. An unknown op ends with PROTOCOL_ERROR.
     */
    private void processOperation() {
        try {
            switch (uafOperation.getOperationType()) {
                case REGISTRATION:
                    doReg();

                    break;
                case AUTHENTICATION:
                    doAuth();

                    break;
                case DEREGISTRATION:
                    doDereg();

                    break;
                default:
                    Logger.e(TAG, "FidoClient header's op is invalid|caller="
                            + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                    break;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Parses the typed registration request, stores it with its policy and no transactions, and
     * enters the policy check. The ASM Register call itself happens later, in doRegAction, once
     * suitable authenticators are known. A null request from getPreferedRequestMessageByReg throws
     * at validate() and ends as PROTOCOL_ERROR.
     */
    private void doReg() {
        try {
            RegistrationRequest registrationRequest = null;

            registrationRequest = getPreferedRequestMessageByReg();

            registrationRequest.validate();

            uafOperation.setRegistrationRequest(registrationRequest);

            uafOperation.setPolicy(registrationRequest.getPolicy());
            uafOperation.setTransactionList(null);

            doCheckPolicyAction(uafOperation.getPolicy(), null);
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Uses the first discovered authenticator and the first attestation type it lists. An empty
     * discovered list or attestation list throws and ends as PROTOCOL_ERROR.
     */
    private void doRegAction() {
        try {
            RegistrationRequest registrationRequest = uafOperation.getRegistrationRequest();

            AuthenticatorInfo preferedAuthenticatorInfo = getPreferedAuthenticatorInfo();

            short authenticatorIndex = preferedAuthenticatorInfo.getAuthenticatorIndex();
            short attestationType = (short) preferedAuthenticatorInfo.getAttestationTypeList().get(0);

            // The final challenge params combine the client app ID, the server challenge, the
            // facet ID and the channel binding. They are kept in fcp so the registration response
            // can carry them once the ASM answers.
            fcp = FinalChallengeParams.newBuilder(uafOperation.getClientAppId()
                    , registrationRequest.getServerChallenge()
                    , facetID
                    , channelBinding)
                    .build();

            // The params travel as Base64url of their JSON. getBytes uses the platform default
            // charset, which is UTF-8 on Android.
            String b64FinalChallengeParams = Base64UrlEncoding.encode(fcp.toJson().getBytes());

            AsmRequest asmReq = AsmRequest.newBuilder("Register")
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .setAuthenticatorIndex(authenticatorIndex)
                    .setArgs(RegisterIn.newBuilder(uafOperation.getClientAppId()
                            , registrationRequest.getUsername()
                            , b64FinalChallengeParams
                            , attestationType)
                            .build())
                    .build();

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmRegReq:"
                    + GsonHelper.toJson(asmReq));

            AsmHelper.callFidoUafAsmSilent(activity, AuthCallbackRequestCodeOffset.ASM_REGISTER.toRequestCode(), asmReq.toJson(), toastFidoReadyStatus, onAsmSilentProcessorListener);
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Mirrors doReg, but keeps the request's transaction list, which the policy check and later
     * the ASM Authenticate call receive.
     */
    private void doAuth() {
        try {
            AuthenticationRequest authenticationRequest = getPreferedRequestMessageByAuth();

            authenticationRequest.validate();

            uafOperation.setAuthenticationRequest(authenticationRequest);

            uafOperation.setPolicy(authenticationRequest.getPolicy());
            uafOperation.setTransactionList(authenticationRequest.getTransactionList());

            doCheckPolicyAction(uafOperation.getPolicy(), uafOperation.getTransactionList());
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Chooses the key to sign with. A keyId in the RP additional data (Base64url without padding,
     * decoded here) takes precedence. Otherwise the first key ID from GetRegistrations for this
     * app is used. With neither, it fails with PROTOCOL_ERROR before any ASM call.
     */
    private void doAuthAction() {
        try {
            AuthenticationRequest authenticationRequest = uafOperation.getAuthenticationRequest();

            String keyId = "";
            List<Extension> extensionList = null;

            // additionalData is cast to String, so it is expected to hold the RP data as a JSON
            // string.
            if (StringUtils.isNotBlank((String) uafMessage.getAdditionalData())) {
                RpAdditionalData rpAdditionalData = GsonHelper.fromJson((String) uafMessage.getAdditionalData(), RpAdditionalData.class);

                extensionList = rpAdditionalData.getExtensionList();

                keyId = rpAdditionalData.getKeyId();

                if (StringUtils.isNotBlank(keyId)) {
                    keyId = Base64UrlEncoding.decodeByNoPadding(keyId.getBytes());
                }
            }

            short authenticatorIndex = getPreferedAuthenticatorInfo().getAuthenticatorIndex();

            fcp = FinalChallengeParams.newBuilder(uafOperation.getClientAppId()
                    , authenticationRequest.getServerChallenge()
                    , facetID
                    , channelBinding)
                    .build();

            String b64FinalChallengeParams = Base64UrlEncoding.encode(fcp.toJson().getBytes());

            // Runs only when the RP supplied a key ID. That ID must be among the policy's accepted
            // key IDs, when the policy lists any, and among this app's registered key IDs.
            checkMatchAcceptedKeyId(authenticationRequest.getPolicy(), keyId);

            if (StringUtils.isNotBlank(keyId) == false) {
                keyId = getPreferedKeyId();
            }

            if (StringUtils.isBlank(keyId)) {
                Logger.e(TAG, "Error occrred in doAuthAction()|keyID is EMPTY");

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                return;
            }

            List<String> listKeyID = new LinkedList<String>();
            // The chosen key ID is re-encoded as Base64url without padding, the form placed in the
            // keyIDs list for the ASM.
            listKeyID.add(Base64UrlEncoding.encodeByNoPadding(keyId.getBytes()));

            AuthenticateIn.AuthenticateInBuilder inBuilder = AuthenticateIn.newBuilder(uafOperation.getClientAppId(), b64FinalChallengeParams);

            inBuilder.setKeyIdList(listKeyID);

            // Transactions are attached only when the request has at least one.
            if (authenticationRequest.getTransactionList() != null && authenticationRequest.getTransactionList().size() > 0) {
                inBuilder.setTransaction(authenticationRequest.getTransactionList());
            }

            AuthenticateIn authenticateIn = inBuilder.build();

            AsmRequest asmReq = AsmRequest.newBuilder("Authenticate")
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .setAuthenticatorIndex(authenticatorIndex)
                    .setArgs(authenticateIn)
                    .build();

            // This builder produces the request that is actually sent. It adds the RP extensions
            // when there are any.
            AsmRequest.AsmRequestBuilder builder = AsmRequest.newBuilder("Authenticate")
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .setAuthenticatorIndex(authenticatorIndex)
                    .setArgs(authenticateIn);

            if (extensionList != null && extensionList.size() > 0) {
                builder.setExtensionList(extensionList);
            }

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmAuthReq:"
                    + GsonHelper.toJson(asmReq));

            AsmHelper.callFidoUafAsmSilent(activity, AuthCallbackRequestCodeOffset.ASM_AUTHENTICATE.toRequestCode(), builder.build().toJson(), toastFidoReadyStatus, onAsmSilentProcessorListener);
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doReg()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Deregisters only the entry whose AAID is "003E#0001", using the authenticator index
     * AUTHENTICATOR_INDEX_MAP holds for that AAID. Other entries in the request are not acted on.
     * No discovery or policy check runs first. A missing map entry throws and ends as
     * PROTOCOL_ERROR.
     */
    private void doDereg() {
        try {
            DeregistrationRequest deregistrationRequest = getPreferedRequestMessageByDereg();

            deregistrationRequest.validate();

            short authenticatorIndex = ToastFidoUafConstants.AUTHENTICATOR_INDEX_MAP.get("003E#0001").shortValue();
            DeregisterAuthenticator deregisterAuthenticator = null;

            // The first matching entry wins; later entries with the same AAID are not
            // deregistered.
            for (DeregisterAuthenticator deregAuth : deregistrationRequest.getDeregAuthenticatorList()) {
                if (deregAuth.getAaid().equals("003E#0001")) {
                    deregisterAuthenticator = deregAuth;
                    break;
                }
            }

            // With no matching entry the request ends with NO_SUITABLE_AUTHENTICATOR before any
            // ASM call.
            if (deregisterAuthenticator == null) {
                Logger.e(TAG, "Error occrred in doDereg()|NOT find DeregisterAuthenticator");

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.NO_SUITABLE_AUTHENTICATOR));

                return;
            }

            DeregisterIn deregisterIn = DeregisterIn.newBuilder(uafOperation.getClientAppId(), deregisterAuthenticator.getKeyID())
                    .build();

            AsmRequest asmRequest = AsmRequest.newBuilder("Deregister")
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .setAuthenticatorIndex(authenticatorIndex)
                    .setArgs(deregisterIn)
                    .build();

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmDeregReq:"
                    + GsonHelper.toJson(asmRequest));

            AsmHelper.callFidoUafAsmSilent(activity, AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode(), asmRequest.toJson(), toastFidoReadyStatus, onAsmSilentProcessorListener);
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doDereg()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Fetches the trusted facet list for the header's appId through ClientAuthApi. The raw
     * response string goes to onComplete, and any API failure goes to onFail after logging.
     */
    private void getTrustedFacetsInfo(final TrustedFacetsCheckCompleteListener trustedFacetsCheckCompleteListener) {
        ClientAuthApi.callFacetIdsInfo(uafOperation.getHeader().getAppId()
                , new ApiCallbackString() {
                    @Override
                    public void onSuccess(String resultStr) {
                        trustedFacetsCheckCompleteListener.onComplete(resultStr);
                    }

                    @Override
                    public void onFailure(String errorMsg, ApiErrorResult apiErrorResult) {
                        Logger.e(TAG, "Error occured in ClientAuthApi.callFacetIdsInfo()"
                                + "|" + errorMsg
                                + "|apiErrorResultCode=" + apiErrorResult.getErrorCode()
                                + "|apiErrorResultMsg=" + apiErrorResult.getErrorMessage());

                        trustedFacetsCheckCompleteListener.onFail();
                    }
                });
    }

    /**
     * Accepts the facet ID only when it appears in some entry's id list. An empty outer list, any
     * entry with an empty id list, or a parse exception ends with UNTRUSTED_FACET_ID.
     * checkOperation runs only after a match, inside its own try so its failures become
     * PROTOCOL_ERROR.
     */
    private void checkTrustedFacetsInfo(final String resultStr) {
        boolean facetIdMatched = false;

        try {
            TrustedFacetsList trustedFacetsList = GsonHelper.fromJson(resultStr, TrustedFacetsList.class);

            if (trustedFacetsList.getTrustedFacetsList().size() == 0) {
                Logger.e(TAG, "FidoClient TrustedFacetsList info is invalid|caller="
                        + IDHelper.getCallerId(activity));

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));

                return;
            }

            boolean foundFacetId = false;

            // The inner break leaves only the id loop, so every entry is still checked for an
            // empty list. Example with facetID "c": lists [[a,b],[c]] pass, while [[c],[]] fail on
            // the empty second entry even though "c" matched.
            for (TrustedFacets trustedFacets : trustedFacetsList.getTrustedFacetsList()) {
                if (trustedFacets.getIdList().size() == 0) {
                    Logger.e(TAG, "FidoClient TrustedFacets info is invalid|caller="
                            + IDHelper.getCallerId(activity));

                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));

                    return;
                }

                for (String id : trustedFacets.getIdList()) {
                    if (facetID.equals(id)) {
                        foundFacetId = true;

                        break;
                    }
                }
            }

            if (foundFacetId == false) {
                Logger.e(TAG, "FidoClient TrustedFacets FacetId is invalid|caller="
                        + IDHelper.getCallerId(activity));

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
            } else {
                facetIdMatched = true;
            }
        } catch (Exception e) {
            Logger.e(TAG, "FidoClient TrustedFacets FacetId is invalid|caller="
                    + IDHelper.getCallerId(activity)
                    + "|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNTRUSTED_FACET_ID));
        }

        if (facetIdMatched) {
            try {
                checkOperation();
            } catch (Exception e) {
                Logger.e(TAG, "Error occurred in FidoClient checkOperation()|caller="
                        + IDHelper.getCallerId(activity)
                        + "|" + e.getMessage(), e);

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
            }
        }
    }

    /**
     * Asks the ASM for authenticator info with no authenticator index set. The answer comes back
     * in onAsmSilentProcessorListener under ASM_GET_INFO.
     */
    private void doDiscover() {
        try {
            AsmRequest asmGetInfoReq = AsmRequest.newBuilder("GetInfo")
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .build();

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetInfoReq:"
                    + asmGetInfoReq.toJson());

            AsmHelper.callFidoUafAsmSilent(activity, AuthCallbackRequestCodeOffset.ASM_GET_INFO.toRequestCode(), asmGetInfoReq.toJson(), toastFidoReadyStatus, onAsmSilentProcessorListener);
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doDiscover()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Asks the first discovered authenticator for its app registrations. With an empty discovered
     * list the lookup throws and the request ends as PROTOCOL_ERROR.
     */
    private void doGetRegistrations() {
        try {
            short authenticatorIndex = getPreferedAuthenticatorInfo().getAuthenticatorIndex();

            AsmRequest asmGetRegsReq = AsmRequest.newBuilder("GetRegistrations")
                    .setAuthenticatorIndex(authenticatorIndex)
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .build();

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmGetRegsReq:"
                    + asmGetRegsReq.toJson());

            AsmHelper.callFidoUafAsmSilent(activity, AuthCallbackRequestCodeOffset.ASM_GET_APPREGISTRATION.toRequestCode(), asmGetRegsReq.toJson(), toastFidoReadyStatus, onAsmSilentProcessorListener);
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doGetRegistrations()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * For CHECK_POLICY, loads the typed request only to take its policy and, for authentication,
     * its transactions. Deregistration and other types leave both untouched here before
     * doCheckPolicyAction runs.
     */
    private void doCheckPolicy() {
        switch (uafOperation.getOperationType()) {
            case REGISTRATION:
                RegistrationRequest registrationRequest = getPreferedRequestMessageByReg();

                uafOperation.setPolicy(registrationRequest.getPolicy());
                uafOperation.setTransactionList(null);

                break;
            case AUTHENTICATION:
                AuthenticationRequest authenticationRequest = getPreferedRequestMessageByAuth();

                uafOperation.setPolicy(authenticationRequest.getPolicy());
                uafOperation.setTransactionList(authenticationRequest.getTransactionList());

                break;
        }

        doCheckPolicyAction(uafOperation.getPolicy(), uafOperation.getTransactionList());
    }

    /**
     * A null policy ends with PROTOCOL_ERROR. Otherwise, if discovery has not run, GetInfo is
     * requested and its callback resumes at processCheckPolicy using uafOperation's policy and
     * transactions. If discovery has run, the policy is evaluated now.
     */
    private void doCheckPolicyAction(Policy policy, List<Transaction> transactionList) {
        boolean isSuccess = true;

        if (isSuccess) {
            if (policy == null) {
                Logger.e(TAG, "FidoClient policy is NULL|caller=" + IDHelper.getCallerId(activity));

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                isSuccess = false;
            }
        } else {
            return;
        }

        if (isSuccess) {
            if (discoveredAuthenticatorInfoList == null) {
                doDiscover();
            } else {
                processCheckPolicy(policy, transactionList);
            }
        }
    }

    /**
     * May run up to three times per request: first it requests GetRegistrations and returns, then
     * it runs again from that callback. Example, authentication outside certification mode: the
     * first call sees appRegKeyIdList null and the flag false, so it calls doGetRegistrations and
     * sets the flag. The callback's call then skips that branch and filters authenticators.
     */
    private void processCheckPolicy(Policy policy, List<Transaction> transactionList) {
        PolicyHelper policyHelper = new PolicyHelper();
        // setHighestOrderOnly(false) is passed to PolicyHelper before filtering.
        policyHelper.setHighestOrderOnly(false);

        // In certification mode registrations are fetched for every operation type. Otherwise
        // registration skips the fetch, so appRegKeyIdList stays null during a registration.
        if (ToastFidoUafConfig.getInstance().isCertificationPhaseMode()) {
            if (appRegKeyIdList == null && !checkAppRegKeyIdList) {
                doGetRegistrations();

                checkAppRegKeyIdList = true;

                return;
            }
        } else {
            if (uafOperation.getOperationType() != UafOperationType.REGISTRATION) {
                if (appRegKeyIdList == null && !checkAppRegKeyIdList) {
                    doGetRegistrations();

                    checkAppRegKeyIdList = true;

                    return;
                }
            }
        }

        int discoveredAuthnrCount;

        // Only the number of authenticators that pass the policy, registrations and transactions
        // is used here. The authenticator actually used later is still entry 0 of the discovered
        // list.
        discoveredAuthnrCount = policyHelper.getAvailableAuthenticators(discoveredAuthenticatorInfoList, policy, appRegKeyIdList, transactionList).size();

        // With at least one match, CHECK_POLICY reports success, and UAF_OPERATION goes on to the
        // ASM Register or Authenticate call. Deregistration never reaches this branch.
        if (discoveredAuthnrCount > 0) {
            if (uafIntentType == UafIntentType.CHECK_POLICY) {
                doPostActions(Activity.RESULT_OK, makeIntentByCheckPolicy());
            } else if (uafIntentType == UafIntentType.UAF_OPERATION) {
                if (uafOperation.getOperationType() == UafOperationType.REGISTRATION) {
                    doRegAction();
                } else if (uafOperation.getOperationType() == UafOperationType.AUTHENTICATION) {
                    doAuthAction();
                }
            }
        } else {
            Logger.e(TAG, "processCheckPolicy()|" + "discovered authnr count:0");
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.NO_SUITABLE_AUTHENTICATOR));
        }
    }

    /**
     * Handles the caller's report on how the server treated an earlier response. A response code
     * of 1200 ends with RESULT_OK and no intent. For other codes the message is parsed, and only a
     * registration leads to a forced ASM deregistration of the key just registered. Any other
     * operation ends with RESULT_OK and no intent.
     */
    private void doOperationCompletionStatus(Bundle bundle) {
        String message;

        if (StringUtils.isBlank(bundle.getString("message")) == true) {
            message = "";
        } else {
            message = bundle.getString("message");
        }

        // Bundle.getShort yields 0 when the key is absent, so the -1 check below only matches a
        // caller that sends -1.
        short responseCode = bundle.getShort("responseCode");

        boolean isSuccess = true;

        if (isSuccess) {
            if (StringUtils.isBlank(message)) {
                Logger.e(TAG, "FidoClient message param is NULL in doOperationCompletionStatus()|caller="
                        + IDHelper.getCallerId(activity));

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                isSuccess = false;
            }
        } else {
            return;
        }

        if (isSuccess) {
            if (responseCode == -1) {
                Logger.e(TAG, "FidoClient responseCode param is NULL in doOperationCompletionStatus()|caller="
                        + IDHelper.getCallerId(activity));

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                isSuccess = false;
            }
        } else {
            return;
        }

        if (isSuccess) {
            if (responseCode == 1200) {
                doPostActions(Activity.RESULT_OK, null);

                return;
            }
        }

        if (isSuccess) {
            // The message is read as registration responses whatever its op, only to reach the
            // operation header. A null result or missing header throws, and checkIntentParams'
            // catch turns that into PROTOCOL_ERROR.
            UafMessage uafMessage = GsonHelper.fromJson(message, UafMessage.class);
            RegistrationResponse registrationResponse = getPreferedResponseMessageByReg(uafMessage);
            String op = registrationResponse.getOperationHeader().getOp();

            if (StringUtils.isBlank(op)) {
                Logger.e(TAG, "FidoClient message's header is NULL|caller=" + IDHelper.getCallerId(activity));

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                isSuccess = false;
            }

            if (isSuccess) {
                if (!op.equals(UafOperationType.REGISTRATION.getCode())) {
                    doPostActions(Activity.RESULT_OK, null);

                    return;
                }
            } else {
                return;
            }

            if (isSuccess) {
                // At this point op is the registration code and responseCode is not 1200. The
                // deregistration result later arrives as ASM_DEREGISTER and is reported through
                // makeIntentByDeregister.
                if (responseCode != 1200 && op.equals(UafOperationType.REGISTRATION.getCode())) {
                    doDeregByOperationCompletionStatus(registrationResponse);
                }
            }
        }
    }

    /**
     * Removes a key from the authenticator mapped to "003E#0001". It takes the app ID from the
     * response header and the encoded key ID from the response's assertion via AssertionParser.
     */
    private void doDeregByOperationCompletionStatus(RegistrationResponse registrationResponse) {
        try {
            short authenticatorIndex = ToastFidoUafConstants.AUTHENTICATOR_INDEX_MAP.get("003E#0001").shortValue();
            String appId = registrationResponse.getOperationHeader().getAppId();
            String keyId = AssertionParser.getEncodedKeyIdByRegistrationResponse(registrationResponse);

            List<Extension> extensionList = new ArrayList<Extension>();
            // Adds a "forceDereg" extension whose data is Base64url, without padding, of the
            // single byte "Y", with the extension's boolean flag set to false.
            extensionList.add(Extension.newBuilder("forceDereg"
                    , Base64UrlEncoding.encodeByNoPadding("Y".getBytes())
                    , false)
                    .build());

            AsmRequest asmRequest = AsmRequest.newBuilder("Deregister")
                    .setAsmVersion(ToastFidoUafConstants.SUPPORTED_UAF_VERSION)
                    .setAuthenticatorIndex(authenticatorIndex)
                    .setArgs(DeregisterIn.newBuilder(appId, keyId)
                            .build())
                    .setExtensionList(extensionList)
                    .build();

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AsmDeregReq:"
                    + asmRequest.toJson());

            AsmHelper.callFidoUafAsmSilent(activity, AuthCallbackRequestCodeOffset.ASM_DEREGISTER.toRequestCode(), asmRequest.toJson(), toastFidoReadyStatus, onAsmSilentProcessorListener);
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in doDereg()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * Counts the messages whose upv equals SUPPORTED_UAF_VERSION. Exactly one is expected: two
     * messages at that version count 2 and post UNSUPPORTED_VERSION, and zero also posts
     * UNSUPPORTED_VERSION.
     */
    private void checkSameProtocolVersion(List<ProtocolMessage> protocolMessages) {
        int count = 0;

        for (ProtocolMessage protocolMessage : protocolMessages) {
            if (protocolMessage.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
                count++;
            }
        }

        if (count > 1) {
            Logger.e(TAG, "FidoClient OperationRequest same protocol is present:2 count more|caller="
                    + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNSUPPORTED_VERSION));
        } else {
            if (count == 0) {
                Logger.e(TAG, "FidoClient OperationRequest|header upv is not (1, 0)|caller="
                        + IDHelper.getCallerId(activity));

                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.UNSUPPORTED_VERSION));
            }
        }
    }

    /**
     * Returns the first message at SUPPORTED_UAF_VERSION, or null when none matches.
     */
    private ProtocolMessage getPreferedRequestMessage(List<ProtocolMessage> protocolMessages) {
        for (ProtocolMessage protocolMessage : protocolMessages) {
            if (protocolMessage.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
                return protocolMessage;
            }
        }

        return null;
    }

    /**
     * Re-parses the raw uafProtocolMessage as typed requests on each call, so checkIntentParams'
     * header parse is not reused. It returns null when no request has the supported version.
     */
    private RegistrationRequest getPreferedRequestMessageByReg() {
        List<RegistrationRequest> registrationRequestList = GsonHelper.fromJson(uafMessage.getUafProtocolMessage(), new TypeToken<List<RegistrationRequest>>() {
        }.getType());

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] RegReq:"
                + GsonHelper.getGson().toJson(registrationRequestList));

        for (RegistrationRequest registrationRequest : registrationRequestList) {
            if (registrationRequest.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
                return registrationRequest;
            }
        }

        return null;
    }

    private AuthenticationRequest getPreferedRequestMessageByAuth() {
        List<AuthenticationRequest> authenticationRequestList = GsonHelper.fromJson(uafMessage.getUafProtocolMessage(), new TypeToken<List<AuthenticationRequest>>() {
        }.getType());

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthReq:"
                + GsonHelper.getGson().toJson(authenticationRequestList));

        for (AuthenticationRequest authenticationRequest : authenticationRequestList) {
            if (authenticationRequest.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
                return authenticationRequest;
            }
        }

        return null;
    }

    private DeregistrationRequest getPreferedRequestMessageByDereg() {
        List<DeregistrationRequest> deregistrationRequestList = GsonHelper.fromJson(uafMessage.getUafProtocolMessage(), new TypeToken<List<DeregistrationRequest>>() {
        }.getType());

        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] DeregReq:"
                + GsonHelper.getGson().toJson(deregistrationRequestList));

        for (DeregistrationRequest deregistrationRequest : deregistrationRequestList) {
            if (deregistrationRequest.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
                return deregistrationRequest;
            }
        }

        return null;
    }

    /**
     * Parses the given message, not the uafMessage field. It returns the first registration
     * response at the supported version, or null.
     */
    private RegistrationResponse getPreferedResponseMessageByReg(UafMessage message) {
        List<RegistrationResponse> registrationResponseList = GsonHelper.fromJson(message.getUafProtocolMessage(), new TypeToken<List<RegistrationResponse>>() {
        }.getType());

        for (RegistrationResponse registrationResponse : registrationResponseList) {
            if (registrationResponse.getOperationHeader().getUpv().compareTo(ToastFidoUafConstants.SUPPORTED_UAF_VERSION) == 0) {
                return registrationResponse;
            }
        }

        return null;
    }

    /**
     * The first discovered authenticator is the one used for every register, authenticate and
     * get-registrations call. An empty list throws IndexOutOfBoundsException, which each caller's
     * catch reports as PROTOCOL_ERROR.
     */
    private AuthenticatorInfo getPreferedAuthenticatorInfo() {
        return discoveredAuthenticatorInfoList.get(0);
    }

    /**
     * With no registrations fetched it yields "", which doAuthAction rejects. Otherwise it yields
     * the first registered key ID.
     */
    private String getPreferedKeyId() {
        if (appRegKeyIdList == null) {
            return "";
        } else {
            return appRegKeyIdList.get(0);
        }
    }

    /**
     * Checks the RP-chosen key ID against the policy's accepted groups. Only key IDs of criteria
     * that list AAID "003E#0001" are collected, decoded from Base64url without padding so they
     * compare in the same form as rpKeyId. If that set is non-empty and lacks rpKeyId,
     * PROTOCOL_ERROR is posted. rpKeyId must also appear in appRegKeyIdList.
     */
    private void checkMatchAcceptedKeyId(final Policy policy, final String rpKeyId) {
        try {
            boolean isSuccess = true;

            if (StringUtils.isNotBlank(rpKeyId)) {
                Map<String, String> acceptedKeyIds = new HashMap<String, String>();

                List<List<MatchCriteria>> acceptedPolicyList = policy.getAcceptedGroups();

                if (acceptedPolicyList != null) {
                    for (List<MatchCriteria> matchCriteriaList : acceptedPolicyList) {
                        if (!matchCriteriaList.isEmpty()) {
                            for (MatchCriteria matchCriteria : matchCriteriaList) {
                                List<String> aaidList = matchCriteria.getAaidList();

                                List<String> keyIdList = matchCriteria.getKeyIdList();

                                for (String aaid : aaidList) {
                                    if (aaid.equals("003E#0001")) {
                                        for (String keyID : keyIdList) {
                                            String keyIdBytes = Base64UrlEncoding.decodeByNoPadding(keyID.getBytes());

                                            // A HashMap is used as a set: key and value are the
                                            // same decoded ID, so duplicates collapse into one
                                            // entry.
                                            acceptedKeyIds.put(keyIdBytes, keyIdBytes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (acceptedKeyIds.size() > 0) {
                    if (!acceptedKeyIds.containsKey(rpKeyId)) {
                        Logger.e(TAG, "FidoClient RpKeyId is not exists in accepted Policy KeyIDS|caller="
                                + IDHelper.getCallerId(activity));

                        doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));

                        isSuccess = false;
                    }
                }

                if (isSuccess) {
                    boolean checkKeyId = false;

                    if (appRegKeyIdList != null) {
                        for (String appRegKeyId : appRegKeyIdList) {
                            if (appRegKeyId.equals(rpKeyId)) {
                                checkKeyId = true;
                                break;
                            }
                        }
                    }

                    if (checkKeyId == false) {
                        Logger.e(TAG, "FidoClient RpKeyId is not exists in appRegKeyIdList|caller="
                                + IDHelper.getCallerId(activity));

                        doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in checkMatchAcceptedKeyId()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent(UafErrorCodeType.PROTOCOL_ERROR));
        }
    }

    /**
     * The caller's origin becomes the facet ID only when it is non-blank and the calling package
     * holds the browser permission. Otherwise IDHelper derives the facet ID from the activity.
     */
    private String getValidFacetId() {
        if (StringUtils.isNotBlank(origin)
                && checkPermissionOfRequestingApp() == true) {
            return origin;
        } else {
            return IDHelper.getFacetId(activity);
        }
    }

    /**
     * Resolves the calling package and checks it for the ACT_AS_WEB_BROWSER permission. An
     * exception during the check leaves the result false, so the origin is not used.
     */
    private boolean checkPermissionOfRequestingApp() {
        boolean result = false;

        try {
            String callerId = "";

            try {
                // getCallingActivity is null when the activity was not started for a result, which
                // throws here and falls back to the own package.
                if (StringUtils.isBlank(activity.getCallingActivity().getPackageName())) {
                    callerId = activity.getPackageName();
                } else {
                    callerId = activity.getCallingActivity().getPackageName();
                }
            } catch (Exception e) {
                // No calling activity: fall back to this app's own package
                callerId = activity.getPackageName();
            }

            int permissionResult = activity.getPackageManager().checkPermission("org.fidoalliance.uaf.permissions.ACT_AS_WEB_BROWSER"
                    , callerId);

            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in checkPermissionOfRequestingApp()|" + e.getMessage(), e);
        }

        return result;
    }
}
