/*
 * Wraps one parsed X.509 certificate revocation list together with the byte array it was built
 * from. getInstance picks a decoder from the first byte, and the constructor parses DER into a
 * CertificateList that every accessor reads from. Revoked entries are rebuilt as new X509CRLEntry
 * objects on each call rather than cached, and the CRL-extension accessors return null when their
 * extension is absent. checkValidity and verify are separate checks that a caller such as
 * X509CRLValidator runs in turn.
 */
package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.security.cert.CRLException;
import java.text.ParseException;
import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.x509.CertificateList;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.DateUtil;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.util.encoders.PEM;
import java.math.BigInteger;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class X509CRL {
	/**
	 * _crl is the parsed structure; _encodedCrl is the buffer handed to the constructor, which
	 * getEncoded returns unchanged, so after Base64 or PEM input it holds the decoded DER rather
	 * than the text.
	 */
	public CertificateList _crl = null;
	public byte[] _encodedCrl = null;

	/**
	 * Expects DER and parses only the first ASN.1 object in the buffer; if parsing throws, no
	 * instance is created.
	 */
	public X509CRL(byte[] encodedCrl) throws IOException {
		_crl = CertificateList.getInstance(new ASN1InputStream(encodedCrl)
				.readObject());
		_encodedCrl = encodedCrl;
	}

	public static X509CRL getInstance(byte[] encodedCrl) throws IOException {
		// Detect the encoding from the first byte: DER, Base64 or PEM
		switch (encodedCrl[0]) {
		// '0' is byte 0x30, the DER tag of a SEQUENCE, which every encoded CRL starts with.
		case '0':
			return new X509CRL(encodedCrl);
		// Base64 text of data starting with 0x30 starts with 'M', because the top six bits of 0x30
		// are 12, the index of 'M' in the Base64 alphabet.
		case 'M':
			return new X509CRL(Base64.decode(encodedCrl));
		// PEM text starts with its dash-framed BEGIN line.
		case '-':
			return new X509CRL(PEM.decode(encodedCrl));
		}
		// Any other first byte is rejected rather than guessed.
		throw new IllegalArgumentException(Resource
				.getErrMsg("err.unknown.certificate.encoding"));
	}
	
	

	public byte[] getEncoded() {
		return this._encodedCrl;
	}

	public int getVersion() {
		// The stored version is zero-based, so a stored value of 1 is reported as version 2.
		return _crl.getTbsCertList().getVersion().getValue().intValue() + 1;
	}
	
	public X500Principal getIssuerDN() throws IOException, ParsingException
	{
		return X500Principal.getInstance(_crl.getTbsCertList().getIssuer());
	}

	public Date getThisUpdate() throws ParseException {
		// The time is either UTCTime, read through getAdjustedDate, or anything else, which is
		// read as GeneralizedTime.
		DEREncodable data = _crl.getTbsCertList().getThisUpdate().getTime();
		if (data instanceof DERUTCTime) {
			return DERUTCTime.getInstance(data).getAdjustedDate();
		}
		return DERGeneralizedTime.getInstance(data).getDate();
	}

	public Date getNextUpdate() throws ParseException {
		// nextUpdate is optional; null here tells checkValidity there is no upper bound.
		if (_crl.getTbsCertList().getNextUpdate() == null)
			return null;

		DEREncodable data = _crl.getTbsCertList().getNextUpdate().getTime();
		if (data instanceof DERUTCTime) {
			return DERUTCTime.getInstance(data).getAdjustedDate();
		}
		return DERGeneralizedTime.getInstance(data).getDate();
	}

	/**
	 * Returns a new list with one entry per revoked certificate, in the order stored in the CRL;
	 * the list is empty when the count is 0.
	 */
	public ArrayList getRevokedCertificates() {
		ArrayList certList = new ArrayList();

		for (int i = 0; i < _crl.getTbsCertList()
				.getRevokedCertificatesCnt(); i++) {
			certList.add(new X509CRLEntry(_crl.getTbsCertList()
					.getRevCert_UserCertificate(i), _crl.getTbsCertList()
					.getRevCert_RevocationDate(i), _crl.getTbsCertList()
					.getRevCert_CrlEntryExtensions(i)));
		}

		return certList;
	}

	/**
	 * Matches on the certificate's serial number only; its issuer is not compared.
	 */
	public X509CRLEntry getRevokedCertificate(X509Certificate xcert) {
		return findRevokedCertificate(xcert.getSerialNumber());
	}

	public X509CRLEntry getRevokedCertificate(BigInteger serialNum) {
		return findRevokedCertificate(serialNum);
	}

	public byte[] getTBSCertList() {
		// These are the DER bytes of the signed part, the same bytes verify checks the signature
		// against.
		return _crl.getTbsCertList().getDEREncoded();
	}

	public byte[] getSignature() {
		return _crl.getSignatureValue().getBytes();
	}

	public String getSigAlgName() {
		return _crl.getSignatureAlgorithm().getString();
	}

	public void checkValidity() throws CRLException, ParseException {
		checkValidity(Calendar.getInstance().getTime());
	}

	/**
	 * The date passes when thisUpdate <= date <= nextUpdate in milliseconds, so a date equal to
	 * either bound is accepted; with thisUpdate 10:00 and date 09:59 it throws not-yet-valid.
	 */
	public void checkValidity(Date date) throws CRLException, ParseException {
		LogUtil.append("   +- 유효기간 확인");

		Date d_before = getThisUpdate();
		Date d_next = getNextUpdate();
		LogUtil.append(new StringBuffer("    +- 갱신일자 : ").append(
				DateUtil.date2str(d_before)).append(" < 현재시간 : ").append(
				DateUtil.date2str(date)).append(" < 다음 갱신일자 : ").append(
				DateUtil.date2str(d_next)).toString());

		if (date.getTime() < d_before.getTime())
			throw new CRLException(Resource.getErrMsg_NotYetValid(DateUtil
					.date2str(date), DateUtil.date2str(d_before)));
		// With no nextUpdate only the lower bound is enforced.
		if (d_next != null && date.getTime() > d_next.getTime())
			throw new CRLException(Resource.getErrMsg_ExpiredCRL(DateUtil
					.date2str(date), DateUtil.date2str(d_next)));
		LogUtil.append("   +- 성공 ...");
	}

	/**
	 * Checks the signature over the DER-encoded tbsCertList with the algorithm named in the CRL's
	 * outer signatureAlgorithm field; failure shows up as an exception from Signature, not as a
	 * return value.
	 */
	public void verify(PublicKey key) throws AlgorithmException,
			VerifyException, NoSuchAlgorithmException, IOException {
		LogUtil.append("   +- 전자서명 검증");
		String sigAlg = _crl.getSignatureAlgorithm().getString();
		byte[] body = _crl.getTbsCertList().getDEREncoded();
		byte[] sig = _crl.getSignatureValue().getBytes();

		LogUtil.append(new StringBuffer("    +- 서명 알고리즘 : ").append(sigAlg)
				.toString());
		LogUtil.append(new StringBuffer("    +- 원본 (길이 : ").append(body.length)
				.append(")").toString());
		LogUtil.append("       ", body);
		LogUtil.append(new StringBuffer("    +- 서명값 (길이 : ").append(sig.length)
				.append(")").toString());
		LogUtil.append("       ", sig);

		Signature sig_eng = Signature.getInstance(sigAlg);
		// initVerify must come before verify on the same engine.
		sig_eng.initVerify(key);
		sig_eng.verify(body, sig);
		LogUtil.append("   +- 성공 ...");
	}

	public X509AuthorityKeyIdentifier getAuthorityKeyIdentifier()
			throws IOException {
		// Looks up the extension by OID among the CRL extensions.
		Extension extn = _crl.getTbsCertList().getCrlExtensions().get(
				Extensions.AuthoritykeyIdentifier);
		if (extn == null)
			return null;

		return new X509AuthorityKeyIdentifier(extn.getExtnValue().getOctets());
	}

	public ArrayList getIssuerAlternativeNames() throws ParsingException,
			IOException {
		Extension extn = _crl.getTbsCertList().getCrlExtensions().get(
				Extensions.IssuerAltName);
		if (extn == null)
			return null;

		ArrayList anList = new ArrayList();

		// The extension value is an OCTET STRING wrapping further DER, so its octets are parsed a
		// second time to get the GeneralNames.
		GeneralNames ans = GeneralNames
				.getInstance(new ASN1InputStream(extn.getExtnValue().getOctets())
						.readObject());
		for (int i = 0; i < ans.size(); i++) {
			anList.add(new X509GeneralName(ans.get(i)));
		}

		return anList;
	}

	public BigInteger getCRLNumber() throws IOException {
		Extension extn = _crl.getTbsCertList().getCrlExtensions().get(
				Extensions.CRLNumber);
		if (extn == null)
			return null;

		// The CRL number is read as a DER INTEGER from inside the extension octets.
		return DERInteger.getInstance(new ASN1InputStream(extn.getExtnValue().getOctets())
				.readObject()).getValue();
	}

	public X509IssuingDistributionPoint getIssuingDistributionPoint()
			throws IOException {
		Extension extn = _crl.getTbsCertList().getCrlExtensions().get(
				Extensions.IssuingDistributionPoint);
		if (extn == null)
			return null;

		return new X509IssuingDistributionPoint(extn.getExtnValue().getOctets());
	}

	/**
	 * Linear scan where the first matching serial wins and -1 marks no match; a null serialNum
	 * throws NullPointerException at equals as soon as there is at least one entry.
	 */
	private X509CRLEntry findRevokedCertificate(BigInteger serialNum) {
		int idx = -1;

		for (int i = 0; i < _crl.getTbsCertList()
				.getRevokedCertificatesCnt(); i++) {
			if (serialNum.equals(_crl.getTbsCertList()
					.getRevCert_UserCertificate(i).getValue())) {
				idx = i;
				break;
			}
		}

		if (idx == -1)
			return null;

		return new X509CRLEntry(_crl.getTbsCertList()
				.getRevCert_UserCertificate(idx), _crl.getTbsCertList()
				.getRevCert_RevocationDate(idx), _crl.getTbsCertList()
				.getRevCert_CrlEntryExtensions(idx));
	}
}
