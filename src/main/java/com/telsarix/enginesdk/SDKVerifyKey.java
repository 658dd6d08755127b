/*
 * Holds constant verification key data: a decimal public exponent string, a key serial number and
 * an int array marked as the modulus.
 */
package com.telsarix.enginesdk;

public class SDKVerifyKey {
	
	public static final String publicExponent = "65537";
	public static final int KEY_SERIAL_NUM = 1;
	
	public static final int[] PUBLIC_KEY = {

			// modulus
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0,
	};
}
