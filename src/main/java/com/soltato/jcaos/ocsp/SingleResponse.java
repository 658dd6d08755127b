package com.soltato.jcaos.ocsp;

import java.text.ParseException;
import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.asn1.ocsp.RevokedInfo;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.resources.Resource;

import java.util.Date;

/**
 * Parsing class for ASN.1 SingleResponse in OCSP Response
 * 
 *  <pre>
 * <b>SingleResponse ASN.1 definition</b>
 *    
 *      SingleResponse  ::=     SEQUENCE{
 *                                     certID                       CertID,
 *                                     certStatus                   CertStatus,
 *                                     thisUpdate                   GeneralizedTime,
 *                                     nextUpdate         [0]       EXPLICIT GeneralizedTime OPTIONAL,
 *                                     singleExtensions   [1]       EXPLICIT Extensions OPTIONAL }
 * 
 *          CertID ::=     SEQUENCE {
 *              hashAlgorithm            AlgorithmIdentifier,
 *              issuerNameHash           OCTET STRING, --Hash of Issuer's DN
 *              issuerKeyHash            OCTET STRING, --Hash of Issuers public key
 *              serialNumber             CertificateSerialNumber }
 * 
 *          CertStatus ::= CHOICE {
 *              good        [0]     IMPLICIT NULL,
 *              revoked     [1]     IMPLICIT RevokedInfo,
 *              unknown     [2]     IMPLICIT UnknownInfo }
 * 
 *          RevokedInfo ::= SEQUENCE {
 *              revocationTime              GeneralizedTime,
 *              revocationReason    [0]     EXPLICIT CRLReason OPTIONAL }
 * 
 *          CRLReason ::= ENUMERATED {
 *              unspecified             (0),
 *              keyCompromise             (1),
 *              cACompromise              (2),
 *              affiliationChanged        (3),
 *              superseded                (4),
 *              cessationOfOperation      (5),
 *              certificateHold           (6),
 *              removeFromCRL             (8),
 *              privilegeWithdrawn        (9),
 *              aACompromise             (10) }
 *      </pre>
 */
public class SingleResponse {
  public com.soltato.jcaos.asn1.ocsp.SingleResponse _singleResponse;
  
  public SingleResponse(com.soltato.jcaos.asn1.ocsp.SingleResponse asn1SingleResponse) {
    _singleResponse=asn1SingleResponse;
  }
  
  public com.soltato.jcaos.asn1.ocsp.SingleResponse getASN1Object() {
    return _singleResponse;
  }
  
  public byte[] getEncoded() {
    return _singleResponse.getDEREncoded();
  }
  
  public CertID getCertID() {
    return new CertID(_singleResponse.getCertID());
  }
  
  /**
   * get OCSP certificate status(good:0,revoked:1,unknown:2)
   * @return OCSP certificate status(good:0,revoked:1,unknown:2)
   */
  public int getCertStatus() {
    return _singleResponse.getCertStatus().getTag();
  }
  
  /**
   * get Revocation time
   * @return Revcation time
   * @throws ParseException Parsing error
   * @throws ParsingException error of revocation info don't exist
   */
  public Date getRevocationTime() throws ParseException,ParsingException  {
    if(_singleResponse.getCertStatus().getTag()!=1) {
      throw new ParsingException(Resource.getErrMsg("err.not.revoked.cert"));
    }
    
    RevokedInfo revoked=RevokedInfo.getInstance(_singleResponse.getCertStatus().getStatus());
    return revoked.getRevocationTime().getDate();
  }
  
  /**
   * get Revocation reason
   * @return Revocation reason
   * @throws ParsingException error of revocation info dose't exist<br>
   * At this case, you can also used previous getCertStatus() function to know why it don't have revocation info.
   */
  public int getRevocationReason() throws ParsingException {
    if(_singleResponse.getCertStatus().getTag()!=1) {
      throw new ParsingException(Resource.getErrMsg("err.not.revoked.cert"));
    }
    
    RevokedInfo revoked=RevokedInfo.getInstance(_singleResponse.getCertStatus().getStatus());
    DEREnumerated reason=revoked.getRevocationReason();
    if(reason==null) {
      return -1;
    }
    
    return reason.getValue().intValue();
  }
  
  /**
   * get thisUpdate value
   * @return thisUpdate value
   * @throws ParseException Parsing error
   */
  public Date getThisUpdate() throws ParseException {
    return _singleResponse.getThisUpdate().getDate();
  }
  
  /**
   * get nextUpdate value
   * @return nextUpdate value, null is returned if nextUpdate does not exist
   * @throws ParseException Parsing error
   */
  public Date getNextUpdate() throws ParseException {
    if(_singleResponse.getNextUpdate()==null)
      return null;
    
    return _singleResponse.getNextUpdate().getDate();
  }
}
