package com.soltato.jcaos.x509;

import java.security.InvalidKeyException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import com.soltato.jcaos.exception.BuildCertPathException;
import com.soltato.jcaos.exception.ObtainCertPathException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.RevocationCheckException;
import com.soltato.jcaos.exception.RevokedCertException;
import com.soltato.jcaos.exception.ValidateCertPathException;
import com.soltato.jcaos.protocol.LDAP;
import com.soltato.jcaos.protocol.URLParser;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Hex;
import java.math.BigInteger;

import java.io.IOException;

/** <p>Verifies an X.509 certificate against the CA certificate path (CA PUBS),
 * optionally checking revocation.</p>
 */
public class X509CertVerifier {
	static public final int REVOCATION_CHECK_NONE = 0;
	static public final int REVOCATION_CHECK_BY_ARL = 1;
	static public final int REVOCATION_CHECK_BY_CRL = 2;
	static public final int REVOCATION_CHECK_BY_OCSP = 4;
	static public final int RANGE_FULL_PATH = 1;
	static public final int RANGE_USER_CERT_ONLY = 2;
	
	static public final int DONT_CACHE_CAPUBS = 1;
	static public final int DONT_CACHE_CTL = 2;
	static public final int DONT_CACHE_ARL = 4;
	static public final int DONT_CACHE_CRL = 8;

	static public final int FIELD_SIGNATURE =
		X509CertPathValidator.VALIDATE_FIELD_SIGNATURE;
	static public final int FIELD_VALIDITY =
		X509CertPathValidator.VALIDATE_FIELD_VALIDITY;

	public X509ValidatorParameters _validatorParams;

	public X509CertPath _capubs;
	public Object _certStatus;

	public int _rev_check_method = REVOCATION_CHECK_NONE;
	public int _verify_range = RANGE_FULL_PATH;
	public int _verify_field = 0xff;
	public String _cert_type;
	public X509Certificate _my_cert;


	/** <p>Constructor</p>
	 */
	public X509CertVerifier() {
		_validatorParams = new X509ValidatorParameters();
	}


	/** <p>Set the range for verification.(RANGE_FULL_PATH | RANGE_USER_CERT_ONLY)</p>
	 * @param range verify range
	 */
	public void setVerifyRange(int range) {
		_verify_range = range;
	}

	/** <p>Set the certificate fields to be verified. (0xff: all fields)</p>
	 * @param field fields to verify
	 */
	public void setVerifyField(int field) {
		_verify_field = field;
	}


	/****************************************************************************/
	/** <p>Set the certificate chain to be verified. (CA PUBS)</p>
	 * @param certpath X509CertPath object
	 */
	public void setCaPubs(X509CertPath certpath) {
		_capubs = certpath;
	}


	/****************************************************************************/
	/** <p>It sets whether to perform certification revocation checks.</p>
	 * @param method combination of the REVOCATION_CHECK_* flags
	 */
	public void setRevocationCheckMethod(int method) {
		_rev_check_method = method;
	}


	/** <p>Verification of a user certificate</p>
	 * @param cert user certificate
	 * @throws ObtainCertPathException An Exception occurred while obtaining the certificate chain from the CA Publications.
	 * @throws BuildCertPathException An Exception occurred while creating the certificate chain.
	 * @throws IOException I/O exception
	 * @throws ValidateCertPathException An Exception occurred while validating the certificate chain.
	 * @throws RevokedCertException The certificate has been revoked.
	 * @throws RevocationCheckException An Exception occurred while checking revocation.
	 * @throws CertificateNotYetValidException The certificate is not yet valid.
	 * @throws CertificateExpiredException The certificate has expired.
	 */
	public void verify(X509Certificate cert)
		throws
			ObtainCertPathException,
			BuildCertPathException,
			IOException,
			ValidateCertPathException,
			RevokedCertException,
			RevocationCheckException,
			CertificateNotYetValidException,
			CertificateExpiredException {

		verify(cert, false);
	}


