package com.soltato.jcaos.ocsp;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ocsp.AcceptableResponses;
import com.soltato.jcaos.asn1.ocsp.TBSRequest;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.Name;
import com.soltato.jcaos.asn1.x509.RDNSequence;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.Random;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X509Certificate;
import java.math.BigInteger;

import java.io.IOException;

/**
 * Generate OCSP Request
 */
public class OCSPRequestGenerator {
  public String _requestHashAlg="SHA1";
  public ASN1EncodableVector _requestList=new ASN1EncodableVector();
  public AcceptableResponses _acceptableResponses=new AcceptableResponses();
  
  /**
   * Constructor (Request Hash Algorithm is SHA1)
   */
  public OCSPRequestGenerator() {
  }
  
  /**
   * Constructor
   * @param requestHashAlg algorithm name of hash function to be used for generating cert id
   */
  public OCSPRequestGenerator(String requestHashAlg) {
    _requestHashAlg=requestHashAlg;
  }
  
  /**
   * Add certificate(X509Certificate) to request list
   * @param cert certificate(X509Certificate) to add to request list
   * @throws NoSuchAlgorithmException Doesn't support hash algorithm used in generating cert id
   * @throws AlgorithmException occurred exception in creating hash
   * @throws ParsingException Doesn't contain AuthorityKeyIdentifier, Error parsing authority key identifier extension value
   * @throws IOException IO Error
   */
  public void addRequestCert(X509Certificate cert) throws NoSuchAlgorithmException,AlgorithmException,ParsingException,IOException {
    if(cert.getAuthorityKeyIdentifier()==null) {
      throw new ParsingException(Resource.getErrMsg("err.aki.not.exist"));
    }
    
    MessageDigest md=MessageDigest.getInstance(_requestHashAlg);
    AlgorithmIdentifier hashAlg=AlgorithmIdentifier.getInstance(_requestHashAlg);
    byte[] issuerNameHash=md.digest(cert.getIssuerDN().getEncoded());
    byte[] issuerKeyHash=cert.getAuthorityKeyIdentifier().getKeyIdentifier();
    BigInteger serialNumber=cert.getSerialNumber();
    com.soltato.jcaos.asn1.ocsp.CertID certID=new com.soltato.jcaos.asn1.ocsp.CertID(hashAlg,issuerNameHash,issuerKeyHash,serialNumber);
    com.soltato.jcaos.asn1.ocsp.Request request=new com.soltato.jcaos.asn1.ocsp.Request(certID);
    
    _requestList.add(request);
  }
  
  /**
   * Add response type to acceptable response list
   * @param responseType response type OID<br><br>
   * You can apply only "Basic OCSP Response" type.
   * <table>
   *   <tr><td><b>OID</b>        </td><td><b>name</b>                            </td></tr>
   *   <tr><td>1.3.6.1.5.5.7.48.1.1</td><td>Basic OCSP Response                    </td></tr>
   * </table>
   * <span style="color:red">If you don't specify, "Basic OCSP Response" type is default.</span>
   */
  public void addAcceptableResposeType(String responseType) {
    _acceptableResponses.add(responseType);
  }
  
  /**
   * Make OCSP Request with signature
   * @param signerCert signer certificate to sign OCSP Request
   * @param signerPriKey signer private key to sign OCSP request
   * @param requestSigHashAlg hash algorithm in signing OCSP Request
   * @return OCSP Request object
   * @throws IOException IO Error
   * @throws AlgorithmException occurred exception in signature computation routine
   * @throws ParsingException Parsing error
   * @throws NoSuchAlgorithmException Signer private key doesn't support in signature computation routine
   */
  public OCSPRequest generate(X509Certificate signerCert, PrivateKey signerPriKey, String requestSigHashAlg) throws IOException,AlgorithmException,ParsingException,NoSuchAlgorithmException {
    TBSRequest tbsReq=makeTBSRequest(signerCert);
    String requestSigAlg=new StringBuffer().append(requestSigHashAlg).append("with").append(signerPriKey.getAlgorithm()).toString();
    Signature sig=Signature.getInstance(requestSigAlg);
    sig.initSign(signerPriKey,signerCert.getPublicKey());
    byte[] sigData=sig.sign(tbsReq.getDEREncoded());
    AlgorithmIdentifier sigAlg=null;
    if(signerPriKey.getParameters()!=null) {
      sigAlg=AlgorithmIdentifier.getInstance(requestSigAlg,new ASN1InputStream(signerPriKey.getParameters()).readObject());
    }
    else {
      sigAlg=AlgorithmIdentifier.getInstance(requestSigAlg);
    }
    
    com.soltato.jcaos.asn1.ocsp.Signature signature=new com.soltato.jcaos.asn1.ocsp.Signature(sigAlg,sigData);
    
    com.soltato.jcaos.asn1.ocsp.OCSPRequest asn1OcspRequest=new com.soltato.jcaos.asn1.ocsp.OCSPRequest(tbsReq,signature);
    return new OCSPRequest(asn1OcspRequest.getDEREncoded());
  }
  
  /**
   * Make OCSP Request without signature
   * @return OCSPRequest object
   * @throws IOException IO Error
   * @throws ParsingException Parsing error
   */
  public OCSPRequest generate() throws IOException,ParsingException {
    TBSRequest tbsReq=makeTBSRequest(null);
    com.soltato.jcaos.asn1.ocsp.OCSPRequest asn1OcspRequest=new com.soltato.jcaos.asn1.ocsp.OCSPRequest(tbsReq);
    return new OCSPRequest(asn1OcspRequest.getDEREncoded());
  }
  
  private TBSRequest makeTBSRequest(X509Certificate signerCert) throws IOException,ParsingException {
    // 1. requestor name
    GeneralName reqName=null;
    if(signerCert!=null) {
      RDNSequence subjectDN=RDNSequence.getInstance(new ASN1InputStream(signerCert.getSubjectDN().getEncoded()).readObject());
      reqName=new GeneralName(new Name(subjectDN));
    }
    
    // 2. extensions
    Extensions exts=new Extensions();
    byte[] nonce=Random.generate(8);
    exts.add(new Extension("1.3.6.1.5.5.7.48.1.2",false,nonce));
    
    // If setting acceptable response type dose not exist, default is basic ocsp response type.
    if(_acceptableResponses.size()==0) {
      _acceptableResponses.add("1.3.6.1.5.5.7.48.1.1");
    }
    
    exts.add(new Extension("1.3.6.1.5.5.7.48.1.4",false,_acceptableResponses));
    
    TBSRequest tbsReq=new TBSRequest(0,reqName,_requestList,exts);
    return tbsReq;
  }
}
