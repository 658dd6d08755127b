/*
 * Builds and signs an OCSP basic response: callers set options and add single responses, then
 * generate turns them into response data, signs its DER encoding with the given key and wraps the
 * result with the signer certificate embedded. The responder ID, the embedded certificate and the
 * signature algorithm all come from the signer certificate and key. BasicOCSPResponse.verify uses
 * these same three to find the signer and check the signature.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.ResponderID;
import com.soltato.jcaos.asn1.ocsp.ResponseData;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.RDNSequence;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public class BasicOCSPResponseGenerator {

	/**
	 * These are local selectors, not the ASN.1 tags 1 and 2 that BasicOCSPResponse checks. In
	 * generate, any value other than RESPONDER_ID_BY_NAME selects the key form.
	 */
	public static final int RESPONDER_ID_BY_NAME = 0;
	public static final int RESPONDER_ID_BY_KEY = 1;
	public int _responderId;
	public Date _producedAt;
	public ASN1EncodableVector _responses;
	public byte[] _nonce;
	
	public BasicOCSPResponseGenerator() {
		_responderId = RESPONDER_ID_BY_NAME;
		_producedAt = null;
		_responses = null;
		_nonce = null;
	}
	
	public BasicOCSPResponseGenerator(int responderId) {
		_producedAt = null;
		_responses = null;
		_nonce = null;
		_responderId = responderId;
	}
	
	public void setProducedAt(Date producedAt) {
		_producedAt = producedAt;
	}
	
	/**
	 * The list is created lazily, so with no call here the response data receives null for its
	 * responses.
	 */
	public void addSingleResponse(SingleResponse singleResponse) {
		if(_responses == null) {
			_responses = new ASN1EncodableVector();
		}
		_responses.add(singleResponse.getASN1Object());
	}
	
	public void setNonce(byte[] nonce) {
		_nonce = nonce;
	}
	
	public BasicOCSPResponse generate(X509Certificate signerCert, PrivateKey key, 
						String hashAlgorithm) throws IOException, ParsingException, 
						AlgorithmException, NoSuchAlgorithmException {
		ResponderID responderID;
		if(_responderId == RESPONDER_ID_BY_NAME) {
			RDNSequence rdnSequence = RDNSequence.getInstance(
					new ASN1InputStream(signerCert.getSubjectDN().getEncoded()).readObject());
			responderID = new ResponderID(new Name(rdnSequence));
		} else {
			responderID = new ResponderID(signerCert.getSubjectKeyIdentifier());
		}
		
		// The default time is written back to the field, so later generate calls on this instance
		// reuse it.
		if(_producedAt == null) {
			_producedAt = Calendar.getInstance().getTime();
		}
		
		// OCSP nonce extension
		Extensions responseExtensions = new Extensions();
		responseExtensions.add(
				new Extension("1.3.6.1.5.5.7.48.1.2", false, _nonce));
				
		ResponseData responseData = new ResponseData(responderID,
				_producedAt, _responses, responseExtensions);
		
		// For example, hash "SHA256" with an "RSA" key gives "SHA256withRSA", and with a "KCDSA1"
		// key gives "SHA256withKCDSA1"; Signature accepts both names.
		String sigAlgName = hashAlgorithm + "with" + key.getAlgorithm();
		Signature sig = Signature.getInstance(sigAlgName);
		sig.initSign(key, signerCert.getPublicKey());
		
		byte[] signature = sig.sign(responseData.getDEREncoded());
		
		AlgorithmIdentifier sigAlgId = null;
		// Keys that carry domain parameters, as the KCDSA keys read in Signature do, put them into
		// the algorithm identifier; other keys use the name alone.
		if(key.getParameters() == null) {
			sigAlgId = AlgorithmIdentifier.getInstance(sigAlgName);
		} else {
			sigAlgId = AlgorithmIdentifier.getInstance(sigAlgName,
					new ASN1InputStream(key.getParameters()).readObject());
		}
		
		ASN1EncodableVector certs = new ASN1EncodableVector();
		certs.add(Certificate.getInstance(new ASN1InputStream(
				signerCert.getEncoded()).readObject()));
		
		com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse basicOcspResponse = 
			new com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse(
					responseData, sigAlgId, signature, certs);
		
		return new BasicOCSPResponse(basicOcspResponse);
	}
	
}
