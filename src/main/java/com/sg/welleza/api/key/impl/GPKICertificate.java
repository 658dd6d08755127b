package com.sg.welleza.api.key.impl;

import com.gpki.gpkiapi.cert.X509Certificate;
import com.gpki.gpkiapi.crypto.PublicKey;
import com.gpki.gpkiapi.exception.GpkiApiException;
import com.ellazo.security.KICAProvider;
import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.x509.SubjectPublicKeyInfo;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateExtension;
import com.sg.welleza.api.stream.PEMOutputStream;
import com.sg.welleza.common.util.Base64;
import com.sg.welleza.common.util.StringUtils;
import com.sg.welleza.common.util.TimeUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.KeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * GPKI 인증서 구현
 */
public class GPKICertificate implements SGCertificate {

    /**
     * GPKI API 인증서 객체
     */
    public com.gpki.gpkiapi.cert.X509Certificate gpkiCert = null;

    /**
     * JDK 인증서 객체
     */
    public java.security.cert.X509Certificate x509Cert = null;

    /**
     * 인증서 DER 인코딩 바이트
     */
    public byte[] encodedBytes = null;

    /**
     * 인증서 확장 정보 (최초 조회 시 생성)
     */
	public SGCertificateExtension sgCertExtension = null;

	public boolean mpki = false;
    
    /**
     * Accepts either raw DER or PEM text. All decoding happens here, so a constructed instance
     * always holds both parsed certificate objects.
     */
    public GPKICertificate(byte[] pemofCert) throws SGCertificateException {
    	this.doDecode(pemofCert);
    }
    
    

    /**
     * DER input is kept by reference, not copied. For PEM, CR and LF are removed and only the text
     * between the BEGIN and END markers is Base64-decoded. DN, serial, dates, key usage and policy
     * are read from gpkiCert; version, signature algorithm and extensions are read from x509Cert,
     * so both parsers must accept the same bytes.
     */
    private void doDecode(byte[] pemofCert) throws SGCertificateException 
    {
        // X509 디코딩
    	if (isDER(pemofCert))
    		encodedBytes = pemofCert;
    	else
    		encodedBytes = Base64.decode(StringUtils.substring(StringUtils.delCRLF(new String(pemofCert)),"-----BEGIN CERTIFICATE-----", "-----END CERTIFICATE-----"));
    	
        

    	// If either parser rejects the bytes, the constructor throws. A GpkiApiException is
    	// reported under the sg.certificate.failCertificateDecoding key, and the JCA exceptions
    	// are wrapped as they are.
    	try {
            gpkiCert = new X509Certificate(encodedBytes);

            // Needs the KICA provider registered under KICAProvider.PROVIDER_NAME; otherwise
            // NoSuchProviderException surfaces as SGCertificateException.
            CertificateFactory cf = CertificateFactory.getInstance("X.509", KICAProvider.PROVIDER_NAME);
            x509Cert = (java.security.cert.X509Certificate)cf.generateCertificate(new ByteArrayInputStream(encodedBytes));
        }
        catch (GpkiApiException e) {
        	throw new SGCertificateException("sg.certificate.failCertificateDecoding", e);
        }
        catch (CertificateException ex) {
    		throw new SGCertificateException(ex);
        }
        catch (NoSuchProviderException ex) {
            throw new SGCertificateException(ex);
        }
    }

    /**
     * Anything not starting with the exact PEM header bytes is treated as DER, so leading
     * whitespace before the header makes PEM text look like DER. Input shorter than the 27-byte
     * header throws from arraycopy instead of returning.
     */
    private boolean isDER(byte[] bytes)
	{
		int length = "-----BEGIN CERTIFICATE-----".length();
        byte[] headerBytes = new byte[length];
        System.arraycopy(bytes, 0, headerBytes, 0, length);
        
        return !StringUtils.equalsBinData(headerBytes, "-----BEGIN CERTIFICATE-----".getBytes());
	}	

    /**
     * 인증서 타입을 조회한다. 항상 GPKI를 반환한다.
     * @return 인증서의 타입
     */
    @Override
    public String getType() {
        return "GPKI";
    }