	public void verify(X509Certificate cert, boolean isOCSPProc)
		throws
			ObtainCertPathException,
			IOException,
			BuildCertPathException,
			ValidateCertPathException,
			RevokedCertException,
			RevocationCheckException,
			CertificateNotYetValidException,
			CertificateExpiredException {

		X509CertPath capubs = null;
		X509CertPath path = null;
		String PROC_TYPE = "";

		if(isOCSPProc) {
			PROC_TYPE = "[OCSP CERT] ";
		}

		// CA Publication로부터 해당 인증서를 발급한 CA의 인증서체인을 얻는다.
		capubs = obtainCertPath(cert, isOCSPProc);

		// CA Publication로부터 얻은 인증서체인으로부터
		// 검증을 요하는 인증서까지의 인증서경로를 빌드한다.
		try {
			X509CertPathBuilder builder =
				new X509CertPathBuilder(capubs, cert);

			if(_verify_range == RANGE_USER_CERT_ONLY)
				path = builder.build(2);
			else
				path = builder.build();
		} catch(Exception e) {
			throw new BuildCertPathException(PROC_TYPE + getStackTrace(e));
		}

		// 빌드된 인증서경로에 대한 유효성 검증 수행
		X509CertPathValidator cpvalidator =
			new X509CertPathValidator(_validatorParams);

		if(_verify_range == RANGE_USER_CERT_ONLY)
			cpvalidator.setValidateRange(X509CertPathValidator.VALIDATE_USER_CERT);
		if(_verify_field != 0xff) // all field
			cpvalidator.setValidateField(_verify_field);

		try {
			cpvalidator.validate(_cert_type, path);
		} catch(CertificateNotYetValidException e) {
			throw new CertificateNotYetValidException(PROC_TYPE + getStackTrace(e));
		} catch(CertificateExpiredException e) {
			throw new CertificateExpiredException(PROC_TYPE + getStackTrace(e));
		} catch(Exception e) {
			throw new ValidateCertPathException(PROC_TYPE + getStackTrace(e));
		}

		// 폐지검증을 수행한다.
		if (_rev_check_method != REVOCATION_CHECK_NONE) {
			boolean revoked = false;

			try {
				revoked = revocationCheck(path, isOCSPProc);
			} catch(Exception e) {
				throw new RevocationCheckException(PROC_TYPE + getStackTrace(e));
			}

			// error handling
			if (revoked == true) {
				if(_certStatus instanceof X509CRLEntry) {
					BigInteger bits =
						((X509CRLEntry)_certStatus).getSerialNumber();
	
					String msg =
						PROC_TYPE + "The certificate(" + 
						new String(Hex.encode(bits.toByteArray())) +
						") is revoked. (reasonCode = " +
						((X509CRLEntry)_certStatus).getReasonCode() +
						")";

					LogUtil.append("   +- " + msg);
					throw new RevokedCertException(msg);
				}
			}
		}
	}


	/****************************************************************************/
	/** <p>Obtain the certificate path from the CAPubs.</p>
	 * @throws ObtainCertPathException
	 */
	public X509CertPath obtainCertPath(X509Certificate cert)
		throws ObtainCertPathException {
		return obtainCertPath(cert, false);
	}


	/** <p>Obtain the certificate path from the CAPubs.</p>
	 * @throws ObtainCertPathException
	 */
	public X509CertPath obtainCertPath(X509Certificate cert,
		boolean isOCSPProc) throws ObtainCertPathException {

		X509CertPath capubs = null;

		// 설정된 CAPubs를 반환한다. 설정되지 않았으면 예외를 던진다.
		if(_capubs == null)
			throw new ObtainCertPathException(
					Resource.getErrMsg("err.not.setted.capubs"));
		else
			capubs = _capubs;

		return capubs;
	}



	/****************************************************************************/
	/** <p>Indicates whether a certificate is a self-signed.</p>
	 * @param cert a X509Certificate object
	 * @return true if a certificate is self-signed, otherwise false
	 * @throws ParsingException 
	 * @throws IOException
	 * @throws InvalidKeyException 
	 */
	public boolean isRootCert(X509Certificate cert)
		throws ParsingException, IOException, InvalidKeyException {
		// 자기 서명(Self-signed)된 인증서이면 true를 반환한다.
		if(!cert.getIssuerDN().equals(cert.getSubjectDN()))
			return false;
		try {
			cert.verify(cert.getPublicKey());
			return true;
		} catch (Exception e) {
			return false;
		}
	}


	/****************************************************************************/
	/** <p>Downloads a certificate or CRL/ARL from the given address (LDAP only).</p>
	 * @param addr address of the entry
	 * @param attribute attribute to fetch when the address has none
	 * @return X509Certificate or X509CRL object, or null for other attributes
	 * @throws IOException
	 * @throws ParsingException
	 * @throws Exception
	 */
	public Object download(String addr, String attribute)
		throws IOException, ParsingException, Exception {

		Object ret = null;
		LDAP ldap = null;
		byte[] data = null;

		URLParser urlParser = new URLParser(addr);
		int protocol = urlParser.getProtocol();

		if(protocol == 1) { // LDAP
			ldap = new LDAP();
			ldap.connect(urlParser.getIP(), urlParser.getPort());
	
			String attr = urlParser.getAttribute();
			if(attr.length() == 0)
				attr = attribute;
			
			ldap.search(urlParser.getURI(), attr);
			ArrayList alist = ldap.getObject();
	
			ldap.close();
	
			// DER SEQUENCE(0x30)로 시작하는 값을 사용한다.
			for(int i=0; i<alist.size(); i++) {
				data = (byte[])alist.get(i);

				if(data[0] == 0x30)
					break;
			}
		} else if(protocol == 0) { // HTTP
			throw new Exception(
					Resource.getErrMsg_NotSupported("HTTP"));
		}

		if (attribute.toLowerCase().equals("cacertificate"))
			ret = X509Certificate.getInstance(data);
		else if (attribute.toLowerCase().equals("authorityrevocationlist") ||
			attribute.toLowerCase().equals("certificaterevocationlist"))
			ret = X509CRL.getInstance(data);

		return ret;
	}



