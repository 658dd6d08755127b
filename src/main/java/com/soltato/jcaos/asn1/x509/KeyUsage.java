/*
 * Key usage flags as a DER bit string built from an int of OR-ed constants. Each named bit n below
 * 8 is 1 << (7 - n), so digitalSignature, bit 0, is 0x80. decipherOnly, bit 8, is 1 << 15, the top
 * bit of the next byte.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERBitString;

/**
 * KeyUsage ::= BIT STRING { digitalSignature (0), ..., decipherOnly (8) }
 */
public class KeyUsage extends DERBitString {

	public static final int digitalSignature = (1 << 7);
	public static final int nonRepudiation = (1 << 6);
	public static final int keyEncipherment = (1 << 5);
	public static final int dataEncipherment = (1 << 4);
	public static final int keyAgreement = (1 << 3);
	public static final int keyCertSign = (1 << 2);
	public static final int cRLSign = (1 << 1);
	public static final int encipherOnly = (1 << 0);
	public static final int decipherOnly = (1 << 15);

	public KeyUsage(int usage) {
		super(getBytes(usage), getPadBits(usage));
	}

	public KeyUsage(DERBitString usage) {
		super(usage.getBytes(), usage.getPadBits());
	}

	/**
	 * A KeyUsage is returned as is; any other input is read as a bit string, and its bytes and pad
	 * bits build a new KeyUsage.
	 */
	public static DERBitString getInstance(Object obj) {
		if (obj instanceof KeyUsage) {
			return (KeyUsage) obj;
		}
		return new KeyUsage(DERBitString.getInstance(obj));
	}
}