    /**
     * 인증서 버전 조회
     * @return 인증서 버전
     */
    @Override
    public int getVersion() {
        return x509Cert.getVersion();
    }

    /**
     * 인증서 SubjectDN을 조회
     * @return SubjectDN 문자열
     */
    @Override
    public String getSubjectDN() {
        // GpkiApiException from the GPKI getters is rethrown unchecked with only its message, and
        // the cause is not kept. The getters below follow the same pattern.
        try {
            return gpkiCert.getSubjectDN();
        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * 인증서 IssuerDN을 조회
     * @return IssuerDN 문자열
     */
    @Override
    public String getIssuerDN() {
        try {
            return gpkiCert.getIssuerDN();
        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * 인증서 시리얼 넘버를 조회
     * @return 시리얼 넘버 문자열
     */
    @Override
    public String getSerialNumber() {
        try {
            return gpkiCert.getSerialNumber().toString();
        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * 인증서의 유효기간 시작 일자 조회
     * @return 인증서의 유효기간 시작 일자
     */
    @Override
    public String getStartDate() {
        try {
            return TimeUtil.getTime(gpkiCert.getNotBefore());
        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * 인증서의 유효기간 종료 일자 조회
     * @return 인증서의 유효기간 종료 일자
     */
    @Override
    public String getEndDate() {
        try {
            return TimeUtil.getTime(gpkiCert.getNotAfter());
        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * 인증서의 키 사용 목적을 조회
     * GPKI API에서 string으로 변환된 값을 재조합하여 반환
     * @return 인증서 키 사용 목적을 boolean 배열로 반환
     *   0 : digitalSignature
     *   1 : nonRepudiation
     *   2 : keyEncipherment
     *   3 : dataEncipherment
     *   4 : keyAgreement
     *   5 : keyCertSign
     *   6 : cRLSign
     *   7 : encipherOnly
     *   8 : decipherOnly
     */
    @Override
    public boolean[] getKeyUsage() {
        String keyUsage;
        try {
            keyUsage = gpkiCert.getKeyUsage();

        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }

        // Indexes follow the X.509 KeyUsage bit order, the same order
        // java.security.cert.X509Certificate.getKeyUsage uses. Tokens are trimmed and matched
        // case-sensitively, and unknown names are ignored. An empty string yields nine false
        // values.
        boolean[] result = new boolean[9];
        StringTokenizer st = new StringTokenizer(keyUsage, ",");

        while (st.hasMoreTokens()) {
            String usage = st.nextToken().trim();

            if (usage.equals("digitalSignature")) {
                result[0] = true;
            } else if (usage.equals("nonRepudiation")) {
                result[1] = true;
            } else if (usage.equals("keyEncipherment")) {
                result[2] = true;
            } else if (usage.equals("dataEncipherment")) {
                result[3] = true;
            } else if (usage.equals("keyAgreement")) {
                result[4] = true;
            } else if (usage.equals("keyCertSign")) {
                result[5] = true;
            } else if (usage.equals("cRLSign")) {
                result[6] = true;
            } else if (usage.equals("encipherOnly")) {
                result[7] = true;
            } else if (usage.equals("decipherOnly")) {
                result[8] = true;
            }
        }
        return result;
    }

    /**
     * 인증서의 바이트를 반환. 디코딩된 바이트 그대로 반환.
     * @return 인증서의 바이트
     */
    @Override
    public byte[] getEncoded() {
    	// Returns the held array itself, so a caller that changes it changes this object's
    	// encoding and its PEM output.
    	return encodedBytes;
    }

    /**
     * 인증서의 Signature 알고리즘을 조회한다.
     * @return 인증서 Signature 알고리즘
     */
    @Override
    public String getSigAlgName() {
        return x509Cert.getSigAlgName();
    }


    /** 
     * JDK 지원 인증서 객체 반환
     * @return java.security.cert.X509Certificate
     */
    @Override
    public java.security.cert.X509Certificate getX509Certificate() {
		return x509Cert;
    }

    /**
     * 인증서의 기타 정보를 포함하는 extension을 반환한다.
     * @return extension
     */
    @Override
    public SGCertificateExtension getExtension() {
    	// Built on first call and cached; later calls return the same instance.
    	if (sgCertExtension == null)
    		sgCertExtension = new GPKICertificateExtension(x509Cert);
    			
    	return sgCertExtension;
    }
    
    /**
     * 인증서의 PEM 문자열 반환
     */
    @Override
	public String toString() 
	{
		// PEM text with the CERTIFICATE header and footer around the Base64 of encodedBytes.
		return getPEMString(encodedBytes);
	}

    /**
     * 인증서의 키 알고리즘을 반환
     * @return 키 알고리즘 문자열
     */
    @Override
    public String getKeyAlgorithm() {
        return this.getPublicKey().getKeyAlg();
    }

    /**
     * 현재 시간 기준으로 인증서의 유효기간을 검증
     * @return 인증서의 유효성
     */
    @Override
    public boolean checkValidity() 
	{
    	// Both bounds are inclusive: after() and before() are strict, so a time exactly equal to
    	// notBefore or notAfter counts as valid. The check uses the local system clock.
    	Date currentTime = new Date();
    
        try {
        	if (currentTime 
						.after(
							gpkiCert.getNotAfter()
								))
			{
				return false;
			}

			if (currentTime
						.before(
							gpkiCert.getNotBefore()
								))
			{
				return false;
			}
        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }

    	return true;
    }

    /**
     * 인증서 공개키 반환
     * @return PublicKey
     */
    public PublicKey getPublicKey() {
        try {
            return gpkiCert.getSubjectPublicKeyInfo();
        } catch (GpkiApiException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    /**
     * KCDSA 알고리즘 OID
     */
	public static final DERObjectIdentifier id_kcdsa = new DERObjectIdentifier("1.2.410.200004.1.21");
	
	/**
	 * 인증서 공개키의 KeySpec 얻기 (KCDSA는 DSAPublicKeySpec, 그 외는 RSAPublicKeySpec)
	 */
	public KeySpec getPublicKeySpec() throws SGCertificateException 
	{
		
    	DERInteger p, q, g, y;
			
   		BigInteger modulus;
   		BigInteger exponent;
    	ASN1Sequence seq;
    	KeySpec ret = null;
    	
    	try {
			// getKey() is parsed as a DER SubjectPublicKeyInfo. An IOException while parsing
			// becomes SGCertificateException.
			SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(
																		ASN1Object.fromByteArray(
																			getPublicKey().getKey()
																				)
																			);

			// KCDSA keys carry p, q and g as a SEQUENCE in the algorithm parameters and y as a
			// bare INTEGER. They map onto DSAPublicKeySpec, whose constructor order is (y, p, q,
			// g).
			if (info.getAlgorithmId().getObjectId().equals(id_kcdsa))
			{
				seq = ASN1Sequence.getInstance(
								info.getAlgorithmId().getParameters()
									);
				p = DERInteger.getInstance(seq.getObjectAt(0));
				q = DERInteger.getInstance(seq.getObjectAt(1));
				g = DERInteger.getInstance(seq.getObjectAt(2));
				y = DERInteger.getInstance(info.getPublicKey());
			
				ret = new DSAPublicKeySpec(y.getValue(), p.getValue(), q.getValue(), g.getValue());
			} 
			else 
			{
				// Every other algorithm is read with the RSA layout SEQUENCE { modulus,
				// publicExponent }.
				seq = ASN1Sequence.getInstance(info.getPublicKey());
				modulus = DERInteger.getInstance(seq.getObjectAt(0)).getValue();
				exponent = DERInteger.getInstance(seq.getObjectAt(1)).getValue();
				
				ret = new RSAPublicKeySpec(modulus, exponent);
			}			
		} catch (IOException e) {
			throw new SGCertificateException(e);
		}
		
		return ret;
	}

    /**
     * GPKI 인증서 객체 반환
     * @return GPKI 인증서 객체
     */
    public com.gpki.gpkiapi.cert.X509Certificate getCertificateObject() {
        return gpkiCert;
    }

    /**
     * 인증서를 PEM 문자열 형태로 반환
     * @return PEM 문자열 반환
     */
    public String getPEMString(byte[] data) {
    	
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		PEMOutputStream pout = new PEMOutputStream(bout, "-----BEGIN CERTIFICATE-----",	"-----END CERTIFICATE-----");

		try {
 			pout.write(data);
			pout.flush();
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage());
		}

		return bout.toString();
    }

    /**
 	 * 사용자 유효성 검증
 	 * @param query 검증에 사용할 사용자 식별 정보
	 * @param random Base64 인코딩된 random 값
 	 * @throws SGCertificateException 디코딩 또는 사용자 정보 검증에 실패했을 경우
 	 */
	@Override
    public void validateUser(String query, String random) throws SGCertificateException 
	{
		byte[] _random = null;

		try {
			_random = Base64.decode(random);
		} catch (java.lang.Exception e) {
			throw new SGCertificateException("Error_0031 : random값 Base64 디코딩에 실패했습니다.");
		}
		
		// The null third argument is not used by the byte[] overload.
		validateUser(query, _random, null);
	}

	@Override
	@Deprecated
	public byte[] getCertVID() throws SGCertificateException, IOException
    {
    	return null;
	}	

	@Override
	@Deprecated
	public byte[] getCertVirtualID() throws SGCertificateException, IOException
    {
    	return null;
	}

	/**
     * 사용자 유효성 검증 
     * @param query 검증에 사용할 사용자 식별 정보
     * @param random Base64 인코딩된 random 값
     * @param objID 사용하지 않음
     * @throws SGCertificateException 디코딩 또는 사용자 정보 검증에 실패했을 경우
     */
    @Override
    public void validateUser(String query, String random, DERObjectIdentifier objID) throws SGCertificateException 
	{
    	byte[] _random = null;

    	try {
    		_random = Base64.decode(random);
    	} catch (java.lang.Exception e) {
			throw new SGCertificateException("Error_0031 : random값 Base64 디코딩에 실패했습니다.");
  		}
    	
    	// objID is not passed on, so this behaves like the two-argument form.
    	validateUser(query, _random, null);
    }
    
	/**
	 * The first argument is passed through as the identifier for verifyVID, and only the second is
	 * Base64-decoded. A decode failure is reported with a fixed message.
	 */
	@Override
	public void validateUser(String random, String encoded, String query)
			throws com.sg.welleza.api.exception.SGCertificateException 
	{
		byte[] decoded = null;

		try {
			decoded = Base64.decode(encoded);
		} catch (java.lang.Exception e) {
			throw new SGCertificateException("GPKI 인증서는 지원하지 않습니다.");
  		}

		validateUser(random, decoded, null); 
	}	

	/**
	 * Verification is left entirely to GPKI verifyVID with validID and the decoded random, and dn
	 * is not used. A failed check surfaces as SGCertificateException wrapping the
	 * GpkiApiException.
	 */
	@Override
	public void validateUser(String validID, byte[] random, String dn)
			throws com.sg.welleza.api.exception.SGCertificateException 
	{
		try {
			gpkiCert.verifyVID(validID, random);
		}
		catch (GpkiApiException ex) {
			throw new SGCertificateException(ex);
		}		
	}
	
    @Override
    public boolean validatePolicy(String policyOID) throws SGCertificateException
    {
        try 
        {
            // Exact string comparison with the single policy string the GPKI API reports.
            return gpkiCert.getCertPolicy().equals(policyOID);
        }
        catch (GpkiApiException e) 
        {
            throw new SGCertificateException(e);
        }
    }
 	
    @Override
    public boolean validatePolicy(String[] policyOID) throws SGCertificateException
    {
        String oid;
        try
        {
            oid = gpkiCert.getCertPolicy();
            
        } catch (GpkiApiException ex) {
            throw new SGCertificateException(ex);
        }
        
        // Returns true on the first exact match; an empty array gives false.
        for (int i = 0; i < policyOID.length; i++) 
        {
            if (oid.equals(policyOID[i]))
            {
                return true;
            }
        }
        
        return false;
    }
}
