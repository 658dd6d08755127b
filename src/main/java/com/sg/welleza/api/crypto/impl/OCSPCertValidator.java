/*
 * Checks a certificate's revocation status over OCSP. It builds a request holding a CertID and a
 * random nonce extension, signs it when a signing certificate and key are set, and POSTs it over
 * HTTP. It then decodes and checks the response. The constructor loads defaults from CryptoConfig.
 * init then overrides the URL, timeout and authentication from an OCSPValidateParameter, and must
 * run before validate because downloadResponse reads validateParam. validate chains request
 * building, download, status and type checks, verifySignature, chain validation through
 * certValidator, isCorrectResponder, verifyNonce and verifyCertStatus, with requestNonce and
 * revokedInfos carrying state between these steps.
 */
package com.sg.welleza.api.crypto.impl;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ellazo.crypto.config.CryptoConfig;
import com.ellazo.crypto.config.OcspValidation;
import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.ocsp.BasicOCSPResponse;
import com.ellazo.security.asn1.ocsp.CertID;
import com.ellazo.security.asn1.ocsp.OCSPObjectIdentifiers;
import com.ellazo.security.asn1.ocsp.OCSPRequest;
import com.ellazo.security.asn1.ocsp.OCSPResponse;
import com.ellazo.security.asn1.ocsp.Request;
import com.ellazo.security.asn1.ocsp.RevokedInfo;
import com.ellazo.security.asn1.ocsp.Signature;
import com.ellazo.security.asn1.ocsp.SingleResponse;
import com.ellazo.security.asn1.ocsp.TBSRequest;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.asn1.x509.GeneralName;
import com.ellazo.security.asn1.x509.KeyPurposeId;
import com.ellazo.security.asn1.x509.X509Extension;
import com.ellazo.security.asn1.x509.X509Extensions;
import com.ellazo.security.asn1.x509.X509Name;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.CertValidatorSPI;
import com.sg.welleza.api.crypto.OCSPValidateParameter;
import com.sg.welleza.api.crypto.SGBase64;
import com.sg.welleza.api.crypto.SGCertValidator;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGRandom;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.crypto.ValidateParameter;
import com.sg.welleza.api.exception.CertValidatorException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.impl.NPKICertificate;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class OCSPCertValidator implements CertValidatorSPI
{
    /**
     * Hours added to every time parsed from a response, in both timeCheck overloads, before it is
     * compared with the local clock.
     */
    public static final int ADDHOUR = 9;
    
    
	/**
	 * Freshness window used when a SingleResponse has no nextUpdate: a thisUpdate that shifts to
	 * 10:00 passes until the local clock reads 10:10.
	 */
	public static final int INTERVAL_MINUTE = 10;
	
	/**
	 * Length in bytes of the random nonce placed in each request's extensions.
	 */
	public static final int NONCE_LENGTH = 16;
	
	/**
	 * Assigned only by init; downloadResponse dereferences it, so init has to be called before
	 * validate.
	 */
	public OCSPValidateParameter validateParam;
	
	/**
	 * Default of 4*1000, replaced by the configured value and then by any positive timeout given
	 * to init.
	 */
	public int timeout = 4*1000;
	
	// 인증서 검증기.
	public SGCertValidator certValidator = new SGCertValidator((short) 0);
	
	// OCSP서버의 URL
	public String connectionUrl = null;
	
	// OCSP 요청 메시지에 서명할 인증서.
	public SGCertificate signingCert = null;
	
	// OCSP 요청 메시지에 서명할개인키.
	public SGPrivateKey signingKey = null;

	// ID-Password방식일 경우의 ID
	public String loginId = null;
	
	// ID-Password방식 일 경우의 Password
	public String loginPass = null;
	
	/**
	 * Written by getRequest for the most recent target certificate, then wrapped into that
	 * request's CertID.
	 */
	public byte[] issuerNameHash = null;						// 발급자 이름 해시
	
	/**
	 * Fresh for every built request; verifyNonce compares the response nonce with this value, so
	 * only the latest request can match.
	 */
	public byte[] requestNonce = null;							// 시도번호 (Nonce)
	
	/**
	 * RevokedCertInfo entries added by verifyCertStatus; validate uses the first one as its
	 * failure message.
	 */
	public Vector revokedInfos = new Vector();
	
	/**
	 * 생성자.
	 */
	public OCSPCertValidator()
	{
		// With no config or no OCSP section, every field keeps its declared default.
		if( CryptoConfig.getInstance()==null
		 || CryptoConfig.getInstance().getOcspValidation()==null)
			return;		

		OcspValidation conf = CryptoConfig.getInstance().getOcspValidation();
		this.timeout = conf.getConnectionTimeout();
		this.connectionUrl = conf.getConnectionUrl();
		// "sign" loads a certificate and a key under the same configured id, so getOCSPRequest
		// will sign; "password" fills the login fields that doPost turns into Basic authorization.
		if( conf.getAuthenticationType().equals("sign") )
		{
			try{
				this.signingCert = SGCertificateFactory.getInstance().generateCertificate(conf.getSignCertificateId(), 0);
				this.signingKey = SGKeyFactory.getInstance().generatePrivate (conf.getSignCertificateId(), 0);
			}catch(SGCryptoException e){
				// A constructor without a throws clause cannot pass the checked SGCryptoException
				// on, so it is wrapped unchecked with the original kept as cause.
				IllegalStateException ex = new IllegalStateException( e.toString() );
				ex.initCause( e );
				throw ex;
			}
		}
		else
		if( conf.getAuthenticationType().equals("password") )
		{
			// 로그인 ID
			this.loginId = conf.getPassword();
			
			// 로그인 Password
			this.loginPass = conf.getPassword();
		}
	}
	
	public void init(ValidateParameter param) throws CertValidatorException
	{
		// A wrong parameter type is rejected before any field changes.
		if( param instanceof OCSPValidateParameter == false )
			throw new CertValidatorException("Illegal ValidateParameter because it is not OCSPValidateParameter.");

		// URL and timeout override only when given (non-null, positive). Login type 1 switches to
		// request signing and type 2 to ID/password; any other value keeps what the constructor
		// set.
		this.validateParam = (OCSPValidateParameter)param;

		// OCSP 서버의 URL 설정.
		if( this.validateParam.getURL() != null )
			this.connectionUrl = this.validateParam.getURL();
		
		// HTTP Timeout 설정.
		if( this.validateParam.getTimeout() > 0 )
			this.timeout = this.validateParam.getTimeout();
		
		// 인증 설정.
		if( this.validateParam.getLoginType()==1 )
		{
			// Clearing the login fields keeps doPost from adding a Basic header for a signing
			// setup.
			this.signingCert = this.validateParam.getOcspCertificate();
			this.signingKey = this.validateParam.getOscpPrivateKey();
			this.loginId = null;
			this.loginPass = null;	
		}
		else
		if( this.validateParam.getLoginType()==2 )
		{
			// With no signing pair, getOCSPRequest sends an unsigned request and doPost may add
			// Basic authorization.
			this.signingCert = null;
			this.signingKey = null;
			this.loginId = this.validateParam.getId();
			this.loginPass = this.validateParam.getPassword();
			
		}
	}
	
	public void validate(List certificates) throws CertValidatorException
	{
		// A null list is a no-op. Only element 0 is checked, so an empty list throws
		// IndexOutOfBoundsException from get(0).
		if (certificates == null)
			return;
		this.validate((SGCertificate)certificates.get(0));
	}
	
	/**
	 * @addtogroup noninterface
	 * @{
	 */
	
	public static String getResponceStatusMessage(int respCode)
	{
		// Maps OCSP response status codes to text; 4 has no case of its own and gets the default
		// message like any unknown code.
		String errorMessage;
		switch (respCode){
		   case 0:
		      errorMessage = "Response has valid confirmations";
		      break;
		   case 1:
		      errorMessage = "Illegal confirmation request";
		      break;
		   case 2:
		      errorMessage = "Internal error in issuer";
		      break;
		   case 3:
		      errorMessage = "Try again later";
		      break;
		   case 5:
		      errorMessage = "Must sign the request";
		      break;
		   case 6:
		      errorMessage = "Request unauthorized";
		      break;
		   default:
		      errorMessage = "The unknown status code has been responsed!";
		      break;
		}
		
		return errorMessage;
	}
	
	/**
	 * @} End of noninterface
	 */

	
	/**
	 * 지정한 인증서의 유효성을 검증한다.<br><br>
	 * 인증서 검증순서는 아래와 같다. (서버 응답값 검증시)<br>
	 * <pre>
	 * - 응답 메시지의 상태값(Status)을 확인한다.
	 * - 전자서명을 검증하여 응답메시지의 무결성을 확인한다.
	 * - 전자서명 검증용인증서의 적합성(정책, 폐지여부, 인증경로)을 확인한다.
	 * - 전자서명 검증용인증서가 OCSP 서명용 인증서인지 확인한다.
	 * - Request nonce 와 response nonce의 일치여부를 확인한다.
	 * - 인증서 검증시간이 Response의 유효기간내에 있는지 여부와 대상 인증서가 폐지되었는지 확인한다.
	 * </pre>
	 * 
	 * @param certificate 검증대상 인증서
	 * @throws CertValidatorException 인증서 검증에 실패하거나 인증서 검증중 오류가 발생한 경우 예외를 발생한다.
	 */
	public void validate(SGCertificate certificate) throws CertValidatorException
	{
		// ocspRequest is kept beyond encoding because verifyCertStatus matches response CertIDs
		// against its request list.
		OCSPRequest ocspRequest = null;
		byte[] request = null;				// OCSPRequest Structure
		
		try {
			// Building the request also overwrites requestNonce and issuerNameHash.
			ocspRequest = this.getOCSPRequest(new SGCertificate [] { certificate });
			request = ocspRequest.getEncoded();
 		} catch(Exception e) {
 			throw new CertValidatorException(e);
 		}

		byte[] responseData = null;
		try{
			// OCSP Server로 부터 응답메시지를 다운로드 한다.
			responseData = downloadResponse(certificate, request);
		}catch(CertValidatorException ce){
			// Rethrown unchanged so a message such as the missing-URL one reaches the caller
			// unwrapped.
			throw ce;
		}catch(Exception e){
			throw new CertValidatorException(e);
		}
		
		BasicOCSPResponse ocspResponse = null;
		try {
			// The status must be checked before responseBytes is read; only responses of the basic
			// type go on to decoding.
			OCSPResponse ocspRes = OCSPResponse.getInstance(ASN1Object.fromByteArray(responseData));
			
            if (ocspRes.getResponseStatus().getValue().intValue() != 0)
            	throw new CertValidatorException("Failed in certificate verification. [Response Message: " +
                        getResponceStatusMessage(ocspRes.getResponseStatus().getValue().intValue()) + "]");
                
            if( ocspRes.getResponseBytes().getResponseType().equals(OCSPObjectIdentifiers.id_pkix_ocsp_basic) == false )
            	throw new CertValidatorException("Failed in certificate verification because the unknown response type has been responsed. [type: "+
                        ocspRes.getResponseBytes().getResponseType().getId() +"]");
            
            // The inner octets carry the DER-encoded BasicOCSPResponse.
            byte[] rspBytes = ocspRes.getResponseBytes().getResponse().getOctets();
    		ocspResponse = BasicOCSPResponse.getInstance(ASN1Object.fromByteArray(rspBytes));
		} catch (IOException e) {
			// Only IOException is wrapped here; CertValidatorExceptions from the checks above pass
			// through unchanged.
			throw new CertValidatorException("Failed in decode the response data.",e);
		}

		SGCertificate[]  certs = null;
		// OCSP 응답에 대한 전자서명을 검증한다.
		try {
			// Order matters: the signature is checked against certs[0] before that chain is
			// validated, and only then are its nonce and statuses trusted.
			certs = verifySignature(ocspResponse);
			
			if (certs==null)
				throw new CertValidatorException("A digital signature of response message is wrong.");
				
			// OCSP 서명용 인증서의 유효성을 검증한다.
			try{
				// certValidator is a separate SGCertValidator built with (short) 0; a failure is
				// rewrapped with the responder message and the original as cause.
				this.certValidator.validate(certs);
			}catch(CertValidatorException cve){
				throw new CertValidatorException("Failed in certificate verification of OCSP server.", cve);
			}
			
			// 인증서가 OCSP 서명용인증서 인지 확인.
			if (isCorrectResponder(certs[0]) == false)
				throw new CertValidatorException("generated message from respondents without authority.");
			
			// 시도번호를 확인.
			if (verifyNonce(ocspResponse)==false)
				throw new CertValidatorException("Random number of request and response does not agreement.");

			// On false, the message is the first RevokedCertInfo's toString, which may come from a
			// stale time rather than a revocation.
			if( verifyCertStatus(ocspRequest, ocspResponse) == false )
				throw new CertValidatorException(((RevokedCertInfo)revokedInfos.get(0)).toString());
			
		} catch(CertValidatorException vve) {
			// 원래 예외메시지를 그대로 발생. 
			throw vve;
		} catch(Exception e) {
			// Anything else, such as an unchecked decoding error, is wrapped with its cause.
			throw new CertValidatorException(e);
		}
	}

	/**
	 * Builds one CertID from three parts: the issuer name hash, the target's authority key
	 * identifier as the issuer key hash, and the serial number. The cast needs an NPKICertificate,
	 * and the serial string must parse as a decimal int, or ClassCastException or
	 * NumberFormatException escapes.
	 */
	private Request getRequest(SGCertificate cert) throws SGCryptoException
	{   
		NPKICertificate npkiCert = (NPKICertificate)cert;
		
        SGMessageDigest sgmd = new SGMessageDigest("SHA1");
        
        sgmd.update(cert.getX509Certificate().getIssuerX500Principal().getEncoded());
        this.issuerNameHash = sgmd.digest();            
      
        // The CertID's hash algorithm field, which has to describe the SHA1 digest computed above.
        AlgorithmIdentifier algId = new AlgorithmIdentifier("1.3.14.3.2.26");
    
        DEROctetString issuerNameHash  = new DEROctetString(this.issuerNameHash);
        DEROctetString issuerKeyHash   = new DEROctetString(npkiCert.getExtension().getAuthorityKeyIdentifier());
        DERInteger     serialNumber    = new DERInteger(Integer.parseInt(cert.getSerialNumber()));
    
        // null means no per-request extensions; the nonce goes on the whole TBSRequest instead.
        return new Request(new CertID(algId, issuerNameHash, issuerKeyHash, serialNumber), null);
	}

	private TBSRequest getTBSRequest(SGCertificate [] targetCerts, SGCertificate reqCert) throws SGCryptoException
	{   
		GeneralName             name = null;
	     
		// A requestor name is included only when a signing certificate is set.
		if (reqCert != null)
			name = new GeneralName(new X509Name(true, reqCert.getSubjectDN()));
	
		ASN1EncodableVector     v = new ASN1EncodableVector();
	
		// One Request per target, in array order; validate always passes a single certificate.
		for (int i = 0; i != targetCerts.length; i++) {
			v.add(getRequest(targetCerts[i]));
		}
	
		DERSequence requestList = new DERSequence(v);
	    
		Vector        oids = new Vector();
		Vector        values = new Vector();
		
		oids.addElement(OCSPObjectIdentifiers.id_pkix_ocsp_nonce);

		// A new nonce on every call, overwriting the previous one.
		requestNonce = SGRandom.generateRandom(NONCE_LENGTH);
		
		// The nonce is wrapped twice: 16 random bytes become an 18-byte inner OCTET STRING (tag,
		// length, data), which is wrapped again as the extension value. verifyNonce undoes both
		// layers.
		values.addElement(new X509Extension(false, new DEROctetString(new DEROctetString(requestNonce))));
		
	     X509Extensions requestExtensions = new X509Extensions(oids, values);
	
	     return new TBSRequest(name, requestList, requestExtensions);
	}
	
	/**
	 * The request is signed only when both the signing key and the signing certificate are set.
	 */
	private OCSPRequest getOCSPRequest(SGCertificate [] targetCerts) throws SGCryptoException, IOException { 
		TBSRequest tbsReq = getTBSRequest(targetCerts, this.signingCert);
		
		if( this.signingKey != null && this.signingCert != null )
		{    
		 	AlgorithmIdentifier  sigAlgId;
		 	SGSigner sigGen;
		
	        // The algorithm follows the target certificate's signature algorithm, not the signing
	        // key. Any name other than SHA256withRSA gets the no-argument SGSigner with the other
	        // identifier.
	        if( targetCerts[0].getSigAlgName().equalsIgnoreCase("SHA256withRSA") )
	        {
	            sigAlgId = new AlgorithmIdentifier("1.2.840.113549.1.1.11");
	            sigGen = new SGSigner("SHA256withRSA");
	        }
	        else
	        {
	            sigAlgId = new AlgorithmIdentifier("1.2.840.113549.1.1.5");
	            sigGen = new SGSigner();
	        }
		
	        sigGen.init(this.signingKey, this.signingCert);
	
	        // The signature covers exactly the DER encoding of the TBSRequest built above.
	        sigGen.update(tbsReq.getEncoded());
	
	        DERBitString bitSig = new DERBitString(sigGen.sign());
			ASN1EncodableVector    v = new ASN1EncodableVector();
			
			// The signing certificate is re-parsed from its encoding and sent as the only
			// certificate in the signature.
			v.add(ASN1Object.fromByteArray(this.signingCert.getEncoded()));
			
			DERSequence  seq = new DERSequence(v);
	
			Signature sig = new Signature(sigAlgId, bitSig, seq);
			
			return new OCSPRequest(tbsReq, sig);
		}
		else
		{
			// Unsigned request; authentication, if any, comes from doPost's Basic header.
			return new OCSPRequest(tbsReq, null);
		}
	}
	
	/**
	 * OCSP서버로 부터 응답메시지를 전송받는다.
	 * 
	 * @param cert  인증서
	 * @param request 요청메시지
	 * @return 응답메시지
	 * @throws CertValidatorException
	 * @throws IOException
	 */
	private byte[] downloadResponse(SGCertificate cert,byte[] request) throws IOException, CertValidatorException
	{
		// The URL comes from the parameter first, then from the certificate's authority info
		// access, then from a per-issuer lookup on the parameter.
		String leafURL = this.validateParam.getURL();

		if(leafURL == null)
		{
			if( cert.getExtension().getAuthorityInfoAccess()!=null )
				leafURL = cert.getExtension().getAuthorityInfoAccess();
			else
				leafURL = validateParam.getURL(cert.getIssuerDN()); 
			
			if (leafURL==null)
				throw new CertValidatorException("The URL for OCSP isn't found!");
		}
		
		if (leafURL.indexOf("://")==-1)
			leafURL = "http://" + leafURL;
		
		// Responses are always fetched by POST.
		return doPost(leafURL, request);
	}
	
	private byte[] doGet(String url,byte[] request) throws CertValidatorException
	{
		// Create the connection instance.
		HttpURLConnection con = null;
		
		InputStream inp = null;
		
		byte[] resp = null;
		
		try{
			URL location = new URL(url + "?" + URLEncoder.encode(SGBase64.encode(request)).length());
			con = (HttpURLConnection)FirebasePerfUrlConnection.instrument(location.openConnection());
			con.setRequestMethod("GET");
			con.setDoInput(true);

			// Any status other than 200 aborts the read.
			if (con.getResponseCode() != 200)
				throw new CertValidatorException("POST Error : " + con.getResponseMessage());

			inp = con.getInputStream();

			int  j=0;
			resp =  new byte[con.getContentLength()];
			
			while (true) {
				int k = inp.read();
				if (k == -1)
					break;
				resp[j++] = (byte)k;
			}
		} catch (ConnectException e) {
			throw new CertValidatorException(url + " connection timeout.",e);
		}catch (Exception e) {
			throw new CertValidatorException("While got Response, an error occurred.",e);
		}finally{
			// Any failure in disconnect is swallowed, including when con was never assigned.
			try{con.disconnect();}catch(Exception e){}
		}
	
		return resp;
	}
	
	/**
	 * OCSP 요청메시지를 전송한다.
	 * 
	 * @param url OCSP 요청을 처리할 서버 경로
	 * @param request OCSP 요청을위한 바이트배열
	 * @return OCSP 응답을 위한 바이트 배열
	 * @throws CertValidatorException
	 */
	public byte[] doPost(String url, byte[] request) throws CertValidatorException {
	    
	   // The streams are declared outside the try so the finally block can close whichever ones
	   // were opened.
	   BufferedInputStream in = null;
	   BufferedOutputStream out = null;
	   
	   try{
		   byte[] resp = null;
		   HttpURLConnection con = (HttpURLConnection)FirebasePerfUrlConnection.instrument((new URL(url)).openConnection());
		   con.setUseCaches(false);
		   con.setDoOutput(true);
		   con.setDoInput(true);
		   con.setRequestMethod("POST");
		   con.setRequestProperty("content-type", "application/ocsp-request");
		   // The Basic header is sent only when no signing pair is set and both login fields are
		   // present; its value is base64 of "id:password".
		   if( this.signingCert == null && this.signingKey == null 
		     && this.loginId != null && this.loginPass != null) {    // If it is id-password case.
			  con.setRequestProperty("Authorization", "Basic " + SGBase64.encode(this.loginId + ":" + this.loginPass));
		   }
		   
		   con.connect();
		   
		   con.setInstanceFollowRedirects(true);
		   
		   // The body is written and flushed before getResponseCode, which completes the exchange
		   // and reads the status.
		   out = new BufferedOutputStream(con.getOutputStream(), 1024);
		   out.write(request);
		   out.flush();
		   
		   if (con.getResponseCode() != 200)
			   throw new CertValidatorException("Illegal response has returned. [code: " +
		                con.getResponseCode() + ", msg:" + con.getResponseMessage() + "]");
			
		   // The content type must match exactly, so a value with an added parameter such as a
		   // charset is rejected.
		   String contentType = con.getHeaderField("Content-Type");
		   if( contentType==null || contentType.equals("application/ocsp-response")==false)
				throw new CertValidatorException("Illegal content-type of the response. [content-type: "+contentType+"]");
		
		   in = new BufferedInputStream(con.getInputStream(), 1024);
		   // Reads until Content-Length bytes have arrived or the stream ends. For 1500 bytes
		   // arriving as 1024 and then 476, readBytes reaches 1500; the next read asks for 0 bytes
		   // and returns 0, and the length check ends the loop.
		   int byteNumAvail = con.getContentLength(),  readBytes=0;
		   resp = new byte[byteNumAvail];
		   while( true ) {
			  int interRead = in.read(resp, readBytes, byteNumAvail-readBytes);
			  if( interRead==-1 || readBytes>=byteNumAvail ) // end of the file.
				 break;
			  readBytes += interRead;
		   }
		   
		   return resp;
		} catch (ConnectException e) {
			throw new CertValidatorException(url + " connection timeout.",e);
		} catch(SocketException e){
			throw new CertValidatorException("While got OCSP Response, an network error occurred.",e);
		} catch (Exception e) {
			throw new CertValidatorException("While got OCSP Response, an error occurred.",e);
		} finally {
			// Close failures are ignored so the result or the original exception is what the
			// caller sees.
			if (out != null)
				try{out.close();}catch(IOException e) {};
			if (in != null)
				try{in.close();}catch(IOException e) {};
		}
	}

	/**
	 * Request Nonce와 Response Nonce를 검증한다.
	 * 
	 * @param response 응답메시지
	 * @return 검증 여부 <br>( 검증성공시 true 실패시 false 리턴 )
	 */
	private boolean verifyNonce(BasicOCSPResponse response) {
        // Any exception during lookup or decoding falls through to false.
        try {
        	X509Extension ext = response.getTbsResponseData().getResponseExtensions().getExtension(OCSPObjectIdentifiers.id_pkix_ocsp_nonce);

        	// A response without a nonce passes only if no nonce was sent; getTBSRequest always
        	// sends one.
        	if (ext == null){
        		if (this.requestNonce==null)
        			return true;
        		else
        			return false;
        	}

        	// Peels the extension value and then the inner OCTET STRING to get the raw bytes that
        	// getTBSRequest generated.
        	byte[] responseNonce = DEROctetString.getInstance(ASN1Object.fromByteArray(ext.getValue().getOctets())).getOctets();
            if( equals(this.requestNonce, responseNonce) ) return true;
        } catch( Exception e ) {}
        
        return false;
	}
	
	/**
	 * OCSP 응답메시지에서 각 상태를 확인한다. 
	 *   
	 * @param ocspRequest 요청메시지
	 * @param response 응답메시지
	 * @return 검증 상태<br> ( 검증성공 시 true 반환 실패 시 false 반환 )
	 * @throws CertValidatorException
	 */
	public boolean verifyCertStatus(OCSPRequest ocspRequest, BasicOCSPResponse response) throws CertValidatorException
	{
		// For each requested CertID, every SingleResponse is scanned and those with an equal
		// CertID are judged.
		Request req;
		Enumeration requests =  ocspRequest.getTbsRequest().getRequestList().getObjects();
		
		while (requests.hasMoreElements()) {
			req = (Request) requests.nextElement();
			CertID cid = req.getReqCert();
	         
			Enumeration singleResps = response.getTbsResponseData().getResponses().getObjects();
			while (singleResps.hasMoreElements()) {
				SingleResponse resp = SingleResponse.getInstance(singleResps.nextElement());
	               
				if (resp.getCertID().equals(cid)) {
					// Freshness is checked before status, so even a "good" answer that is too old
					// is recorded, with its thisUpdate as the time.
					if(isTimeCorrect(resp) == false){
						// 응답시간이 잘못된 경우 revokedInfo에 저장한다.
						revokedInfos.add(new RevokedCertInfo( ""+cid.getSerialNumber().getValue(), "Response Time Check Failure", resp.getThisUpdate().getTime()));
					}									
					else if (resp.getCertStatus().getTagNo() == 0) // is Good
						break;
					else if (resp.getCertStatus().getTagNo() == 1) {
						// Tag 1 is revoked: the reason and time come from RevokedInfo.
						RevokedInfo info         = RevokedInfo.getInstance(resp.getCertStatus().getStatus());

						revokedInfos.add(new RevokedCertInfo( ""+cid.getSerialNumber().getValue(), 
								info.getRevocationReason().toString(), info.getRevocationTime().getTime()));
					}
					else if (resp.getCertStatus().getTagNo() == 2)
						revokedInfos.add(new RevokedCertInfo( ""+cid.getSerialNumber().getValue(), "UNKNOWN Reason" , ""));
					else
						throw new CertValidatorException("It's illegal certstatus code in the OCSP response. Code: "+resp.getCertStatus().getTagNo());
				}
			}
		}
		// Tests the whole field, so entries left over from an earlier call also give false.
		if(revokedInfos.size() == 0)
			return true;
		else
			return false;
	}
	
	/**
	 * Compares lengths first and then bytes, so {1,2} against {1,2,3} is false without a byte
	 * loop. A null argument throws.
	 */
	public static boolean equals(byte[] loc, byte[] rem) {
        if(loc.length != rem.length)
            return false;


        for (int i=0; i<loc.length; i++)
            if (loc[i] != rem[i])
                return false;

        return true;
    }

	/**
	 * @addtogroup noninterface
	 * @{
	 */
	
	public SGCertificate[] verifySignature(BasicOCSPResponse response) throws Exception {
		// The signature is over the DER encoding of tbsResponseData, exactly as received.
		byte[] 		vdat= response.getTbsResponseData().getEncoded();
	    
	    ASN1Sequence certSeq = response.getCerts();
	    certSeq.getObjects();
	    
	    byte[] bValue;
	    SGSignVerifier sv;
	   
    	// Every embedded certificate is parsed in order; element 0 is taken as the signer and
    	// later checked by isCorrectResponder.
    	SGCertificate[] certChain = new SGCertificate[certSeq.size()];
    	for(int i=0; i < certSeq.size(); i++) {
    		certChain[i] = SGCertificateFactory.getInstance().generateCertificate(
    			certSeq.getObjectAt(i).getDERObject().getEncoded());
    	}
    	
	    DERBitString signature = response.getSignature();
	    
	    bValue = signature.getBytes();
	    
	    // The verifier algorithm comes from the response's signature algorithm OID through
	    // OID.getAlgName.
	    sv = new SGSignVerifier(OID.getAlgName(response.getSignatureAlgorithm().getObjectId().getId()));
	    sv.init(certChain[0]);
	    sv.update(vdat);
	    
	    // A bad signature throws here, so this method never returns null after verifying.
	    if( sv.verify(bValue)==false )
	    	throw new CertValidatorException("Signature verification was failed!");
	    
	    return certChain;
	}
	
    /**
     * Accepts a responder only when its extended key usage string equals the OCSP signing purpose
     * id exactly.
     */
    public boolean isCorrectResponder(SGCertificate cert) throws CertValidatorException {
    	String url = null;
    	
    	try{ 
    		// A failure reading the extension becomes a CertValidatorException with a fixed
    		// message.
    		url = cert.getExtension().getExtKeyUsage();
    	} catch(Exception e) {
    		throw new CertValidatorException("no extKeyUsage field in the certificate",e);
    	}
		    		
    	if( url.equals(KeyPurposeId.id_kp_OCSPSigning.getId()) == false )
    		return false;

		return true;
    }
	
    /**
     * 인증서 Revoke 목록을 나타내는 내부 클래스
     */
    public class RevokedCertInfo{
    	/**
    	 * Serial number as a decimal string, taken from the CertID.
    	 */
    	public String serialNumber;
    	/**
    	 * Revocation reason text, or a fixed note for stale or unknown answers.
    	 */
    	public String revokedReason;
    	/**
    	 * Time string from the response; empty for unknown status.
    	 */
    	public String revokedTime;
    	
    	public RevokedCertInfo( String sn, String rs, String rt ){
    		this.serialNumber = sn;
    		this.revokedReason = rs;
    		this.revokedTime = rt;
    	}
    	
    	public String getSerialNumber(){
    		return this.serialNumber;
    	}
    	
    	public String getRevokedReason()
    	{
    		return this.revokedReason;
    	}
    	
    	public String getRevokedTime()
    	{
    		return this.revokedTime;
    	}
    	
    	public String toString()
    	{
    		// A non-empty time adds "at <time>"; the unknown-status entry, stored with "", takes
    		// the shorter form.
    		if(this.revokedTime != null && this.revokedTime.length() >= 1)
    			return "Certificate(SN="+this.serialNumber+") is revoked at "+this.revokedTime+". "+this.revokedReason;
    		else // if no revokedTime field, revoked time is unknown.
    			return "Certificate(SN="+this.serialNumber+") is revoked. "+this.revokedReason;
    	}
    }
    
    /**
     * ocsp 응답메시지의 시간체크를 한다. <br>
     * response 메시지에 nextUpdate 필드가 있는경우<br>
     *    response 메시지의  thisUpdate <= nextUpdate 이고 currentTime <= nextUpdate<br><br>
     * response 메시지에 nextUpdate 필드가 없는경우<br>
     *    currentTime <= response 메시지의  thisUpdate + INTERVAL_MINUTE분<br><br>
     *   
     * @param response 응답메시지
     * @return 검증 결과 ( 검증성공시 true 리턴 )
     */        
    public boolean isTimeCorrect(SingleResponse response){
    	// Times come from the response as GeneralizedTime strings, digits yyyyMMddHHmm[ss] with an
    	// optional Z.
    	String thisUpdate = response.getThisUpdate().getTime();
    	String nextUpdate = null;
    	
    	if( response.getNextUpdate() != null){
    		nextUpdate = response.getNextUpdate().getTime();
    	}


    	// Without nextUpdate, the answer must be no more than INTERVAL_MINUTE old. With it,
    	// thisUpdate must not be after nextUpdate, and now must not be past nextUpdate.
    	if( nextUpdate == null ){   // current time이 thisUpdate 이후 INTERVAL_MINUTE 분 이내여야 한다.
    		if( timeCheck(thisUpdate, INTERVAL_MINUTE) == false )
    			return false;
    	}else{    // thisUpdate가 nextUpdate 보다 이후가 아니고 nextUpdate가 currentTime 보다 이후이어야 한다.
            if( timeCheck(thisUpdate, nextUpdate) == false )
            	return false;
    	}
    	return true;
    }

    /**
     * thisUpdate값을 체크한다.<br>
     * 기준이 되는 시간(thisUpdate)보다 currentTime이  INTERVAL_MINUTE 분 이내인지 이후인지 체크한다.<br>
     *  
     * @param thisUpdate OCSP Response에 있는 시간
     * @param INTERVAL_MINUTE 기준이 되는 분단위 시간
     * @return 기준시간보다 이전이거나 INTERVAL_MINUTE분 이내이면 true다른 경우 false 
     */
    public boolean timeCheck(String thisUpdate, int INTERVAL_MINUTE)
    {
    	// 시간에 Z문자가 있을경우 지운다.
		thisUpdate = thisUpdate.replaceAll("Z","");
		// After Z is removed, 14 characters means seconds are present; any other length is read as
		// minutes only.
		thisUpdate = thisUpdate.replaceAll("z","");

		// Calendar에 적용하기 위해 : 월을 1를 감소시킨다.
    	int thisMonth = Integer.parseInt(thisUpdate.substring(4, 6))-1;
    	
    	// Starts from the current local time and overwrites the date and time fields from the
    	// string.
    	Calendar responseCalendar = Calendar.getInstance();
    	
    	// Example: "…HHmmss" (14 characters) uses its seconds, while "…HHmm" or "…HHmmss.5" take
    	// the else branch and seconds become 0.
    	if(thisUpdate.length() == 14){

    		responseCalendar.set( Integer.parseInt(thisUpdate.substring(0,4)),// yyyy
	    										thisMonth,                    // mm
	    										Integer.parseInt(thisUpdate.substring(6,8)), // dd
	    										Integer.parseInt(thisUpdate.substring(8,10)),
	    										Integer.parseInt(thisUpdate.substring(10,12)),
	    										Integer.parseInt(thisUpdate.substring(12,14)));
    		
    	}else{ // if the seconds field is omitted, regard it as zero.
    		responseCalendar.set( Integer.parseInt(thisUpdate.substring(0,4)),// yyyy
					thisMonth,                    // mm
					Integer.parseInt(thisUpdate.substring(6,8)), // dd
					Integer.parseInt(thisUpdate.substring(8,10)),
					Integer.parseInt(thisUpdate.substring(10,12)),
					0);
    	}
    	
		// timezone 고려
		responseCalendar.add(Calendar.HOUR, ADDHOUR );
		
		// Passes when now minus the interval is not after the shifted time: for a shifted 10:00,
		// 10:05 gives 9:55 and passes, while 10:11 gives 10:01 and fails.
		Calendar currentTime = Calendar.getInstance();
		currentTime.add(Calendar.MINUTE, -INTERVAL_MINUTE );
		
		if(!currentTime.after(responseCalendar))
		{
			return true;
		}
    	return false;
    }

    /**
     * 시간값을 Calendar로 변환한다.
     * 
     * @param time 시간(yyyymmddhh24miss)형태
     * @return Calendar 형태의 시간정보
     */
    private Calendar convertCalendar(String time)
    {
    	// Expects at least 14 characters after Z removal; a shorter string throws
    	// StringIndexOutOfBoundsException.
    	int year ;
    	int month;
    	int date;
    	int hour24;
    	int minutes;
    	int second;

    	// 시간에 Z문자가 있을경우 지운다.
		time = time.replaceAll("Z","");
		time = time.replaceAll("z","");

		// Calendar에 적용하기 위해 : 월을 1를 감소시킨다.
    	year = Integer.parseInt(time.substring(0, 4));
    	// Calendar months count from 0, so "06" becomes 5.
    	month = Integer.parseInt(time.substring(4, 6)) - 1;
    	date  =  Integer.parseInt(time.substring(6, 8));
    	hour24   =  Integer.parseInt(time.substring(8, 10));
    	minutes   =  Integer.parseInt(time.substring(10, 12));
    	second   =  Integer.parseInt(time.substring(12, 14));
    	
    	Calendar responseCalendar = Calendar.getInstance();
    	// Fields not set here, such as milliseconds, keep the values from the current time.
    	responseCalendar.set(year, month, date, hour24, minutes, second);
    	return responseCalendar;
    }
    
    
    /**
     * 두시간값을 체크한다.
     * 
     * First시간이 Last 시간보다 이후가 아니어야 하고, 현재시간이 Last 시간보다 이후가 아니어야 한다.<br>
     *  
     * @param first OCSP Response에 있는 시간
     * @param last OCSP Response에 있는 시간
     * @return 첫번째 인자가 두번째 인자보다 이후가 아니고 현재시간이 두번째 인자보다 이후가 아니면 true 아니면 false 
     */
    private boolean timeCheck(String first, String last)
    {
		first = first.replaceAll("Z","");
		first = first.replaceAll("z","");
		last = last.replaceAll("Z","");
		last = last.replaceAll("z","");
		
    	Calendar firstCal = convertCalendar(first);
    	Calendar lastCal = convertCalendar(last);
    	// Both times shift by the same hours, so their order is unchanged; only the comparison
    	// with the current time is affected.
    	firstCal.add(Calendar.HOUR, ADDHOUR);
    	lastCal.add(Calendar.HOUR, ADDHOUR);
    	
    	Calendar currentCal = Calendar.getInstance();

    	// thisUpdate after nextUpdate fails at once; otherwise the answer holds until the current
    	// time passes the shifted nextUpdate.
    	if(firstCal.after(lastCal))
    		return false;
    	if(!currentCal.after(lastCal))
    		return true;
    	
    	return false;
    }
    
    
    
    /**
     * connect 시 timeout 처리를 위한 class 
     *
     */
    public static class TimedConnection
    {
        /**
         * Runs connect on its own thread so the caller can wait by polling.
         */
        public class ConnectionThread extends Thread
        {
            /**
             * Set only after connect returns normally; an IOException leaves it false.
             */
            public boolean _is_connected = false;
            public HttpURLConnection _conn = null;

            public ConnectionThread(HttpURLConnection con)
            {
                _conn = con;
            }

            public void run()
            {
                try
                {
                    _conn.connect();
                    _is_connected = true;
                } catch(IOException e) {}
            }

            public boolean isConnected() { return _is_connected; }
        }

        /**
         * Starts the thread and polls its flag every 100 ms, returning once a connection is made;
         * the timeout argument is not read.
         */
        public TimedConnection(HttpURLConnection con, int timeout) throws ConnectException
        {
            ConnectionThread t = new ConnectionThread(con);
            t.start();

            for(boolean connected = false; !connected; )
            {
                if(t.isConnected())
                    connected = true;
                else
                    try
                    {
                        // Interrupts during the sleep are ignored and polling continues.
                        Thread.sleep(100);
                    } catch(InterruptedException e) {}
            }
        }
    }
}
