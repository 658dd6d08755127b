/*
 * Helpers for PKCS #7 messages: they build an IssuerAndSerialNumber from a certificate's issuer
 * and serial, wrap DER bytes in PKCS7 PEM header and footer lines, and map a message's content
 * type to a small integer code. getP7MessageType relies on SGPKCS7Data.getContentInfo to parse the
 * bytes.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.security.asn1.cms.ContentInfo;
import com.ellazo.security.asn1.cms.IssuerAndSerialNumber;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.x509.X509Name;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.stream.PEMOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class P7Utillities {

    public static final String P7_HEADER = "-----BEGIN PKCS7-----";
    public static final String p7_FOOTER = "-----END PKCS7-----";

    public static IssuerAndSerialNumber getIssuerAndSerialNumber(SGCertificate sgc) {
        // The issuer DN is cast to X509Name, so a certificate whose getIssuerDN returns another
        // Principal type raises ClassCastException.
        return new IssuerAndSerialNumber((X509Name) sgc.getX509Certificate()
                .getIssuerDN(), sgc.getX509Certificate().getSerialNumber());
    }

    public static String toPEM(byte[] input) {

        String result;

        PEMOutputStream pemOut = null;
        try {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                pemOut = new PEMOutputStream(out, P7_HEADER, p7_FOOTER);
                pemOut.write(input);
                pemOut.flush();
                result = out.toString();
            } catch (IOException e) {
                // The IOException is rethrown unchecked, so callers need not declare it.
                throw new RuntimeException(e);
            }
        } finally {
            // The close runs even after a write failure, and its own IOException is ignored.
            if (pemOut != null) {
                try {
                    pemOut.close();
                } catch (IOException e) {
                }
            }
        }

        return result;
    }

    public static int getP7MessageType(byte[] p7Message) throws SGPkcs7Exception {
        ContentInfo info = SGPKCS7Data.getContentInfo(p7Message);

        // Codes are data 0, signedData 1, envelopedData 2 and signedAndEnvelopedData 3; any other
        // content type throws with its dotted OID.
        int type = 0;
        if (info.getContentType().equals(PKCSObjectIdentifiers.signedData))
            type = 1;
        else if (info.getContentType().equals(PKCSObjectIdentifiers.envelopedData))
            type = 2;
        else if (info.getContentType().equals(PKCSObjectIdentifiers.signedAndEnvelopedData))
            type = 3;
        else if (info.getContentType().equals(PKCSObjectIdentifiers.data))
            type = 0;
        else
            throw new SGPkcs7Exception("not supported content type: "
                    + info.getContentType().getId());

        return type;
    }

    public static int getP7MessageType(String p7Message) throws SGPkcs7Exception {
        // getBytes uses the platform default charset.
        return getP7MessageType(p7Message.getBytes());
    }

}
