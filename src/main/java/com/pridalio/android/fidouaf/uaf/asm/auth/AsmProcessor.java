/*
 * Handles one ASM request that arrives at an Activity as a JSON "message" extra. It checks the
 * intent, parses the JSON into an AsmRequest and dispatches on its request type. Register,
 * Authenticate, Deregister and GetInfo become TLV commands built by AuthenticatorCommandProcessor;
 * these are sent to the authenticator through AuthenticatorHelper, and the reply comes back
 * through invokeOnActivityResult, which the hosting Activity forwards from its result callback.
 * GetRegistrations is answered straight from the local AsmDbHelper database, which the Register
 * reply fills. Each finished path ends in doPostActions, which sets the Activity result with a
 * JSON AsmResponse and finishes the Activity. The callback reads asmRequest, so it relies on the
 * same instance that ran doAction.
 */
package com.pridalio.android.fidouaf.uaf.asm.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.uaf.asm.authenticator.AuthenticatorCommandProcessor;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDataInfo;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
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
import java.util.Set;

/**
 *
 *
 *  request message의 타입에 따라  {@link AuthenticatorCommandProcessor} 를 통해 얻은 authenticator
 *  command 를 FidoAuthenticator로 전달하고,
 *
 *  등록인 경우 AsmDbHelper 를 이용해 app id, key id, key handle, auth index를 저장하고
 *
 *  request message type이 찾을 수 없는 것인 경우 에러 처리를 한다.

 */
public class AsmProcessor {

    public static final String TAG = "AsmProcessor";

    /**
     * Host Activity. It supplies the caller id, the database context and the resources, and its
     * result and finish end each request.
     */
    public Activity activity = null;
    /**
     * Incoming request intent. checkIntentParams reads it once.
     */
    public Intent intent = null;
    /**
     * Raw JSON request text. It stays "" when the extra is missing or blank.
     */
    public String message = "";

    /**
     * Parsed request, set in checkIntentParams. The Register reply handler later reads its
     * authenticator index and RegisterIn args.
     */
    public AsmRequest asmRequest = null;

    /**
     * Created lazily in doActionCommand and reused if that method runs again on this instance.
     */
    public AuthenticatorCommandProcessor authenticatorCommandProcessor = null;



    /**
     * Only stores the references. No work happens until doAction is called.
     */
    public AsmProcessor(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;

    }

    /**
     * Entry point. Validation, initialization and dispatch all run from checkIntentParams.
     */
    public void doAction() {
        checkIntentParams();
    }

