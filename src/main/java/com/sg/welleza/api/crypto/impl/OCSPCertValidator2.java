/*
 * Checks one certificate's revocation status over OCSP: it builds a request with a random nonce,
 * optionally signs it with the requestor key from the validation parameter, posts it over HTTP and
 * checks the reply. In validate, the parsed basic response must then pass, in order, a signature
 * check with its first embedded certificate, a chain check of all embedded certificates, a
 * responder check, a nonce match and a per-certificate status and time check. The instance carries
 * state between these steps. getTBSRequest stores the nonce and the issuer name hash in fields,
 * and verifyCertStatus appends failures to revokedInfos. So a request must be built on the same
 * instance before its response is checked. TimedConnection is a separate helper that waits for a
 * connect call on a background thread up to a millisecond limit.
 */
package com.sg.welleza.api.crypto.impl;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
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
import com.ellazo.security.asn1.x509.X509Extension;
import com.ellazo.security.asn1.x509.X509Extensions;
import com.ellazo.security.asn1.x509.X509Name;
import com.sg.welleza.api.crypto.CertValidatorSPI;
import com.sg.welleza.api.crypto.OCSPValidateParameter;
import com.sg.welleza.api.crypto.SGBase64;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGRandom;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.crypto.ValidateParameter;
import com.sg.welleza.api.exception.CertValidatorException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.impl.NPKICertificate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * Implements the CertValidatorSPI contract, so init must be called before validate, because
 * validate reads the URL, requestor key and certificate from validateParam.
 */
public class OCSPCertValidator2 implements CertValidatorSPI {
	/**
	 * Freshness window in minutes, used by isTimeCorrect when a response has no nextUpdate.
	 */
	public static final int INTERVAL_MINUTE = 10; // 단위 분
	public String certCrlDirName = "ZenveTia"+File.separator;
	
	/**
	 * Source of the OCSP URL and of the optional requestor private key and certificate used to
	 * sign requests.
	 */
	public OCSPValidateParameter validateParam;// init()에서 설정됨


	public boolean isOcspserver = false;
	public String Ocspserver_url = "";
	public boolean istest = false;				//테스트일때는 true

	public String TEST_KICA_GATWAY_SERVER_URL = "http://ftca.zenvetia.com:4505";
	public static final String KICA_GATWAY_SERVER_URL = "http://ocsp.zenvetia.com:4505/OCSPServer";

	//--------------------------------------- NEW OCSP KICA INFORMATION ------------------
	//운영서버 및 DN
	public static final String	KICA_SERVER_URL 		= "http://ocsp.zenvetia.com:9020/OCSPServer";		//kica 개인용
	public static final String	KICA_SERVER_URL_Mobile 	= "http://ocsp3.zenvetia.com:9040/OCSPServer";		//kica 휴대폰용
	public static final String	SIGNKOREA_SERVER_URL 	= "http://ocsp.signkorea.com";				//SignKorea 개인용
	public static final String	YESSIGN_SERVER_URL 		= "http://ocsp.yessign.org:4612";			//yessign
	public static final String	NCASIGN_SERVER_URL 		= "http://ocsp.nca.or.kr:14203/OCSPServer";
	public static final String	CROSSCERT_SERVER_URL 	= "http://ocsp1.crosscert.com:14203/OCSPServer";
	public static final String	TRADESIGN_SERVER_URL 	= "http://ocsp.tradesign.net:80/OCSPServer";
	
	//테스트서버 및 DN
	public static final String KICA_SERVER_URL_TEST 	= "http://ocsp.zenvetia.com:9020/OCSPServer";	//KICA 테스트서버
	public static final String SIGNKOREA_SERVER_URL_TEST = "http://211.58.248.101/cgi-bin/vacgi.cgi";	//SignKorea 테스트서버
	public static final String YESSIGN_SERVER_URL_TEST = "http://203.233.91.233:4612/";//yessign 테스트서버
	public static final String CROSSCERT_SERVER_URL_TEST = "http://ocsp1.crosscert.com:14203/OCSPServer";
	public static final String NCASIGN_SERVER_URL_TEST = "http://ocsp.nca.or.kr:14203/OCSPServer";
	/**
	 * These issuer DNs are compared with cert.getIssuerDN() by exact, case-sensitive equals in
	 * downloadResponse to pick a server when no URL is otherwise known.
	 */
	public static final String	KICA_ISSUER_DN 			= "cn=zenveTia CA2,ou=AccreditedCA,o=KICA,c=KR";				// 개인증서 OCSP를 위한 DN
	public static final String	KICA_ISSUER_DN_Mobile 	= "cn=zenveTia MobileCA,ou=AccreditedCA,o=KICA,c=KR";			// 휴대폰용 인증서 OCSP를 위한 DN
	public static final String	SIGNKOREA_ISSUER_DN 	= "cn=SignKorea CA,ou=AccreditedCA,o=SignKorea,c=KR";    		// SignKorea CA
	public static final String	YESSIGN_ISSUER_DN		= "cn=yessignCA,ou=AccreditedCA,o=yessign,c=kr";				//yessign accredited CA DN
	public static final String	NCASIGN_ISSUER_DN		= "cn=NCASignCA,ou=AccreditedCA,o=NCASign,c=KR";
	public static final String	CROSSCERT_ISSUER_DN		= "cn=CrossCert Certificate Authority,ou=AccreditedCA,o=CrossCert,c=KR";
	public static final String	TRADESIGN_ISSUER_DN		= "cn= TradeSignCA,ou=AccreditedCA,o=TradeSign,c=KR";
	
