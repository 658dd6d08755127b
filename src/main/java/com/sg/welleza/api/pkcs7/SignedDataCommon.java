/*
 * Builds and checks PKCS#7/CMS SignerInfo structures. getSignerInfo does one of two things: it
 * signs a DER set of authenticated attributes (contentType, messageDigest, signingTime), or it
 * wraps a signature value the caller already has. In both cases a block cipher may optionally be
 * applied to the signature. verifySign and verifyDeHashSign walk every SignerInfo and compare its
 * messageDigest attribute with an expected digest. They then locate the signer certificate through
 * findCertificate and verify the signature over the attribute set, or use a caller-supplied
 * verifier when the SignerInfo has no attributes. Certificate lookup searches the supplied
 * certificate set first and then the public customSignerCerts array, which must be assigned before
 * verification to take effect.
 */
package com.sg.welleza.api.pkcs7;

import com.ellazo.logging.Logger;
import com.ellazo.logging.LoggerFactory;
import com.ellazo.security.asn1.ASN1Object;
import com.ellazo.security.asn1.ASN1Set;
import com.ellazo.security.asn1.DEREncodableVector;
import com.ellazo.security.asn1.DERNull;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSet;
import com.ellazo.security.asn1.DERUTCTime;
import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import com.ellazo.security.asn1.cms.IssuerAndSerialNumber;
import com.ellazo.security.asn1.cms.SignerIdentifier;
import com.ellazo.security.asn1.cms.SignerInfo;
import com.ellazo.security.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.pkcs.PKCSObjectIdentifiers;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.asn1.x509.SubjectKeyIdentifier;
import com.ellazo.security.asn1.x509.SubjectPublicKeyInfo;
import com.ellazo.security.asn1.x509.X509Name;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.crypto.SGSignVerifier;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGPrivateKey;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Shared signing and verification helpers for the PKCS#7 signed-data classes; the only instance
 * state is customSignerCerts, read by the private findCertificate overloads.
 */
public class SignedDataCommon extends SGPKCS7Data {

    /**
     * Static logger shared by all instances; it is only used to report that every SignerInfo
     * passed verification.
     */
    public static Logger log = LoggerFactory.getInstance().getLogger(SignedDataCommon.class);

    /**
     * Returns a new array holding n bytes of src starting at index st; for example, src of length
     * 10 with st=2 and n=4 yields src[2..5]. A range past the end of src makes System.arraycopy
     * throw, and a negative n fails at array creation.
     */
    public byte[] copyBytes(byte src[], int st, int n) {
        byte[] cipher = new byte[n];
        System.arraycopy(src, st, cipher, 0, n);
        return cipher;
    }


    /**
     * <p> 메세지 다이제스트의  값을 얻는다.</p>
     * @param digest HashMap MessageDigest 알고리즘 명을 키값으로 가지는 맵
     * @return digest HashMap MessageDigest 알고리즘 명을 키값으로 그 값를 값으로 가지는 맵
     */
    public Map getDigestValues(Map digest) {
        // The result keeps the same keys as the input map, but each value is replaced by the
        // finished digest bytes, so every digester must already have been fed the content before
        // this call.
        Map result = new HashMap();

        for (Iterator i = digest.keySet().iterator(); i.hasNext(); ) {
            // Keys are cast to String, so a map with non-String keys fails here with
            // ClassCastException.
            String key = (String) i.next();
            SGMessageDigest value = (SGMessageDigest) digest.get(key);
            result.put(key, value.digest());
        }

        return result;
    }