	/****************************************************************************/
	/** <p>It verifies that a certificate has been revoked using CRL.</p>
	 * @param path certificate path
	 * @return true if the certificate has been revoked, false otherwise.
	 * @throws IOException
	 * @throws ParsingException
	 * @throws InvalidKeyException
	 * @throws Exception
	 */
	public boolean revocationCheck(X509CertPath path, boolean isOCSPProc)
		throws
			IOException,
			ParsingException,
			InvalidKeyException,
			Exception {

		LogUtil.append("- 인증서 폐지여부 확인");

		ArrayList certs = path.getCertificates();
		X509Certificate cert = null;
		X509Certificate issuerCert = null;
		int start = 0;
		boolean result = false;

		if(_verify_range == RANGE_USER_CERT_ONLY)
			start = certs.size() - 1;

		for (int i=start; i<certs.size(); i++) {
			cert = (X509Certificate)certs.get(i);
			if(i == 0)
				issuerCert = cert; // if self-signed cert
			else
				issuerCert = (X509Certificate)certs.get(i-1);

			if(i != certs.size() - 1) {
				// 인증기관 인증서
				if ((_rev_check_method & REVOCATION_CHECK_BY_ARL) == 0)
					continue;

				result = checkRevocationByCRL(true, cert, issuerCert);
			} else {
				// 사용자 인증서

				if(!isOCSPProc) {
					if ((_rev_check_method & REVOCATION_CHECK_BY_OCSP) != 0)
						throw new Exception(
								Resource.getErrMsg_NotSupported("OCSP"));
				}

				if ((_rev_check_method & REVOCATION_CHECK_BY_CRL) != 0)
					result = checkRevocationByCRL(false, cert, issuerCert);
			}

			if (result) return true;
		}

		return result;
	}



	/****************************************************************************/
	/** <p>It checks the revocation of a certificate by CRL.</p>
	 * @param isCaCert true if CA certificate, false otherwise.
	 * @param cert x.509 certificate
	 * @param issuerCert issuer certificate
	 * @return true if the certificate has been revoked, false otherwise.
	 * @throws IOException
	 * @throws ParsingException
	 * @throws InvalidKeyException
	 * @throws Exception
	 */
	public boolean checkRevocationByCRL(boolean isCaCert,
		X509Certificate cert, X509Certificate issuerCert)
		throws
			IOException,
			ParsingException,
			InvalidKeyException,
			Exception {

		X509CRL crl = null;
		String type = "";

		if(isCaCert)
			LogUtil.append(" +- 인증기관 인증서 폐지여부 확인");
		else
			LogUtil.append(" +- 사용자 인증서 폐지여부 확인");

		// 인증서에서 CDP 값을 읽는다.
		X509CRLDistributionPoints ap =
			cert.getCRLDistributionPoints();

		if(ap == null) {
			LogUtil.append("  +- ARL 배포 지점 정보 없음");
			return false;
		} else {
			LogUtil.append("  +- CRL 이용");
		}

		// 첫 번째 배포 지점의 첫 번째 이름을 사용한다.
		String name =
			((X509GeneralName)ap.getDistributionPoint(0).get(0)).getStringName();

		LogUtil.append("  +- CRL/ARL 획득하기");
		LogUtil.append("    +- 획득 위치 : " + name);

		// LDAP 서버에서 CRL 얻기
		if(isCaCert) type = "arl";
		else type = "crl";

		if(type == "arl")
			crl = (X509CRL)download(name, "authorityrevocationlist");
		else
			crl = (X509CRL)download(name, "certificaterevocationlist");

		LogUtil.append("     +- 성공 ...");

		// CRL 검증하기
		LogUtil.append("  +- CRL/ARL 검증");

		X509CRLValidator validator = new X509CRLValidator();

		validator.setDate(_validatorParams.getDate());
		validator.verify(crl, issuerCert, cert);

		// 인증서가 CRL/ARL에서 폐지되었는지 여부 확인
		X509CRLEntry entry = crl.getRevokedCertificate(cert);

		LogUtil.append("   +- 폐지여부 확인");
		LogUtil.append("    +- 인증서 일련번호 : " +
			new String(
				Hex.encode(cert.getSerialNumber().toByteArray())
				)
			);
		LogUtil.append("   +- 성공 ...");

		// 인증서가 폐지된 경우와 아닌경우를 구분한다.
		if(entry != null) {
			_certStatus = entry;
			return true;
		}

		return false;
	}



	/****************************************************************************/
	/** <p>Returns the message of the given exception.</p>
	 */
	public String getStackTrace(Exception e) {

		return e.getMessage();
	}
}
