/*
 * Abstract base for PKCS#7 wrappers: subclasses supply encoded bytes and content bytes.
 */
package com.sg.welleza.api.asn1;

abstract public class SGPKCS7AbstractData {
	public byte[] pkcs7Encoded = null;
	
	abstract public byte[] getEncoded();
    abstract public byte[] getContent();
}
