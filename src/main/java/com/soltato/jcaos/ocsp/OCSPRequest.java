package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.AcceptableResponses;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.NotExistSignerCertException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;

/**
 * Parsing class for ASN.1 OCSP Request
 * 
 *  <pre>
 * <b>OCSP Request ASN.1 definition</b>
 *    
 *      OCSPRequest	::=	SEQUENCE	{
 *                     tbsRequest                  TBSRequest,
 *                     optionalSignature   [0]     EXPLICIT Signature OPTIONAL }
 *
 *        TBSRequest      ::=     SEQUENCE	{
 *            version             [0]     EXPLICIT Version DEFAULT v1,
 *            requestorName       [1]     EXPLICIT GeneralName OPTIONAL,
 *            requestList                 SEQUENCE OF Request,
 *            requestExtensions   [2]     EXPLICIT Extensions OPTIONAL }
 *
 *           Signature       ::=     SEQUENCE	{
 *               signatureAlgorithm          AlgorithmIdentifier,
 *               signature                   BIT STRING,
 *               certs                [0]    EXPLICIT SEQUENCE OF Certificate OPTIONAL}
 *
 *         <b>Description of each field</b>
 *           version
 *             v1(0)
 *           
 *           Field Description and Attributes
 *           requestorName
 *             Name type in field must be directoryName type
 *           requestList
 *             Certificate id list to request certificate status
 *           requestExtensions
 *            Extensions object for OCSP Nonce and acceptable response type list
 *            <table>
 *              <tr><td>OCSP Nonce                    </td><td>1.3.6.1.5.5.7.48.1.2   </td></tr>
 *              <tr><td>Acceptable Response type list</td><td>1.3.6.1.5.5.7.48.1.4   </td></tr>
 *             </table>
 *             
 *             The acceptable response type list is as following. (Only "Basic OCSP Response type" is supported)
 *             <table>
 *               <tr><td>Basic OCSP Response type      </td><td>1.3.6.1.5.5.7.48.1.1   </td></tr>
 *             </table>
 *            
 *           optionalSignature
 *             signatureAlgorithm
 *               signature algorithm which must be same with Private Key's algorithm of front signature sign algorithm.<br>
 *               (e.g. front signature sign algorithm is sha1WithRSAEncryption, Private Key's algorithm must be RSA.)
 *             signature
 *               hash => Digest by front signature sign algorithm<br>
 *               end => Generate by encypting hash of above using private key corresponding to the end-user certificate<br>
 *             certs
 *               end-user certificates that will be used to validate the signature on the request (Certificate)<br>
 * </pre>
 */
public class OCSPRequest {
  public com.soltato.jcaos.asn1.ocsp.OCSPRequest _ocspRequest=null;
  public byte[] _encodedOcspRequest;

  public OCSPRequest(byte[] encodedOcspRequest) throws IOException {
    _encodedOcspRequest=encodedOcspRequest;
    _ocspRequest=com.soltato.jcaos.asn1.ocsp.OCSPRequest.getInstance(new ASN1InputStream(encodedOcspRequest).readObject());
  }

  /**
   * Create OCSPRequest object from OCSP Request ASN.1 DER encoded binary.
   * @param encodedOcspRequest DER encoded OCSP Request binary(octet stream)
   * @return OCSPRequest object
   * @throws IOException IO Error
   */
  public static OCSPRequest getInstance(byte[] encodedOcspRequest) throws IOException {
    return new OCSPRequest(encodedOcspRequest);
  }
  
  /**
   * get DER encoded OCSP Request binary
   * @return DER encoded OCSP Request binary
   */
  public byte[] getEncoded() {
    return _encodedOcspRequest;
  }
  
  /**
   * get OCSP Request version
   * @return OCSP Request version
   */
  public int getVersion() {
    return _ocspRequest.getTbsRequest().getVersion().getValue().intValue();
  }
  
  /**
   * get Requestor name
   * @return Requestor name(X500Principal object)
   * @throws ParsingException Parsing error
   * @throws IOException IO Error
   */
  public X500Principal getRequestorName() throws ParsingException,IOException {
    if(_ocspRequest.getTbsRequest().getRequestorName()==null) {
      return null;
    }
    
    // tag 4 is directoryName
    if(_ocspRequest.getTbsRequest().getRequestorName().getTag()!=4) {
      throw new ParsingException(Resource.getErrMsg_OnlySupported("directoryName"));
    }
    return X500Principal.getInstance((Name)_ocspRequest.getTbsRequest().getRequestorName().getName());
  }
  
  /**
   * get all of requests(ArrayList object with Request objects) 
   * @return all of requests(ArrayList object with Request objects) 
   */
  public ArrayList getRequestList() {
    ArrayList al=new ArrayList();
    ASN1EncodableVector list=_ocspRequest.getTbsRequest().getRequestList();
    for(int i=0;i<list.size();i++) {
      al.add(new Request(com.soltato.jcaos.asn1.ocsp.Request.getInstance(list.get(i))));
    }

    return al;
  }
  
