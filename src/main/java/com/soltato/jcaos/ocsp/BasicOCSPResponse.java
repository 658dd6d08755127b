/*
 * Read-only view over an OCSP basic response: one constructor DER-parses bytes, the other wraps a
 * structure that is already built, and the getters read the responder ID, production time, nonce,
 * single responses, signature and embedded certificates. verify searches the embedded certificates
 * for the one whose subject DN or subject key identifier matches the responder ID. It then checks
 * the signature over the DER re-encoding of the response data, using that certificate's public key
 * and the algorithm name the response names.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.util.Date;

public class BasicOCSPResponse implements Response {

	public com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse _basicOcspResponse;
	public byte[] _encodedResponse;
	
	public BasicOCSPResponse(byte[] encoded) throws IOException {
		_basicOcspResponse = null;
		_encodedResponse = null;
		
		_basicOcspResponse = com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse.getInstance(
				new ASN1InputStream(encoded).readObject());
	}
	
	public BasicOCSPResponse(
			com.soltato.jcaos.asn1.ocsp.BasicOCSPResponse basicOcspResponse) throws IOException {
		_encodedResponse = null;
		_basicOcspResponse = basicOcspResponse;
	}
	
	public byte[] getEncoded() {
		return _encodedResponse;
	}
	
	public int getVersion() {
		return _basicOcspResponse.getTbsResponseData().getVersion().getValue().intValue();
	}
	
	public X500Principal getResponderID_ByName() throws IOException, ParsingException {
		// Tag 1 marks a responder ID by name and tag 2 one by key hash, so for these tags only one
		// of this method and getResponderID_ByKey returns non-null.
		if(_basicOcspResponse.getTbsResponseData().getResponderID().getTag() != 1) {
			return null;
		}
		
		return X500Principal.getInstance(
				_basicOcspResponse.getTbsResponseData().getResponderID().getByName());
	}
	
	public byte[] getResponderID_ByKey() {
		if(_basicOcspResponse.getTbsResponseData().getResponderID().getTag() != 2) {
			return null;
		}
		
		return _basicOcspResponse.getTbsResponseData().getResponderID().getByKey().getOctets();
	}
	
	public Date getProducedAt() throws ParseException {
		return _basicOcspResponse.getTbsResponseData().getProducedAt().getDate();
	}
	
	/**
	 * Returns the extension's raw octets, or null when no nonce extension is present.
	 */
	public byte[] getNonce() {
		Extension ext = _basicOcspResponse.getTbsResponseData().getResponseExtensions().get(
				Extensions.OCSP_Nonce);
	
		if (ext == null) {
			return null;
		}
	
		return ext.getExtnValue().getOctets();
	}
	
	/**
	 * Wraps each entry in a new SingleResponse in the same order; an empty list gives an empty
	 * ArrayList.
	 */
	public ArrayList getResponses() {
		ArrayList responses = new ArrayList();
		
		ASN1EncodableVector v = _basicOcspResponse.getTbsResponseData().getResponses();
		
		for(int i = 0; i < v.size(); i ++) {
			responses.add(new SingleResponse(
					com.soltato.jcaos.asn1.ocsp.SingleResponse.getInstance(v.get(i))));
		}
		
		return responses;
	}
	
	public String getSignatureAlgorithm() {
		return _basicOcspResponse.getSignatureAlgorithm().getString();
	}
	
	public byte[] getSignature() {
		return _basicOcspResponse.getSignature().getBytes();
	}
	
	/**
	 * Returns null, not an empty list, when the response carries no certificate field.
	 */
	public ArrayList getCerts() throws IOException {
		ASN1EncodableVector v = _basicOcspResponse.getCerts();
		if(v == null) {
			return null;
		}

		ArrayList certs = new ArrayList();
		for(int i = 0; i < v.size(); i ++) {
			certs.add(X509Certificate.getInstance(Certificate.getInstance(v.get(i)).getDEREncoded()));
		}
		
		return certs;
	}
	
	public void verify() throws IOException, ParsingException, AlgorithmException, 
			VerifyException, NoSuchAlgorithmException, NotExistSignerCertException {
		ASN1EncodableVector v = _basicOcspResponse.getCerts();
		if(v == null) {
			throw new NotExistSignerCertException(
					Resource.getErrMsg("err.signer.cert.not.exist"));
		}

		// When the responder ID is not in name form, the loop compares subject key identifiers
		// with the key hash instead.
		X500Principal responderID = this.getResponderID_ByName();
		byte[] responderKeyHash = this.getResponderID_ByKey();
		boolean find = false;
		X509Certificate signerCert = null;
		// The first match wins. When find stays false, signerCert holds the last certificate
		// tried, so it is used only after a match.
		for(int i = 0; i < v.size(); i ++) {
			signerCert = X509Certificate.getInstance(Certificate.getInstance(v.get(i)).getDEREncoded());
			if(responderID != null) {
				if(signerCert.getSubjectDN().equals(responderID) == true) {
					find = true;
					break;
				}
			} else {
				if(ByteUtil.equals(signerCert.getSubjectKeyIdentifier(), responderKeyHash) == true) {
					find = true;
					break;
				}
			}
		}
		
		if(find == false) {
			throw new NotExistSignerCertException(
					Resource.getErrMsg("err.signer.cert.not.exist"));
		}
		
		// The response's algorithm name must be one that Signature's constructor accepts,
		// otherwise NoSuchAlgorithmException propagates.
		Signature sig = Signature.getInstance(this.getSignatureAlgorithm());
		
		sig.initVerify(signerCert.getPublicKey());
		sig.verify(_basicOcspResponse.getTbsResponseData().getDEREncoded(), this.getSignature());
	}
}
