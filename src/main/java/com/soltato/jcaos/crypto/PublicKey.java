/*
 * Wraps a SubjectPublicKeyInfo, which is the only state; every accessor reads through it. It is
 * built either by parsing DER bytes or from an RSA public key spec, which is encoded with the RSA
 * algorithm identifier. getKeyLen derives the bit length from the RSA key structure or from the
 * KCDSA parameters.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.crypto.KCDSAParameters;
import com.soltato.jcaos.asn1.crypto.RSAPublicKey;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;

/**
 * 공개키
 */
public class PublicKey implements Key
{
	public SubjectPublicKeyInfo _pubKeyInfo;
	
	public PublicKey(byte[] key) throws IOException {
		// The whole byte array is read as a single ASN.1 object and interpreted as
		// SubjectPublicKeyInfo.
		_pubKeyInfo = SubjectPublicKeyInfo.getInstance(new ASN1InputStream(key).readObject());
	}
	
	/**
	 * 공개키 정보로 부터 PublicKey를 복구한다.
	 * 
	 * @param keyspec 공개키 정보 (RSA)
	 * */
	public PublicKey(KeySpec keyspec) {
		// Only RSAPublicKeySpec is handled; any other spec leaves _pubKeyInfo null.
		if(keyspec instanceof RSAPublicKeySpec) {
			RSAPublicKeySpec bKeySpec = (RSAPublicKeySpec)keyspec;
			AlgorithmIdentifier algID = AlgorithmIdentifier.getInstance("RSA");
			RSAPublicKey rsaPubKey = new RSAPublicKey(bKeySpec.getModulus(), bKeySpec.getPublicExponent());
			_pubKeyInfo = new SubjectPublicKeyInfo(algID, rsaPubKey);
		}
	}
	
	/**
	 *
	 * @param key  public-key
	 * @return PublicKey
	 * @throws IOException
	 */
	public static PublicKey getInstance(byte[] key) throws IOException {
		return new PublicKey(key);
	}
	
	/**
	 * encoded 공개키 정보를 반환한다.
	 * 
	 * @return DER-encoded data
	 * @throws IOException 실패 (입/출력)
	 * */
	public byte[] getEncoded() throws IOException {
		return _pubKeyInfo.getEncoded();
	}
	
	@Override
	public String getAlgorithm() {
		return _pubKeyInfo.getAlgorithm().getString();
	}
	
	public byte[] getParameters() {
		if(_pubKeyInfo.getAlgorithm().getParameters() == null)
			return null;
		return _pubKeyInfo.getAlgorithm().getParameters().getDERObject().getDEREncoded();
	}
	
	@Override
	public byte[] getKey() {
		// Returns the bit string contents of the subject public key; for RSA this is the DER
		// RSAPublicKey that getKeyLen parses.
		return _pubKeyInfo.getSubjectPublicKey().getBytes();
	}
	
	/**
	 * 키의 길이를 알아낸다.
	 * 
	 * @return 키길이
	 * @throws IOException 실패 (입/출력)
	 * */
	public int getKeyLen() throws IOException {
		// RSA parses the key bytes for the modulus bit size, KCDSA1 uses the encoded algorithm
		// parameters, and any other algorithm returns 0.
		if(getAlgorithm().equals("RSA")) {
			RSAPublicKey pubkey = RSAPublicKey.getInstance(new ASN1InputStream(getKey()).readObject());
			return pubkey.getBit();
		}
		else if(getAlgorithm().equals("KCDSA1")) {
			KCDSAParameters params = KCDSAParameters.getInstance(getParameters());
			return params.getBit();
		}
		else {
			return 0;
		}
	}
	
}
