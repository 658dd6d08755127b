package com.sg.welleza.api.key;

import com.sg.welleza.api.exception.SGCryptoException;

/**
 * Entry point for reading certificates. getInstance() takes any certificate and picks the kind
 * from its content; getInstance("NPKI") and getInstance("GPKI") read one kind only. The
 * implementations are the factory classes of the impl package, loaded by name.
 */
public class SGCertificateFactory {

	public static final String FACADE = "com.sg.welleza.api.key.impl.CertificateFactoryFacade";
	public static final String NPKI = "com.sg.welleza.api.key.impl.NPKICertificateFactory";
	public static final String GPKI = "com.sg.welleza.api.key.impl.GPKICertificateFactory";

	public final String spiClassName;

	private SGCertificateFactory(String spiClassName) {
		this.spiClassName = spiClassName;
	}

	public static SGCertificateFactory getInstance() {
		return new SGCertificateFactory(FACADE);
	}

	public static SGCertificateFactory getInstance(String type) {
		if ("NPKI".equals(type)) {
			return new SGCertificateFactory(NPKI);
		}
		if ("GPKI".equals(type)) {
			return new SGCertificateFactory(GPKI);
		}
		throw new IllegalArgumentException(type + " CertificateFactory not available");
	}

	public SGCertificate generateCertificate(byte[] encoded) throws SGCryptoException {
		CertificateFactorySPI spi;
		try {
			spi = (CertificateFactorySPI) Class.forName(spiClassName).newInstance();
		} catch (Exception e) {
			throw new SGCryptoException(e);
		}
		return spi.engineGenerateCertificate(encoded);
	}
}
