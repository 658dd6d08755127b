/*
 * Turns one raw authenticator command, held as TLV bytes, into the encoded TLV response for
 * register, authenticate (sign), deregister, get-info or open-settings. The caller picks the
 * method that matches the command. Each method reparses cmdData into its command type, builds the
 * nested response with the TLV builders and encodes it, returning null if anything throws.
 * Register and authenticate use a keystore whose aliases are user names. Register reads the key
 * pair stored under the user name and signs the key registration data with it. Authenticate
 * recovers the user name from the key handle and signs the assertion data with the key under that
 * name.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintAuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.ToastFidoUafConstants;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAaid;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvApiVersion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAssertionInfoRegister;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAssertionInfoSign;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAttestationBasicSurrogate;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAttestationType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorIndex;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorInfo;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorMetadata;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorNonce;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvCountersRegister;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvCountersSign;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvDeregisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvDeregisterResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtensionCritical;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtensionData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtensionId;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvFinalChallenge;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvGetInfoCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvGetInfoResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyHandle;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyId;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKrd;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvOpenSettingsCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvOpenSettingsResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvPubKey;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegAssertion;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvScheme;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignResponse;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignature;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignedData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvStatusCode;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvTcDisplayContentType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvTransactionContentHash;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance holds one command and changes no state after construction. Status code 0 is
 * written into every response built here, and a failure shows up only as a null return plus a log
 * entry.
 */
public class AuthenticatorResponseProcessor {
    /**
     * Log tag passed to every Logger call in this class.
     */
    public static final String TAG = "AuthenticatorResponseProcessor";
    /**
     * Passed to AuthenticatorIDHelper.generateKeyHandle on register and to CryptoUtils.decode on
     * authenticate.
     */
    public Activity activity;
    /**
     * Raw TLV command bytes. The methods here only read them, so any response method can be called
     * more than once on the same instance.
     */
    public byte[] cmdData;

    public AuthenticatorResponseProcessor(Activity activity, byte[] cmdData) {
        this.activity = activity;
        this.cmdData = cmdData;
    }

