package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

/**
 * Parsing class for ASN.1 OCSP Response
 * 
 *  <pre>
 * <b>OCSP Response ASN.1 definition</b>
 *    
 *      OCSPResponse	::=	SEQUENCE	{
 *                         responseStatus	                 OCSPResponseStatus,
 *                         responseBytes	           [0]    EXPLICIT ResponseBytes OPTIONAL }
 *
 *          OCSPResponseStatus	::= ENUMERATED	{
 *                             successful		        (0),	--Response has valid confirmations
 *                             malformedRequest		(1),	--Illegal confirmation request
 *                             internalError		    (2),	--Internal error in issuer
 *                             tryLater		          (3),	--Try again later
 *                             --(4) is not used
 *                             sigRequired		      (5),	--Must sign the request
 *                             unauthorized   		  (6) }	--Request unauthorized
 * 
 *           ResponseBytes	::=	SEQUENCE	{
 *                             responseType	                   OID,
 *                             response		                   OCTETSTRING --contains the DER encoding of an ASN.1 value
 *                                                           --of the type identified by responseType				    
 *   </pre>
 */
public class OCSPResponse {
  public com.soltato.jcaos.asn1.ocsp.OCSPResponse _ocspResponse=null;
  public byte[] _encodedOcspResponse;
  
  public OCSPResponse(byte[] encodedOcspResponse) throws IOException {
    _encodedOcspResponse=encodedOcspResponse;
    _ocspResponse=com.soltato.jcaos.asn1.ocsp.OCSPResponse.getInstance(new ASN1InputStream(encodedOcspResponse).readObject());
  }
  
  public static OCSPResponse getInstance(byte[] encodedOcspResponse) throws IOException {
    return new OCSPResponse(encodedOcspResponse);
  }

  /**
   * get DER encoded OCSP Response binary
   * @return DER encoded OCSP Response binary
   */
  public byte[] getEncoded() {
    return _encodedOcspResponse;
  }
  
  public int getResponseStatus() {
    return _ocspResponse.getResponseStatus().getValue().intValue();
  }
  
  public Response getResponse() throws ParsingException,IOException {
    if(_ocspResponse.getResponseBytes()==null) {
      return null;
    }
    
    byte[] resData=_ocspResponse.getResponseBytes().getResonse().getOctets();
    if(_ocspResponse.getResponseBytes().getResponseType().getId().equals("1.3.6.1.5.5.7.48.1.1")) {
      return new BasicOCSPResponse(resData);
    }
    else {
      throw new ParsingException(Resource.getErrMsg("err.unknown.res.type"));
    }
  }
  
  /**
   * verify response with signer certificate
   * @throws ParsingException Parsing error
   * @throws IOException IO Error
   * @throws AlgorithmException occurred exception in signature computation routine
   * @throws VerifyException occurred exception in signature verify routine
   * @throws NoSuchAlgorithmException not support signature algorithm
   * @throws NotExistSignerCertException signer certificate doesn't exist in response
   */
  public void verify()throws ParsingException,IOException,AlgorithmException,VerifyException,NoSuchAlgorithmException,NotExistSignerCertException {
    Response res=getResponse();
    if(res instanceof BasicOCSPResponse) {
      ((BasicOCSPResponse)res).verify();
    }
  }
}
