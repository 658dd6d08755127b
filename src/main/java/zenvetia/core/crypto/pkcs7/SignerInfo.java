/*
 * Represents one signer's entry: version, issuer and serial number, digest algorithm, optional
 * signed attributes tagged [0], signature algorithm and signature bytes. The building constructor
 * appends these components in that order. The byte constructor chooses a layout from the version
 * and element count and fills the fields. getToBeSigned gives the encoded signed attributes, and
 * the message-digest value is pulled from the signed attributes only when the version is 3.
 */
package zenvetia.core.crypto.pkcs7;

import java.util.Set;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Explicit;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.x509.AlgorithmId;
import zenvetia.core.provider.oid.OID;

public final class SignerInfo extends Sequence {

	public SignerInfo(IssuerAndSerialNumber iasn,
					  AlgorithmId digestAlgo,
					  Set signedAtts,
					  String signatureAlgo,
					  byte[] signedMessage) {
		super();

		// Any exception is printed and ends construction early, leaving only the components added
		// so far.
		try {
			this.version = 1;
			addComponent(new zenvetia.core.crypto.asn1.Integer(version));

			this.issuer = iasn;
			addComponent(this.issuer);

			this.digestAlgo = digestAlgo;
			addComponent(this.digestAlgo);

			if(null == signedAtts) this.signedAtts = null;
			else {
				this.signedAtts = new SignedAttributes(signedAtts);
				// The signed attributes are retagged context-specific [0] before being appended
				// after the digest algorithm.
				this.signedAtts.setTagNumber(0);
				this.signedAtts.setTagClass((byte)0x80);
				addComponent(this.signedAtts);
			}

			if(signatureAlgo.equals("SHA-1/DSA"))
				this.signatureAlgo = new AlgorithmId(OID.getAlgOid(signatureAlgo), false);
			else this.signatureAlgo = new AlgorithmId(OID.getAlgOid(signatureAlgo), false);

			addComponent(this.signatureAlgo);

			this.signature = signedMessage;
			addComponent(new OctetString(this.signature));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public SignerInfo(byte[] encoded) throws Asn1Exception {
		super();
		doDecode(encoded);

		this.version = ((zenvetia.core.crypto.asn1.Integer)this.components.elementAt(0)).getInt();

		// Version 3 first tries a six-element layout. If decoding raises Asn1Exception, the catch
		// reads each field one index earlier, as if element 1 were absent, and any assignments
		// made before the exception remain.
		if(version == 3) {
			try {
				this.issuer = new IssuerAndSerialNumber(((Asn1)this.components.elementAt(1)).encode());
				this.digestAlgo = new AlgorithmId(((Asn1)components.elementAt(2)).encode());
				this.signedAtts = new SignedAttributes(((Asn1)components.elementAt(3)).encode());

				// Walks into the [0] attributes: the second attribute, its value set at index 1,
				// and that set's first element. The message digest must therefore be the second
				// attribute in encoded order.
				OctetString ocs = (OctetString)
				                  ((SetOf)(((Sequence)((Explicit)components.elementAt(3)).getComponents().elementAt(1)).getComponents().elementAt(1))).getComponents().elementAt(0);
				this.signedAttrsMessageDigestValue = ocs.getBytes();
	
				this.signatureAlgo = new AlgorithmId(((Asn1)this.components.elementAt(4)).encode());
				this.signature = ((OctetString)this.components.elementAt(5)).getBytes();
			} catch (Asn1Exception _e) {
				this.digestAlgo = new AlgorithmId(((Asn1)components.elementAt(1)).encode());
				this.signedAtts = new SignedAttributes(((Asn1)components.elementAt(2)).encode());

				OctetString ocs = (OctetString)
                                  ((SetOf)(((Sequence)((Explicit)components.elementAt(2)).getComponents().elementAt(1)).getComponents().elementAt(1))).getComponents().elementAt(0);
				this.signedAttrsMessageDigestValue = ocs.getBytes();

				this.signatureAlgo = new AlgorithmId(((Asn1)components.elementAt(3)).encode());
				this.signature = ((OctetString)components.elementAt(4)).getBytes();
			}
		} else if(components.size() == 6) {
			this.issuer = new IssuerAndSerialNumber(((Asn1)components.elementAt(1)).encode());
			this.digestAlgo = new AlgorithmId(((Asn1)components.elementAt(2)).encode());
			this.signedAtts = new SignedAttributes(((Asn1)components.elementAt(3)).encode());
			this.signatureAlgo = new AlgorithmId(((Asn1)components.elementAt(4)).encode());
			this.signature = ((OctetString)components.elementAt(5)).getBytes();
		} else if(components.size() == 5) {
			this.issuer = new IssuerAndSerialNumber(((Asn1)components.elementAt(1)).encode());
			this.digestAlgo = new AlgorithmId(((Asn1)components.elementAt(2)).encode());
			this.signatureAlgo = new AlgorithmId(((Asn1)components.elementAt(3)).encode());
			this.signature = ((OctetString)components.elementAt(4)).getBytes();
		} else {
			throw new Asn1Exception("SignerInfo decode fail...");
		}
	}

	public byte[] getSignedAttrsMessageDigestValue() {
		return this.signedAttrsMessageDigestValue;
	}

	public Set getSignedAttributes() {
		if(null != this.signedAtts)
			return this.signedAtts.getAttributes();

		return null;
	}

	public byte[] getSignature() {
		return this.signature;
	}

	/**
	 * Maps the stored OID to a name through OID, and getSignatureAlgorithm uses the same lookup.
	 */
	public String getDigestAlgorithm() {
		return OID.getAlgName(this.digestAlgo.getOid());
	}

	public String getSignatureAlgorithm() {
		return OID.getAlgName(this.signatureAlgo.getOid());
	}

	public IssuerAndSerialNumber getIssuerAndSerialNumber() {
		return this.issuer;
	}

	public byte[] getToBeSigned() {
		// Returns the current encoding of the signed attributes, or null when the entry has none.
		if(null != this.signedAtts) return this.signedAtts.encode();

		return null;
	}

	public int getVersion() {
		return this.version;
	}

	public int version = 1;
	public IssuerAndSerialNumber issuer;
	public AlgorithmId digestAlgo;
	public SignedAttributes signedAtts;
	public AlgorithmId signatureAlgo;
	public byte[] signature;
	public byte[] signedAttrsMessageDigestValue;

};
