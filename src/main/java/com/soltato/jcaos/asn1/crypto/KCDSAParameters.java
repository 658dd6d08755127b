package com.soltato.jcaos.asn1.crypto;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.resources.Resource;

/**
 * The KCDSAParameters object.
 * <pre>
 *  KCDSA-Params ::= SEQUENCE {
 *    p INTEGER,
 *    q INTEGER,
 *    g INTEGER,
 *    j INTEGER OPTIONAL,
 *    seed OCTET STRING OPTIONAL,
 *    pgenCounter INTEGER OPTIONAL
 * }
 * </pre>
 * 
 */
public class KCDSAParameters extends ASN1Encodable {
	/**
	 * p, q and g are always set when parsed; J, Seed and Count stay null when absent and are then
	 * left out of the encoding.
	 */
	public DERInteger P = null;
	public DERInteger Q = null;
	public DERInteger G = null;
	public DERInteger J = null;
	public ASN1OctetString Seed = null;
	public DERInteger Count = null;

	/**
	 * Constructor
	 * 
	 * @param seq
	 * @exception IllegalArgumentException
	 */
	public KCDSAParameters(ASN1Sequence seq) throws IllegalArgumentException {
		int count = 0;

		// Three mandatory integers plus up to three optional fields, so 3 to 6 elements.
		if (seq.size() < 3 || seq.size() > 6)
			throw new IllegalArgumentException(Resource
					.getErrMsg_InvalidFormat("KCDSAParameters"));

		// Number of optional elements still to consume; each matched field decrements it.
		count = seq.size() - 3;

		this.P = DERInteger.getInstance(seq.getObjectAt(0));
		this.Q = DERInteger.getInstance(seq.getObjectAt(1));
		this.G = DERInteger.getInstance(seq.getObjectAt(2));

		// Optional fields are matched by type in declared order. An integer at index 3 is always
		// taken as j, so p, q, g and one integer yield J set and Count null.
		int i = 3;
		if (count > 0 && (seq.getObjectAt(i) instanceof DERInteger)) {
			this.J = DERInteger.getInstance(seq.getObjectAt(i++));
			count--;
		}
		if (count > 0 && (seq.getObjectAt(i) instanceof DEROctetString)) {
			this.Seed = DEROctetString.getInstance(seq.getObjectAt(i++));
			count--;
		}
		if (count > 0 && (seq.getObjectAt(i) instanceof DERInteger)) {
			this.Count = DERInteger.getInstance(seq.getObjectAt(i));
			count--;
		}
		// Any element left unmatched rejects the whole sequence; for example p, q, g, seed, seed
		// leaves the second seed unconsumed.
		if (count != 0)
			throw new IllegalArgumentException(Resource
					.getErrMsg_InvalidFormat("KCDSAParameters"));
	}

	/**
	 * Constructor
	 * 
	 * @param P_
	 * @param Q_
	 * @param G_
	 */
	public KCDSAParameters(DERInteger P_, DERInteger Q_, DERInteger G_) {
		this.P = P_;
		this.Q = Q_;
		this.G = G_;
	}

	/**
	 * Constructor
	 * 
	 * @param P_
	 * @param Q_
	 * @param G_
	 * @param J_
	 * @param Seed_
	 * @param Count_
	 */
	public KCDSAParameters(DERInteger P_, DERInteger Q_, DERInteger G_, DERInteger J_,
			ASN1OctetString Seed_, DERInteger Count_) {
		this.P = P_;
		this.Q = Q_;
		this.G = G_;
		this.J = J_;
		this.Seed = Seed_;
		this.Count = Count_;
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @return
	 */
	public static KCDSAParameters getInstance(Object obj) {
		if (obj instanceof KCDSAParameters)
			return (KCDSAParameters) obj;
		if (obj instanceof ASN1Sequence)
			return new KCDSAParameters((ASN1Sequence) obj);

		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}

	/**
	 * Instance method.
	 * 
	 * @param obj
	 * @param explicit
	 * @return
	 */
	public static KCDSAParameters getInstance(ASN1TaggedObject obj, boolean explicit) {
		return new KCDSAParameters(ASN1Sequence.getInstance(obj, explicit));
	}

	/**
	 * This method is used to get P.
	 * 
	 * @return
	 */
	public DERInteger getP() {
		return this.P;
	}

	/**
	 * This method is used to get Q.
	 * 
	 * @return
	 */
	public DERInteger getQ() {
		return this.Q;
	}

	/**
	 * This method is used to get G.
	 * 
	 * @return
	 */
	public DERInteger getG() {
		return this.G;
	}

	/**
	 * This method is used to get J.
	 * 
	 * @return
	 */
	public DERInteger getJ() {
		return this.J;
	}

	/**
	 * This method is used to get Seed.
	 * 
	 * @return
	 */
	public ASN1OctetString getSeed() {
		return this.Seed;
	}

	/**
	 * This method is used to get Count.
	 * 
	 * @return
	 */
	public DERInteger getCount() {
		return this.Count;
	}

	/**
	 * Returns bit length
	 * 
	 * @return bit length
	 */
	public int getBit() {
		// toByteArray adds a leading zero byte when the top bit is set, and it is dropped so it
		// does not count. Example: a 1024-bit p gives 129 bytes, 128 after the drop, so 1024 bits.
		// The result is always a multiple of 8.
		byte p[] = this.P.getValue().toByteArray();
		int len = p.length;

		if (p[0] == 0)
			len--;

		return (len * 8);
	}

	/**
	 * Returns a DERObject.
	 * 
	 * @return DERSquence object.
	 */
	public DERObject toASN1Object() {
		ASN1EncodableVector vect = new ASN1EncodableVector();

		vect.add(this.P);
		vect.add(this.Q);
		vect.add(this.G);
		if (this.J != null)
			vect.add(this.J);
		if (this.Seed != null)
			vect.add(this.Seed);
		if (this.Count != null)
			vect.add(this.Count);

		return new DERSequence(vect);
	}
}
