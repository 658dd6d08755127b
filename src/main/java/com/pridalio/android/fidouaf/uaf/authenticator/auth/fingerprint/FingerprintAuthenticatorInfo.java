/*
 * Holds fixed constants that describe the fingerprint authenticator, such as its assertion scheme,
 * attestation type, identifier and capability values, for other code to read.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint;

public class FingerprintAuthenticatorInfo {
	public static final String ASSERTION_SCHEME = "UAFV1TLV";
	public static final short ATTESTATION_TYPE = 0x3E08;
	public static final Integer USER_VERIFICATION = 0x00000002;
	public static final String AAID = "003E#0001";
	public static final Short AUTHENTICATOR_INDEX = 0x0001;
	public static final Short AUTHENTICATOR_TYPE = 0x0008;
	/**
	 * KEY_PROTECTION, MATCHER_PROTECTION and TRANSACTION_CONFIRMATION_DISPLAY all chain back to
	 * AUTHENTICATOR_INDEX, so changing it changes all four values.
	 */
	public static final Short KEY_PROTECTION = AUTHENTICATOR_INDEX;
	public static final Short MATCHER_PROTECTION = KEY_PROTECTION;
	public static final Byte MAX_KEYHANDLES = 0x00;
	public static final Short TRANSACTION_CONFIRMATION_DISPLAY = MATCHER_PROTECTION;
	public static final Short AUTHENTICATOR_ALGORITHM = (short) 0x0002;
}
