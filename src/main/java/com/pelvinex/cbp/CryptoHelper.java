/*
 * Declares the contract for key generation, key wrapping and unwrapping, key derivation, signing,
 * encryption, decryption, MAC computation and configuration building; every method except
 * getConfigVersion takes an Android Context as its first argument.
 */
package com.pelvinex.cbp;

import android.content.Context;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;

/**
 * Key, certificate and payload cryptography operations.
 */
public interface CryptoHelper {


    KeyPair generateKeyPair(Context appContext, CertUsage certUsage);
    List<byte[]> unwrapKeys(Context appContext, byte[]wrappingPrivateKey, byte[]wrappedDvwmk, byte[]wrappedDsdkAlias);
    /**
     * Overload of the three-key form that takes an extra wrappedKdUds array ahead of wrappedDvwmk;
     * both return their results as a list of byte arrays.
     */
    List<byte[]> unwrapKeys(Context appContext, byte[]wrappingPrivateKey, byte[]wrappedKdUds, byte[]wrappedDvwmk, byte[]wrappedDsdkAlias);
    byte[] deriveKey(Context appContext, byte[] terminalNonce, Height height);
    /**
     * Unlike the other methods, this one declares checked keystore, certificate, algorithm and I/O
     * exceptions, so every caller must handle or rethrow them.
     */
    byte[] loadCertificate(Context appContext, CertUsage certUsage) throws CertificateException, UnrecoverableEntryException, NoSuchAlgorithmException, KeyStoreException, IOException;
    byte[] signData(Context appContext, byte[] data, String alias);
    byte[] wrapKeys(Context appContext, byte[] wrappingPrivateKey, byte[] dvwmk, byte[] kd, byte[] udsAlias);
    byte[] encrypt(Context appContext, byte[] payload, byte[] terminalRandom, byte[] dsdk, byte[] digest);
    byte[] encryptPayload(Context appContext, byte[] payload, byte[] terminalData, byte[] wrappedMKC, byte[] wrappedMKCount, byte[] wrappedMKD, byte[] wrappedMKDCount, String alias, byte[] gColl, byte[] gAmt);
    byte[] decrypt(Context appContext, byte[] encryptedData);
    byte[] verifySignature(Context appContext, byte[] base64Signature, byte[] plainTextData);
    byte[] computeMac(Context appContext, byte[] sessionKey, byte[] dataToMac);
    String getConfigVersion();
    
	byte[] buildConfig(Context c, String alias);
	/**
	 * Longer overload that takes terminal and CVM settings as raw byte arrays plus a callback
	 * package name, instead of only an alias.
	 */
	byte[] buildConfig(Context c, byte[] terminalId, byte[] terminalCLParam, byte[] cvmRequired, byte[] cvmFaceRequired, byte[] noCvmRequired,
			byte[] noResponseRequired, String callbackPackage, byte[]tryAgain);

	List<String[]> listAliases(Context appContext);

}
