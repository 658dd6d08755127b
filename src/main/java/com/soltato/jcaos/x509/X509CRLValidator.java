/*
 * Decides whether a CRL may be used to check subjectCert, which issuerCert issued, by running
 * checks in a fixed order: time validity, signature under the issuer's public key, issuer-name
 * match, authority key identifier match for direct CRLs, issuing-distribution-point match against
 * the subject's CRL distribution points, and the issuer's cRLSign key usage. Each failed check
 * throws, so the first failure stops the rest and a normal return means all passed. A date set
 * through setDate replaces the current time for the validity check only.
 */
package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.util.ArrayList;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.ValidateCRLException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.util.ByteUtil;
import com.soltato.jcaos.util.LogUtil;
import java.math.BigInteger;

import java.io.IOException;
import java.util.Date;

public class X509CRLValidator 
{
    /**
     * Null means checkValidity uses the current time.
     */
    public Date _date = null;

    public void setDate(Date date) {
        _date = date;
    }

    public void verify(X509CRL crl, X509Certificate issuerCert, X509Certificate subjectCert) throws ValidateCRLException, 
        NoSuchAlgorithmException, AlgorithmException, VerifyException, ParsingException, IOException
    {
        try {
            if(_date != null)
                crl.checkValidity(_date);
            else
                crl.checkValidity();
        } catch (Exception e) {
            throw new ValidateCRLException(e.getMessage());
        }

        // A bad signature propagates as VerifyException, not wrapped.
        crl.verify(issuerCert.getPublicKey());

        X500Principal crl_issuerDN = crl.getIssuerDN();
        LogUtil.append("   +- CRL/ARL 발급자 검증");
        LogUtil.append(new StringBuffer().append("    +- 발급자 인증서의 SujectDN : ")
            .append(issuerCert.getSubjectDN().getName()).toString());
        LogUtil.append(new StringBuffer().append("    +- CRL/ARL의 발급자 이름 SujectDN : ")
            .append(crl_issuerDN.getName()).toString());
        // The names are compared through X500Principal.equals.
        if(!crl_issuerDN.equals(issuerCert.getSubjectDN()))
        {
            LogUtil.append("   +- 실패 ...");
            throw new ValidateCRLException("The crl issuerDN is not same to subjectDN of the issuercertificate.");
        } else {
            LogUtil.append("   +- 성공 ...");
        }

        X509IssuingDistributionPoint issuingDP = crl.getIssuingDistributionPoint();
        // Authority key identifier checks run only for a direct CRL: no issuing distribution
        // point, or one whose indirectCRL flag is false.
        if(issuingDP == null || (issuingDP != null && !issuingDP.getIndirectCRL()))
        {
            X509AuthorityKeyIdentifier aki = crl.getAuthorityKeyIdentifier();
            byte[] akiKey = aki.getKeyIdentifier();
            // An absent keyIdentifier skips this comparison; otherwise it must equal the issuer's
            // subject key identifier byte for byte.
            if(akiKey != null && !ByteUtil.equals(akiKey, issuerCert.getSubjectKeyIdentifier()))
                throw new ValidateCRLException("The keyId of the aki is not same to subKeyID of the issuer certifiate.");
            else
            {
                ArrayList aki_authCertIssuer = aki.getAuthorityCertIssuer();
                if(aki_authCertIssuer != null)
                {
                    // Only the first authorityCertIssuer name is checked, against the issuer
                    // certificate's own issuer DN, and only when that name is a directoryName.
                    X500Principal aki_authorityCertIssuer = ((X509GeneralName)aki_authCertIssuer.get(0)).getDirectoryName();
                    if(aki_authorityCertIssuer != null && 
                        !aki_authorityCertIssuer.equals(issuerCert.getIssuerDN()))
                        throw new ValidateCRLException("The authCertIssuer of the aki is not same to issuerDN of the issuer certifiate.");
                }

                BigInteger akiSerNum = aki.getAuthorityCertSerialNumber();
                // A present authorityCertSerialNumber must equal the issuer certificate's serial
                // number.
                if(akiSerNum != null && !akiSerNum.equals(issuerCert.getSerialNumber()))
                    throw new ValidateCRLException("The authCertSerialNum of the aki is not same to serialNum of the issuer certifiate.");
            }
        }

        if(issuingDP != null)
        {
            LogUtil.append("   +- 발급분배점 확장필드 검증");
            ArrayList dps = issuingDP.getDistributionPoint();
            // The match is required only when the issuing distribution point lists names; in that
            // case a subject certificate without CRL distribution points fails.
            if(dps != null)
            {
                X509CRLDistributionPoints crlDPs = subjectCert.getCRLDistributionPoints();
                if(crlDPs == null)
                    throw new ValidateCRLException("The CRL has a issuingDistributionPoint but cert does not have a crlDistributionPoint.");
                else
                {
                    if(!isEqualDP(subjectCert.getCRLDistributionPoints(), dps))
                        throw new ValidateCRLException("The issuingDitributionPoint does not have a dp that is same with dp in the CRLDPs");
                }
            }
        }

        LogUtil.append("   +- 발급자 인증서의 CRL/ARL 발급권한 검증");
        boolean[] issuerCert_keyUsage = issuerCert.getKeyUsage();
        LogUtil.appendKeyUsage("    +- 키 용도 : ", issuerCert_keyUsage);
        // A missing keyUsage extension places no restriction, so the check passes.
        if(issuerCert_keyUsage != null)
        {
            // bit 6: cRLSign
            if(issuerCert_keyUsage[6] == false)
            {
                LogUtil.append("   +- 실패 ...");
                throw new ValidateCRLException("The keyUsage extensions in the issuerCert does not have a cRLSign bit.");
            }
        } 
        LogUtil.append("   +- 성공 ...");
    }

