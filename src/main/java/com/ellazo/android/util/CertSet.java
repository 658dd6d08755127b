package com.ellazo.android.util;

/**
 * One certificate found on the device: the directory it is stored in, its subject, its expiry
 * and its policy OID.
 */
public class CertSet {

	public String certPath;
	public String subjectDN;
	public String notAfter;
	public String policyOid;

	public String getCertPath() {
		return certPath;
	}

	public void setCertPath(String certPath) {
		this.certPath = certPath;
	}

	public String getSubjectDN() {
		return subjectDN;
	}

	public void setSubjectDN(String subjectDN) {
		this.subjectDN = subjectDN;
	}

	public String getNotAfter() {
		return notAfter;
	}

	public void setNotAfter(String notAfter) {
		this.notAfter = notAfter;
	}

	public String getPolicyOid() {
		return policyOid;
	}

	public void setPolicyOid(String policyOid) {
		this.policyOid = policyOid;
	}
}