    /**
     * The key registration data (KRD) carries the fixed AAID, assertion info, the command's final
     * challenge, a key id, zero counters and the public key found under the user-name alias. The
     * encoded KRD is signed with the private key under the same alias, wrapped as a
     * basic-surrogate registration assertion and followed by a key handle.
     */
    public byte[] getTlvRegisterCommandResponse() {
        try{

            TlvRegisterCommand tlvRegisterCommand = new TlvRegisterCommand(cmdData);
            // These user name bytes, read with the platform default charset, become the keystore
            // alias used both for the public key and for signing.
            String username = new String(tlvRegisterCommand.getTlvUserName().getUserName());

            // Register Response
            // TLV_TAG_AUTHENTICATOR_ASSERTION
            //  TLV_TAG_REG_ASSERTION
            //   TLV_TAG_USER_INFO
            //    TLV_TAG_AAID
            TlvAaid tlvAaid = TlvAaid.newBuilder("003E#0001".getBytes()).build();
            //    TLV_TAG_ASSERTION_INFO -- RegisterInfo
            TlvAssertionInfoRegister tlvAssertionInfoRegister =
                TlvAssertionInfoRegister.newBuilder(
                    (short) 1,
                    (byte) 1,
                    (short) 2,
                    (short) 257
                ).build();
            //    TLV_TAG_FINAL_CHALLENGE_HASH
            TlvFinalChallenge tlvFinalChallenge = tlvRegisterCommand.getTlvFinalChallenge();
            //    TLV_TAG_KEYID
            TlvKeyId tlvKeyId = TlvKeyId.newBuilder(AuthenticatorIDHelper.getKeyId()).build();
            //    TLV_TAG_COUNTERS
            TlvCountersRegister tlvCountersRegister = TlvCountersRegister.newBuilder(0, 0).build();

            // load(null) initializes the keystore. Calling getEntry, getKey or getCertificate on
            // an unloaded KeyStore throws KeyStoreException, which would end in a null response.
            final KeyStore keystore = AuthenticatorKeyHelper.providesKeystore();
            keystore.load(null);

            // TLV_TAG_PUBKEY
            TlvKrd krd =
                TlvKrd.newBuilder(tlvAaid,
                    tlvAssertionInfoRegister,
                    tlvFinalChallenge,
                    tlvKeyId,
                    tlvCountersRegister,
                    TlvPubKey.newBuilder(getPubKeyId(getKeyPair(keystore,
                        new String(tlvRegisterCommand.getTlvUserName().getUserName())
                    ).getPublic())).build()).build();

            // The signature input is krd.encode(), so every KRD field must be set before this
            // point. If no private key entry exists under the alias, getSignatureByAuth returns
            // null and that value is passed to the signature builder.
            TlvAuthenticatorAssertion tlvAuthenticatorAssertion =
                TlvAuthenticatorAssertion.newBuilder(
                    TlvRegAssertion.newBuilder(krd,
                        TlvAttestationBasicSurrogate.newBuilder(
                            TlvSignature.newBuilder(getSignatureByAuth(krd.encode(), username, keystore)).build()
                        ).build()).build()).build();

            // The key handle is built from the access token, base64url-encoded without padding,
            // and the user name. getTlvAuthenticateCommandResponse decodes it and strips a prefix
            // as long as the encoded token to get the user name back, so both methods must encode
            // the token the same way.
            TlvKeyHandle tlvKeyHandle =
                TlvKeyHandle.newBuilder(
                    AuthenticatorIDHelper.generateKeyHandle(
                        activity,
                        Base64UrlEncoding.encodeByNoPadding(
                            tlvRegisterCommand.getTlvKeyHandleAccessToken().getKeyHandleAccessToken()), username).getBytes()).build();

            // Built with status 0 and the assertion. The key handle is an optional builder field,
            // set on the next line.
            TlvRegisterResponse.Builder builder = TlvRegisterResponse.newBuilder(
                TlvStatusCode.newBuilder((short) 0).build(),
                tlvAuthenticatorAssertion
            );
            builder.setTlvKeyHandle(tlvKeyHandle);
            return builder.build().encode();
        }catch (Exception e) {
            // Exceptions from parsing, keystore access or encoding all land here, and callers see
            // only null.
            Logger.e(TAG, "Error occurred in getTlvRegisterCommandResponse():" + e.getMessage(),e);
            return null;
        }
    }