	public static final String	KICA_ISSUER_DN_TEST		= "cn=zenveTia CA,ou=licensedCA,o=KICA,c=KR";  					// 테스트용 DN
	public static final String	SIGNKOREA_ISSUER_DN_TEST= "cn=SignKorea Test CA,ou=LicensedCA,o=SignKorea,c=KR";		// 테스트용 DN
	public static final String	YESSIGN_ISSUER_DN_TEST	= "cn=yessignCA-OCSP,ou=LicensedCA,o=yessign,c=kr";				// 테스트용 DN
	public static final String	CROSSCERT_ISSUER_DN_TEST= "cn=OCSPServer,ou=licensedCA,o=CrossCert,c=KR"; 				// 테스트용 DN
	public static final String	NCASIGN_ISSUER_DN_TEST	= "cn=OCSP TESTCA1,ou=licensedCA,o=NCASign,c=KR";				// 테스트용 DN
	//-----------------------------------------------------------------------------------------

	public final static int NONCE_LENGTH = 16;

	public String statusInfo;
	public int timeout = 4000;

	/**
	 * Overwritten by each getRequest call, so after a multi-certificate request it holds the hash
	 * for the last certificate.
	 */
	public byte[] issuerNameHash = null;
	/**
	 * Set when a TBSRequest is built and read later by isValidNonce, so the two must run on the
	 * same instance in that order.
	 */
	public byte[] requestNonce = null;
	/**
	 * Holds RevokedCertInfo entries appended by verifyCertStatus; validate takes the first entry's
	 * text for its failure message.
	 */
	public Vector revokedInfos = new Vector();
	public Set SingleResponses;

	// implements
	public void init(OCSPValidateParameter _validateParam) throws CertValidatorException {
		// Overload resolution picks this method when the argument's static type is
		// OCSPValidateParameter, so no type check is needed here.
		this.validateParam = _validateParam;
	}

	/**
	 * Accepts only OCSPValidateParameter instances; any other subtype fails at once, before any
	 * field changes.
	 */
	@Override
	public void init(ValidateParameter validateParam)
			throws CertValidatorException {
		if (!(validateParam instanceof OCSPValidateParameter)) {
			throw new CertValidatorException("Illegal ValidateParameter because it is not OCSPValidateParameter.");
		}
		this.validateParam = (OCSPValidateParameter) validateParam;
	}

	// set
	public void setTimeout(int sec){
		// Stores the value unchanged; the shown request path does not read this field.
		this.timeout = sec;
	}

	/**
	 * With istest true, downloadResponse falls back to a fixed test gateway, but only when neither
	 * the parameter nor the certificate supplies a URL.
	 */
	public void setTestOcsp(boolean istest, String KICA_GATWAY_SERVER_URL)
	{
		this.istest = istest;
		TEST_KICA_GATWAY_SERVER_URL = KICA_GATWAY_SERVER_URL;
	}
	public void setKicaGatewayOcspServer(boolean bLocalocsp)
	{
		isOcspserver = bLocalocsp;
		Ocspserver_url = "";
	}

	// OCSPRequest 생성

	// 인증서 1개
	public Request getRequest(SGCertificate clientCert) throws  SGCryptoException
	{
		// The cast requires an NPKICertificate, since the authority key identifier is read from
		// its extension; any other SGCertificate throws ClassCastException.
		NPKICertificate npKic = (NPKICertificate) clientCert;
		DEROctetString AuthorityKeyId;
		//-------------------------------------------------------------------------------------
		SGMessageDigest sga = new SGMessageDigest("SHA1");
		// The issuer name is hashed from its DER encoding, as given by the X500Principal, not from
		// a string form, so the hash matches the bytes the CA signed.
		sga.update(clientCert.getX509Certificate().getIssuerX500Principal().getEncoded());
		issuerNameHash = sga.digest();
		//--------------------------------------------------------------------------------------
		AlgorithmIdentifier hashAlg = new AlgorithmIdentifier("1.3.14.3.2.26");
		DEROctetString issuerNameHash = new DEROctetString(this.issuerNameHash);
		// The authority key identifier fills the CertID slot after the name hash, so responders
		// match on that value.
		AuthorityKeyId = new DEROctetString(npKic.getExtension().getAuthorityKeyIdentifier());
		// The serial string is parsed as a decimal int; a serial that is not decimal or is above
		// Integer.MAX_VALUE throws NumberFormatException, which validate wraps in
		// CertValidatorException.
		DERInteger serialNumber = new DERInteger(Integer.parseInt(clientCert.getSerialNumber()));
		CertID certID = new CertID(hashAlg, issuerNameHash, AuthorityKeyId, serialNumber);
		// The Request carries no per-request extensions; the nonce goes in the TBSRequest
		// extensions instead.
		return new Request(certID, null);

	}

