/*
 * Parses a CRL distribution points extension value into its list of distribution points and gives
 * per-index access to each point's name, reason flags and CRL issuer. Each accessor looks up the
 * point by index and returns null when that optional field is absent; otherwise it builds a new
 * list of X509GeneralName or a flag array on every call.
 */
package com.soltato.jcaos.x509;

import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.CRLDistributionPoints;
import com.soltato.jcaos.asn1.x509.DistributionPoint;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.ReasonFlags;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

public class X509CRLDistributionPoints {
	public CRLDistributionPoints _crlDps = null;

	public X509CRLDistributionPoints(byte[] crlDp) throws IOException {
		// The top-level object is cast to ASN1Sequence, so input whose first object is not a
		// SEQUENCE throws ClassCastException.
		_crlDps = new CRLDistributionPoints((ASN1Sequence) new ASN1InputStream(
				crlDp).readObject());
	}

	public int size() {
		return _crlDps.size();
	}

	public ArrayList getDistributionPoint(int idx) throws ParsingException,
			IOException {
		DistributionPoint dp = _crlDps.get(idx);

		if (dp.getDistributionPoint() != null) {
			// Only the fullName form (GeneralNames) is handled; the nameRelativeToCRLIssuer form
			// raises ParsingException.
			if (!(dp.getDistributionPoint().getDistributionPointName() instanceof GeneralNames)) {
				throw new ParsingException(Resource
						.getErrMsg_NotSupported("nameRelativeToCRLIssuer"));
			}

			ArrayList anList = new ArrayList();
			// The name is re-encoded and parsed again so GeneralNames.getInstance gets a fresh
			// ASN.1 object.
			GeneralNames ans = GeneralNames
					.getInstance(new ASN1InputStream(dp.getDistributionPoint()
							.getDistributionPointName().getDERObject()
							.getDEREncoded()).readObject());
			for (int i = 0; i < ans.size(); i++) {
				anList.add(new X509GeneralName(ans.get(i)));
			}

			return anList;
		}

		return null;
	}

	public boolean[] getReasons(int idx) {
		DistributionPoint dp = _crlDps.get(idx);

		if (dp.getReasons() != null) {
			ReasonFlags flags = dp.getReasons();

			// Index i matches ReasonFlags bit i: 0 unused, 1 keyCompromise, 2 cACompromise, up to
			// 8 aACompromise, so result[1] true means the point covers key compromise.
			return new boolean[] { flags.isUnused(), flags.isKeyCompromise(),
					flags.isCACompromise(), flags.isAffiliationChanged(),
					flags.isSuperseded(), flags.isCessationOfOperation(),
					flags.isCertificateHold(), flags.isPrivilegeWithdrawn(),
					flags.isAACompromise() };
		}
		return null;
	}

	/**
	 * Returns the cRLIssuer names of the point at idx, or null when the point names no separate
	 * CRL issuer.
	 */
	public ArrayList getCRLIssuer(int idx) throws IOException {
		DistributionPoint dp = _crlDps.get(idx);

		if (dp.getCRLIssuer() != null) {
			ArrayList anList = new ArrayList();
			GeneralNames ans = GeneralNames.getInstance(new ASN1InputStream(
					dp.getCRLIssuer().getDEREncoded()).readObject());
			for (int i = 0; i < ans.size(); i++) {
				anList.add(new X509GeneralName(ans.get(i)));
			}
			return anList;
		}

		return null;
	}
}
