/*
 * Handles one authenticator request carried in an Intent without a visible prompt, and hands the
 * outcome to a listener in the same shape as an activity result (activity, request code, result
 * code, result Intent). doAction checks the extras, stores the message bytes and request type in
 * fields, then dispatches. GetInfo is answered at once. Deregister deletes the stored key pair and
 * its database row. Any other type goes to the silent fingerprint verifier, whose callbacks are
 * mapped to result codes. Results carry a short under "errorCode": 0 with a "message" byte array
 * on success, or 2 alone on failure.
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

public class AuthenticatorSilentProcessor {

    /**
     * TAG
     */
    public static final String TAG = "AuthenticatorSilentProcessor";
    public Activity activity;
    public Intent intent;
    public int requestCode;
    /**
     * Receives every result this class produces; it must be non-null, since doPostActions calls it
     * directly.
     */
    public OnAuthenticatorSilentProcessorListener onAuthenticatorSilentProcessorListener;

    /**
     * Filled by doAction from the "message" extra and read by every later step, so doAction must
     * run before any other method here.
     */
    public byte[] messageByte = null;
    /**
     * Set from the "requestType" extra; it picks the branch in doAction and is also passed on to
     * the verifier.
     */
    public String requestType = "";
    /**
     * Passed unchanged to the silent authenticator's verify call and not read anywhere else here.
     */
    public ToastFidoReadyStatus toastFidoReadyStatus;

    /**
     * Only stores its arguments; no Intent parsing happens until doAction.
     */
    public AuthenticatorSilentProcessor(Activity activity, Intent intent, int requestCode, ToastFidoReadyStatus toastFidoReadyStatus, OnAuthenticatorSilentProcessorListener onAuthenticatorSilentProcessorListener) {
        super();
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
        this.toastFidoReadyStatus = toastFidoReadyStatus;
        this.onAuthenticatorSilentProcessorListener = onAuthenticatorSilentProcessorListener;
    }

    /**
     * Checks, in order, the Intent, its extras, the "message" byte array and a non-blank
     * "requestType". The first one missing ends the call with RESULT_CANCELED and error code 2, so
     * the later branches may rely on both fields being set.
     */
    public void doAction() {
        if (null == intent) {
            Logger.e(TAG, "FidoAuthenticator getIntent() return NULL|caller=" + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));
            return;
        }

        Bundle bundle = intent.getExtras();
        if (null == bundle) {
            Logger.e(TAG, "FidoAuthenticator getIntent().getExtras() return NULL|caller=" + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));
            return;
        }

        messageByte = bundle.getByteArray("message");
        if (null == messageByte) {
            Logger.e(TAG, "FidoAuthenticator message param is NULL|caller=" + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));
            return;
        }

        requestType = bundle.getString("requestType");
        if (StringUtils.isBlank(requestType)) {
            Logger.e(TAG, "FidoAuthenticator request type param is NULL|caller=" + IDHelper.getCallerId(activity));

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));
            return;
        }

        // 지문 인증을 호출하지 않고 getInfo 만 호출하는 경우
        if (requestType.equals("GetInfo")) {
            callGetInfo();
            return;
        }

        // Deregister is answered without user verification; the command bytes are parsed here only
        // to read its extensions.
        if (requestType.equals("Deregister")) {
            TlvDeregisterCommand tlvDeregisterCommand = new TlvDeregisterCommand(messageByte);

            if (tlvDeregisterCommand.getTlvExtensionList() != null && !tlvDeregisterCommand.getTlvExtensionList().isEmpty()) {

                // Only the first extension is examined. Force mode needs its ID to be "forceDereg"
                // and its Base64URL-decoded data to be exactly "Y"; any other combination falls
                // through to the normal path.
                String extensionID = new String(((TlvExtension) tlvDeregisterCommand.getTlvExtensionList().get(0)).getTlvExtensionId().getId());
                String extensionData = Base64UrlEncoding.decodeByNoPadding(((TlvExtension) tlvDeregisterCommand.getTlvExtensionList().get(0)).getTlvExtensionData().getData());

                if (extensionID.equals("forceDereg")) {
                    if (extensionData.equals("Y")) {
                        processDeregisterCommandByForce();
                        return;
                    }
                }
            }

            processDeregisterCommandByNormal();
            return;
        }

        // Any request type other than GetInfo and Deregister goes to the silent fingerprint
        // verifier, which answers later through the callbacks below.
        callAuthenticator();
    }

    /**
     * Maps the verifier's three outcomes onto results: completion gives RESULT_OK with error code
     * 0 and the returned message, cancel gives RESULT_CANCELED with no Intent, and error gives
     * RESULT_CANCELED with error code 2.
     */
    private void callAuthenticator() {
        ToastFidoUafSilentAuthenticator.getInstance().verify(activity, messageByte, requestType, toastFidoReadyStatus,
                new OnAuthResponseListener() {

                    @Override
                    public void onAuthComplete(byte[] message) {
                        doPostActions(Activity.RESULT_OK, makeIntent((short) 0, message));
                    }

                    @Override
                    public void onAuthCancel() {
                        // This is the only path that reports a null Intent, so receivers must
                        // allow for it.
                        doPostActions(Activity.RESULT_CANCELED, null);
                    }

                    @Override
                    public void onAuthError() {
                        doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));
                    }
                }
        );
    }

    /**
     * Builds the GetInfo response synchronously from the stored message and reports RESULT_OK with
     * error code 0.
     */
    private void callGetInfo() {
        // GetInfo 호출
        doPostActions(Activity.RESULT_OK, makeIntent((short) 0,
                new AuthenticatorResponseProcessor(activity, messageByte).getTlvGetInfoCommandResponse()));
    }

    /**
     * Passes along the stored activity and requestCode, so the receiver can match the result to
     * its request as it would in onActivityResult.
     */
    private void doPostActions(int resultCode, Intent intent) {
        onAuthenticatorSilentProcessorListener.onResult(activity, requestCode, resultCode, intent);
    }

    /**
     * Success result: the bundle holds the response bytes under "message" and the short under
     * "errorCode".
     */
    private Intent makeIntent(short errorCode, byte[] resultMsg) {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putByteArray("message", resultMsg);
        bundle.putShort("errorCode", errorCode);
        result.putExtras(bundle);
        return result;
    }

    /**
     * Failure result: only "errorCode" is set, so a receiver reading "message" gets null.
     */
    private Intent makeErrorIntent(short errorCode) {
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putShort("errorCode", errorCode);
        result.putExtras(bundle);
        return result;

    }

    /**
     * Normal deregistration looks up the stored record by the command's key ID, deletes the key
     * pair and then the record, and answers RESULT_OK with the deregister response. A blank stored
     * key ID, or any exception along the way, ends with RESULT_CANCELED and error code 2, and no
     * step after the failing one runs.
     */
    private void processDeregisterCommandByNormal() {
        byte[] messageByte = this.messageByte;
        byte[] response = new AuthenticatorResponseProcessor(activity, messageByte).getTlvDeregisterCommandResponse();
        try {
            // keyID 를 가져온다.
            TlvDeregisterCommand tlvDeregisterCommand = new TlvDeregisterCommand(
                    messageByte);
            // The key ID arrives Base64URL-encoded without padding and is decoded before it is
            // used as the lookup key.
            String keyId = Base64UrlEncoding.decodeByNoPadding(
                    tlvDeregisterCommand.getTlvKeyId().getKeyId());

            AsmDbHelper dbAdapter = new AsmDbHelper(activity);
            AsmDataInfo dataInfo = dbAdapter.getData(keyId);

            // A record whose key ID is blank counts as not registered, which normal mode treats as
            // a failure.
            if (StringUtils.isBlank(dataInfo.getKeyId())) {
                Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByForce()"
                        + "|AsmDataInfo is NULL");
                doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));
                return;
            }

            // The stored key handle is decoded through CryptoUtils. Then as many leading
            // characters are skipped as the unpadded Base64URL form of the command's access token
            // has. For example, a 32-byte token encodes to 43 characters, so existToken is
            // keyHandle.substring(43). A shorter key handle throws and ends in the catch.
            String keyHandle = CryptoUtils.decode(activity, dataInfo.getKeyHandle());
            String existToken = keyHandle
                    .substring(Base64UrlEncoding.encodeByNoPadding(
                            tlvDeregisterCommand.getTlvKeyHandleAccessToken()
                                    .getKeyHandleAccessToken()).length());

            // The key pair goes first, so if its deletion throws, the database row is kept and the
            // caller sees a failure.
            AuthenticatorKeyHelper.deleteKeyPair(existToken); // 등록된 Key 폐기

            dbAdapter.deleteData(dataInfo.getId());// 등록된 정보 폐기
            doPostActions(Activity.RESULT_OK, makeIntent((short) 0, response));// 등록 해제가 정상적으로 완료되었다고 응답
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByNormal()|"
                    + e.getMessage(), e);

            doPostActions(Activity.RESULT_CANCELED, makeErrorIntent((short) 2));
        }
    }

    /**
     * Forced deregistration runs the same steps as the normal path. It reports RESULT_OK with
     * error code 0 and the deregister response in every outcome the try block covers: a missing
     * record or any exception is only logged.
     */
    private void processDeregisterCommandByForce() {
        byte[] messageByte = this.messageByte;
        // Built before the try block so that the catch branch can still return it.
        byte[] response = new AuthenticatorResponseProcessor(activity, messageByte).getTlvDeregisterCommandResponse();
        try {
            // keyID 를 가져온다.
            TlvDeregisterCommand tlvDeregisterCommand = new TlvDeregisterCommand(
                    messageByte);
            String keyId = Base64UrlEncoding.decodeByNoPadding(
                    tlvDeregisterCommand.getTlvKeyId().getKeyId());

            AsmDbHelper dbAdapter = new AsmDbHelper(activity);
            AsmDataInfo dataInfo = dbAdapter.getData(keyId);

            // With no stored record there is nothing to delete, so success is returned at once.
            if (StringUtils.isBlank(dataInfo.getKeyId())) {
                Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByForce()"
                        + "|AsmDataInfo is NULL");
                doPostActions(Activity.RESULT_OK, makeIntent((short) 0, response));
                return;
            }

            String keyHandle = CryptoUtils.decode(activity, dataInfo.getKeyHandle());
            String existToken = keyHandle
                    .substring(Base64UrlEncoding.encodeByNoPadding(
                            tlvDeregisterCommand.getTlvKeyHandleAccessToken()
                                    .getKeyHandleAccessToken())
                            .length());

            AuthenticatorKeyHelper.deleteKeyPair(existToken); // 등록된 Key 폐기

            dbAdapter.deleteData(dataInfo.getId());// 등록된 정보 폐기
            doPostActions(Activity.RESULT_OK, makeIntent((short) 0, response));// 등록 해제가 정상적으로 완료되었다고 응답
        } catch (Exception e) {
            Logger.e(TAG, "Error occrred in authnr processDeregisterCommandByForce()|"
                    + e.getMessage(), e);

            doPostActions(Activity.RESULT_OK, makeIntent((short) 0, response));// 등록 해제가 정상적으로 완료되었다고 응답
        }
    }
}