    /**
     * Checks run in order: intent, extras, message, request type. The first failure finishes the
     * Activity with RESULT_CANCELED and an error response with status 1, so later checks never see
     * a bad state.
     */
    private void checkIntentParams() {

        if (intent == null) {
            Logger.e(TAG, "FidoAsm getIntent() return NULL|caller=" + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }

        Bundle extrasBundle = intent.getExtras();
        if (extrasBundle == null) {
            Logger.e(TAG, "FidoAsm getIntent().getExtras() return NULL|caller=" + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }

        // A missing extra and a blank string are both turned into "", so the check below handles
        // them the same way.
        message = StringUtils.isBlank(extrasBundle.getString("message")) ? "" : extrasBundle.getString("message");

        //check parameter
        if (StringUtils.isBlank(message)) {
            Logger.e(TAG, "FidoAsm message param is NULL|caller=" + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }

        asmRequest = AsmRequest.fromJson(message);
        // Request.contains tests the parsed type against the known request names, so an unknown
        // type is rejected before AsmInstance is touched.
        if (!Request.contains(asmRequest.getRequestType())) {
            Logger.e(TAG, "FidoAsm request type is invalid|caller=" + IDHelper.getCallerId(activity));

            //request.getRequestType() invalid일 경우 invalid syntex
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }

        // The application context is passed rather than the Activity. Init and the token check run
        // only after validation passes, and always before any command is dispatched.
        AsmInstance.getInstance().init(activity.getApplicationContext());
        AsmInstance.getInstance().checkAsmToken();

        doActionCommand();

    }

    /**
     * Picks the handler by exact, case-sensitive comparison of the request type string.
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

    private void doRegCommand() {

        // A null command ends the request with status 1. Otherwise the authenticator is launched
        // and the reply arrives later in invokeOnActivityResult.
        byte [] tlvRegisterCommand = authenticatorCommandProcessor.getTlvRegisterCommand();
        if (tlvRegisterCommand == null) {
            Logger.e(TAG, "FidoAsm doRegCommand()|getTlvRegisterCommand() is NULL|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
        // Logs the TLV command as base64url text.
        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrRegReq:" + Base64UrlEncoding.encode(tlvRegisterCommand));

        // The AUTHENTICATOR_REGISTER request code is what lets invokeOnActivityResult send the
        // reply to the register handler.
        AuthenticatorHelper.callFidoUafAuthenticator( activity, AuthCallbackRequestCodeOffset.AUTHENTICATOR_REGISTER.toRequestCode(), tlvRegisterCommand, "Register");
    }

    private void doAuthCommand() {

        // Built from the asmRequest given to the processor's constructor.
        byte [] tlvAuthenticateCommand = authenticatorCommandProcessor.getTlvAuthenticateCommand();
        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrSignReq:" + Base64UrlEncoding.encode(tlvAuthenticateCommand));
        if (tlvAuthenticateCommand == null) {
            Logger.e(TAG, "FidoAsm doAuthCommand()|getTlvAuthenticateCommand() is NULL|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }

        // The reply comes back with the AUTHENTICATOR_AUTHENTICATE code and is turned into an
        // AuthenticateOut.
        AuthenticatorHelper.callFidoUafAuthenticator( activity, AuthCallbackRequestCodeOffset.AUTHENTICATOR_AUTHENTICATE.toRequestCode(), tlvAuthenticateCommand, "Authenticate");

    }

    private void doDeregCommand() {

        // The reply to this command is only logged and answered with status 0; its content is not
        // parsed.
        byte [] tlvDeregisterCommand = authenticatorCommandProcessor.getTlvDeregisterCommand();
        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrDeregReq:" + Base64UrlEncoding.encode(tlvDeregisterCommand));
        if (tlvDeregisterCommand == null) {
            Logger.e(TAG, "FidoAsm doDeregCommand()|getTlvDeregisterCommand() is NULL|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }

        // The reply comes back with the AUTHENTICATOR_DEREGISTER code.
        AuthenticatorHelper.callFidoUafAuthenticator( activity, AuthCallbackRequestCodeOffset.AUTHENTICATOR_DEREGISTER.toRequestCode(), tlvDeregisterCommand, "Deregister");

    }

    /**
     * get info 커맨드를 FidoAuthenticator에 전달
     */
    private void doGetInfoCommand() {

        // A null command ends the request with status 1 before anything is launched.
        byte [] tlvGetInfoCommand = authenticatorCommandProcessor.getTlvGetInfoCommand();
        if (tlvGetInfoCommand == null) {
            Logger.e(TAG, "FidoAsm doGetInfoCommand()|getTlvGetInfoCommand() is NULL|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
            return;
        }
        Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrGetInfoReq:" + Base64UrlEncoding.encode(tlvGetInfoCommand));

        // The reply is parsed in doPostActionFromAuthenticatorByGetInfo, which builds one
        // AuthenticatorInfo per entry.
        AuthenticatorHelper.callFidoUafAuthenticator( activity, AuthCallbackRequestCodeOffset.AUTHENTICATOR_GET_INFO.toRequestCode(), tlvGetInfoCommand, "GetInfo");

    }

    /**
     * db에서 등록 되어 있는 정보를 가져와 GetRegistrationsOut 를 생성하여 응답 intent를 생성
     */
    private void doGetRegistrations() {

        // This is answered locally without launching the authenticator. Any exception inside, such
        // as a database failure, ends the request with status 1.
        try {
            // The index is turned into a string because rows store it as text (see the Register
            // reply handler).
            short authenticatorIndex = asmRequest.getAuthenticatorIndex();

            List <AppRegistration> appRegistrationList = new LinkedList<AppRegistration>();

            AsmDbHelper asmDbHelper = new AsmDbHelper(activity);
            // checkTable runs before every database use in this class.
            asmDbHelper.checkTable();

            List <AsmDataInfo> dbInfoList = asmDbHelper.getDataList(String.valueOf(authenticatorIndex));
            Map <String, LinkedList<String>> appKeyIdsMap = new HashMap<String, LinkedList<String>>();     //app id와 keyid를 넣어주는 map
            // Groups key ids by app id. For example, rows (A,k1), (A,k2), (B,k3) give {A:[k1,k2],
            // B:[k3]}. Key ids keep row order inside an app, and duplicate key ids are kept.
            for (AsmDataInfo dbinfo : dbInfoList) {
                String appId = dbinfo.getAppId();
                String keyId = dbinfo.getKeyId();

                if (appKeyIdsMap.containsKey(appId)) {
                    LinkedList<String> keyIds = appKeyIdsMap.get(appId);
                    keyIds.add(keyId);

                } else {
                    LinkedList<String> keyIds = new LinkedList<String>();
                    keyIds.add(keyId);
                    appKeyIdsMap.put(appId, keyIds);
                }
            }

            // The order of the AppRegistrations follows HashMap key order, not database order.
            Set <String> appIds = appKeyIdsMap.keySet();
            for (String appId : appIds) {
                AppRegistration  appRegistration = AppRegistration.newBuilder(appId, appKeyIdsMap.get(appId)).build();
                appRegistrationList.add(appRegistration);
            }

            GetRegistrationsOut getRegistrationsOut = GetRegistrationsOut.newBuilder(appRegistrationList).build();
            // Status 0 means success. With no rows for the index, the response carries an empty
            // registration list.
            doPostActions(Activity.RESULT_OK, makeIntent(AsmResponse.newBuilder((short) 0).setResponseData(getRegistrationsOut).build()));

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
        }

    }

    /**
     * The hosting Activity must forward its result callback here. Only the four authenticator
     * request codes are handled; any other code, or a result code other than OK or CANCELED, posts
     * nothing.
     */
    public void invokeOnActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(TAG, "[onActivityResult]requestCode=" + requestCode + "|resultCode=" + resultCode);

        try {
            if ((requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_REGISTER.toRequestCode())
                    || (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_AUTHENTICATE.toRequestCode())
                    || (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_DEREGISTER.toRequestCode())
                    || (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_GET_INFO.toRequestCode())) {

                // The errorCode returned by the authenticator is only logged, and the caller
                // always gets status 1. With no extras the result carries a null intent, so the
                // caller gets no message.
                if (resultCode == Activity.RESULT_CANCELED) {
                    //사용자가 UI에서 취소 하였거나 처리를 실패 한 경우

                    if (data != null && data.getExtras() != null) {
                        Bundle extrasBundle = data.getExtras();
                        short errorCode = extrasBundle.getShort("errorCode");

                        Logger.e(TAG, "Error occurred in register op|FidoAuthenticator returned intent data|errorCode=" + errorCode);
                        doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
                    } else {
                        Logger.d(TAG, "Error occurred in register op|FidoAuthenticator returned intent data is null:User Canceled");
                        doPostActions(Activity.RESULT_CANCELED, null);
                    }

                } else if (resultCode == Activity.RESULT_OK) {

                    // For each request code, the authenticator's raw TLV reply is read from the
                    // "message" byte-array extra and passed to the matching handler.
                    if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_REGISTER.toRequestCode()) {
                        //Register
                        byte [] regResponse =  data.getExtras().getByteArray("message");
                        doPostActionFromAuthenticatorByRegister(regResponse);

                    } else if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_AUTHENTICATE.toRequestCode()) {
                        //SIGN
                        byte [] authResponse =  data.getExtras().getByteArray("message");
                        doPostActionFromAuthenticatorByAuthenticate(authResponse);

                    } else if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_DEREGISTER.toRequestCode()) {
                        //Dereg
                        byte [] deregResponse =  data.getExtras().getByteArray("message");
                        doPostActionFromAuthenticatorByDeregister(deregResponse);

                    } else if (requestCode == AuthCallbackRequestCodeOffset.AUTHENTICATOR_GET_INFO.toRequestCode()) {
                        //GetInfo
                        byte [] getInfoResponse =  data.getExtras().getByteArray("message");
                        doPostActionFromAuthenticatorByGetInfo(getInfoResponse);

                    }

                }

            }
        } catch(Exception e) {
            // Exceptions reaching this catch are only logged; no result is posted here.
            Logger.e(TAG, "AsmProcessor onActivityResult() error:" + e.getMessage(), e);
        }
    }

