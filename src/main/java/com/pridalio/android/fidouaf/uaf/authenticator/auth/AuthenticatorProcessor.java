/*
 * Carries one authenticator request from the launching intent to the activity result. doAction
 * checks the intent, its extras, the "message" bytes and a non-blank "requestType". It then routes
 * GetInfo to the response processor, Deregister to normal or forced deregistration, and every
 * other type to the authenticator's verify call. Each path ends in doPostActions, which sets the
 * result and finishes the activity. Result intents hold an "errorCode" of 0 with the response in
 * "message", or an errorCode of 2 with no message. A user cancel sets no intent at all.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDataInfo;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
import com.pridalio.android.fidouaf.uaf.common.auth.IDHelper;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvDeregisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtension;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

public class AuthenticatorProcessor {

    public static final String TAG = AuthenticatorProcessor.class.getSimpleName();
    
    public Activity activity;
    public Intent intent;
    /**
     * Filled by doAction and read by each command handler; it stays null if the extras are
     * missing.
     */
    public byte[] messageByte = null;
    public String requestType = "";

    public AuthenticatorProcessor(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void doAction() {
        // intent에서 정보 꺼냄
        if (intent == null) {
            Logger.e(TAG, "FidoAuthenticator getIntent() return NULL|caller=" + IDHelper.getCallerId(activity));
            // Each validation failure reports RESULT_CANCELED with errorCode 2 and returns before
            // any command runs.
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));

            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            Logger.e(TAG, "FidoAuthenticator getIntent().getExtras() return NULL|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));

            return;
        }

        // 꺼내온 정보에서 message 확인함. -> 없을 경우, 종료
        messageByte = bundle.getByteArray("message");
        if (messageByte == null) {
            Logger.e(TAG, "FidoAuthenticator message param is NULL|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));

            return;
        }

        // 꺼내온 정보에서 request Type 확인함. -> 없을 경우, 종료
        requestType = bundle.getString("requestType");
        if (StringUtils.isBlank(requestType)) {
            Logger.e(TAG, "FidoAuthenticator request type param is NULL|caller=" + IDHelper.getCallerId(activity));
            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));

            return;
        }

        // Authenticator에 요청처리하는 부분
        if (requestType.equals("GetInfo")) {
            callGetInfo();

        } else if (requestType.equals("Deregister")) {
            // 요청된 것이 Deregister 라면 forceDereg 정보가 있는지 확인하고,
            // 존재 한다면 force 작업을 처리함.
            TlvDeregisterCommand tlvDeregisterCommand = new TlvDeregisterCommand(messageByte);
            // Only the first extension is examined. A missing or empty extension list means normal
            // deregistration.
            if (tlvDeregisterCommand.getTlvExtensionList() != null && !tlvDeregisterCommand.getTlvExtensionList().isEmpty()) {
                // forceDereg Check
                String tlvExtensionId = new String(((TlvExtension) tlvDeregisterCommand.getTlvExtensionList().get(0)).getTlvExtensionId().getId());
                String tlvExtensionData = Base64UrlEncoding.decodeByNoPadding(((TlvExtension) tlvDeregisterCommand.getTlvExtensionList().get(0)).getTlvExtensionData().getData());

                if (tlvExtensionId.equals("forceDereg")) {
                    // Force mode needs both the "forceDereg" id and data that decodes to exactly
                    // "Y". Any other id or value, such as "N", falls back to normal
                    // deregistration.
                    if (tlvExtensionData.equals("Y")) {
                        processDeregisterCommandByForce();

                    } else {
                        processDeregisterCommandByNormal();
                    }
                } else {
                    processDeregisterCommandByNormal();
                }
            } else {
                processDeregisterCommandByNormal();
            }

        } else {
            callAuthenticator();
        }

    }

    private void callAuthenticator() {
        // The outcome comes through the listener rather than as a return value, and each callback
        // finishes the activity. A cancel sets RESULT_CANCELED with no intent, so the caller gets
        // no errorCode.
        ToastFidoUafAuthenticator.getInstance().verify(activity, messageByte, requestType, new OnAuthResponseListener() {
            @Override
            public void onAuthComplete(byte[] message) {
                doPostActions(Activity.RESULT_OK, makeIntent((short) 0, message));

            }

            @Override
            public void onAuthCancel() {
                doPostActions(Activity.RESULT_CANCELED, null);

            }

            @Override
            public void onAuthError() {
                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));

            }
        });

    }

    private void callGetInfo() {

        AuthenticatorResponseProcessor authenticatorResponseProcessor = new AuthenticatorResponseProcessor(activity, messageByte);
        // GetInfo always reports success, carrying whatever bytes the response processor builds.
        byte[] responseByte = authenticatorResponseProcessor.getTlvGetInfoCommandResponse();

        doPostActions(Activity.RESULT_OK, makeIntent((short) 0, responseByte));
    }

    /**
     * 후처리 작업 <br>
     *
     * @param resultCode 결과 값
     */
    private void doPostActions(int resultCode, Intent intent) {
        // The result must be set before finish so the caller receives it. finish also clears the
        // base activity's active flag.
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    private Intent makeIntent(short errorCode, byte[] value) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putByteArray("message", value);
        bundle.putShort("errorCode", errorCode);

        intent.putExtras(bundle);

        return intent;
    }

    private Intent makeErrorIntent(short errorCode) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        bundle.putShort("errorCode", errorCode);

        intent.putExtras(bundle);

        return intent;
    }

    private void processDeregisterCommandByNormal() {
        AuthenticatorResponseProcessor tlvAuthenticatorResponseProcessor = new AuthenticatorResponseProcessor(activity, messageByte);
        // The response is built before the try block, so a failure while building it is not caught
        // here.
        byte[] responseByte = tlvAuthenticatorResponseProcessor.getTlvDeregisterCommandResponse();

        try {
            TlvDeregisterCommand tlvDeregisterCommand = new TlvDeregisterCommand(messageByte);

            String keyId = Base64UrlEncoding.decodeByNoPadding(tlvDeregisterCommand.getTlvKeyId().getKeyId());
            AsmDbHelper asmDbHelper = new AsmDbHelper(activity);

            AsmDataInfo asmDataInfo = asmDbHelper.getData(keyId);

            // A stored record with a blank key ID counts as not registered and is reported as a
            // failure.
            if (StringUtils.isBlank(asmDataInfo.getKeyId())) {
                Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByForce()|AsmDataInfo is NULL");
                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));

                return;
            }

            // decrypt key handle
            String decryptValue = CryptoUtils.decode(activity, asmDataInfo.getKeyHandle());
            String aaid_keyId_userName = decryptValue;

            // The decrypted key handle is expected to begin with the unpadded Base64url form of
            // the command's key handle access token, and the rest is the user name. For example,
            // if that form is 43 characters and the handle decrypts to those 43 characters
            // followed by "alice", the user name is "alice".
            String userName = aaid_keyId_userName.substring(Base64UrlEncoding.encodeByNoPadding(tlvDeregisterCommand.getTlvKeyHandleAccessToken().getKeyHandleAccessToken()).length());

            // The keystore entry is deleted first, and the database row is removed only if that
            // deletion succeeds. An exception at any step leaves the row in place and reports
            // errorCode 2.
            AuthenticatorKeyHelper.deleteKeyPair(userName);

            asmDbHelper.deleteData(asmDataInfo.getId());

            doPostActions(Activity.RESULT_OK, makeIntent((short) 0, responseByte));

        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByNormal()|" + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));

        }
    }

    /**
     * forceDereg
     */
    private void processDeregisterCommandByForce() {
        AuthenticatorResponseProcessor tlvAuthenticatorResponseProcessor = new AuthenticatorResponseProcessor(activity, messageByte);
        // Built first so that every outcome below, even a failure, can still return it.
        byte[] responseByte = tlvAuthenticatorResponseProcessor.getTlvDeregisterCommandResponse();

        try {
            TlvDeregisterCommand tlvDeregisterCommand = new TlvDeregisterCommand(messageByte);

            String keyId = Base64UrlEncoding.decodeByNoPadding(tlvDeregisterCommand.getTlvKeyId().getKeyId());
            AsmDbHelper asmDbHelper = new AsmDbHelper(activity);

            AsmDataInfo asmDataInfo = asmDbHelper.getData(keyId);

            if (StringUtils.isBlank(asmDataInfo.getKeyId())) {
                Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByForce()|AsmDataInfo is NULL");
                // Unlike normal deregistration, a missing record is reported as success.
                doPostActions(Activity.RESULT_OK, makeIntent((short) 0, responseByte));

                return;
            }

            String decryptValue = CryptoUtils.decode(activity, asmDataInfo.getKeyHandle());
            String aaid_keyId_userName = decryptValue;

            String userName = aaid_keyId_userName.substring(Base64UrlEncoding.encodeByNoPadding(tlvDeregisterCommand.getTlvKeyHandleAccessToken().getKeyHandleAccessToken()).length());

            // Key and record removal follow the same order as in normal deregistration.
            AuthenticatorKeyHelper.deleteKeyPair(userName);

            asmDbHelper.deleteData(asmDataInfo.getId());

            doPostActions(Activity.RESULT_OK, makeIntent((short) 0, responseByte));

        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByForce()|" + e.getMessage(), e);

            // Any exception is also reported as RESULT_OK with errorCode 0, so a forced
            // deregistration never appears to fail to the caller.
            doPostActions(Activity.RESULT_OK, makeIntent((short) 0, responseByte));

        }
    }
    
}
