package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.DERBitString;

/**
 * <p>CRL의 폐지사유를 나타내는 Reason Flags</p>
 * 
 * <pre>
 * ReasonFlags ::= BIT STRING {
 * 		  unused                   (0),   
 * 		  keyCompromise            (1),   
 * 		  cACompromise             (2),   
 * 		  affiliationChanged       (3),   
 * 		  superseded               (4),   
 * 		  cessationOfOperation     (5),   
 * 		  certificateHold          (6),   
 * 		  privilegeWithdrawn       (7),     
 * 		  aACompromise             (8)
 * }
 * </pre>
 * 
 */
public class ReasonFlags
extends DERBitString {

	/** unused(0) */
	public static final int unused =                 128;

	/** keyCompromise(1) */
	public static final int keyCompromise =          64;

	/** cACompromise(2) */
	public static final int cACompromise =           32;

	/** affiliationChanged(3) */
	public static final int affiliationChanged =     16;

	/** superseded(4) */
	public static final int superseded =             8;

	/** cessationOfOperation(5) */
	public static final int cessationOfOperation =   4;

	/** certificateHold(6) */
	public static final int certificateHold =        2;
	 
	/** privilegeWithdrawn(7) */
	public static final int privilegeWithdrawn =     1;

	/** aACompromise(8) */
	public static final int aACompromise =           32768;

	/**
	 * 생성자
	 * 
	 * @param reasons - ReasonFlags
	 */
	public ReasonFlags(int reasons) {
		// The flags are OR-ed together from the constants above. For example, keyCompromise |
		// superseded = 64 + 8 = 72, and aACompromise (32768) falls outside the low byte.
		super(getBytes(reasons), getPadBits(reasons));
	}

	/**
	 * 생성자
	 * 
	 * @param reasons - ReasonFlags
	 */
	public ReasonFlags(DERBitString reasons) {
		super(reasons.getBytes(), reasons.getPadBits());
	}

	/**
	 * unused(0) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return unused(0) 비트
	 */
	public boolean isUnused() {
		// In a BIT STRING, named bit 0 is the most significant bit of the first byte. Bit n of the
		// first byte is therefore tested with 1 << (7 - n), here 128. At least one content byte is
		// assumed.
		return ((this.data[0]) & (1 << 7)) == (1 << 7);
	}

	/**
	 * keyCompromise(1) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return keyCompromise(1) 비트
	 */
	public boolean isKeyCompromise() {
		return ((this.data[0]) & (1 << 6)) == (1 << 6);
	}

	/**
	 * cACompromise(2) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return cACompromise(2) 비트
	 */
	public boolean isCACompromise() {
		return ((this.data[0]) & (1 << 5)) == (1 << 5);
	}

	/**
	 * affiliationChanged(3) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return affiliationChanged(3) 비트
	 */
	public boolean isAffiliationChanged() {
		return ((this.data[0]) & (1 << 4)) == (1 << 4);
	}

	/**
	 * superseded(4) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return superseded(4) 비트
	 */
	public boolean isSuperseded() {
		return ((this.data[0]) & (1 << 3)) == (1 << 3);
	}

	/**
	 * cessationOfOperation(5) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return cessationOfOperation(5) 비트
	 */
	public boolean isCessationOfOperation() {
		return ((this.data[0]) & (1 << 2)) == (1 << 2);
	}

	/**
	 * certificateHold(6) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return certificateHold(6) 비트
	 */
	public boolean isCertificateHold() {
		return ((this.data[0]) & (1 << 1)) == (1 << 1);
	}

	/**
	 * privilegeWithdrawn(7) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return privilegeWithdrawn(7) 비트
	 */
	public boolean isPrivilegeWithdrawn() {
		// privilegeWithdrawn (7) is the least significant bit of the first byte.
		return ((this.data[0]) & (1 << 0)) == (1 << 0);
	}

	/**
	 * aACompromise(8) 비트를 가지고 있는지 여부를 판단한다.
	 * 
	 * @return aACompromise(8) 비트
	 */
	public boolean isAACompromise() {
		// aACompromise (8) is held in the second byte. A one-byte string cannot carry it, so the
		// method reports false instead of indexing past the end.
		if (this.data.length == 1) {
			return false;
		}

		// Bit 8 is the top bit of the second byte, mask 0x80.
		return ((this.data[1]) & (1 << 7)) == (1 << 7);
	}
}