    /**
     * Recovers the user name from the first key handle and assembles the signed data: AAID,
     * assertion info, a fresh nonce, the final challenge, the transaction content hash, the key id
     * and a zero counter. It signs that encoding with the key under the user name and may add a
     * signed EXTRA_KEY extension.
     */
    public byte[] getTlvAuthenticateCommandResponse() {
        try {
            // Authentication Response
            // TLV_TAG_AUTHENTICATOR_ASSERTION
            TlvSignCommand tlvSignCommand = new TlvSignCommand(cmdData);
            // Whether transaction content is present decides the authentication mode below: 0x01
            // without it, 0x02 with it.
            boolean hasTransactionContent = tlvSignCommand.getTlvTransactionContent() == null ? false : true;
            // Only the first key handle is used. An empty list throws IndexOutOfBoundsException,
            // which becomes a null response.
            TlvKeyHandle tlvKeyHandle = tlvSignCommand.getTlvKeyHandleList().get(0);
            String decodeKeyHandle = CryptoUtils.decode(activity, new String(tlvKeyHandle.getValue()));
            // Worked example: the token encodes to 43 characters and the decoded handle is those
            // 43 characters followed by "alice", so substring(43) gives "alice". A decoded handle
            // shorter than the token throws StringIndexOutOfBoundsException, and the method
            // returns null.
            String khAccessToken = Base64UrlEncoding.encodeByNoPadding(tlvSignCommand.getTlvKeyHandleAccessToken().getKeyHandleAccessToken());
            // the decoded key handle is the access token followed by the user name
            String userName = decodeKeyHandle.substring(khAccessToken.length());

            //  TLV_TAG_USER_INFO
            //   TLV_TAG_AAID
            TlvAaid tlvAaid = TlvAaid.newBuilder("003E#0001".getBytes()).build();
            //   TLV_TAG_ASSERTION_INFO -- AuthenticateInfo
            byte authenticationMode = 0x01;
            // The hash TLV goes into the signed data in both branches. Without transaction content
            // it is built empty rather than left null.
            TlvTransactionContentHash tlvTransactionContentHash = null;
            // The content is turned into a String with the default charset before
            // AuthenticatorIDHelper hashes it.
            if(hasTransactionContent){ //Has TransactionContent
                authenticationMode = 0x02;
                TlvTransactionContentHash.TlvTransactionContentHashBuilder builder = TlvTransactionContentHash.newBuilder();
                byte[] hashedTransactionContent = AuthenticatorIDHelper.generateTransactionContentHash(
                    new String(tlvSignCommand.getTlvTransactionContent().getTransactionContent()));
                builder.setTcHash(hashedTransactionContent);
                tlvTransactionContentHash = builder.build();
            }else{
                tlvTransactionContentHash = TlvTransactionContentHash.newBuilder().build();
            }
            // The mode chosen above goes into the assertion info and so into the signed bytes.
            TlvAssertionInfoSign tlvAssertionInfoSign =
                TlvAssertionInfoSign.newBuilder(
                    (short) 1,
                    authenticationMode,
                    (short) 2).build();
            //   TLV_TAG_AUTHENTICATOR_NONCE
            TlvAuthenticatorNonce tlvAuthenticatorNonce =
                TlvAuthenticatorNonce.newBuilder(AuthenticatorIDHelper.generateAuthenticatorNonce()).build();
            //   TLV_TAG_FINAL_CHALLENGE_HASH
            TlvFinalChallenge tlvFinalChallenge = tlvSignCommand.getTlvFinalChallenge();
            //   TLV_TAG_KEYID
            TlvKeyId tlvKeyId =
                TlvKeyId.newBuilder(
                    Base64UrlEncoding.decodeByNoPadding(tlvSignCommand.getTlvUserVerifyToken()
                        .getmUserVerifyToken()).getBytes()).build();
            //   TLV_TAG_COUNTERS
            TlvCountersSign tlvCountersSign = TlvCountersSign.newBuilder(0).build();

            // Everything assembled above goes into the signed data. Its encoding, not the
            // individual TLVs, is what gets signed.
            TlvSignedData tlvSignedData =
                TlvSignedData.newBuilder(tlvAaid,
                    tlvAssertionInfoSign,
                    tlvAuthenticatorNonce,
                    tlvFinalChallenge,
                    tlvTransactionContentHash,
                    tlvKeyId,
                    tlvCountersSign).build();

            // Same keystore setup as registration; load(null) must come before the key lookup.
            final KeyStore keystore = AuthenticatorKeyHelper.providesKeystore();
            keystore.load(null);

            // Signs with the key stored under the user name taken from the key handle. A user name
            // with no private key entry yields null.
            byte[] signature = getSignatureByAuth(tlvSignedData.encode(), userName, keystore);
            // A missing key is only logged; the response is still built, with the null signature.
            if(signature==null){
                Logger.e(TAG,"No key found under alias User Info:\ntlvKeyHandle.getValue()"+
                    new String(tlvKeyHandle.getValue())
                    +"\nuserName - "+userName);
            }

            TlvAuthenticatorAssertion tlvAuthenticatorAssertion =
                TlvAuthenticatorAssertion.newBuilder(
                    TlvAuthAssertion.newBuilder(tlvSignedData,
                        TlvSignature.newBuilder(signature).build()).build()).build();
            TlvStatusCode tlvStatusCode =
                TlvStatusCode.newBuilder((short) 0).build();
            // The assertion is set first, and an extension list may be added before build().
            TlvSignResponse.Builder builder = TlvSignResponse.newBuilder(tlvStatusCode);
            builder.setTlvAuthenticatorAssertion(tlvAuthenticatorAssertion);


            // Sign Extensions
            if(tlvSignCommand.getTlvExtensionList()!=null && tlvSignCommand.getTlvExtensionList().size()>0){
                // Stays null unless an EXTRA_KEY extension is found, so otherwise the builder gets
                // no extension list.
                List<TlvExtension> tlvExtenstionList = null;

                // Scans the incoming extensions in order. Because of the break, only the first one
                // with id EXTRA_KEY is answered.
                for(TlvExtension tlvExtension : tlvSignCommand.getTlvExtensionList()){
                    String id = new String(tlvExtension.getTlvExtensionId().getId());
                    String data = new String(tlvExtension.getTlvExtensionData().getData());
                    if(id.equals("EXTRA_KEY")){
                        tlvExtenstionList=new ArrayList<>();
                        // The reply repeats the request's extension id and is marked critical. Its
                        // data is a signature over the request's extension data bytes, made with
                        // the same user key as the assertion.
                        TlvExtension extension = TlvExtensionCritical.newBuilder(
                            TlvExtensionId.newBuilder(
                                tlvExtension.getTlvExtensionId().getId()).build(),
                            TlvExtensionData.newBuilder(getSignatureByAuth(data.getBytes(),
                                userName, keystore)).build()).build();
                        tlvExtenstionList.add(extension);
                        break;
                    }

                } // End of for
                // Set only when a matching extension produced an entry.
                if (tlvExtenstionList != null && tlvExtenstionList.size() >0){
                    builder.setTlvExtensionList(tlvExtenstionList);
                }
            }
            // Encodes the status, the assertion and any extension into the sign response bytes.
            return builder.build().encode();
        }catch (Exception e) {
            Logger.e(TAG, "Error occurred in getTlvAuthenticateCommandResponse():" + e.getMessage(),e);
            return null;
        }
    }

