/*
 * Handles one ASM request that arrives as JSON in an intent's "message" extra, without showing any
 * screen of its own. checkIntentParams validates the intent and parses the AsmRequest, and
 * doActionCommand dispatches it by request type. GetRegistrations is answered directly from the
 * local ASM database. The other four types go through the authenticator:
 * AuthenticatorCommandProcessor builds a TLV command, AuthenticatorHelper sends it, and the reply
 * comes back through onAuthenticatorSilentProcessorListener. That listener routes the reply by
 * request code to a handler that parses the TLV reply and builds an AsmResponse. Results are
 * passed through doPostActions to the listener given at construction, tagged with the request code
 * given at construction; asmRequest and authenticatorCommandProcessor are set before dispatch and
 * read later by the reply handlers.
 */
package com.pridalio.android.fidouaf.uaf.asm.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.uaf.asm.authenticator.AuthenticatorCommandProcessor;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDataInfo;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.OnAuthenticatorSilentProcessorListener;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.ToastFidoReadyStatus;
import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AppRegistration;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetInfoOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetRegistrationsOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.RegisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.RegisterOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.Request;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvGetInfoResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignResponse;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ImageConverter;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one incoming request: construct it with the caller's intent and listener,
 * then call doAction; the outcome arrives through the listener, not as a return value.
 */
public class AsmSilentProcessor {

    public static final String TAG = "AsmSilentProcessor";
    /**
     * Used for logging the caller, for database and resource access, and as the activity handed to
     * the authenticator.
     */
    public Activity activity;
    public Intent intent;
    /**
     * Echoed unchanged in every doPostActions call, so the ASM listener can match the result to
     * its own request.
     */
    public int requestCode;
    /**
     * Raw JSON from the "message" extra, normalised to "" when missing or blank.
     */
    public String message = "";
    /**
     * Stays null until checkIntentParams parses message; the command builders and the Register and
     * GetRegistrations paths read it afterwards.
     */
    public AsmRequest asmRequest = null;
    /**
     * Not read here; it is passed unchanged to each silent authenticator call.
     */
    public ToastFidoReadyStatus toastFidoReadyStatus;

    /**
     * Created lazily in doActionCommand from the current asmRequest.
     */
    public AuthenticatorCommandProcessor authenticatorCommandProcessor = null;
    public OnAsmSilentProcessorListener onAsmSilentProcessorListener;

