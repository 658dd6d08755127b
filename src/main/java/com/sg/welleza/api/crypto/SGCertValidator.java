package com.sg.welleza.api.crypto;

import com.sg.welleza.api.crypto.impl.NPKICertValidator;
import com.sg.welleza.api.crypto.impl.OCSPCertValidator;
import com.sg.welleza.api.exception.CertValidatorException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.impl.NPKICertificate;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

/**
 * 인증서의 유효성 체크를 클래스
 * <br>OCSP를 통한 유효성 검증을 위해서는 구현체가 필요하다.
 *
 */
public class SGCertValidator {
	public static final short TYPE_CRL = 0;
	public static final short TYPE_OCSP = 1;
	public static final short TYPE_IVS = 2;

	/**
	 * CRL is used unless a type is given. TYPE_IVS has no branch in getSPI and ends in
	 * IllegalStateException.
	 */
	public short validationType = TYPE_CRL;

	/**
	 * Null until init is called. Every validate call passes it unchanged to a newly built SPI.
	 */
	public ValidateParameter param = null;
	
	/**
	 * 기본값인 CRL 방식을 사용하는 이 객체를 생성한다.
	 */
	public SGCertValidator() {

	}

	/**
	 * 주어진 인증서 유효성 검증 방법의 객체를 생성한다.
	 *
	 * @param validationType TYPE_CRL와 TYPE_OCSP둘 중 하나만 입력할 수 있다.
	 */
	public SGCertValidator(short validationType) {
		this.validationType = validationType;
	}

	/**
	 *
	 * @param cert
	 * @param id
	 * @throws CertValidatorException
	 */
	public void validate(byte [] cert, String id) throws CertValidatorException{
		try {
			SGCertificateFactory factory = SGCertificateFactory.getInstance(id);
			SGCertificate certificate = factory.generateCertificate(cert);

			validate(certificate);
		} catch (SGException e) {
			throw new CertValidatorException(e);
		}
	}

	/**
	 * DER로 인코딩된 주어진 인증서 정보를 가지고 있는 X.509 인증서의 타입에 대한 기본 CertificateFactory 객체를 생성하여 유효성검증을 한다.
	 *
	 * @param cert DER로 인코딩된 인증서 정보
	 * @throws CertValidatorException 인증서가 유효하지 않을 때 발생한다.
	 */
	public void validate(byte [] cert) throws CertValidatorException {
		try {
			SGCertificateFactory factory = SGCertificateFactory.getInstance();
			SGCertificate certificate = factory.generateCertificate(cert);

			validate(certificate);
		} catch (SGException e) {
			throw new CertValidatorException(e);
		}
	}

	/**
	 * 주어진 인증서가 유효한지 확인한다.
	 *
	 * @param cert 유효성 검증을 하고자 하는 인증서
	 * @throws CertValidatorException 인증서가 유효하지 않을 때 발생한다.
	 */
	public void validate(SGCertificate[] cert) throws CertValidatorException{
		// Only the first certificate picks the SPI, and the whole array is then validated by it.
		if (cert == null || cert.length < 1) {
			throw new CertValidatorException("there is no certificate!");
		}

		CertValidatorSPI certValidatorSpi = getSPI(cert[0]);
		certValidatorSpi.init(param); //보완 고려
		certValidatorSpi.validate(Arrays.asList(cert));
	}

	/**
	 * 주어진 인증서가 유효한지 확인한다.
	 *
	 * @param cert 유효성 검증을 하고자 하는 인증서
	 * @throws CertValidatorException 인증서가 유효하지 않을 때 발생한다.
	 */
	public void validate(SGCertificate cert) throws CertValidatorException{
		CertValidatorSPI certValidatorSpi = getSPI(cert);
		// param is applied again on every call, so a change made through init takes effect on the
		// next validate.
		certValidatorSpi.init(param); //보완 고려
		certValidatorSpi.validate(cert);
	}

	/**
	 * 주어진 인증서가 유효한지 확인한다.
	 *
	 * @param cert 유효성 검증을 하고자 하는 인증서
	 * @throws CertValidatorException 인증서가 유효하지 않을 때 발생한다.
	 */
	public void validate(List cert) throws CertValidatorException{
		// A null list throws NullPointerException here. Only the first element, which must be an
		// SGCertificate, picks the SPI.
		if(cert.size() < 1){
			throw new CertValidatorException("there is no certificate!");
		}

		CertValidatorSPI certValidatorSpi = getSPI((SGCertificate)cert.get(0));
		certValidatorSpi.init(param); //보완 고려
		certValidatorSpi.validate(cert);
	}

	/**
	 * Builds a new SPI on every call. For CRL, type "NPKI" gets NPKICertValidator, "GPKI" gets a
	 * class loaded by name, and any other type throws IllegalStateException.
	 */
	private CertValidatorSPI getSPI(SGCertificate cert) {
		if (validationType == TYPE_OCSP) {
			return new OCSPCertValidator();
		} else if(validationType == TYPE_CRL) {
			if(cert.getType().equals("NPKI")) {
				NPKICertificate cert2 = (NPKICertificate)cert;
				return new NPKICertValidator();
			} else {
				// Loaded by reflection, so the class only has to be present at run time. If it
				// cannot be loaded, getInstance returns null.
				String GPKI_PROVIDER = "com.sg.welleza.api.crypto.impl.GPKICertValidator";
				if(cert.getType().equals("GPKI") ) {
					return getInstance(GPKI_PROVIDER, cert);
				} else
					throw new IllegalStateException("not supported key type: " + cert.getType());
			}
		}
		throw new IllegalStateException("Illegal validation type. [code: " + validationType +"]");
	}

	/**
	 * 주어진 유효성 검사에 필요한 매개 변수를 설정한다.
	 *
	 * @param param
	 * @throws CertValidatorException
	 */
	public void init(ValidateParameter param) throws CertValidatorException{
		this.param = param;
	}
	
	/**
	 * Any failure to load, construct or cast returns null instead of throwing.
	 */
	public static CertValidatorSPI getInstance(String className, SGCertificate cert) {
		try {
			Class clazz = Class.forName(className);
			return getInstance(clazz, cert);
		} catch (Exception e) {
			return null;
		}
	}
	
	public static CertValidatorSPI getInstance(Class clazz, SGCertificate cert) {
		try {
			// The class needs a public constructor that takes a single SGCertificate.
			Constructor constructor = clazz.getConstructor(new Class[]{SGCertificate.class});
			Object obj = constructor.newInstance(new Object[]{cert});
			CertValidatorSPI spi = (CertValidatorSPI)obj;
		
			return spi;
		} catch (Exception e) {
			return null;
		}
	}
}
