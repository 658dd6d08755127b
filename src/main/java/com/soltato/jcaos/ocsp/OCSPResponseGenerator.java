/*
 * Holds the response status given at construction and, after setResponse, the response bytes built
 * from a Basic OCSP response; both fields are public and are not checked against each other.
 */
package com.soltato.jcaos.ocsp;

import com.soltato.jcaos.asn1.ocsp.ResponseBytes;
import com.soltato.jcaos.resources.Resource;

public class OCSPResponseGenerator {
  public final static int OCSP_RESPONSE_STATUS_SUCCESSFUL=0;
  public final static int OCSP_RESPONSE_STATUS_MALFORMED_REQUEST=1;
  public final static int OCSP_RESPONSE_STATUS_INTERNAL_ERROR=2;  
  public final static int OCSP_RESPONSE_STATUS_TRY_LATER=3;
  public final static int OCSP_RESPONSE_STATUS_SIG_REQUIRED=4;
  public final static int OCSP_RESPONSE_STATUS_UNAUTHORIZED=5;
  
  public int _responseStatus;
  public ResponseBytes _responseBytes=null;
  
  public OCSPResponseGenerator(int responseStatus) {
    _responseStatus=responseStatus;
  }
  
  /**
   * Only a BasicOCSPResponse is accepted, and its DER encoding is wrapped under the Basic OCSP
   * response type OID. Any other type, or null, throws IllegalArgumentException. A second call
   * replaces the earlier bytes.
   */
  public void setResponse(Response response) throws IllegalArgumentException {
    if(response instanceof BasicOCSPResponse) {
      _responseBytes=new ResponseBytes("1.3.6.1.5.5.7.48.1.1",((BasicOCSPResponse)response).getEncoded());
    }
    else {
      throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.res.type"));
    }
  }
}
