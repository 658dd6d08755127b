/*
 * Holds the MAC that protects a PKCS #12 file: the digest result, the salt and the iteration count
 * used with it. Both constructors leave all three fields set, because a missing iterations element
 * is filled in as 1.
 */
package com.soltato.jcaos.asn1.pkcs12;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.cms.DigestInfo;

/**
 * MacData ::= SEQUENCE { mac DigestInfo, macSalt OCTET STRING, iterations INTEGER DEFAULT 1 }
 */
public class MacData extends ASN1Encodable {

	public DigestInfo mac;
	public ASN1OctetString macSalt;
	public DERInteger iterations;

	public MacData(DigestInfo mac, byte[] macSalt, int iterations) {
		this.mac = mac;
		this.macSalt = new DEROctetString(macSalt);
		this.iterations = new DERInteger(iterations);
	}

	public MacData(ASN1Sequence seq) {
		mac = DigestInfo.getInstance(seq.getObjectAt(0));
		macSalt = ASN1OctetString.getInstance(seq.getObjectAt(1));
		// Only a three-element sequence carries the count; a two-element one gets 1, the DEFAULT.
		iterations = seq.size() == 3 ? DERInteger.getInstance(seq.getObjectAt(2)) : new DERInteger(1);
	}

	public static MacData getInstance(Object obj) {
		if (obj == null || obj instanceof MacData) {
			return (MacData) obj;
		}
		return new MacData(ASN1Sequence.getInstance(obj));
	}

	public DigestInfo getMac() {
		return mac;
	}

	public ASN1OctetString getMacSalt() {
		return macSalt;
	}

	public DERInteger getIterations() {
		return iterations;
	}

	public DERObject toASN1Object() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		v.add(mac);
		v.add(macSalt);
		// DER leaves out a value equal to its DEFAULT, so a count of 1 is dropped: iterations 1
		// encodes as a two-element sequence, 2048 as a three-element one, and an explicit 1 read
		// in is not written back.
		if (iterations.getValue().intValue() != 1) {
			v.add(iterations);
		}
		return new DERSequence(v);
	}
}