	// TSBRequest 생성
	public TBSRequest getTBSRequest(SGCertificate[] clientCerts, SGCertificate requestorCert) throws SGCryptoException
	{
		// requestorName stays null when no requestor certificate is given, leaving that optional
		// field absent.
		GeneralName requestorName = null;
		if (requestorCert != null) {
			//--------------------------------------------------------------------
			requestorName = new GeneralName(new X509Name(true, requestorCert.getSubjectDN()));
			//--------------------------------------------------------------------
		}

		ASN1EncodableVector requests = new ASN1EncodableVector();

		// One Request per certificate, in array order; verifyCertStatus later walks them in the
		// same order.
		for (int i = 0; i < clientCerts.length; i++) {
			requests.add(getRequest(clientCerts[i]));
		}
		DERSequence requestList = new DERSequence(requests);

		Vector oids = new Vector();
		Vector values = new Vector();

		// Request nonce
		oids.addElement(OCSPObjectIdentifiers.id_pkix_ocsp_nonce);
		// A fresh random nonce of NONCE_LENGTH bytes, 16, is made for every TBSRequest and
		// replaces any earlier one.
		this.requestNonce = SGRandom.generateRandom(NONCE_LENGTH);
		// The nonce is wrapped twice. The extension value is an OCTET STRING holding the DER of an
		// inner OCTET STRING, which isValidNonce unwraps the same way. The extension is marked
		// non-critical.
		values.addElement(new X509Extension(false, new DEROctetString(new DEROctetString(this.requestNonce))));
	
		X509Extensions requestExtensions = new X509Extensions(oids, values);

		TBSRequest tbsReq = new TBSRequest(requestorName, requestList, requestExtensions);
    	
		return tbsReq;
	}

	// OCSPRequest 생성
	public OCSPRequest getOCSPRequest(SGCertificate[] clientCerts, SGCertificate requestorCert, SGPrivateKey privateKey)	throws SGCryptoException, IOException 	{
		// Built first because both the signed and unsigned forms share the same TBSRequest, which
		// also sets requestNonce.
		TBSRequest tbsReq = getTBSRequest(clientCerts, requestorCert);

		if (privateKey != null) {
			AlgorithmIdentifier sigAlgID;
			SGSigner signer;

			// The algorithm is chosen from the first client certificate's signature algorithm, not
			// the requestor's. Any name other than SHA2withRSA, compared case-insensitively, takes
			// the default signer and the other identifier.
			if (clientCerts[0].getSigAlgName().equalsIgnoreCase("SHA2withRSA") ) {
				sigAlgID = new AlgorithmIdentifier("1.2.840.113549.1.1.11");
				signer = new SGSigner("SHA2withRSA");
			}
			else {
				sigAlgID = new AlgorithmIdentifier("1.2.840.113549.1.1.5");
				signer = new SGSigner();
			}

			// When a private key is given, requestorCert must be non-null, because it initialises
			// the signer and is embedded below.
			signer.init(privateKey, requestorCert);
			// The signature covers exactly the DER encoding of the TBSRequest, so the TBSRequest
			// must not be changed after this point.
			signer.update(tbsReq.getEncoded());
			DERBitString sig = new DERBitString(signer.sign());

			//---------------- Certificate[0] ----------------
			ASN1EncodableVector v = new ASN1EncodableVector();
			// The requestor certificate is re-parsed from its encoding so it can be placed as the
			// only entry in the Signature's certificate sequence.
			ASN1Object o = ASN1Object.fromByteArray(requestorCert.getEncoded());
			v.add( o );
			DERSequence certs = new DERSequence(v);
			//-------------------------------------------------
			return new OCSPRequest(tbsReq, new Signature(sigAlgID, sig, certs));
		}
		else {
			return new OCSPRequest(tbsReq, null);

		}
	}

	/**
	 * 서명용 인증서의 유효성을 OCSP 서버에 접속해서 검증한다.
    */
	@Override
	public void validate(List certs) throws CertValidatorException {
		// A null list passes with no check at all.
		if( certs == null ) return;
		// Only the first element is validated; further certificates, such as issuers, are ignored
		// here. An empty list throws IndexOutOfBoundsException.
		SGCertificate ee = (SGCertificate)certs.get(0);
		this.validate(ee);
	}

