/*
 * Reads a certificate file, decodes it as an ASN.1 sequence and keeps three things: the validity
 * end date, the subject DN string and any certificate-policy OIDs. Each constructor reads the
 * bytes and calls parse, which checks the outer shape and hands the to-be-signed part to
 * parseTBSCertificate. That method locates fields by position, uses findX509Extension to pick the
 * policies extension out of the extensions field, and passes its decoded value to
 * parseCertificatePolicies. The getters then return the stored fields, and main is a timing loop
 * over the two constructors.
 */
package com.sg.welleza.api.asn1.x509;

import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1OctetString;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERBoolean;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.x509.PolicyInformation;
import com.ellazo.security.asn1.x509.Time;
import com.ellazo.security.asn1.x509.X509Extension;
import com.ellazo.security.asn1.x509.X509Name;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.exception.SGCryptoException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.cert.CertificateException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

public class SimpleCertificate {
	/**
	 * Shared by every instance; end dates are rendered as 14 digits, year through second.
	 */
	public static SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
	
	public static DERObjectIdentifier id_certificatePolicy = new DERObjectIdentifier(
			"2.5.29.32");
	
	public Date endDate;
	public String subjectDN;
	/**
	 * Stays null unless a policies extension is found and its value decodes to a sequence.
	 */
	public String[] policyIdentifiers;

	public SimpleCertificate(String filePath) throws IOException {
		ASN1Sequence seq = ASN1Sequence.getInstance(ASN1Object.fromByteArray(SGFile.readBytes(filePath)));
		parse(seq);
	}

	public SimpleCertificate(String filePath, ByteBuffer buffer)
			throws IOException {
		ASN1Sequence seq = ASN1Sequence.getInstance(ASN1Object.fromByteArray(
				SGFile.readBytes(filePath, buffer)));
		parse(seq);
	}

	public void parse(ASN1Sequence seq) {
		// A certificate is tbsCertificate, signatureAlgorithm and signatureValue; only the first
		// is read, and the signature is not checked.
		if (seq.size() != 3) {
			throw new IllegalArgumentException(
					"sequence wrong size for a certificate");
		} else {
			ASN1Sequence tbsCert = (ASN1Sequence) seq.getObjectAt(0);
			parseTBSCertificate(tbsCert);
		}
	}

	public void parseTBSCertificate(ASN1Sequence tbsCert) {
		// version 필드([0])가 없으면 이후 필드 위치가 하나씩 앞당겨진다.
		int offset = tbsCert.getObjectAt(0) instanceof DERTaggedObject ? 0 : -1;
		ASN1Sequence validity = (ASN1Sequence) tbsCert
				.getObjectAt(4 + offset);
		// Element 1 of validity is notAfter; notBefore is ignored.
		this.endDate = Time.getInstance(validity.getObjectAt(1)).getDate();

		X509Name subjectNameObj = X509Name.getInstance(tbsCert
				.getObjectAt(5 + offset));

		this.subjectDN = subjectNameObj.toString(true,
				X509Name.DefaultSymbols);
		X509Extension policiesExtension = null;
		// subjectPublicKeyInfo 다음의 태그된 선택 필드들을 뒤에서부터 검사한다.
		for (int i = 6 + offset, n = tbsCert.size() - i - 1; n > 0; n--) {
			DERTaggedObject tagObj = (DERTaggedObject) tbsCert.getObjectAt(i + n);
			// Tag 3 holds the extensions sequence.
			if (tagObj.getTagNo() == 3) {
				policiesExtension = findX509Extension(id_certificatePolicy, (ASN1Sequence) tagObj.getObject());
			}
		}

		if (policiesExtension != null) {
			try {
				// The extension value is an octet string that wraps encoded bytes, so it is
				// decoded again. A decode failure leaves policyIdentifiers null.
				this.parseCertificatePolicies(ASN1Object
						.fromByteArray(policiesExtension.getValue().getOctets()));
			} catch (IOException e) {

			}
		}
	}

	/**
	 * Each extension is a sequence of OID, optional critical flag and octet string. Size 3 carries
	 * the flag, size 2 means not critical, and any other size on a match throws. The first match
	 * is returned, or null.
	 */
	public X509Extension findX509Extension(DERObjectIdentifier objectIdentifier, ASN1Sequence sequence) {
		Enumeration<?> e = sequence.getObjects();
		
		while(e.hasMoreElements()) {
			ASN1Sequence s = ASN1Sequence.getInstance(e.nextElement());

			if (objectIdentifier.equals(s.getObjectAt(0))) {
				if (s.size() == 3) {
					return new X509Extension(
							DERBoolean.getInstance(s.getObjectAt(1)),
							ASN1OctetString.getInstance(s.getObjectAt(2)));
				} else if (s.size() != 2) {
					throw new IllegalArgumentException("Bad sequence size: "
							+ s.size());
				} else {
					return new X509Extension(false,
							ASN1OctetString.getInstance(s.getObjectAt(1)));
				}
			}
		}
		
		return null;
	}

	public void parseCertificatePolicies(ASN1Object certificatePoliciesObject) {
		if(certificatePoliciesObject instanceof ASN1Sequence) {
			ASN1Sequence seq = (ASN1Sequence)certificatePoliciesObject;
			// One slot per PolicyInformation, filled with its OID string in sequence order. A
			// non-sequence input leaves the field unchanged.
			policyIdentifiers = new String[seq.size()];
			
			for (int i = 0; i < seq.size(); i++) {
				PolicyInformation policyInfo = PolicyInformation.getInstance(seq.getObjectAt(i));
				policyIdentifiers[i] = policyInfo.getPolicyIdentifier().getId();
			}
		}
	}
	
	public Date getEndDate() {
		return this.endDate;
	}

	public String getEndDateString() {
		return df.format(this.endDate);
	}

	public String getSubjectDN() {
		return this.subjectDN;
	}

	public String getOID() {
		return "";
	}
	
	public String[] getPolicyIdentifiers() {
		return policyIdentifiers;
	}
	
	/**
	 * Times 5000 parses with each constructor, then an empty loop, and prints each elapsed time in
	 * milliseconds.
	 */
	public static void main(String[] args) throws IOException, SGCryptoException, CertificateException {
		long beforeTime = System.currentTimeMillis(); //코드 실행 전에 시간 받아오기
		for(int i = 0; i < 5000; i++) {
			SimpleCertificate obj = new SimpleCertificate("cert/signCert.der");
			obj.getSubjectDN();
			obj.getEndDateString();
		}
		long afterTime = System.currentTimeMillis(); //코드 실행 후에 시간 받아오기
		System.out.println(afterTime - beforeTime);
		
		beforeTime = System.currentTimeMillis(); //코드 실행 전에 시간 받아오기
		ByteBuffer buffer = ByteBuffer.allocate(8192);
		for(int i = 0; i < 5000; i++) {
			SimpleCertificate obj = new SimpleCertificate("cert/signCert.der", buffer);
			obj.getSubjectDN();
			obj.getEndDateString();
		}
		afterTime = System.currentTimeMillis(); //코드 실행 후에 시간 받아오기
		System.out.println(afterTime - beforeTime);
		
		beforeTime = System.currentTimeMillis(); //코드 실행 전에 시간 받아오기
		for(int i = 0; i < 5000; i++) {
		}
		afterTime = System.currentTimeMillis(); //코드 실행 후에 시간 받아오기
		System.out.println(afterTime - beforeTime);
	}
}
