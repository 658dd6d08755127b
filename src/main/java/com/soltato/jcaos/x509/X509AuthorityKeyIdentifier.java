/*
 * Decodes an authority key identifier extension value from DER and exposes its three optional
 * parts, each getter returning null when its part is absent.
 */
package com.soltato.jcaos.x509;

import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.x509.AuthorityKeyIdentifier;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import java.math.BigInteger;

import java.io.IOException;

/**
 * X.509 v3 확장필드인 권한키식별자 확장형의 값을 반환합니다.
 */
public class X509AuthorityKeyIdentifier
{
    public AuthorityKeyIdentifier _authKeyId = null;

    /**
     * The first ASN.1 object must be a sequence; any other type fails the cast with
     * ClassCastException.
     */
    public X509AuthorityKeyIdentifier(byte[] derData) throws IOException
    {
        _authKeyId = new AuthorityKeyIdentifier((ASN1Sequence)(new ASN1InputStream(derData).readObject()));
    }

    /**
     * 키식별자값을 반환합니다.
     * @return 키식별자값
     */
    public byte[] getKeyIdentifier()
    {
        // The decoded field is checked for null first, so an extension that omits the key
        // identifier yields null rather than an empty array.
        if(_authKeyId.getKeyIdentifier()!=null)
            return _authKeyId.getKeyIdentifier().getOctets();
        else
            return null;
    }

    /**
     * 발급기관식별자를 반환합니다.
     * @return  발급기관식별자 X509GeneralName 목록
     * @throws java.io.IOException
     */
    public ArrayList getAuthorityCertIssuer() throws IOException
    {
        if(_authKeyId.getAuthorityCertIssuer()!=null)
        {
            ArrayList certArr = new ArrayList();
            // The issuer names are re-encoded and parsed as GeneralNames, and each entry is
            // wrapped in X509GeneralName; a new list is built on every call.
            GeneralNames gnames = GeneralNames.getInstance((new ASN1InputStream(_authKeyId.getAuthorityCertIssuer().getDEREncoded()).readObject()));

            for(int i=0;i<gnames.size();i++)
                certArr.add(new X509GeneralName(gnames.get(i)));

            return certArr;
        }
        else
            return null;    
    }

    /**
     * 발급기관식별자의 시리얼 번호를 반환합니다.
     * @return  발급기관식별자의 시리얼 번호
     */
    public BigInteger getAuthorityCertSerialNumber()
    {
        if(_authKeyId.getAuthorityCertSerialNumber()!=null)
            return _authKeyId.getAuthorityCertSerialNumber().getValue();
        else
            return null;
    }
}
