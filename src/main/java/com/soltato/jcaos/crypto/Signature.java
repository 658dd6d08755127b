/*
 * Wraps three signature engines behind one name-selected object: the constructor maps an algorithm
 * name to an RSA PKCS#1, RSA PKCS#2 (MGF1) or KCDSA engine paired with SHA-1 or SHA-256, and every
 * later method branches on which engine _signAlg holds. Call initSign before sign, or initVerify
 * before verify, on the same instance, because the engine keeps the key between calls. For KCDSA
 * the init methods rebuild a DER key structure from the key's domain parameters and key integers,
 * while RSA keys are passed on as their encoded bytes.
 */
package com.soltato.jcaos.crypto;

import com.soltato.crypto.AlgorithmException;
import com.soltato.crypto.KCDSA;
import com.soltato.crypto.RSA_PKCS1;
import com.soltato.crypto.RSA_PKCS2;
import com.soltato.crypto.SHA1;
import com.soltato.crypto.SHA256;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.crypto.KCDSAParameters;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

public class Signature {

	/**
	 * Each method checks the runtime type of this field, so each branch must cast to the same type
	 * it tested.
	 */
	public Object _signAlg = null;

	/**
	 * Names must match exactly, including case. Both KCDSA spellings are accepted, so
	 * "SHA256withKCDSA" and "SHA256withKCDSA1" both give KCDSA with SHA256.
	 */
	public Signature(String signAlgName) throws NoSuchAlgorithmException {
		if (signAlgName.equals("SHA1withRSA")) {
			_signAlg = new RSA_PKCS1(new SHA1());
		} else if(signAlgName.equals("SHA256withRSA")) {
			_signAlg = new RSA_PKCS1(new SHA256());
		} else if (signAlgName.equals("SHA1withRSAandMGF1")) {
			_signAlg = new RSA_PKCS2(new SHA1());
		} else if(signAlgName.equals("SHA256withRSAandMGF1")) {
			_signAlg = new RSA_PKCS2(new SHA256());
		} else if (signAlgName.equals("SHA1withKCDSA1") || signAlgName.equals("SHA1withKCDSA")) {
			_signAlg = new KCDSA(new SHA1());
		} else if (signAlgName.equals("SHA256withKCDSA1") || signAlgName.equals("SHA256withKCDSA")) {
			_signAlg = new KCDSA(new SHA256());
		} else {
			throw new NoSuchAlgorithmException(Resource.getErrMsg_NotSupported(signAlgName));
		}
	}

	public static Signature getInstance(String signAlgName) throws NoSuchAlgorithmException {
		return new Signature(signAlgName);
	}

