package com.soltato.jcaos.ocsp;

/**
 * Parsing class for ASN.1 Request in OCSP Request
 * 
 *  <pre>
 * <b>Request ASN.1 definition</b>
 *    
 *      Request ::= SEQUENCE        {
 *                     reqCert                     CertID,
 *                     singleRequestExtensions     [0] EXPLICIT Extensions OPTIONAL }
 *      </pre>
 */
public class Request {
  public com.soltato.jcaos.asn1.ocsp.Request _request;
  public Request(com.soltato.jcaos.asn1.ocsp.Request request) {
    _request=request;
  }
  
  /**
   * get CertID object
   * @return CertID object
   */
  public CertID getReqCert() {
    return new CertID(_request.getReqCert());
  }
}
