/*
 * Wraps a CertPathCollector built from the LDAP and cache settings in CryptoConfig, and uses it to
 * fetch issuer certificates and certificate chains, returning them as NPKICertificate objects.
 * Both constructors start from getDefaultParameter, and the second then replaces the LDAP address
 * and port. Encoding and collector setup failures are rethrown as CertPathBuilderException, except
 * in the no-argument constructor, which throws IllegalStateException.
 */
package com.sg.welleza.api.crypto;

import com.ellazo.crypto.config.CertValidation;
import com.ellazo.crypto.config.CryptoConfig;
import com.ellazo.security.KICAProvider;
import com.ellazo.security.certpath.CertPathCollector;
import com.ellazo.security.certpath.CollectorParameter;
import com.ellazo.security.certpath.exception.NoSuchStoreException;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.impl.NPKICertificate;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Certification Path를 생성하거나 ldap 어드레스 정보의 해당하는 LDAP에서 정보를 가져온다. 
 *
 */
public class SGCertPath {

	/**
	 * Created once by a constructor and shared by getIssuerCert and getCertficateChain, which both
	 * do their lookups through it.
	 */
	public CertPathCollector collector = null;

	/**
	 * CryptoConfig의 인증서 검증 설정값을 따르는 Collector 객체 생성
	 */
	public SGCertPath() {
		try {
			collector = new CertPathCollector(getDefaultParameter());
		} catch (NoSuchProviderException e) {
			// Only the message of the caught exception is carried into the unchecked exception.
			throw new IllegalStateException(e.getMessage());
		} catch (NoSuchStoreException e) {
			throw new IllegalStateException(e.getMessage());
		}
	}

	/**
	 * CryptoConfig의 인증서 검증 설정값을 따르되, 주어진 LDAP 주소와 포트를 사용하는 Collector 객체 생성
	 */
	public SGCertPath(String addr, int port) throws CertPathBuilderException {
		CollectorParameter param = getDefaultParameter();
		// Only the address and port are overridden; the cache path, if any, still comes from
		// CryptoConfig.
		param.setLdapAddress(addr);
		param.setLdapPort(port);

		try {
			this.collector = new CertPathCollector(param);
		} catch (NoSuchProviderException e) {
			throw new CertPathBuilderException(e);
		} catch (NoSuchStoreException e) {
			throw new CertPathBuilderException(e);
		}
	}

	public CollectorParameter getDefaultParameter() {
		CollectorParameter param = new CollectorParameter();

		// Without a configuration the parameter is returned with nothing set, and the cache path
		// is set only when caching is enabled in the configuration.
		if ( CryptoConfig.getInstance() != null && CryptoConfig.getInstance().getCertValidation() != null ) {
		    CertValidation certValidValue = CryptoConfig.getInstance().getCertValidation();
		    param.setLdapAddress(certValidValue.getLdapAddress());
		    param.setLdapPort(certValidValue.getLdapPort());

		    if ( certValidValue.isCacheEnabled() ) {
		    	param.setCachePath(certValidValue.getCachePath());
		    }
		}

		return param;
	}

	public X509Certificate getKICACertificate(SGCertificate s) throws CertPathBuilderException {
		X509Certificate cert = null;
		try {
			// Re-parses the certificate's DER encoding through the KICA provider, so the result is
			// an X509Certificate built by that provider and not the object held by the
			// SGCertificate.
			CertificateFactory cf = CertificateFactory.getInstance("X.509", KICAProvider.PROVIDER_NAME);
			InputStream in = new ByteArrayInputStream(s.getX509Certificate().getEncoded());
			cert = (X509Certificate) cf.generateCertificate(in);
		} catch (CertificateException e) {
			throw new CertPathBuilderException(e);
		} catch (NoSuchProviderException e) {
			throw new CertPathBuilderException(e);
		}
		
		return cert;
	}
	
	/**
	 * LDAP에서 보관하고 있는 발행자 인증서를 반환한다.
	 *
	 * @param cert 발행자 인증서를 구할 인증서
	 * @return 발행자 인증서
	 */
	public SGCertificate getIssuerCert(SGCertificate cert) throws CertPathBuilderException{
		SGCertificate issuer = null;

		try {
			// The issuer returned by the collector is re-encoded and wrapped as an
			// NPKICertificate, whatever type the input certificate was.
			issuer = new NPKICertificate(collector.downloadIssuerCert(cert.getX509Certificate()).getEncoded());
		} catch (CertificateEncodingException e) {
			throw new CertPathBuilderException(e);
		} catch (SGCertificateException e) {
			throw new CertPathBuilderException(e);
		}

		return issuer;
	}

	/**
	 * LDAP에 접속해서 인증서의 인증경로를 추출한다.
	 *
	 * @param pCert 인증경로를 구할 인증서
	 */
	public List getCertficateChain(SGCertificate pCert) throws CertPathBuilderException {
		List certList = null;

		try {
			certList = collector.downloadCertPath(1, pCert.getX509Certificate());

			List resList = new ArrayList();
			// Each downloaded certificate is converted in list order, and one that fails to encode
			// or wrap aborts the whole chain with CertPathBuilderException.
			for (Iterator iter = certList.iterator(); iter.hasNext();) {
				X509Certificate cert = (X509Certificate) iter.next();
				resList.add(new NPKICertificate(cert.getEncoded()));
			}

			certList = resList;

		} catch (CertificateEncodingException e) {
			throw new CertPathBuilderException(e);
		} catch (SGCertificateException e) {
			throw new CertPathBuilderException(e);
		}

		return certList;
	}
	
	public static List getLdapAttribute(String ldapAddr, int ldapPort, String baseDn,
			String [] attributes) {
		String url = "ldap://" + ldapAddr + ":" + ldapPort;
		return null;
	}
}
