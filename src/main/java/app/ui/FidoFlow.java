/*
 * Runs FIDO UAF authenticator-side operations for an Activity and reports each outcome through an
 * ActivityResultListener4 callback as an Intent, never as a return value. Most entry points share
 * one pattern. They validate the inputs with canProceed, initialise the AsmInstance singleton and
 * check its token, then ask AuthenticatorCommandProcessor for a TLV command. A null command
 * becomes errorIntent with RESULT_CANCELED; anything else becomes successIntent or
 * buildResultIntent with RESULT_OK. runWithResponse and runWithPayload turn authenticator TLV
 * responses into AsmResponse JSON, and runWithPayload also stores the new key record that
 * runRecordList, runCheck and the deregistration helpers later read through AsmDbHelper.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.uaf.asm.auth.AsmIDHelper;
import com.pridalio.android.fidouaf.uaf.asm.auth.AsmInstance;
import com.pridalio.android.fidouaf.uaf.asm.authenticator.AuthenticatorCommandProcessor;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDataInfo;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorResponseProcessor;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AppRegistration;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetInfoOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.GetRegistrationsOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.RegisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.RegisterOut;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorMetadata;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvDeregisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvGetInfoResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignResponse;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;
import com.pridalio.android.fidouaf.uaf.common.util.ImageConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * All members are static and no state is kept between calls except logTag, so the methods can be
 * called from any Activity without creating an instance.
 */
public class FidoFlow {

    /**
     * Computed once, when the class initialises, from a RegisterBank hash; every DebugLog call in
     * this class uses it as its tag.
     */
    public static String logTag = PayloadCodec.decodeStringWithKey("", (short)(RegisterBank.computeIntHash() ^ 0x779c));

    /**
     * Returns false when the activity is null or the request is null, and logs an error for
     * whichever check fails first. A null activity is tested first, so when both are null only the
     * activity branch logs. Nothing is thrown; each caller turns false into errorIntent((short) 1)
     * with RESULT_CANCELED.
     */
    public static boolean canProceed(Activity activity, AsmRequest authRequest){
        boolean valid = true;
        if(activity == null){
            int seed = SeedProviderT.getSeedValue();
            // The key expression keeps the bits where seed and the constant agree and is an
            // inverted XOR; for seed 0 it gives ~0x4c46, which casts to the short -19527.
            String message =  ApkCertLoader.decodeString("",(short)(~-19527 & seed | ~seed & ~0x4c46));

            DebugLog.error(logTag,message + CallerInfoHelper.getCallerSignature(activity));
            valid = false;
        }else if(authRequest == null){
            int seed = SecureSeed.randomInt();
            short key = (short)(seed ^ 0x7c4d);
            // The output array is sized to the source string's length, and the loop fills it one
            // slot per character read, so index ends as the count of characters produced.
            int[] data = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while(cursor.hasNext()){
                int code = cursor.nextChar();
                ShiftStrategy cipher = ShiftStrategy.forCode(code);
                // Each character is measured by the ShiftStrategy chosen for its code, shifted by
                // the key plus its position, and mapped back; a character's position changes its
                // shift, so the same character at two positions can give different output.
                data[index] = cipher.transform(key + index + cipher.measure(code));
                index += 1;
            }
            String message = new String(data, 0, index);

            DebugLog.error(logTag,message + CallerInfoHelper.getCallerSignature(activity));
            valid = false;
        }
        return valid;
    }

    /**
     * Wraps the raw authenticator bytes as a byte-array extra and adds no status code, unlike
     * errorIntent; it is used only for the command bytes of runAuthentication and runSignature.
     */
    public static Intent successIntent(byte[] data){
        Intent resultData = new Intent();
        int seed = SeedHolder.getValue();
        // The extra's key is built by decodeWithPair from two separate SeedHolder reads, one mixed
        // by the inverted XOR seen in canProceed and one by plain XOR.
        resultData.putExtra(AppUtils2.decodeWithPair("",(short)(~-14310 & seed | ~seed & ~0x37e5), (short)(SeedHolder.getValue() ^ 0xffffcd3a)), data);
        return resultData;
    }

    /**
     * Builds an AsmResponse carrying only the given status code and puts it in the Intent twice:
     * as JSON and as a separate short extra. Callers in this class pass 1 for every failure except
     * handleUnmatched, which passes 2.
     */
    public static Intent errorIntent(short error){
        Intent resultData = new Intent();
        AsmResponse result = AsmResponse.newBuilder(error).build();
        int seed = SeedProviderT.getSeedValue();
        short key = (short)(~-29450 & seed | ~seed & ~0x7309);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while(cursor.hasNext()){
            int code = cursor.nextChar();
            ShiftStrategy cipher = ShiftStrategy.forCode(code);
            // Same per-character scheme as the other loops, but the offset of twice the key plus
            // the position is subtracted rather than added.
            data[index] = cipher.transform(cipher.measure(code) - (key + key + index));
            index += 1;
        }
        resultData.putExtra(new String(data, 0, index), result.toJson());
        // The status is stored as a short extra so a receiver can read the code without parsing
        // the JSON.
        resultData.putExtra(ByteUtils4.decodeText("",(short)(SeedProviderT.getSeedValue() ^ 0xffff8b97)), result.statusCode.shortValue());
        return resultData;
    }