	/**
	 * Each stage wraps its own failures, so the message tells whether building, encoding,
	 * download, parsing or checking failed. CertValidatorException from the later stages is
	 * rethrown unchanged.
	 */
	@Override
	public void validate(SGCertificate cert) throws CertValidatorException{
		byte ocspReqData[] = null;
		byte ocspRespData[] = null;
		OCSPRequest ocspReq = null;
		BasicOCSPResponse basic;
		try {
			// OCSP Request 생성-----------------------------------------
			SGCertificate[] clientCerts = new SGCertificate[1];
			clientCerts[0] = cert;
			//인증기관 개인키---------------------------------------------------
			SGPrivateKey ocspPri = this.validateParam.getOscpPrivateKey();
			// Both values may be null, and then getOCSPRequest sends an unsigned request.
			SGCertificate ocspCert = this.validateParam.getOcspCertificate();
			//------------------------------------------------------------------
			ocspReq = getOCSPRequest(clientCerts, ocspCert, ocspPri );
		}catch (Exception ex){
			throw new CertValidatorException(ex);
		}

		// OCSP Request Data 생성 -----------------------------------------
		try{
			// These bytes are what is sent; the in-memory ocspReq is kept because verifyCertStatus
			// needs its CertIDs.
			ocspReqData = ocspReq.getEncoded();
		}
		catch(IOException e){
			throw new CertValidatorException(e);
		}

		// OCSP 서버에서 Response 가져오기 --------------------------------------
		try{
			// CertValidatorException from the download, such as an unknown server or an HTTP
			// failure, passes through unwrapped; other exceptions are wrapped.
			ocspRespData = downloadResponse( cert, ocspReqData );
		}
		catch (CertValidatorException ce)
		{
			throw ce;
		}
		catch(Exception e){
			throw new CertValidatorException(e);
		}
		// Response Data 파싱후 검증 -------------------------------------------
		try {
			SGFile.writeBytes(ocspRespData, "test/ocsp_resp.der");//for test
			System.out.println("respData.length="+ocspRespData.length);
			// Any parse error, a missing responseBytes or a wrong type below becomes the single
			// message "Invalid OCSP Response Data."
			OCSPResponse ocspResp = OCSPResponse.getInstance(ASN1Object.fromByteArray(ocspRespData));
			// Only the basic response type is accepted; its DER bytes sit inside the responseBytes
			// octet string and are parsed next.
			if( !ocspResp.getResponseBytes().getResponseType().equals(OCSPObjectIdentifiers.id_pkix_ocsp_basic) ) {
				throw new CertValidatorException("Invalid OCSP Response, ResponseType: "+ocspResp.getResponseBytes().getResponseType().getId());
			}
			// The BasicOCSPResponse is itself DER inside the response octets, so it needs a second
			// fromByteArray.
			basic = BasicOCSPResponse.getInstance(ASN1Object.fromByteArray(ocspResp.getResponseBytes().getResponse().getOctets()));
		}
		catch (Exception e) {
			throw new CertValidatorException("Invalid OCSP Response Data.", e);
		}
		try {
			// A null result means the signature did not verify with the first embedded
			// certificate.
			SGCertificate[] certArray = verifySignature(basic);		// 전자 서명 검증
			if (certArray == null) throw new CertValidatorException("A digital signature of response message is wrong.");
			CertChainValidator certChainValidator = new CertChainValidator();
			// Checks all embedded certificates, including the signer, against the trust list.
			boolean certchain = certChainValidator.validator(certArray);// 인증서 신뢰 리스트 검증
			if (!certchain) 			throw new CertValidatorException("Failed in certificate verification of OCSP server.");
			if (!isCorrectResponder(cert)) throw new CertValidatorException("generated message from respondents without authority.");
			// The nonce check uses requestNonce set while this call built ocspReq.
			if (!isValidNonce(basic))    throw new CertValidatorException("Random number of request and response does not agreement.");
			// On failure verifyCertStatus has added at least one entry, so get(0) holds the first
			// recorded reason.
			if (!verifyCertStatus(ocspReq,basic))
				throw new CertValidatorException(((RevokedCertInfo)(revokedInfos.get(0))).toString());
		}
		catch( CertValidatorException ce) {
			throw ce;
		}
		catch (Exception e) {
			throw new CertValidatorException(e);
		}
	}

