/*
 * Holds one revoked-certificate entry as an ASN.1 sequence of a serial number, a revocation time
 * and, optionally, an extensions element. One constructor builds the sequence from values. The
 * other two read it back from a decoded Sequence or from DER bytes, fill the serial and date, and
 * then try to pick out a reason OID and extensions.
 */
package zenvetia.core.crypto.x509;

import java.math.BigInteger;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Oid;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.asn1.UTCTime;

public class RevokedCertificate extends Sequence {

    public BigInteger userCertificate;
    public UTCTime revocationDate;
    public String revocationReasonOid;
    public Extensions crlExtns = null;


    public RevokedCertificate(BigInteger certSN, UTCTime revDate, Extensions crlEntryExtns) {
        this.userCertificate = certSN;
        this.addComponent(new zenvetia.core.crypto.asn1.Integer(userCertificate));
        this.revocationDate = revDate;
        this.addComponent(revocationDate);

		// With no extensions the sequence holds only the serial and the date, so it encodes as two
		// components.
		if (crlEntryExtns == null)
			return;
        this.crlExtns = crlEntryExtns;
        this.addComponent(crlExtns);
    }

    /**
     * Takes over the components of an already decoded sequence instead of decoding bytes; a wrong
     * type or a missing element in the first two slots becomes an IllegalArgumentException.
     */
    public RevokedCertificate(Sequence revSeq) {
        this.components = revSeq.getComponents();
		try {
			this.userCertificate = ((zenvetia.core.crypto.asn1.Integer) components.elementAt(0)).getBigInteger();
			this.revocationDate = (UTCTime) components.elementAt(1);
		} catch (Exception ex) {
			throw new IllegalArgumentException("Bad RevokedCertificate info: " + ex.getMessage(), ex);
		}
		// A serial or date that casts but is null still rejects the entry.
		if (this.userCertificate == null || this.revocationDate == null) {
			throw new IllegalArgumentException("Bad RevokedCertificate info");
		}
		// Everything in this block is optional: any exception, including a missing third
		// component, is swallowed, which leaves revocationReasonOid and crlExtns null while the
		// serial and date already read stay set.
		try {
			Asn1 aollOid = (Asn1) components.elementAt(2);
			// The reason OID is read as the first element of the first inner sequence of the third
			// component.
			Sequence ss = (Sequence) (((Sequence)aollOid).getComponents().elementAt(0));
			Vector vv = ss.getComponents();
			Oid oid = (Oid)vv.elementAt(0);
			this.revocationReasonOid = oid.getOid();
			// Extensions are read only from a fourth component; with exactly three, crlExtns stays
			// null.
			if (3 == components.size()) {
				return;
			}
			this.crlExtns = new Extensions(((Asn1)components.elementAt(3)).encode());
        } catch (Exception ex) {
        }
    }

    public RevokedCertificate(byte[] revCert) {
		try {
			// obtendo a estrutura ANS
			doDecode(revCert);
			this.userCertificate = ((zenvetia.core.crypto.asn1.Integer) components.elementAt(0)).getBigInteger();
			this.revocationDate = (UTCTime) components.elementAt(1);
		} catch (Exception ex) {
			throw new IllegalArgumentException("Bad RevokedCertificate info: " + ex.getMessage(), ex);
		}
		if (this.userCertificate == null || this.revocationDate == null) {
			throw new IllegalArgumentException("Bad RevokedCertificate info");
		}
		// This is the same optional parsing as in the Sequence constructor, run on the components
		// just decoded from the bytes.
		try {
			Asn1 aollOid = (Asn1) components.elementAt(2);
			Sequence ss = (Sequence) (((Sequence)aollOid).getComponents().elementAt(0));
			Vector vv = ss.getComponents();
			Oid oid = (Oid)vv.elementAt(0);
			this.revocationReasonOid = oid.getOid();
			if (3 == components.size()) {
				return;
			}
			this.crlExtns = new Extensions(((Asn1)components.elementAt(3)).encode());
        } catch (Exception ex) {
        }
    }

    public BigInteger getSerialNumber() {
        return this.userCertificate;
    }

    public UTCTime getRevocationDate() {
        return this.revocationDate;
    }

    public Extensions getCrlExtns() {
        return this.crlExtns;
    }

	public String getRevocationReasonCode() {
		return this.revocationReasonOid;
	}
}
