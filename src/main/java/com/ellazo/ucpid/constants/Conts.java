package com.ellazo.ucpid.constants;

/**
 * The encoded OBJECT IDENTIFIER (tag, length, contents) of the PKCS #7 content types that a
 * UCPID request may carry.
 */
public class Conts {

	/** signedData 1.2.840.113549.1.7.2 */
	public static final byte[] SIGNED = { 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x07, 0x02 };
	/** envelopedData 1.2.840.113549.1.7.3 */
	public static final byte[] ENVELOPED = { 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x07, 0x03 };
	/** signedAndEnvelopedData 1.2.840.113549.1.7.4 */
	public static final byte[] SIGNENV = { 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x07, 0x04 };
}
