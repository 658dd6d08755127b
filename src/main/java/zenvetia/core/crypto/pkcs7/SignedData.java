/*
 * Models a signed-data structure: version, digest algorithm set, content info, optional
 * certificates [0] and CRLs [1], then the signer infos. One constructor assembles the ASN.1
 * components from Java objects. The other two read them back into fields by position, one from an
 * already decoded Sequence and one from bytes. While decoding, the message-digest value found in
 * the signer infos is copied up, so callers can read it without walking each SignerInfo.
 */
package zenvetia.core.crypto.pkcs7;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Constructed;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.SetOf;
import zenvetia.core.crypto.x509.AlgorithmId;
import zenvetia.core.provider.oid.OID;

public final class SignedData extends Sequence {

	public SignedData(Set digestAlgos, ContentInfo contentInfo, Set certs, Set crls, Set signerInfos) {
		super();

		this.version = 1;
		this.addComponent(new zenvetia.core.crypto.asn1.Integer(this.version));

		this.digestAlgos = digestAlgos;

		SetOf digestAlgoSet = new SetOf();
		Iterator it = digestAlgos.iterator();
		while(it.hasNext()) {
			AlgorithmId algorithmId = (AlgorithmId)it.next();
			// Each digest algorithm goes from OID to name and back through OID, so the stored
			// identifier is the one OID maps that name to.
			String algName = OID.getAlgName(algorithmId.getOid());
			digestAlgoSet.addComponent(new AlgorithmId(OID.getAlgOid(algName)));
		}

		addComponent(digestAlgoSet);

		this.contentInfo = contentInfo;
		addComponent(contentInfo);

		try {
			if(null != certs) {
				this.certificates = certs;

				CertificateSet temp = new CertificateSet(this.certificates);
				// Tag class 0x80 with number 0 retags the certificate set as context-specific [0],
				// and the CRLs below get [1]. A failure while encoding the certificates also skips
				// the CRLs, since both share this try block, and construction goes on with the
				// signer infos.
				temp.setTagNumber(0);
				temp.setTagClass((byte)0x80);
				addComponent(temp);
			}

			if(null != crls) {
				this.crls = crls;

				CRLSet temp = new CRLSet(crls);
				temp.setTagNumber(1);
				temp.setTagClass((byte)0x80);
				addComponent(temp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.signerInfos = signerInfos;

		SetOf signerInfoSet = new SetOf();
		it = signerInfos.iterator();
		while(it.hasNext()) {
			SignerInfo signerInfo = (SignerInfo)it.next();

			signerInfoSet.addComponent(signerInfo);
		}

		addComponent(signerInfoSet);
	}

	public SignedData(Sequence sequence) throws Asn1Exception {
		super();

		// This constructor reads the given sequence's components directly and adds none to this
		// object.
		Vector components = sequence.getComponents();

		this.version = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(0)).getInt();

		this.digestAlgos = new HashSet();
		SetOf aSet = (SetOf)components.elementAt(1);
		Vector digestAlgos = aSet.getComponents();

		for(int i = 0; i < digestAlgos.size(); i++)
			this.digestAlgos.add(new AlgorithmId(((Asn1)digestAlgos.elementAt(i)).encode()));

		this.contentInfo = new ContentInfo(((Asn1)components.elementAt(2)).encode());

		// Index of the next optional element: 3 when no certificates are present, 4 after them.
		int set = 3;

		try {
			// A non-constructed element at index 3 throws ClassCastException, which is taken to
			// mean there is no certificate set.
			if(((Constructed)components.elementAt(3)).getTagNumber() == 0) {
				this.certificates = new CertificateSet(((Asn1)components.elementAt(3)).encode()).getCerts();
				set = 4;
			}
		} catch (ClassCastException cce) {
			// without a certificate
		}

		// With four or fewer elements, no CRL or signer info is read and signerInfos is left
		// empty. Otherwise, for example with certificates and CRLs present, set goes 3, 4, 5 and
		// index 5 holds the signer infos.
		if(components.size() > 4) {
			try {
				if(((Constructed)components.elementAt(set)).getTagNumber() == 1) {
					this.crls = new CRLSet(((Asn1)components.elementAt(set)).encode()).getCRLs();
					set++;
				}
			} catch (ClassCastException cce) {
				// there is no crl
			}

			this.signerInfos = new HashSet();

			SetOf signerInfos = (SetOf)components.elementAt(set);
			Vector sinfos = signerInfos.getComponents();
			for(int i = 0; i < sinfos.size(); i++) {
				SignerInfo si = new SignerInfo(((Asn1)sinfos.elementAt(i)).encode());
				this.signerInfos.add(si);
				// When several signers carry a message-digest value, the last one decoded wins.
				if(si.getSignedAttrsMessageDigestValue() != null)
					this.signedAttrsMessageDigestValue = si.getSignedAttrsMessageDigestValue();
			}
		} else this.signerInfos = new HashSet();
	}

	public SignedData(byte[] encoded) throws Asn1Exception {
		super();
		// Applies the same positional layout rules as the Sequence constructor, this time to this
		// object's own decoded components.
		doDecode(encoded);

		this.version = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(0)).getInt();

		this.digestAlgos = new HashSet();
		SetOf aSet = (SetOf)components.elementAt(1);
		Vector digestAlgos = aSet.getComponents();

		for(int i = 0; i < digestAlgos.size(); i++)
			this.digestAlgos.add(new AlgorithmId(((Asn1)digestAlgos.elementAt(i)).encode()));

		this.contentInfo = new ContentInfo(((Asn1)this.components.elementAt(2)).encode());

		int set = 3;

		try {
			if(((Constructed)components.elementAt(3)).getTagNumber() == 0) {
				this.certificates = new CertificateSet(((Asn1)this.components.elementAt(3)).encode()).getCerts();
				set = 4;
			}
		} catch (ClassCastException cce) {
			cce.printStackTrace();
			// without a certificate
		}

		if(this.components.size() > 4) {
			try {
				if(((Constructed)components.elementAt(set)).getTagNumber() == 1) {
					this.crls = new CRLSet(((Asn1)this.components.elementAt(set)).encode()).getCRLs();
					set++;
				}
			} catch (ClassCastException cce) {
				// there is no crl
			}

			this.signerInfos = new HashSet();

			SetOf signerInfos = (SetOf)components.elementAt(set);
			Vector sinfos = signerInfos.getComponents();
			for(int i = 0; i < sinfos.size(); i++) {
				SignerInfo si = new SignerInfo(((Asn1)sinfos.elementAt(i)).encode());
				this.signerInfos.add(si);
				if(si.getSignedAttrsMessageDigestValue() != null)
					this.signedAttrsMessageDigestValue = si.getSignedAttrsMessageDigestValue();
			}
		} else this.signerInfos = new HashSet();
	}

	public byte[] getSignedAttrsMessageDigestValue() {
		return this.signedAttrsMessageDigestValue;
	}

	public int getVersion() {
		return this.version;
	}

	public ContentInfo getContentInfo() {
		return this.contentInfo;
	}

	public Set getSignerInfos() {
		return this.signerInfos;
	}

	public Set getCertificates() {
		return this.certificates;
	}

	public Set getCRLs() {
		return this.crls;
	}

	public Set getDigestAlgorithm() {
		return this.digestAlgos;
	}

	public byte[] getSignedMessage() {
		// Expects the content to be an OctetString and returns its raw bytes.
		OctetString octetString = (OctetString)contentInfo.getContent();
		return octetString.getContents();
	}

	public int version = 1;
	public Set digestAlgos;
	public ContentInfo contentInfo;
	public Set certificates;
	public Set crls;
	public Set signerInfos;
	public byte[] signedAttrsMessageDigestValue;

};