    /**
     * Answers with status 0 and does not touch the keystore. The command is only parsed, and if
     * parsing throws the method returns null.
     */
    public byte[] getTlvDeregisterCommandResponse() {
        try {
            TlvDeregisterCommand tlvDeregisterCommand = new TlvDeregisterCommand(cmdData);
            return TlvDeregisterResponse.newBuilder(
                TlvStatusCode.newBuilder((short) 0).build()).build().encode();
        }catch (Exception e) {
            Logger.e(TAG, "Error occurred in getTlvDeregisterCommandResponse():" + e.getMessage(),e);
            return null;
        }
    }

    /**
     * Describes a single authenticator in one info entry: index, the fixed AAID, metadata from
     * FingerprintAuthenticatorInfo, the UAFV1TLV scheme, one attestation type and a text/plain
     * display content type.
     */
    public byte[] getTlvGetInfoCommandResponse() {
        try{
            TlvGetInfoCommand tlvGetInfoCommand = new TlvGetInfoCommand(cmdData);

            TlvApiVersion tlvApiVersion = TlvApiVersion.newBuilder(ToastFidoUafConstants.AUTHENTICATOR_API_VERSION.byteValue()).build();

            List<TlvAuthenticatorInfo> tlvAuthenticatorInfoList = new ArrayList<>();

            TlvAuthenticatorIndex tlvAuthenticatorIndex = TlvAuthenticatorIndex.newBuilder(
                FingerprintAuthenticatorInfo.AUTHENTICATOR_INDEX.byteValue()).build();

            // The same AAID literal is repeated in register and authenticate. Changing one copy
            // without the others makes get-info report an AAID different from the one in the
            // assertions.
            TlvAaid tlvAaid = TlvAaid.newBuilder("003E#0001".getBytes()).build();
            TlvAuthenticatorMetadata tlvAuthenticatorMetadata = TlvAuthenticatorMetadata.newBuilder(
                FingerprintAuthenticatorInfo.AUTHENTICATOR_TYPE,
                FingerprintAuthenticatorInfo.MAX_KEYHANDLES,
                FingerprintAuthenticatorInfo.USER_VERIFICATION,
                FingerprintAuthenticatorInfo.KEY_PROTECTION,
                FingerprintAuthenticatorInfo.MATCHER_PROTECTION,
                FingerprintAuthenticatorInfo.TRANSACTION_CONFIRMATION_DISPLAY,
                FingerprintAuthenticatorInfo.AUTHENTICATOR_ALGORITHM).build();
            TlvScheme tlvScheme = TlvScheme.newBuilder("UAFV1TLV".getBytes()).build();

            List<TlvAttestationType> tlvAttestationTypeList = new ArrayList<>();
            // Exactly one attestation type is advertised in the list.
            TlvAttestationType tlvAttestationType =
                TlvAttestationType.newBuilder((short) 15880).build();
            tlvAttestationTypeList.add(tlvAttestationType);
            TlvAuthenticatorInfo.TlvAuthenticatorInfoBuilder builder =
                TlvAuthenticatorInfo.newBuilder(tlvAuthenticatorIndex,
                    tlvAaid,
                    tlvAuthenticatorMetadata,
                    tlvScheme,
                    tlvAttestationTypeList);
            // The display content type is an optional builder field and is set before build().
            builder.setTlvTcDisplayContentType(TlvTcDisplayContentType.newBuilder("text/plain".getBytes()).build());
            tlvAuthenticatorInfoList.add(builder.build());
            TlvGetInfoResponse tlvGetInfoResponse = TlvGetInfoResponse.newBuilder(
                TlvStatusCode.newBuilder((short) 0).build(),
                tlvApiVersion,
                tlvAuthenticatorInfoList).build();
            return tlvGetInfoResponse.encode();
        }catch (Exception e) {
            Logger.e(TAG, "Error occurred in getTlvGetInfoCommandResponse():" + e.getMessage(),e);
            return null;
        }
    }