    /**
     * Register 응답에 대해 DB에 등록 하고, "message" 로 {@link AsmResponse} 를 설정하여 activity finish
     * @param authenticatorResponse
     */
    private void doPostActionFromAuthenticatorByRegister(byte[] authenticatorResponse) {

        // Parses the TLV reply, stores one database row, then answers with only the registration
        // assertion. The row is added before the response is built, so a later failure leaves the
        // row in place while the caller gets status 1.
        try {
            TlvRegisterResponse tlvRegisterResponse = new TlvRegisterResponse(authenticatorResponse);
            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrRegResp:" + Base64UrlEncoding.encode(authenticatorResponse));

            // DB 등록
            AsmDbHelper asmDbHelper = new AsmDbHelper(activity);
            asmDbHelper.checkTable();

            // The cast assumes a Register request carries RegisterIn args. A ClassCastException
            // falls into the catch and gives status 1.
            RegisterIn registerIn = (RegisterIn)asmRequest.getArgs();

            AsmDataInfo asmDataInfo = new AsmDataInfo();
            // Stored as the decimal text of the short index, which is the form doGetRegistrations
            // and the GetInfo handler use when querying.
            asmDataInfo.setAuthenticatorIndex(String.valueOf(asmRequest.getAuthenticatorIndex()));
            asmDataInfo.setCallerId(AsmIDHelper.generateCallerId(activity));
            asmDataInfo.setAppId(registerIn.getAppId());


            TlvRegAssertion tlvRegAssertion = (TlvRegAssertion)tlvRegisterResponse.getTlvAuthenticatorAssertion().getTlvAssertion();
            // Key id and key handle bytes become Strings through the platform default charset.
            asmDataInfo.setKeyId(new String(tlvRegAssertion.getTlvKrd().getTlvKeyId().getKeyId()));
            asmDataInfo.setKeyHandle(new String(tlvRegisterResponse.getTlvKeyHandle().getValue()));

            // Registration time is stored as epoch milliseconds in decimal text.
            asmDataInfo.setCurTime(Long.toString(System.currentTimeMillis()));

            asmDbHelper.addData(asmDataInfo);

            // Only the assertion part is re-encoded and base64url-encoded. The key handle stays in
            // the database and is not returned.
            String regAssertion = Base64UrlEncoding.encode(tlvRegAssertion.encode());

            //응답 intent 만들기
            RegisterOut registerOut = RegisterOut.newBuilder(regAssertion, "UAFV1TLV").build();
            // Assertion scheme "UAFV1TLV" is paired with the encoded registration assertion.
            doPostActions(Activity.RESULT_OK, makeIntent(AsmResponse.newBuilder((short) 0)
                    .setResponseData(registerOut).build()));

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
        }

    }

