package com.sg.welleza.api.key;

import com.sg.welleza.api.exception.SGCryptoException;

/**
 * Makes an SGCertificate from its DER (or PEM) encoding.
 */
public interface CertificateFactorySPI {

	SGCertificate engineGenerateCertificate(byte[] bytes) throws SGCryptoException;
}