    /**
     * Works like deregister: it parses the command and returns status 0 without any other action.
     */
    public byte[] getTlvOpenSettingsCommandResponse() {
        try{
            TlvOpenSettingsCommand tlvOpenSettingsCommand = new TlvOpenSettingsCommand(cmdData);
            return TlvOpenSettingsResponse.newBuilder(
                TlvStatusCode.newBuilder((short) 0).build()).build().encode();
        }catch (Exception e) {
            Logger.e(TAG, "Error occurred in getTlvOpenSettingsCommandResponse():" + e.getMessage(),e);
            return null;
        }
    }

    /**
     * Returns the public key's own encoded form. None of the declared checked exceptions is thrown
     * by this body.
     */
    private byte[] getPubKeyId(PublicKey publicKey) throws InvalidKeySpecException, NoSuchAlgorithmException,
        NoSuchProviderException, IOException {
        return publicKey.getEncoded();
    }

    /**
     * Signs the given bytes with the private key stored under alias; this parameter shadows the
     * cmdData field. It returns null, rather than throwing, when the alias has no entry or holds
     * something other than a private key entry.
     */
    private byte[] getSignatureByAuth(byte[] cmdData, String alias, KeyStore keystore) throws Exception {
        // The null protection parameter reads the entry without a password.
        KeyStore.Entry entry = keystore.getEntry(alias,null);
        if (entry == null) {
            Logger.e(TAG,"No key found under alias: " + alias);
            return null;
        }
        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Logger.e(TAG,"Not an instance of a PrivateKeyEntry");
            return null;
        }

        // The algorithm and provider come from AuthenticatorKeyHelper. initSign must run before
        // update and sign.
        Signature sig = AuthenticatorKeyHelper.providesSignature(keystore);
        sig.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
        sig.update(cmdData);
        byte[] signature = sig.sign();

        return signature;
    }

    /**
     * Reads, rather than generates, the key pair under keyAlias. If the alias has no certificate,
     * getCertificate returns null and the NullPointerException is logged here, so null is
     * returned. The caller's getPublic() then throws into its own catch block.
     */
    private KeyPair getKeyPair(KeyStore keystore, String keyAlias) {
        KeyPair generatedKeyPair = null;
        try {

            PrivateKey privateKey = (PrivateKey) keystore.getKey(keyAlias, null);
            PublicKey publicKey = keystore.getCertificate(keyAlias).getPublicKey();

            generatedKeyPair = new KeyPair(publicKey,(PrivateKey)privateKey);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        return generatedKeyPair;
    }
}
