/*
 * SGSigner that defaults to "SHA1withRSA". Both init overloads convert a KMPrivateKey through the
 * shared KeyStore's transform before the parent init; one of them also passes a signing
 * certificate.
 */
package com.ellazo.km;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;

import java.io.ByteArrayOutputStream;

/**
 * 개인키이용 서명 클래스
 */
public class KMSigner extends SGSigner {
	
	public static Logger log = LoggerFactory.getInstance().getLogger(KMSigner.class);
	
	public KeyStore store = KeyStore.getInstance();
	/**
	 * A new, empty ByteArrayOutputStream is created for each signer instance.
	 */
	public ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	
	public KMSigner(String signType){		
		super(signType);
	}
		
	public KMSigner(){
		this("SHA1withRSA");
	}
	
	
	public void init(KMPrivateKey priKey, SGCertificate signCert) throws SGCryptoException {
		init(store.transform(priKey), signCert);	
	}
	
	public void init(KMPrivateKey priKey) throws SGCryptoException {
		init(store.transform(priKey));
	}
	
}