    /**
     * Puts only the JSON of the response into the Intent, with no separate status extra. Every
     * RESULT_OK path that returns protocol data goes through here.
     */
    public static Intent buildResultIntent(AsmResponse responseResult) {
        Intent resultData = new Intent();
        int seed = SeedProviderT.getSeedValue();
        short key = (short)(~-22433 & seed | ~seed & ~0x57a0);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while(cursor.hasNext()){
            int code = cursor.nextChar();
            ShiftStrategy cipher = ShiftStrategy.forCode(code);
            data[index] = cipher.transform(key + key + key + index + cipher.measure(code));
            index += 1;
        }
        resultData.putExtra(new String(data, 0, index), responseResult.toJson());
        return resultData;
    }

    /**
     * Runs once runDeregistration has matched the facet extension. It looks up the stored record
     * by the key id in the deregister command and, if one exists, deletes the key pair and then
     * the row. Both the normal path and the exception path report status 0 with RESULT_OK, so the
     * caller sees success whether or not a key was removed.
     */
    public static void finishVerified(Activity activity,byte[] response,ActivityResultListener4 listener){
        Intent resultData = null;
        short key = (short)(SeedHolder.getValue() ^ 0xffffd612);
        int seed = SeedHolder.getValue();
        String logPrefix = StringDecoder2.decodeWithKeyA("", key, (short)(~-23825 & seed | ~seed & ~0x5d10));
        // Runs before the try, so an exception thrown while processing the response is not caught
        // here and reaches the caller of runDeregistration.
        byte[] responseBytes = new AuthenticatorResponseProcessor(activity, response).getTlvDeregisterCommandResponse();

        try {
            TlvDeregisterCommand message = new TlvDeregisterCommand(response);
            // The key id bytes are turned into the text form that getData uses to find the stored
            // row.
            String keyId = Base64Helper.bytesToText(message.getTlvKeyId().getKeyId());
            AsmDbHelper db = new AsmDbHelper(activity);
            AsmDataInfo record = db.getData(keyId);
            // If getData returns null, the getKeyId call throws and the catch below still reports
            // status 0. When a record exists, the alias passed to deleteKeyPair is the decoded key
            // handle with its first N characters dropped, where N is the length of the unpadded
            // base64url form of the command's key handle access token. For example, a 32-byte
            // token encodes to 43 characters, so the first 43 characters are removed.
            if (!StringUtils2.isEmpty(record.getKeyId())) {
                // Remove the stored key, then its database record
                AuthenticatorKeyHelper.deleteKeyPair(CryptoUtils.decode(activity, record.getKeyHandle()).substring(Base64UrlEncoding.encodeByNoPadding(message.getTlvKeyHandleAccessToken().getKeyHandleAccessToken()).length()));
                // Deletes the row by its own id only after deleteKeyPair returns; if the key
                // deletion throws, the row remains and control goes to the catch.
                db.deleteData(record.getId());
            } else {
                short key2 = (short)(SeedProviderT.getSeedValue() ^ 0xffffced4);
                int seed2 = SeedProviderT.getSeedValue();
                DebugLog.error(logTag, AppUtils2.decodeWithKey("", key2, (short)(~-19186 & seed2 | ~seed2 & ~0x4af1)));
            }
            // Logs the processed response whether or not a record was found, then reports status
            // 0.
            DebugLog.debug(logTag, logPrefix + Base64Helper.bytesToString(responseBytes));
            resultData = buildResultIntent(AsmResponse.newBuilder((short) 0).build());
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_OK, resultData);
            }
        } catch (Exception e) {
            short key3 = (short)(MersenneRandom.nextInt() ^ 0xffffd596);
            short key4 = (short)(MersenneRandom.nextInt() ^ 0xffffdb26);
            int[] data = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while(cursor.hasNext()){
                int code = cursor.nextChar();
                ShiftStrategy cipher = ShiftStrategy.forCode(code);
                // The table entry cycles with the position (index modulo the table length), and it
                // is XORed with a mix of key3 doubled plus index times key4 before being added to
                // the measured code.
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                int mix = key3 + key3 + index * key4;
                data[index] = cipher.transform((tableKey ^ mix) + cipher.measure(code));
                index += 1;
            }
            String message = new String(data, 0, index);

            DebugLog.errorWithCause(logTag, message + e.getMessage(), e);
            DebugLog.debug(logTag, logPrefix + Base64Helper.bytesToString(responseBytes));
            // Even after an exception the listener receives status 0 with RESULT_OK, matching the
            // normal path above.
            resultData = buildResultIntent(AsmResponse.newBuilder((short) 0).build());
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_OK, resultData);
            }
        }
    }

    /**
     * Performs the same lookup and deletion as finishVerified but reports status 0 only when a
     * stored record was found and removed. A missing record or any exception produces
     * errorIntent((short) 2) with RESULT_CANCELED.
     */
    public static void handleUnmatched(Activity activity,byte[] response,ActivityResultListener4 listener){
        Intent resultData = null;
        String logPrefix = CertificateUtil.decodeStringA("", (short)(SeedGenerator.getCachedInt() ^ 0x3624));
        // As in finishVerified, this runs outside the try, so a failure while processing the
        // response propagates to runDeregistration's caller.
        byte[] responseBytes = new AuthenticatorResponseProcessor(activity, response).getTlvDeregisterCommandResponse();

        try {
            TlvDeregisterCommand message = new TlvDeregisterCommand(response);
            String keyId = Base64Helper.bytesToText(message.getTlvKeyId().getKeyId());
            AsmDbHelper db = new AsmDbHelper(activity);
            AsmDataInfo record = db.getData(keyId);
            // The same alias rule as in finishVerified applies: the decoded key handle minus the
            // leading characters that match the length of the base64url access token.
            if (!StringUtils2.isEmpty(record.getKeyId())) {
                // Remove the stored key, then its database record
                AuthenticatorKeyHelper.deleteKeyPair(CryptoUtils.decode(activity, record.getKeyHandle()).substring(Base64UrlEncoding.encodeByNoPadding(message.getTlvKeyHandleAccessToken().getKeyHandleAccessToken()).length()));
                db.deleteData(record.getId());
                DebugLog.debug(logTag, logPrefix + Base64Helper.bytesToString(responseBytes));
                resultData = buildResultIntent(AsmResponse.newBuilder((short) 0).build());
                if (listener != null) {
                    listener.onActivityResult(Activity.RESULT_OK, resultData);
                }
                // Returning here keeps the success path from reaching the error report that
                // follows for an unknown key id.
                return;
            }
            int seed = RegisterBank.computeIntHash();
            DebugLog.error(logTag, ReflectionHelper.decodeString("", (short)(seed ^ 0x8be), (short)(RegisterBank.computeIntHash() ^ 0x3d14)));
            // Reached only when getData returned a record with an empty key id; status 2 separates
            // this case from the status 1 used by the validation failures.
            resultData = errorIntent((short) 2);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
        } catch (Exception e) {
            int seed = SecureSeed.randomInt();
            short key = (short)(seed ^ 0x56a1);
            int[] data = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while(cursor.hasNext()){
                int code = cursor.nextChar();
                ShiftStrategy cipher = ShiftStrategy.forCode(code);
                short tableKey = ShortTable.values[index % ShortTable.values.length];
                int mix = key + index;
                // This variant subtracts the table entry XORed with key plus position from the
                // measured code.
                data[index] = cipher.transform(cipher.measure(code) - (tableKey ^ mix));
                index += 1;
            }
            String message = new String(data, 0, index);

            DebugLog.errorWithCause(logTag, message + e.getMessage(), e);
            resultData = errorIntent((short) 2);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
        }
    }

    /**
     * Builds the authenticate TLV command for the request and hands the raw bytes back through
     * successIntent. If validation fails or the command processor returns null, the listener gets
     * errorIntent((short) 1) with RESULT_CANCELED.
     */
    public static void runAuthentication(Activity activity,AsmRequest authRequest,ActivityResultListener4 listener){

        Intent resultData = null;
        byte[] authenticationResponse = null;

        if(!canProceed(activity,authRequest)){
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        // Every run method that builds a command initialises the singleton with the application
        // context and checks its token before constructing AuthenticatorCommandProcessor.
        AsmInstance.getInstance().init(activity.getApplicationContext());
        AsmInstance.getInstance().checkAsmToken();

        AuthenticatorCommandProcessor asm = new AuthenticatorCommandProcessor(activity, authRequest);
        // A null result is this method's only signal that the command could not be built.
        authenticationResponse = asm.getTlvAuthenticateCommand();

        int seed = SeedProviderT.getSeedValue();
        // The log is written before the null check below, so bytesToString can be handed a null
        // array on the failure path.
        DebugLog.debug(logTag,ByteUtils2.decodeWithShift("",(short)(~-26146 & seed | ~seed & ~0x6621))+ Base64Helper.bytesToString(authenticationResponse));

        //Error returned
        if(null == authenticationResponse){
            short key1 = (short)(SeedGenerator.getCachedInt() ^ 0x26f3);
            int seed2 = SeedGenerator.getCachedInt();
            short key2 = (short)(seed2 ^ 0x4df9);
            int[] data = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while(cursor.hasNext()){
                int code = cursor.nextChar();
                ShiftStrategy cipher = ShiftStrategy.forCode(code);
                // The character's measure is reduced by key1 plus its position, and key2 is added
                // back before the transform.
                int num = cipher.measure(code) - (key1 + index);
                data[index] = cipher.transform(num + key2);
                index += 1;
            }
            String message = new String(data, 0, index);
            DebugLog.error(logTag,message + CallerInfoHelper.getCallerSignature(activity));
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        //Return successful response
        resultData = successIntent(authenticationResponse);
        if (listener != null) {
            listener.onActivityResult(Activity.RESULT_OK, resultData);
        }

    }

    /**
     * Despite its name, this asks the processor for the register command, getTlvRegisterCommand,
     * and returns those bytes through successIntent; it follows the same failure handling as
     * runAuthentication.
     */
    public static void runSignature(Activity activity,AsmRequest authRequest,ActivityResultListener4 listener) {

        Intent resultData = null;
        byte[] signatureResponse = null;

        if (!canProceed(activity, authRequest)) {
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        AsmInstance.getInstance().init(activity.getApplicationContext());
        AsmInstance.getInstance().checkAsmToken();

        AuthenticatorCommandProcessor asm = new AuthenticatorCommandProcessor(activity, authRequest);

        signatureResponse = asm.getTlvRegisterCommand();

        if(null == signatureResponse){
            int seed1 = KeyTable.getIntValue();
            int seed2 = KeyTable.getIntValue();
            // Both keys come from separate KeyTable reads XORed with different constants.
            String message =  StringDecoder2.decodeWithKeyA("",(short)(seed1 ^ 0x3ae),(short)(seed2 ^ 0xe96));
            DebugLog.error(logTag,message + CallerInfoHelper.getCallerSignature(activity));
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        short key = (short)(RegisterBank.computeIntHash() ^ 0x569e);
        int seed = RegisterBank.computeIntHash();
        // Here the debug log comes after the null check, so it always receives a non-null array.
        DebugLog.debug(logTag,AppUtils2.decodeWithKey("",key,(short)(seed ^ 0x5dd)) + Base64Helper.bytesToString(signatureResponse));

        resultData = successIntent(signatureResponse);
        if (null != listener) {
            listener.onActivityResult(Activity.RESULT_OK, resultData);
        }

    }


    /**
     * Builds the deregister TLV command and then reads its first extension. When both the
     * extension id and its data match fixed values, it continues in finishVerified; in every other
     * case, including no extensions, it continues in handleUnmatched. The command bytes, not an
     * authenticator response, are what both helpers parse again as a TlvDeregisterCommand.
     */
    public static void runDeregistration(Activity activity, AsmRequest authRequest, ActivityResultListener4 listener) {

        Intent resultData = null;
        byte[] deregisterResponse = null;

        if (!canProceed(activity, authRequest)) {
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        AsmInstance.getInstance().init(activity.getApplicationContext());
        AsmInstance.getInstance().checkAsmToken();

        AuthenticatorCommandProcessor asm = new AuthenticatorCommandProcessor(activity, authRequest);
        deregisterResponse = asm.getTlvDeregisterCommand();

        // key1 and key2 come from two separate SeedProviderT reads, so the values can differ if
        // the provider changes between calls.
        short key1 = (short)(SeedProviderT.getSeedValue() ^ 0xffffa88c);
        int seed = SeedProviderT.getSeedValue();
        short key2 = (short)(seed ^ 0xffffc7b8);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while(cursor.hasNext()){
            int code = cursor.nextChar();
            ShiftStrategy cipher = ShiftStrategy.forCode(code);
            short tableKey = ShortTable.values[index % ShortTable.values.length];
            int mix = key1 + key1 + index * key2;
            data[index] = cipher.transform((mix ^ tableKey) + cipher.measure(code));
            index += 1;
        }
        // As in runAuthentication, this log runs before the null check and may receive null.
        DebugLog.debug(logTag,new String(data, 0, index) + Base64Helper.bytesToString(deregisterResponse));

        //Error returned
        if(null == deregisterResponse){
            int seed2 = RegisterBank.computeIntHash();
            String message =  CertificateUtil.decodeStringA("",(short)(seed2 ^ 0x10f1));
            DebugLog.error(logTag,message + CallerInfoHelper.getCallerSignature(activity));
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        // Facet id validation
        TlvDeregisterCommand oUafAuthenticatorFacetsAssertion = new TlvDeregisterCommand(deregisterResponse);
        // The same command bytes are parsed again here so their extension list can be inspected
        // before the key is deleted.
        List<TlvExtension> arrUafFacetIds = oUafAuthenticatorFacetsAssertion.getTlvExtensionList();
        // Only the first extension is examined; any further extensions are ignored.
        if (arrUafFacetIds != null && !arrUafFacetIds.isEmpty()) {
            byte[] authenticatorFacetsBytes = arrUafFacetIds.get(0).getTlvExtensionId().getId();
            // The extension id is compared as text built with the platform default charset, and
            // the data is compared as the text produced by bytesToText.
            String authenticatorFacetsText = new String(authenticatorFacetsBytes);
            String facetID = Base64Helper.bytesToText(arrUafFacetIds.get(0).getTlvExtensionData().getData());
            int seed3 = SeedGenerator.getCachedInt();
            int seed4 = SeedGenerator.getCachedInt();
            // Both the id and the data must match for finishVerified to run; a match on the id
            // alone still falls through to handleUnmatched.
            if (authenticatorFacetsText.equals(ReflectionHelper.decodeString("",(short)(seed3 ^ 0x46f4), (short)(seed4 ^ 0x728c)))) {
                int seed5 = RegisterBank.computeIntHash();
                if (facetID.equals(PayloadParser.transformStringWithTable("",(short)(seed5 ^ 0x74)))) {
                    finishVerified(activity,deregisterResponse,listener);
                    return;
                }
            }
        }

        // Reached for a missing or empty extension list, or for a mismatch on either value.
        handleUnmatched(activity,deregisterResponse,listener);
    }


    /**
     * Answers a GetInfo request by building one AuthenticatorInfo for each authenticator in the
     * TLV GetInfo response and returning them as a GetInfoOut in status-0 JSON. The log prefix is
     * computed before validation, so it is built even when the request is rejected.
     */
    public static void runCheck(Activity activity, AsmRequest authRequest, ActivityResultListener4 listener) {

        Intent resultData = null;
        String resourceString = null;

        int seed = RegisterBank.computeIntHash();
        short key = (short)(seed ^ 0x718f);
        int seed1 = RegisterBank.computeIntHash();
        short key1 = (short)(seed1 ^ 0x6bb7);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while(cursor.hasNext()){
            int code = cursor.nextChar();
            ShiftStrategy cipher = ShiftStrategy.forCode(code);
            data[index] = cipher.transform(key + index + cipher.measure(code) - key1);
            index += 1;
        }
        String logPrefix = new String(data, 0, index);

        if (!canProceed(activity, authRequest)) {
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        AsmInstance.getInstance().init(activity.getApplicationContext());
        AsmInstance.getInstance().checkAsmToken();

        AuthenticatorCommandProcessor asm = new AuthenticatorCommandProcessor(activity, authRequest);
        byte[] infoResponse = asm.getTlvGetInfoCommand();

        //Error returned
        if (null == infoResponse) {
            String message = CertificateUtil.decodeStringB("",(short)(SeedProviderT.getSeedValue() ^ 0xffffc6e4));
            DebugLog.error(logTag, message + CallerInfoHelper.getCallerSignature(activity));
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        // Response processing happens outside the try, so only failures in parsing and building
        // the list below become errorIntent((short) 1).
        byte[] infoBytes = new AuthenticatorResponseProcessor(activity, infoResponse).getTlvGetInfoCommandResponse();
        try {
            TlvGetInfoResponse infoMessage = new TlvGetInfoResponse(infoBytes);
            DebugLog.debug(logTag, logPrefix + Base64Helper.bytesToString(infoBytes));
            List<AuthenticatorInfo> arrUafAuthenticatorInfos = new ArrayList<>();
            List<TlvAuthenticatorInfo> arrUafAuthenticatorFacetsGet = infoMessage.getTlvAuthenticatorInfoList();
            AsmDbHelper db = new AsmDbHelper(activity);
            // checkTable is called before the loop so that existAsmData can be queried for each
            // index.
            db.checkTable();

            for (TlvAuthenticatorInfo oAuthenticatorFacets : arrUafAuthenticatorFacetsGet) {
                short indexVal = oAuthenticatorFacets.getTlvAuthenticatorIndex().getAuthenticatorIndex();
                List<Version> arrUafAuthenticatorVersions = new ArrayList<>();
                // Every entry advertises version 1.0 only.
                arrUafAuthenticatorVersions.add(Version.newBuilder(1, 0).build());
                //Check the database table whether the authenticatorIndex exists.
                boolean keyIDMatch = db.existAsmData(String.valueOf(indexVal));
                byte[] tmpSecnameBytes = oAuthenticatorFacets.getTlvAaid().getAaid();
                byte[] tmpSecAssertionSchemeBytes = oAuthenticatorFacets.getTlvScheme().getScheme();

                TlvAuthenticatorMetadata metadata = oAuthenticatorFacets.getTlvAuthenticatorMetadata();
                // Besides the values read from the TLV and its metadata, the remaining positional
                // arguments are the same constants for every entry; aaid and scheme bytes become
                // strings with the default charset.
                AuthenticatorInfo.AuthenticatorInfoBuilder oUafAuthenticator = AuthenticatorInfo.newBuilder(indexVal, arrUafAuthenticatorVersions, keyIDMatch, false, new String(tmpSecnameBytes), new String(tmpSecAssertionSchemeBytes),
                        metadata.getAuthenticationAlg(), oAuthenticatorFacets.getAttestationTypeList(), metadata.getUserVerification(), metadata.getKeyProtection(), metadata.getMatcherProtection(), 1, false, false, new ArrayList<>(), metadata.getTransactionConfirmationDisplay());

                oUafAuthenticator.setTcDisplayContentType(new String(oAuthenticatorFacets.getTlvTcDisplayContentType().getContentType()));
                // Title, description and icon come from fixed resource ids, so every entry in the
                // list shows the same text and image.
                oUafAuthenticator.setTitle(activity.getResources().getString(R.string.com_pridalio_android_fidouaf_authenticator_1_title));
                oUafAuthenticator.setDescription(activity.getResources().getString(R.string.com_pridalio_android_fidouaf_authenticator_1_description));
                resourceString = ImageConverter.encodedDataImage(activity, R.drawable.com_pridalio_android_fidouaf_authnr_1_icon);
                // The icon is set only when the drawable was encoded to a non-empty string; a
                // constant prefix is then put in front of that data.
                if (StringUtils2.isNotEmpty(resourceString)) {
                    short iconKey = (short)(MersenneRandom.nextInt() ^ 0xffffd748);
                    int[] iconData = new int["".length()];
                    StringCursor iconCursor = new StringCursor("");
                    int iconIndex = 0;
                    while(iconCursor.hasNext()){
                        int code = iconCursor.nextChar();
                        ShiftStrategy cipher = ShiftStrategy.forCode(code);
                        int num = cipher.measure(code);
                        data = null;
                        // The offset subtracted here is three times iconKey plus the position.
                        iconData[iconIndex] = cipher.transform(num - (iconKey + iconKey + iconKey + iconIndex));
                        iconIndex += 1;
                    }
                    String key_decr = new String(iconData, 0, iconIndex);
                    oUafAuthenticator.setIcon(new StringBuilder().append(key_decr).append(resourceString).toString());
                }
                arrUafAuthenticatorInfos.add(oUafAuthenticator.build());
            }
            // With an empty authenticator list this still succeeds, returning status 0 with an
            // empty GetInfoOut.
            GetInfoOut infoList = GetInfoOut.newBuilder(arrUafAuthenticatorInfos).build();
            AsmResponse.AsmResponseBuilder oAuthResp = AsmResponse.newBuilder((short) 0);
            oAuthResp.responseData = infoList;
            resultData = buildResultIntent(oAuthResp.build());
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_OK, resultData);
            }
        } catch (Exception e) {
            // Any exception, from TLV parsing to a missing resource, is logged and becomes
            // errorIntent((short) 1).
            DebugLog.errorWithCause(logTag, e.getMessage(), e);
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
        }
    }

    /**
     * Lists the stored registrations for the request's authenticator index, grouping the key ids
     * of each app id into one AppRegistration. The result is returned in status-0 JSON, and any
     * exception becomes errorIntent((short) 1).
     */
    public static void runRecordList(Activity activity, AsmRequest authRequest, ActivityResultListener4 listener) {

        Intent resultData = null;

        if (!canProceed(activity, authRequest)) {
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
            return;
        }

        AsmInstance.getInstance().init(activity.getApplicationContext());
        AsmInstance.getInstance().checkAsmToken();

        AuthenticatorCommandProcessor asm = new AuthenticatorCommandProcessor(activity, authRequest);

        try {
            short authenticatorIndex = authRequest.authenticatorIndex;

            List<AppRegistration> realAuthenticators = new LinkedList<>();
            AsmDbHelper db;
            db = new AsmDbHelper(activity);
            db.checkTable();
            List<AsmDataInfo> records;
            // Rows are selected by the index in decimal string form, the same form runWithPayload
            // writes.
            records = db.getDataList(String.valueOf(authenticatorIndex));
            // For example, rows (appA,k1), (appB,k2) and (appA,k3) give appA mapped to [k1,k3] and
            // appB mapped to [k2], and so produce two registrations. Within an app, key ids keep
            // the order of the rows.
            java.util.Map <String,LinkedList<String>> appHandles = new HashMap<String,LinkedList<String>>();
            for (int count = 0, length = records.size(); count < length; count++)
            {
                String appId = records.get(count).getAppId();
                String keyId = records.get(count).getKeyId();
                // A duplicate key id under one app id is added again, because the lists do not
                // remove repeats.
                if(appHandles.containsKey(appId))
                {
                    LinkedList<String> handles = appHandles.get(appId);
                    handles.add(keyId);
                }
                else
                {
                    LinkedList<String> handles = new LinkedList<>();
                    handles.add(keyId);
                    appHandles.put(appId,handles);
                }
            }

            // HashMap iteration order is unspecified, so the order of registrations in the
            // response is not fixed.
            for (String appId : appHandles.keySet())
            {
                LinkedList<String> handles = appHandles.get(appId);
                realAuthenticators.add(AppRegistration.newBuilder(appId,handles).build());
            }
            // With no stored rows, the response is still status 0, with an empty registration
            // list.
            GetRegistrationsOut registrations = GetRegistrationsOut.newBuilder(realAuthenticators).build();
            AsmResponse.AsmResponseBuilder oAuthResp = AsmResponse.newBuilder((short) 0);
            oAuthResp.responseData = registrations;

            resultData = buildResultIntent(oAuthResp.build());

            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_OK, resultData);
            }
        } catch (Exception e) {
            DebugLog.errorWithCause(logTag, e.getMessage(), e);
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
        }

    }

    /**
     * Turns the authenticator's TLV sign response into an AuthenticateOut. It holds the base64
     * form of the encoded assertion plus a fixed string, and copies at most one extension, whose
     * id must equal extensionId. Any parsing or cast failure is logged and reported as
     * errorIntent((short) 1).
     */
    public static void runWithResponse(Activity activity, AsmRequest authRequest, byte[] response, ActivityResultListener4 listener) {

        Intent resultData = null;
        TlvSignResponse oUafProtocolMessage = null;

        // Identifier of the extension to return
        int seed0 = SecureSeed.randomInt();
        short key0 = (short)(seed0 ^ 0x45a0);
        int[] data0 = new int["".length()];
        StringCursor cursor0 = new StringCursor("");
        int index0 = 0;
        while(cursor0.hasNext()){
            int code = cursor0.nextChar();
            ShiftStrategy cipher = ShiftStrategy.forCode(code);
            data0[index0] = cipher.transform(key0 + key0 + index0 + cipher.measure(code));
            index0 += 1;
        }
        String extensionId = new String(data0, 0, index0);

        int seed = RegisterBank.computeIntHash();
        short key = (short)(seed ^ 0x646d);
        int seed1 = RegisterBank.computeIntHash();
        short key1 = (short)(seed1 ^ 0x2d7a);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while(cursor.hasNext()){
            int code = cursor.nextChar();
            ShiftStrategy cipher = ShiftStrategy.forCode(code);
            // This variant subtracts the position times key1, XORed with key, from the measured
            // code.
            data[index] = cipher.transform(cipher.measure(code) - ((index * key1) ^ key));
            index += 1;
        }
        String logPrefix = new String(data, 0, index);

        //Decode TLV request for getting AuthenticationStatusResponse
        try {
            oUafProtocolMessage = new TlvSignResponse(response);

            // The assertion is cast to TlvAuthAssertion; any other assertion type throws
            // ClassCastException and ends in the catch below.
            String deregDataString = Base64Helper.bytesToString(((TlvAuthAssertion) oUafProtocolMessage.getTlvAuthenticatorAssertion().getTlvAssertion()).encode());
            DebugLog.debug(logTag,logPrefix + Base64Helper.bytesToString(response));

            AsmResponse.AsmResponseBuilder authResultBuilder = AsmResponse.newBuilder((short) 0);

            int seed2 = KeyTable.getIntValue();
            short key2 = (short)(seed2 ^ 0x4808);
            int seed3 = KeyTable.getIntValue();
            short key3 = (short)(seed3 ^ 0x56ff);
            int[] data2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int index2 = 0;
            while(cursor2.hasNext()){
                int code = cursor2.nextChar();
                ShiftStrategy cipher = ShiftStrategy.forCode(code);
                // Subtracts key2 plus the position and then key3; the resulting string becomes the
                // second AuthenticateOut argument.
                data2[index2] = cipher.transform(cipher.measure(code) - (key2 + index2) - key3);
                index2 += 1;
            }
            authResultBuilder.responseData = AuthenticateOut.newBuilder(deregDataString,new String(data2, 0, index2)).build();

            // The extension list is set only when the response carries extensions; if none of them
            // match, an empty list is still set.
            if (oUafProtocolMessage.getTlvExtensionList() != null && oUafProtocolMessage.getTlvExtensionList().size() > 0) {
                List<Extension> oUafExtensionList = new ArrayList<>();
                for (TlvExtension item : oUafProtocolMessage.getTlvExtensionList()) {
                    String resourceData = new String(item.getTlvExtensionId().getId());
                    new String(item.getTlvExtensionData().getData());
                    if (resourceData.equals(extensionId)) {
                        // The matched extension's data is returned as base64 text under
                        // extensionId, with false as its third builder argument.
                        oUafExtensionList.add(Extension.newBuilder(extensionId, Base64Helper.bytesToString(item.getTlvExtensionData().getData()), false).build());
                        // Stops at the first match, so a repeated extension id contributes only
                        // its first occurrence.
                        break;
                    }
                }

                authResultBuilder.setExtensionList(oUafExtensionList);
            }
            resultData = buildResultIntent(authResultBuilder.build());
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_OK, resultData);
            }
        } catch (Exception e) {
            DebugLog.errorWithCause(logTag, e.getMessage(), e);
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
        }

    }

    /**
     * Handles the authenticator's TLV register response. It stores a new key record for the
     * caller, then returns a RegisterOut holding the base64 encoded registration assertion and a
     * fixed scheme string. Any failure along the way is reported as errorIntent((short) 1).
     */
    public static void runWithPayload(Activity activity, AsmRequest authRequest, byte[] response, ActivityResultListener4 listener) {

        Intent resultData = null;

        short key = (short)(KeyTable.getIntValue() ^ 0x6331);
        int[] data = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while(cursor.hasNext()){
            int code = cursor.nextChar();
            ShiftStrategy cipher = ShiftStrategy.forCode(code);
            data[index] = cipher.transform((key ^ index) + cipher.measure(code));
            index += 1;
        }
        String key_decr = new String(data, 0, index);

        try {
            TlvRegisterResponse oUafProtocolMessage = new TlvRegisterResponse(response);
            DebugLog.debug(logTag,key_decr + Base64Helper.bytesToString(response));
            AsmDbHelper db = new AsmDbHelper(activity);
            db.checkTable();

            // Store the new registration
            RegisterIn oAttestationRequest = (RegisterIn) authRequest.args;
            AsmDataInfo record = new AsmDataInfo();
            // The index is stored as a decimal string, which is the key that runRecordList and
            // runCheck use to find these rows.
            record.setAuthenticatorIndex(String.valueOf(authRequest.authenticatorIndex));
            record.setCallerId(AsmIDHelper.generateCallerId(activity));
            record.setAppId(oAttestationRequest.getAppId());
            TlvRegAssertion assertion = (TlvRegAssertion) oUafProtocolMessage.getTlvAuthenticatorAssertion().getTlvAssertion();
            byte[] handleBytes = assertion.getTlvKrd().getTlvKeyId().getKeyId();
            // Key id and key handle are stored as default-charset strings of their bytes; the
            // deregistration helpers later match the key id and decode the key handle.
            record.setKeyId(new String(handleBytes));
            byte[] keyDataBytes = oUafProtocolMessage.getTlvKeyHandle().getValue();
            record.setKeyHandle(new String(keyDataBytes));
            // The time of storage is kept as milliseconds since the epoch in string form.
            record.setCurTime(Long.toString(System.currentTimeMillis()));
            // The row is written before the response is built, so if a later step throws, the row
            // stays stored even though the caller receives an error.
            db.addData(record);

            String registerDataString = Base64Helper.bytesToString(assertion.encode());
            AsmResponse.AsmResponseBuilder authResultBuilder = AsmResponse.newBuilder((short) 0);

            int seed = SeedSource.getValue();
            // The scheme string comes from PayloadCodec with a key derived from SeedSource by the
            // same inverted XOR used in canProceed.
            String assertionScheme = PayloadCodec.decodeStringWithKey("", (short)(~-25368 & seed | ~seed & ~0x6317));
            authResultBuilder.responseData = RegisterOut.newBuilder(registerDataString, assertionScheme).build();

            //Return successful response
            resultData = buildResultIntent(authResultBuilder.build());
            if (null != listener) {
                listener.onActivityResult(Activity.RESULT_OK, resultData);
            }
        } catch (Exception e2) {
            // Every exception in parsing, casting or storing ends here with status 1 and
            // RESULT_CANCELED.
            DebugLog.errorWithCause(logTag, e2.getMessage(), e2);
            resultData = errorIntent((short) 1);
            if (listener != null) {
                listener.onActivityResult(Activity.RESULT_CANCELED, resultData);
            }
        }
    }

}
