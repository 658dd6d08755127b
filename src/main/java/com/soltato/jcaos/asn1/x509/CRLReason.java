/*
 * Revocation reason codes as an ASN.1 ENUMERATED, with a constant for each defined value; 7 has no
 * constant.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DEREnumerated;

/**
 * CRLReason ::= ENUMERATED { unspecified (0), keyCompromise (1), ... aACompromise (10) }
 */
public class CRLReason extends DEREnumerated {

	public static final int unspecified = 0;
	public static final int keyCompromise = 1;
	public static final int cACompromise = 2;
	public static final int affiliationChanged = 3;
	public static final int superseded = 4;
	public static final int cessationOfOperation = 5;
	public static final int certificateHold = 6;
	public static final int removeFromCRL = 8;
	public static final int privilegeWithdrawn = 9;
	public static final int aACompromise = 10;

	public CRLReason(int reason) {
		super(reason);
	}

	/**
	 * Only the integer value of the given enumerated is taken, so the result is a CRLReason even
	 * when the input was a plain DEREnumerated.
	 */
	public CRLReason(DEREnumerated reason) {
		super(reason.getValue().intValue());
	}
}