	/**
	 * Picks the URL from the first source that yields one: the validation parameter, then the
	 * certificate's authority information access value, then the test gateway when istest is set,
	 * then an exact match of the issuer DN against the known CAs. With no match it throws before
	 * any network call.
	 */
	public byte[] downloadResponse(SGCertificate cert, byte[] data)   throws IOException, CertValidatorException
	{
		String x509Name = "";
		String url = "";
		
		Ocspserver_url.equals(""); // 결과는 사용하지 않음
		// A non-null URL from the parameter wins even over the certificate's own responder
		// location.
		url = validateParam.getURL();
		if(url == null) {
			// Used as a full URL string, so only the value returned here matters, not how the
			// extension is structured.
			url = cert.getExtension().getAuthorityInfoAccess();
			if(url == null){
				x509Name = cert.getIssuerDN();
				// The test flag overrides the DN table, so in test mode every certificate without
				// a URL goes to the same gateway.
				if(istest)
					url = "http://ftca.zenvetia.com:4505";
				else if (x509Name.equals(KICA_ISSUER_DN))
					url = KICA_SERVER_URL;
				else if (x509Name.equals(KICA_ISSUER_DN_Mobile))
					url = KICA_SERVER_URL_Mobile;
				else if (x509Name.equals(SIGNKOREA_ISSUER_DN))
					url = SIGNKOREA_SERVER_URL;
				else if (x509Name.equals(YESSIGN_ISSUER_DN))
					url = YESSIGN_SERVER_URL;
				else if (x509Name.equals(NCASIGN_ISSUER_DN))
					url = NCASIGN_SERVER_URL;
				else if (x509Name.equals(CROSSCERT_ISSUER_DN))
					url = CROSSCERT_SERVER_URL;
				else if (x509Name.equals(TRADESIGN_ISSUER_DN))
					url = TRADESIGN_SERVER_URL;
				else
					throw new CertValidatorException("OCSP Server info not found");
			}
		}
		
		if (url.indexOf("http://") == -1)
			url = "http://" + url;
		
		System.out.println("connnect: " + url);
		
		SGFile.writeBytes(data, "test/ocsp_req.der");//for test
		// Requests always go by POST; doGet is not used on this path.
		return doPost(url, data);

	}
	/**
	 * Sends the request as a GET by appending the URL-encoded Base64 of the DER bytes after "?".
	 * Its response handling matches doPost.
	 */
	public byte[] doGet(String url, byte[] data) throws CertValidatorException {
		HttpURLConnection urlConnect = null;
		// URL encoding is needed because Base64 output can contain '+', '/' and '=', which have
		// meaning in a query string.
		String sReqData = url+"?"+URLEncoder.encode(SGBase64.encode(data));

		try {
			urlConnect = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(sReqData).openConnection());
			urlConnect.setRequestMethod("GET");
			urlConnect.setDoInput(true);

			if (urlConnect.getResponseCode() != 200)
					throw new CertValidatorException("POST Error : "+urlConnect.getResponseMessage());

			InputStream in = urlConnect.getInputStream();

			// The buffer is sized from Content-Length, so the reply must declare its length, and
			// reading stops at end of stream.
			byte [] resp = new byte[ (int)urlConnect.getContentLength() ];
			int read = 0;

			while (true) {
				int ch = in.read();
				if (ch == -1) {
					break;
				}
				resp[read++] = (byte)ch;
			}

			return resp;
		}
		catch(ConnectException ce) {
			throw new CertValidatorException(url+" connection timeout.", ce);
		}
		catch(Exception e) {
			throw new CertValidatorException("While got Response, an error occurred.", e);
		}
		finally {
			if( urlConnect != null ) try { urlConnect.disconnect(); } catch(Exception e) {}
		}
	} 

	/**
	 * Posts the DER request with the OCSP request content type and returns the raw response body.
	 * Any failure becomes CertValidatorException, and the connection is always disconnected.
	 */
	public byte[] doPost(String url, byte[] data) throws CertValidatorException {
		HttpURLConnection urlConnect = null;

		try {
			urlConnect = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
			
			urlConnect.setDoOutput(true);
			urlConnect.setDoInput(true);
			urlConnect.setRequestMethod("POST");
			// Responders use this header to tell an OCSP body from other POST data.
			urlConnect.setRequestProperty("content-type", "application/ocsp-request");

			OutputStream out = urlConnect.getOutputStream();
			out.write(data);
			out.flush();

			// The CertValidatorException thrown here is caught by the generic catch below, so a
			// non-200 status reaches the caller with the generic response-error message and this
			// one as its cause.
			if (urlConnect.getResponseCode() != 200) {
                throw new CertValidatorException("POST Error : "+urlConnect.getResponseMessage());
			}
			InputStream in = urlConnect.getInputStream();

			// The size comes from the Content-Length header; the loop below fills it one byte at a
			// time until read returns -1.
			byte [] resp = new byte[ (int)urlConnect.getContentLength() ];
			int read = 0;

			while (true) {
				int ch = in.read();
				if (ch == -1) {
					break;
				}
				resp[read++] = (byte)ch;
			}

			return resp;
		}
		catch(ConnectException ce) {
			// Only ConnectException gets the timeout message; other I/O errors, including read
			// timeouts, take the generic message.
			throw new CertValidatorException(url+" connection timeout.", ce);
		}
		catch(Exception e) {
			throw new CertValidatorException("While got OCSP Response, an error occurred.", e);
		}
		finally {
			// Disconnect errors are ignored so they cannot hide the result or the first exception.
			if( urlConnect != null ) try { urlConnect.disconnect(); } catch(Exception e) {}
		}
		
	} 

	// Nonce Check
	public boolean isValidNonce(BasicOCSPResponse basic) {
		try {
			// A response with no extensions at all throws here and is treated as a mismatch by the
			// catch below.
			X509Extension ext = basic.getTbsResponseData().getResponseExtensions().getExtension(OCSPObjectIdentifiers.id_pkix_ocsp_nonce);
			
			if (ext == null) {
				// A response without a nonce is accepted only when no nonce was sent; after any
				// getTBSRequest call requestNonce is set, so such a response fails.
				return (this.requestNonce == null) ? true : false;
			}

			//Get Response Nonce
			byte[] responseNonce = DEROctetString.getInstance(ASN1Object.fromByteArray(ext.getValue().getOctets())).getOctets();

			// The comparison is byte by byte with the static equals below, so lengths must match
			// too.
			if (equals(requestNonce, responseNonce)) {
				return true;
			}
			return false;

		} catch (Exception e) {
			// Any parse failure, or a null requestNonce with a nonce present, counts as a mismatch
			// instead of an error.
			return false;
		}
	}

	// Certificate Status Verify
	public boolean verifyCertStatus(OCSPRequest ocspRequest, BasicOCSPResponse basic) throws CertValidatorException{
		// For each requested CertID, every SingleResponse is scanned for an equal CertID. Requests
		// with no matching response add nothing, so they do not cause failure.
		Enumeration reqList = ocspRequest.getTbsRequest().getRequestList().getObjects();

		while (reqList.hasMoreElements()) {
			CertID cid = ((Request)reqList.nextElement()).getReqCert();
			// The response list is enumerated again for each request, because an Enumeration
			// cannot be restarted.
			Enumeration singleRespList = basic.getTbsResponseData().getResponses().getObjects();

			while (singleRespList.hasMoreElements()) {

				SingleResponse singleResp = SingleResponse.getInstance(singleRespList.nextElement());
				CertID currentCid = singleResp.getCertID();
				// CertID equality compares the whole structure, so the response must echo the same
				// hash algorithm, name hash, key hash and serial that getRequest built.
				if( currentCid.equals(cid) ) {

					// update 혹은 nextUpdate 시간과 OCSP 서버 응답 시간을 비교한다.
					if (!isTimeCorrect(singleResp)) {
						// A stale or badly ordered response is recorded as a failure with its
						// thisUpdate time, whatever status it reports.
						revokedInfos.add(new RevokedCertInfo( ""+cid.getSerialNumber().getValue(), " Response Time Check Failure",singleResp.getThisUpdate().getTime()));
					}
					else {
						// Status tag 0 is good, 1 is revoked and 2 is unknown. A good match stops
						// scanning for this request, so later responses with the same CertID are
						// not examined.
						if (singleResp.getCertStatus().getTagNo() == 0) {
							// 유효한 인증서: 다음 요청으로 넘어간다.
							break;
						}
						else if (singleResp.getCertStatus().getTagNo() == 1) {
							// The revoked branch keeps scanning after recording, so duplicate
							// responses for one CertID can add several entries.
							RevokedInfo info = RevokedInfo.getInstance(singleResp.getCertStatus().getStatus());

							revokedInfos.add(new RevokedCertInfo(""+cid.getSerialNumber().getValue() ,info.getRevocationReason().toString() ,
									info.getRevocationTime().getTime())
							);
						}
						else if( singleResp.getCertStatus().getTagNo() == 2 ) {
							// An unknown status is recorded with an empty time, so
							// RevokedCertInfo.toString leaves out the "at" clause.
							revokedInfos.add(new RevokedCertInfo(""+cid.getSerialNumber().getValue() ,"UNKNOWN Reason" , "" ));
						}
						else {
							// Any other tag is a malformed response and fails the whole check at
							// once, not as a recorded entry.
							throw new CertValidatorException("Illegal CertStatus Code in the OCSP Response. Code="+singleResp.getCertStatus().getTagNo());
						}
					}
				}
			}
		}
		// True only if no entries are present in revokedInfos, including any added before this
		// call on the same instance.
		return (revokedInfos.size()==0)?true:false;
	}
	
	
	// byte[] 비교
	public static boolean equals(byte[] a, byte[] b) {
		// Both arrays must be non-null; a length difference returns false before any element is
		// compared.
		if (a.length != b.length) {
			return false;
		}
		for (int i=0; i<a.length; i++) {
			if (a[i] != b[i]) {
				return false;
			}
		}
		return true;
	}

	// SignatureValue 검증
	public SGCertificate[] verifySignature(BasicOCSPResponse basic)throws  Exception
	{

		// The signature is checked over the DER encoding of tbsResponseData exactly as received.
		byte[] tbs = basic.getTbsResponseData().getEncoded();
		ASN1Sequence certs = basic.getCerts();
		Enumeration certIter = certs.getObjects();
		// Each embedded certificate is decoded in order; the response must carry at least one,
		// because seq[0] is the signing key below.
		SGCertificate seq[] = new SGCertificate[certs.size()];

		for (int i = 0; i < certs.size(); i++) {
			seq[i] = SGCertificateFactory.getInstance().generateCertificate( certs.getObjectAt(i).getDERObject().getEncoded());
		}
		byte[] signatureValue = basic.getSignature().getBytes();
		SGSignVerifier verifier = new SGSignVerifier();
		// The first embedded certificate is taken as the responder's signing certificate.
		verifier.init(seq[0]);
		verifier.update(tbs);

		// On success the whole decoded array is returned so validate can check the chain; on
		// failure null is returned rather than thrown.
		boolean result = verifier.verify(signatureValue);

		if (result)
			return seq;
		else
			return null;
	}

	// responder Certificate Verify
	public boolean isCorrectResponder(SGCertificate cert) throws CertValidatorException
	{
		// Only checks that the extended key usage of the certificate under validation can be read;
		// a failure is reported as a missing field.
		try {
			// 확장 키 용도 필드가 있는지 확인
			cert.getExtension().getExtKeyUsage();
		}catch (Exception e){
			throw new CertValidatorException("no extKeyUsage field in the certificate",e);
		}
		try {
			SGFile.writeBytes(cert.getEncoded(),"test/ocsp_cert.der");//for test
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Returns true whenever the extension lookup above did not throw; a failure writing the
		// file is only printed.
		return true;
	}

	// 시간 체크 관련 메소드 추가
	public boolean isTimeCorrect(SingleResponse singleResponse) {

		// Times are handled as strings from the generalized time fields and parsed by the
		// timeCheck overloads.
		String thisUpdateStr = singleResponse.getThisUpdate().getTime();
		String nextUpdateStr = (singleResponse.getNextUpdate() != null) ? singleResponse.getNextUpdate().getTime() : null;

		// Without nextUpdate, thisUpdate must lie within INTERVAL_MINUTE minutes of now; with it,
		// the thisUpdate-to-nextUpdate window decides.
		if (nextUpdateStr == null) {
			if (!timeCheck(thisUpdateStr, INTERVAL_MINUTE))	return false;
		}
		else if (!timeCheck(thisUpdateStr, nextUpdateStr))	return false;

		return true;
	}

	// This Update 만을 갖고 유효성 검증
	// timeForCheck 의 시간이 현재 시간보다 차이가 interval 분 이상되면 유효한 데이터가 아님
	//
 	public static final int ADDHOUR = 9;

	/**
	 * Parses a time string without its Z suffix, shifts it forward by ADDHOUR hours and fails if
	 * now minus interval minutes is already past it. For example, with interval 10, a shifted time
	 * 15 minutes ago fails and one 5 minutes ago passes.
	 */
	public boolean timeCheck(String timeForCheck, int interval) {

		// Both cases of Z are removed so the digit count alone decides the layout: 14 digits
		// include seconds, and otherwise the first 12 give minutes.
		String check = timeForCheck.replaceAll("Z", "").replaceAll("z", "");
		String year=null;
		String month=null;
		String day=null;
		String hour=null;
		String min=null;
		String second=null;
		//입력 형식 : 년 월 일 시 분

		Calendar checkTimeCal = Calendar.getInstance();

			// 데이터 길이가 14(초포함)
			if(check.length()==14){
				// Fields are taken from fixed positions, so the string must start with four year
				// digits and two digits for each later field.
				year = check.substring(0,4);
				month = check.substring(4,6);
				day = check.substring(6,8);
				hour = check.substring(8,10);
				min = check.substring(10,12);
				second = check.substring(12,14);

				checkTimeCal.set( Integer.parseInt(year),
						Integer.parseInt(month) - 1,
						Integer.parseInt(day),
						Integer.parseInt(hour),
						Integer.parseInt(min),
						Integer.parseInt(second));

			}else{
				// Any length other than 14 uses only the first 12 digits, so fractional parts or
				// extra digits are ignored and seconds are zero.
				year = check.substring(0, 4);
				month = check.substring(4, 6);
				day = check.substring(6, 8);
				hour = check.substring(8, 10);
				min = check.substring(10, 12);

				checkTimeCal.set(   Integer.parseInt(year),
						Integer.parseInt(month) - 1,
						Integer.parseInt(day),
						Integer.parseInt(hour),
						Integer.parseInt(min),
						0);
			}

		// The parsed time is moved forward by ADDHOUR hours before comparison with the local now.
		checkTimeCal.add(Calendar.HOUR, ADDHOUR);
		Calendar nowCal = Calendar.getInstance();

		// Instead of widening the check time, the window is applied by moving now back by interval
		// minutes.
		nowCal.add(Calendar.MINUTE, -interval);

		// A time in the future passes; only times older than the window fail.
		if(nowCal.after(checkTimeCal)){
			return false;
		}
		return true;
	}

	// This Update 와 Next Update 를 가지고 유효성 검증
	public boolean timeCheck(String thisUpdate, String nextUpdate) {

		// Both inputs use the same 14-or-12 digit layout as the one-argument timeCheck.
		String thisUp = thisUpdate.replaceAll("Z", "").replaceAll("z", "");
		String nextUp = nextUpdate.replaceAll("Z", "").replaceAll("z", "");
		String year=null;
		String month=null;
		String day=null;
		String hour=null;
		String min=null;
		String second=null;

		Calendar thisUpdateCal = Calendar.getInstance();
		Calendar nextUpdateCal = Calendar.getInstance();

		// Each time is parsed on its own, so one may carry seconds and the other not.
		if(thisUp.length()==14){
			year = thisUp.substring(0, 4);
			month = thisUp.substring(4, 6);
			day = thisUp.substring(6, 8);
			hour = thisUp.substring(8, 10);
			min = thisUp.substring(10, 12);
			second = thisUp.substring(12,14);

			thisUpdateCal.set(Integer.parseInt(year),
					Integer.parseInt(month) - 1,
					Integer.parseInt(day),
					Integer.parseInt(hour),
					Integer.parseInt(min),
					Integer.parseInt(second));

		}else{
			year = thisUp.substring(0, 4);
			month = thisUp.substring(4, 6);
			day = thisUp.substring(6, 8);
			hour = thisUp.substring(8, 10);
			min = thisUp.substring(10, 12);

			thisUpdateCal.set(Integer.parseInt(year),
					Integer.parseInt(month) - 1,
					Integer.parseInt(day),
					Integer.parseInt(hour),
					Integer.parseInt(min),
					0);

		}
		if(nextUp.length()==14){
			year = nextUp.substring(0, 4);
			month = nextUp.substring(4, 6);
			day = nextUp.substring(6, 8);
			hour = nextUp.substring(8, 10);
			min = nextUp.substring(10, 12);
			second = nextUp.substring(12,14);

			nextUpdateCal.set(Integer.parseInt(year),
					Integer.parseInt(month) - 1,
					Integer.parseInt(day),
					Integer.parseInt(hour),
					Integer.parseInt(min),
					Integer.parseInt(second));

		}else{
			year = nextUp.substring(0, 4);
			month = nextUp.substring(4, 6);
			day = nextUp.substring(6, 8);
			hour = nextUp.substring(8, 10);
			min = nextUp.substring(10, 12);

			nextUpdateCal.set(Integer.parseInt(year),
					Integer.parseInt(month) - 1,
					Integer.parseInt(day),
					Integer.parseInt(hour),
					Integer.parseInt(min),
					0);

		}
		// Both times shift by the same ADDHOUR, so their order is unchanged and only the
		// comparison with now is affected.
		thisUpdateCal.add(Calendar.HOUR, ADDHOUR );
		nextUpdateCal.add(Calendar.HOUR, ADDHOUR);

		Calendar nowCal = Calendar.getInstance();

		// thisUpdate 가 nextUpdate 보다 뒤에 있으면 오류,
		if (thisUpdateCal.after(nextUpdateCal)) {
			// A response whose thisUpdate is after its nextUpdate is rejected as inconsistent.
			return false;
		}

		// 현재시간이 nextUpdate 보다 뒤에 있으면 오류,
		if (nowCal.after(nextUpdateCal)) {
			// Once now passes nextUpdate the response is stale; thisUpdate is not compared with
			// now here.
			return false;
		}
		return true;
	}

	/**
	 * An inner, non-static record of one failed status that carries serial, reason and time
	 * strings. toString gives the message validate throws, for example "Certificate(SN=5) is
	 * revoked. UNKNOWN Reason" when the time is empty.
	 */
	public class RevokedCertInfo{

		public String serialNumber;
		public String revokedReason;
		public String revokedTime;

		public RevokedCertInfo(String serial,String reason,String revokedDate){
			serialNumber = serial;
			revokedReason = reason;
			revokedTime = revokedDate;
		}

		public String getSerialNumber(){
			return serialNumber;
		}
		public String getRevokedReason(){
			return revokedReason;
		}
		public String getRevokedTime(){
			return revokedTime;
		}
		@Override
		public String toString(){ 			
			// A null or empty time leaves out the "at" clause; a time-check failure stores
			// thisUpdate as the time.
			if((revokedTime != null) && (revokedTime.length() >= 1))
				return "Certificate(SN="+this.serialNumber+") is revoked at "+this.revokedTime+". "+this.revokedReason;
			else
				return "Certificate(SN="+this.serialNumber+") is revoked. "+this.revokedReason;			
		}
	}

	// connection timeout 설정관련.
	public static class TimedConnection {
		/**
		 * Runs the blocking connect on its own thread so the constructor can poll with a deadline;
		 * an IOException just leaves the flag false.
		 */
		public class ConnectionThread extends Thread {
			public HttpURLConnection _conn = null;
			public boolean _is_connected = false;

			public ConnectionThread(HttpURLConnection conn) {
				_conn = conn;
			}
			@Override
			public void run() {
				// A failed connect is swallowed, so the waiting side cannot tell a refused
				// connection from a slow one and waits out the timeout.
				try{
					_conn.connect();
					_is_connected = true;

				} catch (IOException e) { }
			}
			public boolean isConnected() { return _is_connected; }
		}

		/**
		 * Returns normally if the thread reports a connection before timeout milliseconds have
		 * been counted, and otherwise throws ConnectException. The background thread is not
		 * stopped either way.
		 */
		public TimedConnection(HttpURLConnection conn, int timeout) throws ConnectException {
			ConnectionThread conn_thr_inst = new ConnectionThread(conn);
			boolean connected = false;
			boolean time_out = false;
			// The wait is counted in 100 ms steps, not measured by the clock, so the real wait can
			// be longer than timeout.
			int loop_unit = 100;
			int total_time = 0;
			conn_thr_inst.start();
			// The flag is checked before each sleep, so a connect that finishes during the last
			// sleep is still seen on the next pass if the count allows one.
			while((!connected)&&(!time_out)) {
				if (conn_thr_inst.isConnected()) {
					connected=true;
				}
				else {
					try {
						Thread.sleep(loop_unit);
					}
					catch (InterruptedException e) {}
				}
				// The count also grows on the pass that sees the connection, which does not matter
				// because connected already ends the loop.
				total_time+=loop_unit;
				// The check is strictly greater, so with timeout 4000 the loop gives up when the
				// count reaches 4100, after 41 sleeps.
				if (total_time > timeout) {
					time_out = true;
				}
			} //end of while..
			if (connected) {
				return;
			}
			// Reached only when the count passed timeout without a reported connection.
			throw new ConnectException("Connection timed out");
		} //end of constructor TimedConnection(...)..
	} //end of class TimedConnection..
}
