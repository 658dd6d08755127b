package com.soltato.jcaos.x509;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.IssuingDistributionPoint;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The issuingDistributionPoint extension of a CRL.
 */
public class X509IssuingDistributionPoint {

	public IssuingDistributionPoint _idp;

	public X509IssuingDistributionPoint(byte[] encoded) throws IOException {
		_idp = IssuingDistributionPoint.getInstance(new ASN1InputStream(encoded).readObject());
	}

	public boolean getIndirectCRL() {
		return _idp.getIndirectCRL() != null && _idp.getIndirectCRL().isTrue();
	}

	/**
	 * The fullName of the distribution point as X509GeneralName objects, or null when there is
	 * none. A name relative to the CRL issuer is not supported.
	 */
	public ArrayList getDistributionPoint() throws ParsingException, IOException {
		if (_idp.getDistributionPoint() == null) {
			return null;
		}
		if (!(_idp.getDistributionPoint().getDistributionPointName() instanceof GeneralNames)) {
			throw new ParsingException(Resource.getErrMsg_NotSupported("nameRelativeToCRLIssuer"));
		}
		GeneralNames ans = (GeneralNames) _idp.getDistributionPoint().getDistributionPointName();
		ArrayList list = new ArrayList();
		for (int i = 0; i < ans.size(); i++) {
			list.add(new X509GeneralName(ans.get(i)));
		}
		return list;
	}
}