    /**
     * Returns true as soon as any name in dps matches a same-type name in any of the certificate's
     * distribution points, and false after every pair fails; an empty dps gives false. For
     * example, with dps [URI A] and a certificate point [directoryName X, URI A], k=0 is skipped
     * for type mismatch and k=1 matches.
     */
    public boolean isEqualDP(X509CRLDistributionPoints crlDPs, ArrayList dps) throws ParsingException, IOException
    {
        LogUtil.append("    +- 배포지점 확인");

        for(int i=0; i < dps.size(); i++)
        {
            X509GeneralName crlAn_ans = (X509GeneralName)dps.get(i);
            for(int j=0; j < crlDPs.size(); j++)
            {
                ArrayList certAns = crlDPs.getDistributionPoint(j);
                for(int k=0; k < certAns.size(); k++)
                {
                    X509GeneralName certAn = (X509GeneralName)certAns.get(k);
                    if(crlAn_ans.getType() == certAn.getType())
                    {
                        LogUtil.append(new StringBuffer().append("      +- CRL/ARL의 배포지점 정보 : ").append(crlAn_ans.getStringName()).toString());
                        LogUtil.append(new StringBuffer().append("      +- 인증서의 CRL 배포지점 정보 : ").append(certAn.getStringName()).toString());
                        // type 6: uniformResourceIdentifier
                        if(crlAn_ans.getType() == 6)
                        {
                            if(crlAn_ans.getUniformResourceIdentifier().equals(certAn.getUniformResourceIdentifier()))
                            {
                                LogUtil.append("     +- 성공 ...");
                                return true;
                            }
                        } else {      
                            // type 4: directoryName
                            if(certAn.getType() == 4)
                            {
                                if(crlAn_ans.getDirectoryName().equals(certAn.getDirectoryName()))
                                {
                                    LogUtil.append("     +- 성공 ...");
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        LogUtil.append("     +- 실패 ...");
        return false;
    }
}