    /**
     * Only stores its arguments; nothing is validated or run until doAction.
     */
    public AsmSilentProcessor(Activity activity, Intent intent, int requestCode
            , ToastFidoReadyStatus toastFidoReadyStatus, OnAsmSilentProcessorListener onAsmSilentProcessorListener) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
        this.toastFidoReadyStatus = toastFidoReadyStatus;
        this.onAsmSilentProcessorListener = onAsmSilentProcessorListener;
    }

    /**
     * Entry point; all work starts with validating the intent.
     */
    public void doAction() {
        checkIntentParams();
    }

    /**
     * Each failed check (no intent, no extras, blank message, request type unknown to Request)
     * logs the caller id and reports RESULT_CANCELED with error status 1. Only a request that
     * passes every check reaches doActionCommand.
     */
    private void checkIntentParams() {
        if (intent == null) {
            Logger.e(TAG, "FidoAsm getIntent() return NULL" + "|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            Logger.e(TAG, "FidoAsm getIntent().getExtras() return NULL" + "|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        } else {
            // getString returns null when the key is absent, so null and whitespace-only values
            // both become "" here and are rejected by the isBlank check below.
            message = StringUtils.isBlank(bundle.getString("message")) ? "" : bundle.getString("message");

            if (StringUtils.isBlank(message)) {
                Logger.e(TAG, "FidoAsm message param is NULL" + "|caller=" + IDHelper.getCallerId(activity));
                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
                return;
            } else {
                asmRequest = AsmRequest.fromJson(message);
                // Request.contains acts as the allow-list of request types; doActionCommand then
                // matches the type against exact, case-sensitive strings.
                if (Request.contains(asmRequest.getRequestType())) {
                    // AsmInstance is initialised with the application context, not the activity,
                    // and its token is checked before any command runs.
                    AsmInstance.getInstance().init(activity.getApplicationContext());
                    AsmInstance.getInstance().checkAsmToken();
                    doActionCommand();
                    return;
                } else {
                    Logger.e(TAG, "FidoAsm request type is invalid" + "|caller=" + IDHelper.getCallerId(activity));
                    doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
                    return;
                }
            }
        }
    }

    /**
     * The command processor is built once per instance from asmRequest, which checkIntentParams
     * has already set.
     */
    private void doActionCommand() {
        if (authenticatorCommandProcessor == null) {
            authenticatorCommandProcessor = new AuthenticatorCommandProcessor(activity, asmRequest);
        }

        if (asmRequest.getRequestType().equals("Register")) {
            doRegCommand();
        } else if (asmRequest.getRequestType().equals("Authenticate")) {
            doAuthCommand();
        } else if (asmRequest.getRequestType().equals("Deregister")) {
            doDeregCommand();
        } else if (asmRequest.getRequestType().equals("GetInfo")) {
            doGetInfoCommand();
        } else if (asmRequest.getRequestType().equals("GetRegistrations")) {
            doGetRegistrations();
        }
    }

    /**
     * Builds the TLV register command and sends it with the AUTHENTICATOR_REGISTER request code.
     * onResult later uses that code to route the reply to doPostActionFromAuthenticatorByRegister.
     * A null command ends the request with error status 1.
     */
    private void doRegCommand() {
        byte[] message = authenticatorCommandProcessor.getTlvRegisterCommand();
        if (message != null) {
            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrRegReq:" + Base64UrlEncoding.encode(message));
            AuthenticatorHelper.callFidoUafAuthenticatorSilent(activity
                    , AuthCallbackRequestCodeOffset.AUTHENTICATOR_REGISTER.toRequestCode()
                    , message
                    , "Register"
                    , toastFidoReadyStatus
                    , onAuthenticatorSilentProcessorListener);
        } else {
            Logger.e(TAG, "FidoAsm doRegCommand()|getTlvRegisterCommand() is NULL" + "|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }

    /**
     * Same flow as doRegCommand, with the sign command and the AUTHENTICATOR_AUTHENTICATE request
     * code, whose reply goes to doPostActionFromAuthenticatorByAuthenticate.
     */
    private void doAuthCommand() {
        byte[] message = authenticatorCommandProcessor.getTlvAuthenticateCommand();
        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrSignReq:" + Base64UrlEncoding.encode(message));
        if (message != null) {
            AuthenticatorHelper.callFidoUafAuthenticatorSilent(activity
                    , AuthCallbackRequestCodeOffset.AUTHENTICATOR_AUTHENTICATE.toRequestCode()
                    , message
                    , "Authenticate"
                    , toastFidoReadyStatus
                    , onAuthenticatorSilentProcessorListener
            );
        } else {
            Logger.e(TAG, "FidoAsm doAuthCommand()|getTlvAuthenticateCommand() is NULL" + "|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }

    /**
     * Same flow as doRegCommand, with the deregister command and the AUTHENTICATOR_DEREGISTER
     * request code.
     */
    private void doDeregCommand() {
        byte[] message = authenticatorCommandProcessor.getTlvDeregisterCommand();
        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrDeregReq:" + Base64UrlEncoding.encode(message));
        if (message != null) {
            AuthenticatorHelper.callFidoUafAuthenticatorSilent(activity
                    , AuthCallbackRequestCodeOffset.AUTHENTICATOR_DEREGISTER.toRequestCode()
                    , message
                    , "Deregister"
                    , toastFidoReadyStatus
                    , onAuthenticatorSilentProcessorListener
            );
        } else {
            Logger.e(TAG, "FidoAsm doDeregCommand()|getTlvDeregisterCommand() is NULL" + "|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }


    /**
     * Same flow as doRegCommand, with the GetInfo command and the AUTHENTICATOR_GET_INFO request
     * code, whose reply goes to doPostActionFromAuthenticatorByGetInfo.
     */
    private void doGetInfoCommand() {
        byte[] message = authenticatorCommandProcessor.getTlvGetInfoCommand();
        if (message != null) {
            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrGetInfoReq:" + Base64UrlEncoding.encode(message));
            AuthenticatorHelper.callFidoUafAuthenticatorSilent(activity
                    , AuthCallbackRequestCodeOffset.AUTHENTICATOR_GET_INFO.toRequestCode()
                    , message
                    , "GetInfo"
                    , toastFidoReadyStatus
                    , onAuthenticatorSilentProcessorListener
                    );
        } else {
            Logger.e(TAG, "FidoAsm doGetInfoCommand()|getTlvGetInfoCommand() is NULL" + "|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }

    /**
     * Answered from the ASM database alone, without calling the authenticator. Stored rows for the
     * requested index are grouped into one AppRegistration per app id. For example, rows (A,k1),
     * (A,k2) and (B,k3) give A→[k1,k2] and B→[k3], so two entries. With no rows, a
     * GetRegistrationsOut with an empty list is still returned with status 0.
     */
    private void doGetRegistrations() {
        AsmDbHelper dbHelper = null;
        try {
            short authenticatorIndex = asmRequest.getAuthenticatorIndex();

            List<AppRegistration> appRegistrationOpList = new LinkedList<>();
            dbHelper = new AsmDbHelper(activity);
            // Makes sure the table exists before it is queried.
            dbHelper.checkTable();
            // The index is matched as a string because the register handler stores it with
            // String.valueOf.
            List<AsmDataInfo> asmDataInfoList = dbHelper.getDataList(String.valueOf(authenticatorIndex));

            // Group key ids by app id
            Map<String, List<String>> appIdKeyListMap = new HashMap<>();
            for (AsmDataInfo asmDataInfo : asmDataInfoList) {
                String appId = asmDataInfo.getAppId();
                String keyId = asmDataInfo.getKeyId();
                if (appIdKeyListMap.containsKey(appId)) {
                    appIdKeyListMap.get(appId).add(keyId);
                } else {
                    List<String> keyList = new LinkedList<>();
                    keyList.add(keyId);
                    appIdKeyListMap.put(appId, keyList);
                }
            }

            AppRegistration appRegistrationOp = null;
            // HashMap iteration order is unspecified, so the order of apps in the response is not
            // fixed. Within one app, key ids keep the order the database returned them in.
            for (String appId : appIdKeyListMap.keySet()) {
                appRegistrationOp = AppRegistration.newBuilder(appId, appIdKeyListMap.get(appId)).build();
                appRegistrationOpList.add(appRegistrationOp);
            }

            GetRegistrationsOut getRegistrationsOut = GetRegistrationsOut.newBuilder(appRegistrationOpList).build();
            AsmResponse response = AsmResponse.newBuilder((short) 0)
                    .setResponseData(getRegistrationsOut)
                    .build();
            doPostActions(Activity.RESULT_OK, makeIntent(response));
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }

    /**
     * Parses the authenticator's TLV register response and stores a database row for the new key.
     * That row holds the index, caller id, app id, key id, key handle and time. The registration
     * assertion is then re-encoded as base64url and returned with the "UAFV1TLV" assertion scheme.
     */
    private void doPostActionFromAuthenticatorByRegister(byte[] authenticatorResult) {
        try {
            TlvRegisterResponse tlvRegisterResponse = new TlvRegisterResponse(authenticatorResult);

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrRegResp:" + Base64UrlEncoding.encode(authenticatorResult));

            AsmDbHelper dbHelper = new AsmDbHelper(activity);
            dbHelper.checkTable();
            // The request's args are cast to RegisterIn; if the cast fails, the catch below
            // reports error status 1.
            RegisterIn registerIn = (RegisterIn) asmRequest.getArgs();

            AsmDataInfo asmDataInfo = new AsmDataInfo();
            asmDataInfo.setAuthenticatorIndex(String.valueOf(asmRequest.getAuthenticatorIndex()));
            asmDataInfo.setCallerId(AsmIDHelper.generateCallerId(activity));
            asmDataInfo.setAppId(registerIn.getAppId());
            // The key id and key handle bytes are stored as Strings made with the platform default
            // charset.
            asmDataInfo.setKeyId(new String(((TlvRegAssertion) tlvRegisterResponse.getTlvAuthenticatorAssertion().getTlvAssertion()).getTlvKrd().getTlvKeyId().getKeyId()));
            asmDataInfo.setKeyHandle(new String(tlvRegisterResponse.getTlvKeyHandle().getValue()));
            asmDataInfo.setCurTime(Long.toString(System.currentTimeMillis()));
            // The row is written before the response is built, so it remains stored even if
            // encoding below throws and the caller gets the error intent.
            dbHelper.addData(asmDataInfo);

            byte[] assertion = ((TlvRegAssertion) tlvRegisterResponse.getTlvAuthenticatorAssertion().getTlvAssertion()).encode();
            String encodedAssertion = Base64UrlEncoding.encode(assertion);

            RegisterOut registerOut = RegisterOut.newBuilder(encodedAssertion, "UAFV1TLV").build();
            AsmResponse asmResponse = AsmResponse.newBuilder((short) 0)
                    .setResponseData(registerOut)
                    .build();

            doPostActions(Activity.RESULT_OK, makeIntent(asmResponse));
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }

    /**
     * Parses the authenticator's TLV sign response, then returns its authentication assertion as
     * base64url with the "UAFV1TLV" scheme and status 0.
     */
    private void doPostActionFromAuthenticatorByAuthenticate(byte[] authenticatorResult) {
        try {
            TlvSignResponse tlvSignResponse = new TlvSignResponse(authenticatorResult);

            byte[] assertion = ((TlvAuthAssertion) tlvSignResponse.getTlvAuthenticatorAssertion().getTlvAssertion()).encode();
            String encodedAssertion = Base64UrlEncoding.encode(assertion);

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrSignResp:" + Base64UrlEncoding.encode(authenticatorResult));
            AuthenticateOut authenticateOut = AuthenticateOut.newBuilder(encodedAssertion, "UAFV1TLV").build();

            AsmResponse.AsmResponseBuilder asmResponseBuilder = AsmResponse.newBuilder((short) 0)
                    .setResponseData(authenticateOut);

            // Only an extension whose id decodes to "EXTRA_KEY" is copied, and only the first one
            // found. Its raw data bytes are re-encoded as base64url. For example, extensions [X,
            // EXTRA_KEY, EXTRA_KEY] yield one extension taken from the second entry. If the TLV
            // list is non-empty but holds no EXTRA_KEY, an empty extension list is still set.
            if (tlvSignResponse.getTlvExtensionList() != null && tlvSignResponse.getTlvExtensionList().size() > 0) {
                List<Extension> extensionList = new ArrayList<>();
                String id = null;
                String data = null;
                for (TlvExtension eachTlvExtension : tlvSignResponse.getTlvExtensionList()) {
                    id = new String(eachTlvExtension.getTlvExtensionId().getId());
                    data = new String(eachTlvExtension.getTlvExtensionData().getData());
                    if (id.equals("EXTRA_KEY")) {
                        Extension extension = Extension.newBuilder("EXTRA_KEY", Base64UrlEncoding.encode(eachTlvExtension.getTlvExtensionData().getData()), false)
                                .build();
                        extensionList.add(extension);
                        break;
                    }
                }
                asmResponseBuilder.setExtensionList(extensionList);
            }

            doPostActions(Activity.RESULT_OK, makeIntent(asmResponseBuilder.build()));
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }

    /**
     * The deregister reply is only logged; the caller receives status 0 with no response data.
     */
    private void doPostActionFromAuthenticatorByDeregister(byte[] authenticatorResult) {
        try {
            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrDeregResp:" + Base64UrlEncoding.encode(authenticatorResult));
            AsmResponse asmResponse = AsmResponse.newBuilder((short) 0)
                    .build();
            doPostActions(Activity.RESULT_OK, makeIntent(asmResponse));
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
    }

    /**
     * Builds one AuthenticatorInfo per authenticator entry in the TLV GetInfo response. Version
     * 1.0 is fixed, and the third builder argument is whether the database holds any rows for that
     * index. Other fields come from the TLV metadata or are fixed literals. An empty TLV list
     * gives an empty GetInfoOut with status 0.
     */
    private void doPostActionFromAuthenticatorByGetInfo(byte[] authenticatorResult) {
        try {
            TlvGetInfoResponse tlvGetInfoResponse = new TlvGetInfoResponse(authenticatorResult);
            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrGetInfoResp:" + Base64UrlEncoding.encode(authenticatorResult));
            List<AuthenticatorInfo> authenticatorInfoList = new ArrayList<>();
            AuthenticatorInfo authenticatorInfo = null;
            List<Version> versionList = null;
            List<TlvAuthenticatorInfo> tlvAuthenticatorInfoList = tlvGetInfoResponse.getTlvAuthenticatorInfoList();
            AsmDbHelper dbHelper = new AsmDbHelper(activity);
            dbHelper.checkTable();
            for (TlvAuthenticatorInfo eachTlvAuthenticatorInfo : tlvAuthenticatorInfoList) {
                short authenticatorIndex = eachTlvAuthenticatorInfo.getTlvAuthenticatorIndex().getAuthenticatorIndex();
                versionList = new ArrayList<Version>();
                versionList.add(Version.newBuilder(1, 0).build());

                AuthenticatorInfo.AuthenticatorInfoBuilder authenticatorInfoBuilder = AuthenticatorInfo.newBuilder(authenticatorIndex
                        , versionList
                        , dbHelper.existAsmData(String.valueOf(authenticatorIndex))
                        , false
                        , new String(eachTlvAuthenticatorInfo.getTlvAaid().getAaid())
                        , new String(eachTlvAuthenticatorInfo.getTlvScheme().getScheme())
                        , eachTlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getAuthenticationAlg()
                        , eachTlvAuthenticatorInfo.getAttestationTypeList()
                        , eachTlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getUserVerification()
                        , eachTlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getKeyProtection()
                        , eachTlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getMatcherProtection()
                        , 1
                        , false
                        , false
                        , new ArrayList<>()
                        , eachTlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getTransactionConfirmationDisplay()
                );
                // Title, description and icon come from app resources, so every entry in the list
                // gets the same values.
                authenticatorInfoBuilder.setTcDisplayContentType(new String(eachTlvAuthenticatorInfo.getTlvTcDisplayContentType().getContentType()));
                authenticatorInfoBuilder.setTitle(activity.getResources().getString(R.string.com_pridalio_android_fidouaf_authenticator_1_title));
                authenticatorInfoBuilder.setDescription(activity.getResources().getString(R.string.com_pridalio_android_fidouaf_authenticator_1_description));

                String encodedIcon = ImageConverter.encodedDataImage(activity, R.drawable.com_pridalio_android_fidouaf_authnr_1_icon);
                // The icon is set only when encoding produced text, as a PNG data URI.
                if (StringUtils.isNotBlank(encodedIcon)) {
                    authenticatorInfoBuilder.setIcon("data:image/png;base64," + encodedIcon);
                }

                authenticatorInfo = authenticatorInfoBuilder.build();
                authenticatorInfoList.add(authenticatorInfo);
            }

            GetInfoOut getInfoOut = GetInfoOut.newBuilder(authenticatorInfoList).build();
            AsmResponse asmResponse = AsmResponse.newBuilder((short) 0)
                    .setResponseData(getInfoOut)
                    .build();
            doPostActions(Activity.RESULT_OK, makeIntent(asmResponse));
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
        }
    }

    /**
     * Passes the result to the ASM listener, always with this instance's requestCode rather than
     * the authenticator's request code.
     */
    private void doPostActions(int resultCode, Intent result) {
        onAsmSilentProcessorListener.onResult(activity, requestCode, resultCode, result);
    }

    /**
     * Error replies carry the response JSON under "message" and its status code, a short, under
     * "errorCode".
     */
    private Intent makeErrorIntent(short errorCode) {
        Intent intent = new Intent();

        AsmResponse asmResponse = AsmResponse.newBuilder(errorCode).build();
        intent.putExtra("message", asmResponse.toJson());
        intent.putExtra("errorCode", asmResponse.getStatusCode());
        return intent;
    }

    /**
     * Success replies carry only the JSON under "message", with no "errorCode" extra.
     */
    private Intent makeIntent(AsmResponse asmResponse) {
        Intent intent = new Intent();
        intent.putExtra("message", asmResponse.toJson());
        return intent;
    }

    /**
     * Receives the authenticator's reply. The request code chosen in the do*Command methods
     * selects which handler parses the result bytes. Request codes outside the four known ones,
     * and result codes other than OK or CANCELED, are ignored.
     */
    public OnAuthenticatorSilentProcessorListener onAuthenticatorSilentProcessorListener = new OnAuthenticatorSilentProcessorListener() {

        @Override
        public void onResult(Activity activity, int requestCode, int resultCode, Intent intent) {
            Logger.d(TAG, "OnAuthenticatorSilentProcessorListener|onResult()|requestCode=" + requestCode + "|resultCode=" + resultCode);

            try {
                if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_REGISTER.toRequestCode()
                        || requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_AUTHENTICATE.toRequestCode()
                        || requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_DEREGISTER.toRequestCode()
                        || requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_GET_INFO.toRequestCode()) {

                    if (resultCode == Activity.RESULT_CANCELED) {
                        // A cancel that carries extras is reported as error status 1. A cancel
                        // with no intent or no extras is treated as a user cancel, and a null
                        // intent is passed up, so the ASM listener must accept null.
                        if (intent != null && intent.getExtras() != null) {
                            Logger.e(TAG, "Error occurred in register op|FidoAuthenticator returned intent data|errorCode=" + intent.getExtras().getShort("errorCode"));
                            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
                        } else {
                            Logger.d(TAG, "Error occurred in register op|FidoAuthenticator returned intent data is null:User Canceled");
                            doPostActions(Activity.RESULT_CANCELED, null);
                        }
                    } else if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_REGISTER.toRequestCode()) {
                            // The authenticator's raw TLV reply is read from the "message"
                            // byte-array extra.
                            byte[] authenticatorResult = intent.getExtras().getByteArray("message");
                            doPostActionFromAuthenticatorByRegister(authenticatorResult);
                        } else if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_AUTHENTICATE.toRequestCode()) {
                            byte[] authenticatorResult = intent.getExtras().getByteArray("message");
                            doPostActionFromAuthenticatorByAuthenticate(authenticatorResult);
                        } else if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_DEREGISTER.toRequestCode()) {
                            byte[] authenticatorResult = intent.getExtras().getByteArray("message");
                            doPostActionFromAuthenticatorByDeregister(authenticatorResult);
                        } else if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_GET_INFO.toRequestCode()) {
                            byte[] authenticatorResult = intent.getExtras().getByteArray("message");
                            doPostActionFromAuthenticatorByGetInfo(authenticatorResult);
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e(TAG, "AsmSilentProcessor onResult() error:" + e.getMessage(), e);
            }
        }
    };
}