    /**
     * <p> 발급자이름이 일치하는 인증서를 얻는다. </p>
     *
     * @param certs ASN1Set 인증서의 컬렉션
     * @param source IssuerAndSerialNumber 발급자이름
     * @return SGCertificate 일치하는 인증서
     */
    public SGCertificate getCertificate(ASN1Set certs,
                                           IssuerAndSerialNumber source) throws SGPkcs7Exception {
        // Linear scan: each element is re-decoded into an SGCertificate and compared, so cost
        // grows with the size of the set; decode failures are wrapped in SGPkcs7Exception.
        try {
            Enumeration e = certs.getObjects();
            while (e.hasMoreElements()) {
                ASN1Object obj = (ASN1Object) e.nextElement();
                SGCertificate cert = SGCertificateFactory.getInstance().generateCertificate(obj.getDEREncoded());
                // Rebuilds an IssuerAndSerialNumber from the certificate's issuer DN and serial so
                // it can be compared structurally with the requested one through equals.
                IssuerAndSerialNumber s = new IssuerAndSerialNumber(
                        (X509Name) cert.getX509Certificate().getIssuerDN(),
                        cert.getX509Certificate().getSerialNumber());

                if (source.equals(s)) {
                    return cert;
                }
            }

            // Reached when the set is empty or no certificate matches; callers receive null rather
            // than an exception.
            return null;
        } catch (SGCryptoException e) {
            throw new SGPkcs7Exception(e);
        }
    }