  /**
   * get Nonce
   * @return Nonce
   */
  public byte[] getNonce() {
    Extensions exts=_ocspRequest.getTbsRequest().getRequestExtensions();
    if(exts==null) {
      return null;
    }
    
    return exts.get(Extensions.OCSP_Nonce).getExtnValue().getOctets();
  }
  
  /**
   * get Acceptable response types
   * @return  Acceptable response types(string array)
   * @throws IOException IO Error
   */
  public String[] getAcceptableResponseTypes() throws IOException {
    Extensions exts=_ocspRequest.getTbsRequest().getRequestExtensions();
    if(exts==null) {
      return null;
    }
    
    byte[] octets=exts.get(Extensions.OCSP_Response).getExtnValue().getOctets();
    AcceptableResponses res=AcceptableResponses.getInstance(new ASN1InputStream(octets).readObject());
    String[] types=new String[res.size()];
    for(int i=0;i<res.size();i++) {
      types[i]=res.get(i).getId();
    }
    
    return types;
  }
  
  /**
   * get signature algorithm OID string
   * @return  signature algorithm OID string
   */
  public String getSignatureAlgorithm() {
    if(_ocspRequest.getOptionalSignature()==null) {
      return null;
    }
    
    return _ocspRequest.getOptionalSignature().getSignatureAlgorithm().getString();
  }
  
  /**
   * get Signature
   * @return  Signature
   */
  public byte[] getSignature() {
    if(_ocspRequest.getOptionalSignature()==null) {
      return null;
    }
    
    return _ocspRequest.getOptionalSignature().getSignature().getBytes();
  }
  
  /**
   * get all of certificate(X509Certificate) to verify signature(ArrayList object with X509Certificate objects)
   * @return all of certificate to verify signature(ArrayList object with X509Certificate objects)
   * @throws IOException IO Error 
   */
  public ArrayList getCerts() throws IOException {
    if(_ocspRequest.getOptionalSignature()==null) {
      return null;
    }
    
    ASN1EncodableVector certs=_ocspRequest.getOptionalSignature().getCerts();
    if(certs==null) {
      return null;
    }
    
    ArrayList al=new ArrayList();
    for(int i=0;i<certs.size();i++) {
      al.add(X509Certificate.getInstance(Certificate.getInstance(certs.get(i)).getDEREncoded()));
    }
    
    return al;
  }
  
  /**
   * verify OCSP Request
   * @throws ParsingException Parsing error
   * @throws IOException IO Error
   * @throws NoSuchAlgorithmException Signer certificate not contains support public key algorithm
   * @throws AlgorithmException occurred error in init routine of signature computation
   * @throws VerifyException occurred error in signature verify routine
   * @throws NotExistSignerCertException not exist signer certificate in OCSP Request
   */
  public void verify() throws ParsingException,IOException,NoSuchAlgorithmException,AlgorithmException,VerifyException,NotExistSignerCertException {
    // 1. Check OCSP Request version is v1.
    if(getVersion()!=0) {
      throw new ParsingException(Resource.getErrMsg("err.invalid.version"));
    }
    
    // 2. Check extensions.
    // - Acceptable response type list validate check
    String[] restypes=getAcceptableResponseTypes();
    boolean isFindSignerCert=false;
    if(restypes!=null) {
      for(int i=0;i<restypes.length;i++) {
        if(!restypes[i].equals("1.3.6.1.5.5.7.48.1.1")) {   // Basic OCSP Response type
          throw new ParsingException(Resource.getErrMsg("err.unknown.res.type"));
        }
      }
    }
    // - Find the signer certificate whose subject DN matches the requestor name
    if(_ocspRequest.getOptionalSignature()==null) {
      return;
    }

    ASN1EncodableVector certs=_ocspRequest.getOptionalSignature().getCerts();
    if(certs==null) {
      throw new ParsingException(Resource.getErrMsg("err.signer.cert.not.exist"));
    }

    X500Principal reqName=getRequestorName();
    X509Certificate signerCert=null;
    for(int i=0;i<certs.size();i++) {
      signerCert=X509Certificate.getInstance(Certificate.getInstance(certs.get(i)).getEncoded());
      if(signerCert.getSubjectDN().equals(reqName)) {
        isFindSignerCert=true;
        break;
      }
    }
    
    if(isFindSignerCert==false) {
      throw new NotExistSignerCertException(Resource.getErrMsg("err.signer.cert.not.exist"));
    }
    
    // 3. Check signature
    // Verify OCSP Request's signature using signer certificate
    Signature sig=Signature.getInstance(this.getSignatureAlgorithm());
    sig.initVerify(signerCert.getPublicKey());
    sig.verify(_ocspRequest.getTbsRequest().getDEREncoded(),this.getSignature());
  }
}