    /**
     * Sign 응답에 대해 "message" 로 {@link AsmResponse} 를 설정하여 activity finish
     * @param authenticatorResponse
     */
    private void doPostActionFromAuthenticatorByAuthenticate(byte[] authenticatorResponse) {

        // Re-encodes only the auth assertion for the response. Any parse or cast failure gives
        // status 1.
        try {
            TlvSignResponse tlvSignResponse = new TlvSignResponse(authenticatorResponse);
            TlvAuthAssertion tlvAuthAssertion = (TlvAuthAssertion)tlvSignResponse.getTlvAuthenticatorAssertion().getTlvAssertion();
            String sign = Base64UrlEncoding.encode(tlvAuthAssertion.encode());

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrSignResp:" + Base64UrlEncoding.encode(authenticatorResponse));
            //응답 intent 만들기
            AsmResponse.AsmResponseBuilder asmResponseBuilder = AsmResponse.newBuilder((short) 0).setResponseData( AuthenticateOut.newBuilder(sign, "UAFV1TLV").build());
            //extensionList가 있다면 추가해서 응답한다.
            if (tlvSignResponse.getTlvExtensionList() != null && tlvSignResponse.getTlvExtensionList().size() > 0) {
                List <TlvExtension> tlvExtensionList = tlvSignResponse.getTlvExtensionList();
                List <Extension> extensiontList = new ArrayList<Extension>();
                for (TlvExtension tlvExtension : tlvExtensionList) {
                    String id = new String(tlvExtension.getTlvExtensionId().getId());
                    String data = new String(tlvExtension.getTlvExtensionData().getData());
                    // Only the first EXTRA_KEY extension is copied, with its raw data
                    // base64url-encoded. Other extension ids are dropped.
                    if (id.equals("EXTRA_KEY")) {
                        // sign 응답의 EXTRA_KEY extension 을 response에 설정한다.
                        extensiontList.add(Extension.newBuilder("EXTRA_KEY", Base64UrlEncoding.encode(tlvExtension.getTlvExtensionData().getData()), false).build());
                        break;
                    }
               }

                asmResponseBuilder.setExtensionList(extensiontList);
            }


            doPostActions(Activity.RESULT_OK, makeIntent(asmResponseBuilder.build()));

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
        }

    }