	/**
	 * The public key is read only on the KCDSA path, where its y goes into the signing structure.
	 * The key's algorithm must be "RSA" for either RSA engine or "KCDSA1" for KCDSA, otherwise
	 * IllegalArgumentException is thrown before the engine is touched.
	 */
	public void initSign(PrivateKey privateKey, PublicKey publicKey) throws IllegalArgumentException, AlgorithmException,
			IOException {
		if (_signAlg instanceof RSA_PKCS1) {
			if( !privateKey.getAlgorithm().equals("RSA")) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey("RSA"));
			}
			((RSA_PKCS1) _signAlg).initSign(privateKey.getKey());
		} else if (_signAlg instanceof RSA_PKCS2) {
			if( !privateKey.getAlgorithm().equals("RSA")) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey("RSA"));
			}
			((RSA_PKCS2) _signAlg).initSign(privateKey.getKey());
		} else if (_signAlg instanceof KCDSA) {
			if (!privateKey.getAlgorithm().equals("KCDSA1")) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey("KCDSA"));
			}
			
			// KCDSA signing key is encoded as SEQUENCE { p, q, g, x, y }
			ASN1EncodableVector vector = new ASN1EncodableVector();
			// Domain parameters are stored apart from the key bytes, so they are decoded from
			// getParameters() and p, q, g are added in order before the key integers.
			ASN1InputStream decoder = new ASN1InputStream(privateKey.getParameters());
			KCDSAParameters param = KCDSAParameters.getInstance(decoder.readObject());
			
			vector.add(param.getP());
			vector.add(param.getQ());
			vector.add(param.getG());
			// Both key byte arrays hold DER INTEGERs, so they are decoded first and added as
			// elements rather than as raw octets.
			vector.add(DERInteger.getInstance(new ASN1InputStream(privateKey.getKey()).readObject()));
			vector.add(DERInteger.getInstance(new ASN1InputStream(publicKey.getKey()).readObject()));
			
			DERSequence sequence = new DERSequence(vector);
			((KCDSA) _signAlg).initSign(sequence.getDEREncoded());
		}
	}

	/**
	 * Mirrors initSign but builds the four-element structure, with y taken from the same public
	 * key whose parameters supply p, q and g.
	 */
	public void initVerify(PublicKey publicKey) throws IllegalArgumentException, AlgorithmException, IOException {
		if (_signAlg instanceof RSA_PKCS1) {
			if( !publicKey.getAlgorithm().equals("RSA")) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey("RSA"));
			}
			((RSA_PKCS1) _signAlg).initVerify(publicKey.getKey());
		} else if (_signAlg instanceof RSA_PKCS2) {
			if( !publicKey.getAlgorithm().equals("RSA")) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey("RSA"));
			}
			((RSA_PKCS2) _signAlg).initVerify(publicKey.getKey());
		} else if (_signAlg instanceof KCDSA) {
			if( !publicKey.getAlgorithm().equals("KCDSA1")) {
				throw new IllegalArgumentException(Resource.getErrMsg_InvalidKey("KCDSA"));
			}
			
			// KCDSA verification key is encoded as SEQUENCE { p, q, g, y }
			ASN1EncodableVector vector = new ASN1EncodableVector();
			ASN1InputStream decoder = new ASN1InputStream(publicKey.getParameters());
			KCDSAParameters param = KCDSAParameters.getInstance(decoder.readObject());
			
			vector.add(param.getP());
			vector.add(param.getQ());
			vector.add(param.getG());
			vector.add(DERInteger.getInstance(new ASN1InputStream(publicKey.getKey()).readObject()));
			
			DERSequence sequence = new DERSequence(vector);
			((KCDSA) _signAlg).initVerify(sequence.getDEREncoded());
		}
	}

	/**
	 * Feeds the whole input in one update call, then asks the engine for the signature.
	 */
	public byte[] sign(byte[] input) throws NoSuchAlgorithmException, AlgorithmException {
		byte[] signature = null;
		if (_signAlg instanceof RSA_PKCS1) {
			((RSA_PKCS1) _signAlg).update(input);
			signature = ((RSA_PKCS1) _signAlg).sign();
		} else if (_signAlg instanceof RSA_PKCS2) {
			((RSA_PKCS2) _signAlg).update(input);
			signature = ((RSA_PKCS2) _signAlg).sign();
		} else if (_signAlg instanceof KCDSA) {
			((KCDSA) _signAlg).update(input);
			signature = ((KCDSA) _signAlg).sign();
		}

		return signature;
	}

	/**
	 * Reports a rejected signature by throwing VerifyException instead of returning false.
	 */
	public void verify(byte[] msg, byte[] signature) throws AlgorithmException, VerifyException {
		boolean result = true;
		if (_signAlg instanceof RSA_PKCS1) {
			((RSA_PKCS1) _signAlg).update(msg);
			result = ((RSA_PKCS1) _signAlg).verify(signature);
		} else if(_signAlg instanceof RSA_PKCS2) {
			((RSA_PKCS2) _signAlg).update(msg);
			result = ((RSA_PKCS2) _signAlg).verify(signature);
		} else if (_signAlg instanceof KCDSA) {
			((KCDSA) _signAlg).update(msg);
			result = ((KCDSA) _signAlg).verify(signature);
		}

		if (result == false) {
			throw new VerifyException(Resource.getErrMsg("err.verify.sign.failed"));
		}
	}
}
