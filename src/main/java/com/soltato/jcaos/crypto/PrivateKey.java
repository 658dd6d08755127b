/*
 * Holds a private key as an algorithm name, optional algorithm parameters, raw key octets and an
 * optional random value. It is built either by parsing a DER PrivateKeyInfo or from an RSA private
 * key spec. getEncoded rebuilds a PrivateKeyInfo from the same fields and adds the random value as
 * an attribute when one is set. getKeyLen reads the bit length from the RSA key structure or from
 * the KCDSA parameters.
 */
package com.soltato.jcaos.crypto;

import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.crypto.KCDSAParameters;
import com.soltato.jcaos.asn1.crypto.RSAPrivateKey;
import com.soltato.jcaos.asn1.pkcs8.Attributes;
import com.soltato.jcaos.asn1.pkcs8.PrivateKeyInfo;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;

public class PrivateKey implements Key
{
	public String        _algorithm;
	public DEREncodable  _params;
	public byte[]        _key;
	public byte[]        _random;
	
	public PrivateKey(byte[] key) throws IOException {
		// The whole byte array is read as a single ASN.1 object and interpreted as PrivateKeyInfo.
		PrivateKeyInfo pKeyInfo = PrivateKeyInfo.getInstance(new ASN1InputStream(key).readObject());
		_algorithm = pKeyInfo.getPrivateKeyAlgorithm().getString();
		_key = pKeyInfo.getPrivateKey().getOctets();
		// Parameters are stored only when present; otherwise _params stays null and getParameters
		// returns null.
		if(pKeyInfo.getPrivateKeyAlgorithm().getParameters() != null)
			_params = pKeyInfo.getPrivateKeyAlgorithm().getParameters();
		
		Attributes attrs = pKeyInfo.getAttributes();
		if(attrs != null) {
			// Only the first value of the random-number attribute is used, decoded as a bit
			// string.
			Attribute attr = attrs.get(Attributes.RandomNum);
			if(attr != null)
				_random = DERBitString.getInstance(attr.getAttrValues().get(0)).getBytes();
		}
	}
	
	/**
	 * Only RSAPrivateKeySpec is handled; any other spec leaves every field null.
	 */
	public PrivateKey(KeySpec keyspec) throws IOException {
		if(keyspec instanceof RSAPrivateKeySpec) {
			RSAPrivateKeySpec bKeySpec = (RSAPrivateKeySpec)keyspec;
			
			// Version 0 with n, e, d, p, q, d mod (p-1), d mod (q-1) and the coefficient; _key
			// then holds the DER RSAPrivateKey and the parameters are a DER NULL.
			RSAPrivateKey prikey = new RSAPrivateKey(0, bKeySpec.getModulus(), bKeySpec.getPublicExponent(),
					bKeySpec.getPrivateExponent(), bKeySpec.getPrime1(), bKeySpec.getPrime2(),
					bKeySpec.getExponent1(), bKeySpec.getExponent2(), bKeySpec.getCoefficient());
			_algorithm = "RSA";
			_params = new DERNull();
			_key = prikey.getDEREncoded();
		}
	}
	
	public static PrivateKey getInstance(byte[] key) throws IOException {
		return new PrivateKey(key);
	}
	
	/**
	 * 
	 * @return encoded PrivateKey
	 * @throws IOException
	 */
	public byte[] getEncoded() throws IOException {
		ASN1EncodableVector v;
		Attributes attrs = null;
		
		// The random value is wrapped as a bit string in a single-value attribute, and attrs stays
		// null when no random value is set.
		if(_random != null) {
			attrs = new Attributes();
			v = new ASN1EncodableVector();
			v.add(new DERBitString(_random));
			attrs.add(new Attribute("1.2.410.200004.10.1.1.3", v));
		}
		
		PrivateKeyInfo pkInfo = new PrivateKeyInfo(
				AlgorithmIdentifier.getInstance(_algorithm, _params), _key, attrs);
		return pkInfo.getDEREncoded();
	}
	
	@Override
	public String getAlgorithm() {
		return _algorithm;
	}
	
	public byte[] getParameters() {
		if(_params == null)
			return null;
		return _params.getDERObject().getDEREncoded();
	}
	
	@Override
	public byte[] getKey() {
		return _key;
	}
	
	public int getKeyLen() throws IOException {
		// RSA parses _key as an RSAPrivateKey, KCDSA1 reads the bit size from the stored
		// parameters, and any other algorithm reports 0.
		if(getAlgorithm().equals("RSA")) {
			RSAPrivateKey prikey = RSAPrivateKey.getInstance(new ASN1InputStream(_key).readObject());
			return prikey.getBit();
		}
		else if(getAlgorithm().equals("KCDSA1")) {
			KCDSAParameters params = KCDSAParameters.getInstance(_params);
			return params.getBit();
		}
		else {
			return 0;
		}
	}
	
	public byte[] getRandomForVID()
	{
		return _random;
	}
	
	/**
	 * The value set here is the one getEncoded writes into the attribute set.
	 */
	public void setRandomForVID(byte[] random)
	{
		_random = random;
	}
	
	/**
	 * String.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// Gives, e.g., "The RSA private key. (1024 bits)"; if getKeyLen throws, only the text
		// before the bit count is returned.
		StringBuffer toS = new StringBuffer("The "+_algorithm+" private key. ");
		try {
			toS = toS.append("("+getKeyLen() + " bits)");
		}
		catch(Exception e){
			return toS.toString();
		}
		return toS.toString();
	}
}
