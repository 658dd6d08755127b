/*
 * Holds a 20-byte SHA-1 digest that ReportService compares against the hash of the caller's
 * signing certificate.
 */
package com.telsarix.enginesdk;

public class ReportServiceConstants {
	
	public static final byte[] SHA1_ARM_SIGNATURE = new byte[] {
		(byte)0x8b, (byte)0x86, 0x48, (byte)0xdd, 0x16, 0x5b, 0x3f, (byte)0xa9, 0x18, (byte)0xcb, 0x3b, 0x5c, 0x4a, (byte)0xd4, (byte)0xd7, 0x43, (byte)0x9b, 0x74, 0x00, 0x15 };
	
}