    /**
     * "message" 로 {@link AsmResponse} 를 설정하여 activity finish
     * @param authenticatorResponse
     */
    private void doPostActionFromAuthenticatorByDeregister(byte[] authenticatorResponse) {

        // The reply bytes are only logged. The response is status 0 with no response data.
        try {

            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrDeregResp:" + Base64UrlEncoding.encode(authenticatorResponse));

            doPostActions(Activity.RESULT_OK, makeIntent(AsmResponse.newBuilder((short) 0).build()));

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
        }

    }

    /**
     * get info 응답에 대해 각 {@link TlvAuthenticatorInfo} 의 db 등록 유무에 따른 {@link AuthenticatorInfo} 를 생성하여 {@link GetInfoOut} 을 만들고,
     * "message" 로 {@link AsmResponse} 를 설정하여 activity finish
     * @param authenticatorResponse
     */
    private void doPostActionFromAuthenticatorByGetInfo(byte[] authenticatorResponse) {

        // Builds one AuthenticatorInfo per TLV authenticator entry. Any failure gives status 1.
        try {

            TlvGetInfoResponse tlvGetInfoResponse = new  TlvGetInfoResponse(authenticatorResponse);
            Logger.traceLog(TAG, "[FIDO MANUAL TEST DATA] AuthnrGetInfoResp:" + Base64UrlEncoding.encode(authenticatorResponse));

            List <AuthenticatorInfo> authenticatorInfoList = new ArrayList<AuthenticatorInfo>();

            List <TlvAuthenticatorInfo> tlvAuthenticatorInfoList = tlvGetInfoResponse.getTlvAuthenticatorInfoList();

            AsmDbHelper asmDbHelper = new AsmDbHelper(activity);
            asmDbHelper.checkTable();

            // An empty TLV list yields a GetInfoOut with no authenticators.
            for (TlvAuthenticatorInfo tlvAuthenticatorInfo : tlvAuthenticatorInfoList) {
                short authenticatorIndex = tlvAuthenticatorInfo.getTlvAuthenticatorIndex().getAuthenticatorIndex();
                List <Version> fidoUafVersions = new ArrayList<Version>();
                // Each entry gets its own version list, holding only version 1.0.
                fidoUafVersions.add(Version.newBuilder(1,0).build());

                // The third argument comes from existAsmData, which checks whether the database
                // holds data for this index. The literal false, 1, false, false and empty list are
                // fixed values for every entry.
                AuthenticatorInfo.AuthenticatorInfoBuilder authenticatorInfoBuilder = AuthenticatorInfo.newBuilder( authenticatorIndex,
                        fidoUafVersions,
                        asmDbHelper.existAsmData(String.valueOf(authenticatorIndex)),
                        false,
                        new String(tlvAuthenticatorInfo.getTlvAaid().getAaid()),
                        new String(tlvAuthenticatorInfo.getTlvScheme().getScheme()),
                        tlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getAuthenticationAlg(),
                        tlvAuthenticatorInfo.getAttestationTypeList(),
                        tlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getUserVerification(),
                        tlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getKeyProtection(),
                        tlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getMatcherProtection(),
                        1,
                        false,
                        false,
                        new ArrayList<>(),
                        tlvAuthenticatorInfo.getTlvAuthenticatorMetadata().getTransactionConfirmationDisplay()
                        );
                // Title, description and icon come from the same app resources for every entry,
                // whatever its index.
                authenticatorInfoBuilder.setTcDisplayContentType(new String(tlvAuthenticatorInfo.getTlvTcDisplayContentType().getContentType()));
                authenticatorInfoBuilder.setTitle(activity.getResources().getString(R.string.com_pridalio_android_fidouaf_authenticator_1_title));
                authenticatorInfoBuilder.setDescription(activity.getResources().getString(R.string.com_pridalio_android_fidouaf_authenticator_1_description));


		        // The drawable is encoded again for each entry. A blank result leaves the icon
		        // unset rather than setting an empty data URL.
		        String encodedIcon = ImageConverter.encodedDataImage(activity, R.drawable.com_pridalio_android_fidouaf_authnr_1_icon);
		        if (StringUtils.isNotBlank(encodedIcon)) {
		        	authenticatorInfoBuilder.setIcon("data:image/png;base64," + encodedIcon);
		        }

                authenticatorInfoList.add(authenticatorInfoBuilder.build());

            }

            GetInfoOut getInfoOut = GetInfoOut.newBuilder(authenticatorInfoList).build();
            doPostActions(Activity.RESULT_OK, makeIntent(AsmResponse.newBuilder((short) 0).setResponseData(getInfoOut).build()));

        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 1));
        }

    }

    /**
     * Sets the result before finish so the caller receives it. Every completed path calls this
     * once, ending the Activity.
     */
    private void doPostActions(int resultCode, Intent resultIntent) {

        activity.setResult(resultCode, resultIntent);
        activity.finish();
    }

    /**
     * Puts the JSON response under "message" and also the status short under "errorCode". Every
     * caller in this class passes 1.
     */
    private Intent makeErrorIntent(short errorCode) {
        Intent errorIntent = new Intent();
        AsmResponse asmResponse = AsmResponse.newBuilder(errorCode).build();

        errorIntent.putExtra("message", asmResponse.toJson());
        errorIntent.putExtra("errorCode", asmResponse.getStatusCode());

        return errorIntent;
    }

    /**
     * Success responses carry only the "message" extra, with no "errorCode" extra.
     */
    private Intent makeIntent(AsmResponse asmResponse) {
        Intent resultIntent = null;

        resultIntent = new Intent();
        resultIntent.putExtra("message", asmResponse.toJson());
        return resultIntent;
    }

}