    /**
     * <p> 서명 정보를 부여한다.（서명자인증서,서명자의개인키를 사용하여,
     * 메세지다이제스트,인증된속성을 포함하는 서명값을 생성한다） </p>
     *
     * @param bulkCipher SGBlockCipher 서명값을 암호화하는 암호기
     * @param signCert SGCertificate 서명자인증서
     * @param signKey SGPrivateKey 서명자개인키
     * @param digestAlgorithm String 메세지다이제스트 알고리즘
     * @param digestValue byte[] 메세지다이제스트
     * @param signValue byte[] 서명값
     * @return SignerInfo 서명 정보
     */
    public SignerInfo getSignerInfo(SGBlockCipher bulkCipher,
                                       SGCertificate signCert,
                                       SGPrivateKey signKey,
                                       String digestAlgorithm,
                                       byte[] digestValue,
                                       byte[] signValue) throws SGPkcs7Exception {
        // Chosen below either as a key identifier (RAW keys) or as issuer name plus serial number
        // (certificates).
        SignerIdentifier signerIdentifier;

         // For type "RAW", compared case-insensitively, the encoding is parsed directly as a
         // SubjectPublicKeyInfo. The SHA-1 of its key bits becomes the identifier, which is the
         // same value the RAW branch of findCertificate recomputes when looking the signer up
         // again.
         if (signCert.getType().equalsIgnoreCase("RAW")) {
            // KeyIdentifier: SHA1 hash of the subject public key bits
            try {
                SubjectPublicKeyInfo spki = SubjectPublicKeyInfo.getInstance(
                                            ASN1Object.fromByteArray(signCert.getEncoded()));
                byte[] certHash = spki.getPublicKeyData().getBytes();

                SGMessageDigest digester = new SGMessageDigest("SHA1");
                byte[] digest = digester.digest(certHash);
                signerIdentifier =
                        new SignerIdentifier(new DEROctetString(digest));
            } catch (SGCryptoException e) {
                throw new SGPkcs7Exception(e);
            } catch (IOException e) {
                throw new SGPkcs7Exception("ASN1Object Memory Error", e);
            }
        } else {
            // Non-RAW certificates are identified by issuer and serial number, which
            // findCertificate resolves through the untagged SID path.
            signerIdentifier = new SignerIdentifier(P7Utillities.getIssuerAndSerialNumber(signCert));
        }

        // The key algorithm name serves two purposes: it produces the signature
        // AlgorithmIdentifier, and it is joined with the digest name to select the signer.
        String nitroName = signCert.getKeyAlgorithm();

        // Both AlgorithmIdentifiers carry an explicit DERNull as parameters; OID.getAlgOid turns
        // the algorithm names into object identifiers.
        AlgorithmIdentifier digest =
                new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(digestAlgorithm)), new DERNull());
        AlgorithmIdentifier pKey_enc =
                new AlgorithmIdentifier(new DERObjectIdentifier(OID.getAlgOid(nitroName)), new DERNull());

        AttributeTypeAndValue contentType,
                messageDigest, signingTime;
        // 인증된속성================================
            if (signValue == null) {
                // contentType   --   pkcs-9 3   --   OID : 1.2.840.113549.1.9.3
                contentType = new AttributeTypeAndValue(PKCSObjectIdentifiers.pkcs_9_at_contentType,
                        new DERSet(CMSObjectIdentifiers.data));

                // messageDigest --   pkcs-9 4   --   OID : 1.2.840.113549.1.9.4
                messageDigest =
                        new AttributeTypeAndValue(PKCSObjectIdentifiers.pkcs_9_at_messageDigest,
                                new DERSet(new DEROctetString(digestValue)));

                // signingTime   --   pkcs-9 5   --   OID : 1.2.840.113549.1.9.5
                signingTime = new AttributeTypeAndValue(PKCSObjectIdentifiers.pkcs_9_at_signingTime,
                        new DERSet(new DERUTCTime(new Date())));

                // Attributes are added in the order contentType, messageDigest, signingTime. The
                // same DERSet object is both signed and stored in the SignerInfo, so the bytes
                // verifySign later re-encodes match what was signed.
                DEREncodableVector attrFactory = new DEREncodableVector();
                attrFactory.add(contentType);
                attrFactory.add(messageDigest);
                attrFactory.add(signingTime);
                DERSet authenticatedAttributes = new DERSet(attrFactory);


                //====================================
                byte[] assinedData;
                try {
                    // The signer name is formed as digest + "with" + key algorithm; for example,
                    // "SHA256" and "RSA" give "SHA256withRSA".
                    SGSigner signer = new SGSigner(
                            digestAlgorithm + "with" + nitroName
                    );
                    signer.init(signKey, signCert);
                    signer.update(authenticatedAttributes.getDEREncoded());
                    assinedData = signer.sign();
                } catch (Exception ex) {
                    Object params[] = {"SGSignedData"};
                    throw new SGPkcs7Exception("sg.pkcs7.signatureFail", params, ex);
                }
                try {
                    // When a bulk cipher is given, the signature bytes are stored encrypted; with
                    // null they are stored as produced. The last SignerInfo argument
                    // (unauthenticated attributes) is left null.
                    byte[] encryptedDigest =
                            (bulkCipher != null) ? bulkCipher.doFinal(assinedData) : assinedData;
                    return new SignerInfo(signerIdentifier, digest,
                            authenticatedAttributes, pKey_enc,
                            new DEROctetString(encryptedDigest), null);
                } catch (SGCryptoException e) {
                    throw new SGPkcs7Exception(e);

                }
            } else {
                // Without authenticated attributes the SignerInfo is later checked in the
                // verifier-map branch of verifySign, not by rebuilding a verifier from
                // certificates.
                try {
                    byte[] encryptedDigest =
                            (bulkCipher != null) ? bulkCipher.doFinal(signValue) : signValue;
                    return new SignerInfo(signerIdentifier, digest,
                            null, pKey_enc,
                            new DEROctetString(encryptedDigest), null);
                } catch (SGCryptoException e) {
                    throw new SGPkcs7Exception(e);

                }
            }
    }

    /**
     * <p> 서명자 정보의 전자서명 값을 검증한다.</p>
     *
     * @param bulkCipher SGBlockCipher 서명값을 복호화하기 위한 암호기
     * @param digests  Map 서명자가 지원하는 메세지다이저스트 알고리즘 목록
     * @param verifiers  Map IssuerAndSerialNumber를 키 값으로 가지고 SGSignVerifier 를 값으로 가지는 map
     * @param certs     ASN1Set 서명자 인증서 목록
     * @param signerInfos ASN1Set 서명자 정보 목록
     */

    public void verifySign(
            SGBlockCipher bulkCipher,
            Map digests,
            Map verifiers,
            ASN1Set certs,
            ASN1Set signerInfos) throws SGPkcs7Exception {
        // Digest values are finished once, before the loop, and every SignerInfo is compared
        // against the same map.
        Map digestValues = getDigestValues(digests);
        // The loop stops at the first SignerInfo that fails, by throwing; an empty set passes
        // without any check.
        for (Enumeration e = signerInfos.getObjects(); e.hasMoreElements(); ) {
            SignerInfo si = SignerInfo.getInstance(e.nextElement());
            try {
                if (si.getAuthenticatedAttributes() != null) {
                    byte[] digestedContents = null;

                    for (Enumeration e2 =
                            si.getAuthenticatedAttributes().getObjects(); e2.hasMoreElements(); ) {
                        AttributeTypeAndValue attr =
                                AttributeTypeAndValue.getInstance(e2.nextElement());

                        // If several messageDigest attributes are present, the last one seen wins.
                        if (attr.getType().equals(PKCSObjectIdentifiers.pkcs_9_at_messageDigest)) {
                            digestedContents = DEROctetString.getInstance(
                                    DERSet.getInstance(attr.getValue()).getObjectAt(0)).getOctets();
                        }
                    }

                    // The expected digest is looked up by the algorithm name OID.getAlgName gives
                    // for the SignerInfo's digest OID, so the keys of the digests map must use
                    // those same names.
                    if (!Arrays.equals((byte[]) digestValues.get(OID.getAlgName(
                            si.getDigestAlgorithm().getObjectId().getId())), digestedContents)) {
                        throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                    }

                    // The signature algorithm may be stored as a key-only name or a combined one;
                    // for example, "RSA" with digest "SHA1" becomes "SHA1withRSA", while
                    // "SHA256withRSA" is kept as is.
                    String signAlg = OID.getAlgName(si.getDigestEncryptionAlgorithm().getObjectId().
                            getId());

                    if (signAlg.toUpperCase().indexOf("WITH") < 0) {
                        String digestAlg = OID.getAlgName(si.getDigestAlgorithm().
                                getObjectId().getId());
                        signAlg = digestAlg + "with" + signAlg;
                    }

                    SGSignVerifier verifier = new SGSignVerifier(signAlg);
                    // The verifier is keyed from the certificate matched by the SignerInfo's SID,
                    // and is fed the DER encoding of the attribute set exactly as it appears in
                    // the SignerInfo.
                    verifier.init(findCertificate(certs, si));
                    verifier.update(si.getAuthenticatedAttributes().getDEREncoded());

                    // 복호화한 서명값으로 검증이 실패하면 복호화하지 않은 서명값으로 다시 검증한다.
                    boolean result = false;
                    boolean fallback = false;
                    // With a cipher, the stored signature is decrypted first and checked. If
                    // decryption or verification throws, the catch retries with the undecrypted
                    // bytes. Without a cipher an exception leaves result false and the signer
                    // fails.
                    try {
                        result = verifier.verify((bulkCipher == null )? si.getEncryptedDigest().getOctets() : bulkCipher.doFinal(si.getEncryptedDigest().getOctets()));
                    } catch (Exception ee) {
                        if (bulkCipher != null) {
                            result = verifier.verify(si.getEncryptedDigest().getOctets());
                            fallback = true;
                        }
                    }

                    // A plain false from the decrypted attempt also triggers one retry with the
                    // raw bytes; the fallback flag stops a second raw retry after the catch block
                    // has already made one.
                    if (bulkCipher != null && !result && !fallback) {
                        result = verifier.verify(si.getEncryptedDigest().getOctets());
                    }

                    if (!result) {
                        throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                    }
                } else {
                    // SignerInfos without attributes use a verifier the caller prepared, looked up
                    // by issuer and serial number. No update is made here, so the verifier is
                    // checked in whatever state the caller left it; a missing entry counts as
                    // failure.
                    SGSignVerifier verifier = (SGSignVerifier) verifiers.get(
                            IssuerAndSerialNumber.getInstance(si.getSID().getId())
                    );
                    if (verifier != null) {
                        if (!verifier.verify((bulkCipher == null )? si.getEncryptedDigest().getOctets() : bulkCipher.doFinal(si.getEncryptedDigest().getOctets()))) {
                            throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                        }
                    } else {
                        throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                    }
                }
            } catch (SGPkcs7Exception dsse) {
                throw dsse;
            } catch (Exception ex) {
                throw new SGPkcs7Exception("sg.pkcs7.verifyFail", ex);
            }
        }

        // Reached only when every SignerInfo has passed.
        if (log.isDebugEnabled())
            log.debug("signature verification successful!");
    }

    /**
     * Works like verifySign, except that clearContent is used directly as the expected
     * messageDigest value instead of digests computed from a map of digesters; the signature
     * checks and fallback order are the same.
     */
    public void verifyDeHashSign(
            SGBlockCipher bulkCipher,
            byte[] clearContent,
            Map verifiers,
            ASN1Set certs,
            ASN1Set signerInfos) throws SGPkcs7Exception {

        for (Enumeration e = signerInfos.getObjects(); e.hasMoreElements(); ) {
            SignerInfo si = SignerInfo.getInstance(e.nextElement());
            try {
                if (si.getAuthenticatedAttributes() != null) {
                    byte[] digestedContents = null;

                    for (Enumeration e2 =
                            si.getAuthenticatedAttributes().getObjects(); e2.hasMoreElements(); ) {
                        AttributeTypeAndValue attr =
                                AttributeTypeAndValue.getInstance(e2.nextElement());

                        if (attr.getType().equals(PKCSObjectIdentifiers.pkcs_9_at_messageDigest)) {
                            digestedContents = DEROctetString.getInstance(
                                    DERSet.getInstance(attr.getValue()).getObjectAt(0)).getOctets();
                        }
                    }

                    // clearContent must therefore already be the digest bytes; passing the raw
                    // content would never match the attribute.
                    if (!Arrays.equals(clearContent, digestedContents)) {
                        throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                    }

                    String signAlg = OID.getAlgName(si.getDigestEncryptionAlgorithm().getObjectId().
                            getId());

                    if (signAlg.toUpperCase().indexOf("WITH") < 0) {
                        String digestAlg = OID.getAlgName(si.getDigestAlgorithm().
                                getObjectId().getId());
                        signAlg = digestAlg + "with" + signAlg;
                    }

                    SGSignVerifier verifier = new SGSignVerifier(signAlg);
                    verifier.init(findCertificate(certs, si));
                    verifier.update(si.getAuthenticatedAttributes().getDEREncoded());

                    // 복호화한 서명값으로 검증이 실패하면 복호화하지 않은 서명값으로 다시 검증한다.
                    boolean result = false;
                    boolean fallback = false;
                    try {
                        // Same decrypt-then-raw retry sequence as in verifySign: one attempt with
                        // the cipher output, then at most one attempt with the stored bytes.
                        result = verifier.verify((bulkCipher == null )? si.getEncryptedDigest().getOctets() : bulkCipher.doFinal(si.getEncryptedDigest().getOctets()));
                    } catch (Exception ee) {
                        if (bulkCipher != null) {
                            result = verifier.verify(si.getEncryptedDigest().getOctets());
                            fallback = true;
                        }
                    }

                    if (bulkCipher != null && !result && !fallback) {
                        result = verifier.verify(si.getEncryptedDigest().getOctets());
                    }

                    if (!result) {
                        throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                    }
                } else {
                    // As in verifySign, a SignerInfo with no attributes depends entirely on a
                    // verifier supplied in the map and fed by the caller.
                    SGSignVerifier verifier = (SGSignVerifier) verifiers.get(
                            IssuerAndSerialNumber.getInstance(si.getSID().getId())
                    );
                    if (verifier != null) {
                        if (!verifier.verify((bulkCipher == null )? si.getEncryptedDigest().getOctets() : bulkCipher.doFinal(si.getEncryptedDigest().getOctets()))) {
                            throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                        }
                    } else {
                        throw new SGPkcs7Exception("sg.pkcs7.verifyFail");
                    }
                }
            } catch (SGPkcs7Exception dsse) {
                throw dsse;
            } catch (Exception ex) {
                throw new SGPkcs7Exception("sg.pkcs7.verifyFail", ex);
            }
        }

        if (log.isDebugEnabled())
            log.debug("signature verification successful!");
    }

    /**
     * <p> 서명자 정보의 SignerIdentifier 에 따라 발급자 이름-시리얼번호 또는 SubjectkeyIdentifier
     * 값을 사용하여 서명자의 인증서를 찾는다. </p>
     *
     * @param certs ASN1Set 서명자 인증서 목록
     * @param si SignerInfo 서명 정보
     * @return SGCertificate 서명자의 인증서
     */
    public SGCertificate findCertificate(ASN1Set certs, SignerInfo si) throws SGCryptoException {
        // A tagged SID holds the subjectKeyIdentifier choice and an untagged one holds
        // issuerAndSerialNumber, so the matching private overload is chosen.
        if (si.getSID().isTagged()) {
            return findCertificate(certs, SubjectKeyIdentifier.getInstance(si.getSID().getId()));
        } else {
            return findCertificate(certs, IssuerAndSerialNumber.getInstance(si.getSID().getId()));
        }
    }

    /**
     * Extra certificates that findCertificate searches only when the supplied set has no match; it
     * is public and must be assigned before verification runs.
     */
    public SGCertificate[] customSignerCerts = null;
    private SGCertificate findCertificate(ASN1Set certs, IssuerAndSerialNumber iss) throws SGCryptoException {
        // Issuer names are compared as upper-cased strings, so a certificate's getIssuerDN text
        // must render in the same form as this name for a match.
        String targetName = iss.getName().toString(true).toUpperCase();
        BigInteger targetSerial = iss.getSerialNumber().getValue();

        if (certs != null && certs.getObjects() != null) {

            for (Enumeration e = certs.getObjects(); e.hasMoreElements(); ) {
                ASN1Object obj = (ASN1Object) e.nextElement();
                SGCertificate c = SGCertificateFactory.getInstance().generateCertificate(obj.getDEREncoded());

                if (c.getIssuerDN().toUpperCase().equals(targetName) &&
                        targetSerial.compareTo(new BigInteger(c.getSerialNumber())) == 0) {
                    return c;
                }
            }
        }

        // 인증서 목록에서 찾지 못하면 사용자 지정 서명자 인증서에서 찾는다.
        if (customSignerCerts != null) {
            for (int i = 0; i < customSignerCerts.length; i++) {
                SGCertificate c = customSignerCerts[i];

                // Custom certificates with no issuer DN or no serial number are skipped instead of
                // causing an exception.
                if (c.getIssuerDN() == null || !c.getIssuerDN().toUpperCase().equals(targetName)) {
                    continue;
                }

                if (c.getSerialNumber() == null || targetSerial.compareTo(new BigInteger(c.getSerialNumber())) != 0) {
                    continue;
                }

                return c;
            }
            // Null here reaches verifier.init in the verify methods when no certificate matches.
            return null;
        } else {
            return null;
        }
    }

    private SGCertificate findCertificate(ASN1Set certs, SubjectKeyIdentifier ski_p) throws SGCryptoException {
        byte[] targetKeyIdentifier = ski_p.getKeyIdentifier();
        if (certs != null && certs.getObjects() != null) {
            for (Enumeration e = certs.getObjects(); e.hasMoreElements(); ) {
                ASN1Object obj = (ASN1Object) e.nextElement();
                SGCertificate c = SGCertificateFactory.getInstance().generateCertificate(obj.getDEREncoded());

                // Set members match on the bytes of their subjectKeyIdentifier extension.
                if (Arrays.equals(targetKeyIdentifier,
                        (c.getExtension().getSubjectKeyIdentifier()))) {
                    return c;
                }
            }
        }

        // 인증서 목록에서 찾지 못하면 사용자 지정 서명자 인증서에서 찾는다.
        if(customSignerCerts != null){
            try {
                for (int i = 0; i < customSignerCerts.length; i++) {
                    SGCertificate c = customSignerCerts[i];
                    // RAW entries have no extension to read, so their identifier is recomputed as
                    // the SHA-1 of the public key bits. This is the same derivation getSignerInfo
                    // uses, so signers identified that way can be found here.
                    if (Arrays.equals(
                            targetKeyIdentifier,
                            c.getType().equals("RAW") ?
                                new SGMessageDigest("SHA1").digest(
                                       SubjectPublicKeyInfo.getInstance(
                                       ASN1Object.fromByteArray(c.getEncoded())
                                   ).getPublicKeyData().getBytes()
                                ) :
                            c.getExtension().getSubjectKeyIdentifier()
                        )
                    ) {
                        return c;
                    }
                }
            } catch (IOException ex) {
                // A parse failure of a RAW entry's encoding ends the whole search with
                // SGCryptoException instead of skipping that entry.
                throw new SGCryptoException("Failed to parse the certificate", ex);
            }

            return null;
        } else {
            return null;
        }
    }

}
