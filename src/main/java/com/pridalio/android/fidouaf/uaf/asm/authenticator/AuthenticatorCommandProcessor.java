/*
 * Builds the TLV-encoded byte commands sent to an authenticator for an ASM request: register,
 * sign, deregister, get-info and open-settings. Register, sign and deregister each derive a
 * key-handle access token from the request's app ID, the ASM instance token, a persona ID and a
 * caller ID computed from the held activity. They then combine it with the authenticator index and
 * request-specific fields through builders and encode the result. The sign path also loads the
 * stored record for the first key ID and, if its encoding flag is off, rewrites it through
 * migrationDataBase before using its key handle. Each of the five command methods catches any
 * exception, logs it and returns null.
 */
package com.pridalio.android.fidouaf.uaf.asm.authenticator;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.asm.auth.AsmIDHelper;
import com.pridalio.android.fidouaf.uaf.asm.auth.AsmInstance;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDataInfo;
import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorIDHelper;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AsmRequest;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.DeregisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.RegisterIn;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAttestationType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvAuthenticatorIndex;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvDeregisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtension;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtensionCritical;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtensionData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvExtensionId;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvFinalChallenge;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvGetInfoCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyHandle;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyHandleAccessToken;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvKeyId;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvOpenSettingsCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvRegisterCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvSignCommand;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvTransactionContent;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvUserName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.tag.authnr.tlv.TlvUserVerifyToken;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthenticatorCommandProcessor {
	public static final String TAG = "AuthenticatorCommandProcessor";

	public Activity activity;
	/**
	 * Its args must be the type the called method casts to (RegisterIn, AuthenticateIn or
	 * DeregisterIn); otherwise the ClassCastException is caught and the method returns null.
	 */
	public AsmRequest asmRequest = null;

	public AuthenticatorCommandProcessor(Activity activity, AsmRequest asmRequest) {
		this.activity = activity;
		this.asmRequest = asmRequest;
	}

	public byte[] getTlvRegisterCommand() {
		try {
			RegisterIn registerRequest = (RegisterIn) asmRequest.getArgs();
			String appID = registerRequest.getAppId();
			String asmToken = AsmInstance.getInstance().getAsmToken();
			String personaId = AsmIDHelper.generatePersonaID();
			String callerId = AsmIDHelper.generateCallerId(activity);

			// The token mixes four inputs: app ID, ASM token, persona ID and caller ID, the last
			// taken from the activity.
			byte[] kHAccessToken = AsmIDHelper.generateKHAccessToken(appID, asmToken, personaId, callerId);

			String finalChallenge = registerRequest.getFinalChallenge();
			// Only the hash of the challenge goes into the command; getBytes uses the platform
			// default charset.
			byte[] finalChallengeHash = AsmIDHelper.generateHashFinalChallenge(finalChallenge.getBytes());

			// The index is narrowed to a byte through Short, keeping only the low 8 bits, so 200
			// becomes the signed byte -56.
			byte data[] = TlvRegisterCommand
					.newBuilder(
							TlvAuthenticatorIndex.newBuilder(new Short(asmRequest.getAuthenticatorIndex().shortValue()).byteValue()).build(),
							TlvFinalChallenge.newBuilder(finalChallengeHash).build(),
							TlvUserName.newBuilder(registerRequest.getUserName().getBytes()).build(),
							TlvAttestationType.newBuilder(new Short(registerRequest.getAttestationType())).build(),
							TlvKeyHandleAccessToken.newBuilder(kHAccessToken).build()).build().encode();

			return data;
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Builds the sign command for the first key ID in the request and applies only the first
	 * transaction entry.
	 */
	public byte[] getTlvAuthenticateCommand() {
		try {
			AuthenticateIn authenticateRequest = (AuthenticateIn) asmRequest.getArgs();
			String appID = authenticateRequest.getAppId();
			String asmToken = AsmInstance.getInstance().getAsmToken();
			String personaId = AsmIDHelper.generatePersonaID();
			String callerId = AsmIDHelper.generateCallerId(activity);

			byte[] kHAccessToken = AsmIDHelper.generateKHAccessToken(appID, asmToken, personaId, callerId);

			String finalChallenge = authenticateRequest.getFinalChallenge();
			byte[] finalChallengeHash = AsmIDHelper.generateHashFinalChallenge(finalChallenge.getBytes());

			// An empty key ID list throws IndexOutOfBoundsException here, and a missing record
			// fails at the flag check; both end in the catch and return null.
			AsmDbHelper asmdb = new AsmDbHelper(activity);
			AsmDataInfo asmDataInfo = asmdb.getData(Base64UrlEncoding.decodeByNoPadding(authenticateRequest.getKeyIdList().get(0)
					.getBytes()));
		    
		    // Any flag value other than 1 means the stored key handle still uses the raw token, so
		    // it is rebuilt and saved before being used.
		    if(!asmDataInfo.isAccessTokenEncoding()) {
		    	asmDataInfo = migrationDataBase(Base64UrlEncoding.decodeByNoPadding(authenticateRequest.getKeyIdList().get(0)
						.getBytes()), kHAccessToken);
		    	if(asmDataInfo == null) {
		    		throw new RuntimeException("AsmDataInfo is Null");
		    	}
		    }
			
			TlvSignCommand.Builder sigCommandBuilder = TlvSignCommand.newBuilder(
					TlvAuthenticatorIndex.newBuilder(new Short(asmRequest.getAuthenticatorIndex().shortValue()).byteValue()).build(),
					TlvFinalChallenge.newBuilder(finalChallengeHash).build(),
					TlvKeyHandleAccessToken.newBuilder(kHAccessToken).build());

			// Only the first transaction's content is sent, after base64url decoding.
			if (authenticateRequest.getTransaction() != null && authenticateRequest.getTransaction().size() > 0) {
				byte[] content = Base64UrlEncoding.decodeByNoPadding(authenticateRequest.getTransaction().get(0).getContent()
						.getBytes()).getBytes();
				sigCommandBuilder.setTlvTransactionContent(TlvTransactionContent.newBuilder(content).build());
			}

			// Only extensions whose ID is exactly "EXTRA_KEY" are forwarded, each as a critical
			// extension with decoded data; all others are dropped.
			if (asmRequest.getExtensionList() != null && asmRequest.getExtensionList().size() > 0) {
				List<TlvExtension> extensionList = new ArrayList<TlvExtension>();
				for (Extension extension : asmRequest.getExtensionList()) {
					if (extension.getId().equals("EXTRA_KEY")) {
						TlvExtension tlvExtension = TlvExtensionCritical.newBuilder(
								TlvExtensionId.newBuilder(extension.getId().getBytes()).build(),
								TlvExtensionData.newBuilder(Base64UrlEncoding.decodeByNoPadding(extension.getData().getBytes()).getBytes()).build()).build();

						extensionList.add(tlvExtension);
					}
				}

				// The builder gets an extension list only when at least one matching extension was
				// found.
				if (extensionList.size() > 0) {
					sigCommandBuilder.setTlvExtensionList(extensionList);
				}
			}

			// The user verify token carries the key ID bytes as received, still base64url-encoded,
			// unlike the decoded ID used for the lookup.
			sigCommandBuilder.setTlvUserVerifyToken(TlvUserVerifyToken.newBuilder(authenticateRequest.getKeyIdList().get(0).getBytes())
					.build());

			// The key handle comes from the record after any migration, so the rewritten handle is
			// the one sent.
			List<TlvKeyHandle> keyHandleList = new ArrayList<TlvKeyHandle>();
			keyHandleList.add(TlvKeyHandle.newBuilder(asmDataInfo.getKeyHandle().getBytes()).build());
			sigCommandBuilder.setTlvKeyHandleList(keyHandleList);

			TlvSignCommand sigCommand = sigCommandBuilder.build();

			byte data[] = sigCommand.encode();

			return data;

		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	/**
	 * The key ID is sent as received, without the base64url decoding the sign path applies.
	 */
	public byte[] getTlvDeregisterCommand() {
		try {
			DeregisterIn deregisterRequest = (DeregisterIn) asmRequest.getArgs();
			String appID = deregisterRequest.getAppId();
			String asmToken = AsmInstance.getInstance().getAsmToken();
			String personaId = AsmIDHelper.generatePersonaID();
			String callerId = AsmIDHelper.generateCallerId(activity);

			byte[] kHAccessToken = AsmIDHelper.generateKHAccessToken(appID, asmToken, personaId, callerId);

			TlvDeregisterCommand.TlvDeregisterCommandBuilder deregisterCommandBuilder = TlvDeregisterCommand.newBuilder(
					TlvAuthenticatorIndex.newBuilder(new Short(asmRequest.getAuthenticatorIndex().shortValue()).byteValue()).build(),
					TlvKeyId.newBuilder(deregisterRequest.getKeyId().getBytes()).build(),
					TlvKeyHandleAccessToken.newBuilder(kHAccessToken).build());

			// Only the first extension is checked; any later ones are ignored.
			if (asmRequest.getExtensionList() != null && !asmRequest.getExtensionList().isEmpty()) {
				Extension extension = asmRequest.getExtensionList().get(0);

				if (extension.getId().equals("forceDereg")) {
					// The extension is forwarded only when its ID is "forceDereg" and its decoded
					// data equals "Y".
					if (Base64UrlEncoding.decodeByNoPadding(extension.getData().getBytes()).equals("Y")) {
						List<TlvExtension> extensionList = new ArrayList<TlvExtension>();
						// The forwarded extension data is the original encoded string bytes, not
						// the decoded value tested above.
						TlvExtension tlvExtension = TlvExtensionCritical.newBuilder(TlvExtensionId.newBuilder(extension.getId().getBytes())
								.build(), TlvExtensionData.newBuilder(extension.getData().getBytes()).build()).build();

						extensionList.add(tlvExtension);
						deregisterCommandBuilder.setTlvExtensionList(extensionList);
					}
				}
			}

			TlvDeregisterCommand deregisterCommand = deregisterCommandBuilder.build();

			byte data[] = deregisterCommand.encode();

			return data;
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Needs no request fields, so it works even when asmRequest is null.
	 */
	public byte[] getTlvGetInfoCommand() {
		try {
			// GetInfo
			TlvGetInfoCommand infoCommand = TlvGetInfoCommand.newBuilder().build();
			byte data[] = infoCommand.encode();
			return data;
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Carries only the authenticator index, narrowed to a byte as in the other commands.
	 */
	public byte[] getTlvOpenSettingsCommand() {
		try {
			TlvOpenSettingsCommand tlvOpenSettingsCommand = TlvOpenSettingsCommand.newBuilder(
					TlvAuthenticatorIndex.newBuilder(new Short(asmRequest.getAuthenticatorIndex().shortValue()).byteValue()).build()).build();
			byte data[] = tlvOpenSettingsCommand.encode();
			return data;
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage(), e);
			return null;
		}
	}

	// Rebuilds a stored key handle that still carries the raw access token as prefix
	// and saves it with the encoded access token instead.
	public AsmDataInfo migrationDataBase(String keyId, byte[] kHAccessToken) {
		// Reads the same record the caller just found, by the decoded key ID.
		AsmDbHelper db = new AsmDbHelper(activity);
		AsmDataInfo retData = db.getData(keyId);
		
		// Recovers the plain key handle through CryptoUtils, using the activity as context.
		String decodeKeyHandle = CryptoUtils.decode(activity,
				retData.getKeyHandle());
		
		String accessToken = new String(kHAccessToken);		
		// Drops as many leading characters as the raw token has; for a 32-character token the
		// first 32 are removed. A shorter handle throws here, and the caller then returns null.
		decodeKeyHandle = decodeKeyHandle.substring(accessToken.length());
		
		String encodeKeyHandle = "";
		
		// The new handle is built with the base64url form of the same token.
		String encodeKHAccessToken = Base64UrlEncoding.encodeByNoPadding(kHAccessToken);
		encodeKeyHandle = AuthenticatorIDHelper.generateKeyHandle(activity,
				encodeKHAccessToken, decodeKeyHandle);
		
		retData.setKeyHandle(encodeKeyHandle);
		// Saving it means a later lookup returns the rewritten handle; the returned object lets
		// the caller use it at once.
		db.updateData(retData);
		
		return retData;
	}

}
