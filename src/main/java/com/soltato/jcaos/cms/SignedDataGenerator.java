/*
 * Builds PKCS#7 or CMS SignedData, either from content set on the generator or by adding one more
 * signer to an existing SignedData passed to the constructor. The caller sets the fields first
 * (type, signer identifier form, signed-attribute level, output wrapping, content). generate then
 * fills a fresh SignedData in a fixed order: version, digest algorithms, content, certificates,
 * signer infos. For an existing SignedData, setVersion first loads its content type and content
 * into the generator fields. The later steps carry over its digest algorithms, certificates and
 * signer infos and add the new signer's entries.
 */
package com.soltato.jcaos.cms;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.cms.Attribute;
import com.soltato.jcaos.asn1.cms.CertificateChoices;
import com.soltato.jcaos.asn1.cms.CertificateSet;
import com.soltato.jcaos.asn1.cms.ContentInfo;
import com.soltato.jcaos.asn1.cms.DigestAlgorithmIdentifiers;
import com.soltato.jcaos.asn1.cms.EncapsulatedContentInfo;
import com.soltato.jcaos.asn1.cms.IssuerAndSerialNumber;
import com.soltato.jcaos.asn1.cms.SignedAttributes;
import com.soltato.jcaos.asn1.cms.SignerInfos;
import com.soltato.jcaos.asn1.x509.AlgorithmIdentifier;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.SubjectKeyIdentifier;
import com.soltato.jcaos.asn1.x509.Time;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PrivateKey;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.AlreadyExistSignerException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.UseOrderException;
import com.soltato.jcaos.oid.OIDCms;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.x509.X500Principal;
import com.soltato.jcaos.x509.X509Certificate;

import java.io.IOException;
import java.util.Date;

/**
 * Holds generator settings and the parsed source SignedData; each generate call builds a new
 * structure from them.
 */
public class SignedDataGenerator {
    /**
     * Signed-attribute levels: NONE signs the content bytes directly, SIGNED_ATTRIBUTES signs
     * content type and message digest attributes, and SIGNING_TIME adds the current time as well.
     */
    public static final int SIGNED_ATTRIBUTES_NONE = 0;
    public static final int SIGNED_ATTRIBUTES = 1;
    public static final int SIGNED_ATTRIBUTES_SIGNING_TIME = 2;
    /**
     * Signer identifier forms; the third one puts the certificate subject instead of the issuer
     * into an IssuerAndSerialNumber.
     */
    public static final int SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM = 1;
    public static final int SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER = 2;
    public static final int SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM = 3;
    /**
     * Output form: the SignedData wrapped in a ContentInfo carrying the signedData OID, or the
     * bare SignedData.
     */
    public static final int SIGNED_WITH_CONTENTINFO = 0;
    public static final int SIGNED_NO_CONTENTINFO = 1;
    /**
     * Parsed SignedData from the constructor, or null when building new; every set* helper checks
     * it to choose between carrying over and creating.
     */
    public com.soltato.jcaos.asn1.cms.SignedData _signedData;
    /**
     * Either "CMS" or "PKCS7"; selects EncapsulatedContentInfo versus ContentInfo, the version
     * rules and how content bytes are hashed.
     */
    public String _signedDataType;
    public int _signerIdentifier;
    public int _signedAttrs;
    public int _option;
    public String _contentType;
    /**
     * Null until setContent, or until setVersion loads it from _signedData; generate fails with
     * UseOrderException while it stays null.
     */
    public byte[] _content;

    /**
     * Defaults: issuer-and-serial identifier, signed attributes with signing time, CMS, id-data
     * content, output wrapped in ContentInfo.
     */
    public void init() {
        _signerIdentifier = SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM;
        _signedAttrs = SIGNED_ATTRIBUTES_SIGNING_TIME;
        _signedDataType = "CMS";
        _contentType = OIDCms.id_data;
        _content = null;
        _signedData = null;
        _option = SIGNED_WITH_CONTENTINFO;
    }

    public SignedDataGenerator() {
        init();
    }

    /**
     * Only the exact strings "CMS" and "PKCS7" pass; any other value throws
     * IllegalArgumentException after the defaults are set.
     */
    public SignedDataGenerator(String signedDataType) throws IllegalArgumentException {
        init();

        if (signedDataType.equals("CMS") || signedDataType.equals("PKCS7")) {
            _signedDataType = signedDataType;
        } else {
            throw new IllegalArgumentException(Resource.getErrMsg_NotSupported("type"));
        }
    }

    /**
     * Re-parses the wrapper's encoding. A two-element sequence is read as a ContentInfo and must
     * carry the signedData OID. A sequence of any other size is read as a bare SignedData. _option
     * records which form was found, so by default generate returns the same wrapping.
     */
    public SignedDataGenerator(SignedData signedData) throws IOException {
        init();

        DERObject signedDataDER = (new ASN1InputStream(signedData.getEncoded()).readObject());

        // Anything other than a SEQUENCE is rejected before either branch is tried.
        if (!(signedDataDER instanceof ASN1Sequence)) {
            throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignedData"));
        }

        if (((ASN1Sequence) signedDataDER).size() == 2) {
            ContentInfo contentInfo = ContentInfo.getInstance(signedDataDER);

            if (contentInfo.getContentType().getId().equals(OIDCms.id_signedData)) {
                _signedData = com.soltato.jcaos.asn1.cms.SignedData.getInstance(contentInfo.getContent());
                _option = SIGNED_WITH_CONTENTINFO;
            } else {
                throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("SignedData"));
            }
        } else {
            _signedData = com.soltato.jcaos.asn1.cms.SignedData.getInstance(signedDataDER);
            _option = SIGNED_NO_CONTENTINFO;
        }

        // The type comes from the wrapper, replacing the "CMS" default set by init.
        _signedDataType = signedData.getType();
    }

    /**
     * PKCS7 rejects the subject key identifier form. Choosing subject-and-serial also turns off
     * signed attributes and switches to bare output. Later calls to setSignedAttribute or
     * addOption can change those two settings again, because those methods only assign.
     */
    public void setSignerIdentifier(int signerIdentifier) {
        if (_signedDataType.equals("PKCS7") && signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) {
            throw new IllegalArgumentException(Resource.getErrMsg("err.invalid.pkcs7.format"));
        }

        _signerIdentifier = signerIdentifier;

        if (signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM) {
            _signedAttrs = SIGNED_ATTRIBUTES_NONE;
            _option = SIGNED_NO_CONTENTINFO;
        }
    }

    public void setSignedAttribute(int signedAttribute) {
        _signedAttrs = signedAttribute;
    }

    public void setContent(byte[] content) {
        _content = content;
    }

    /**
     * Replaces the option value rather than combining it with the current one.
     */
    public void addOption(int option) {
        _option = option;
    }

    /**
     * For PKCS7 with a content type other than id-data, the bytes must parse as ASN.1, because
     * setContentInfo and getTBHData decode them later. A parse failure becomes
     * IllegalArgumentException. CMS content, and id-data content, is stored unchecked.
     */
    public void setContent(String contentType, byte[] content) throws IllegalArgumentException {
        if ((!contentType.equals(OIDCms.id_data))
                && _signedDataType.equals("PKCS7")) {
            try {
                (new ASN1InputStream(content)).readObject();
            } catch (Exception ex) {
                throw new IllegalArgumentException(Resource.getErrMsg("err.content.not.asn1.format"));
            }
        }
        _contentType = contentType;
        _content = content;
    }

    /**
     * The certificate is re-parsed into its ASN.1 form. setVersion must run first: it throws
     * UseOrderException when no content exists. For an existing SignedData it also loads
     * _contentType and _content, which the content step and makeSignerInfo then read.
     */
    public SignedData generate(X509Certificate certificate, PrivateKey privateKey, String digestAlg) throws IOException, NoSuchAlgorithmException, AlgorithmException, UseOrderException, AlreadyExistSignerException, ParsingException {
        com.soltato.jcaos.asn1.cms.SignedData sd = new com.soltato.jcaos.asn1.cms.SignedData();

        Certificate cert = Certificate.getInstance((new ASN1InputStream(certificate.getEncoded())).readObject());

        setVersion(sd);
        setDigestAlgorithms(sd, digestAlg);

        // CMS stores the content in an EncapsulatedContentInfo; PKCS7 stores it in an inner
        // ContentInfo.
        if (_signedDataType.equals("CMS")) {
            setEncapContentInfo(sd);
        } else {
            setContentInfo(sd);
        }

        setCertificates(sd, cert);
        setSignerInfos(sd, cert, privateKey, digestAlg);

        if (_option == SIGNED_WITH_CONTENTINFO) {
            return SignedData.getInstance(new ContentInfo(OIDCms.id_signedData, sd));
        } else {
            return SignedData.getInstance(sd);
        }
    }

    /**
     * Signer info version is 3 for the subject key identifier form and 1 for both
     * IssuerAndSerialNumber forms.
     */
    private com.soltato.jcaos.asn1.cms.SignerInfo makeSignerInfo(Certificate cert, PrivateKey privateKey, String digestAlg) throws NoSuchAlgorithmException, AlgorithmException, IOException {
        com.soltato.jcaos.asn1.cms.SignerInfo signerInfo = new com.soltato.jcaos.asn1.cms.SignerInfo();

        if (_signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) {
            signerInfo.setVersion(3);
        } else {
            signerInfo.setVersion(1);
        }

        com.soltato.jcaos.asn1.cms.SignerIdentifier sid;

        if (_signerIdentifier == SIGNER_IDENTIFIER_ISSUER_AND_SERIALNUM) {
            sid = com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(
                new IssuerAndSerialNumber(
                        cert.getTbsCertificate().getIssuer(),
                        cert.getTbsCertificate().getSerialNumber().getValue()));
        } else if (_signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM) {
            sid = com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(
                new IssuerAndSerialNumber(
                        cert.getTbsCertificate().getSubject(),
                        cert.getTbsCertificate().getSerialNumber().getValue()));
        } else {
            // The SubjectKeyIdentifier extension value is decoded as an OCTET STRING and used
            // directly as the sid, so this form needs a certificate that carries that extension.
            Extension ext = cert.getTbsCertificate().getExtensions().get(Extensions.SubjectkeyIdentifier);

            sid = com.soltato.jcaos.asn1.cms.SignerIdentifier.getInstance(
                    DEROctetString.getInstance(
                    (new ASN1InputStream(ext.getExtnValue().getOctets())).readObject()));
        }

        signerInfo.setSid(sid);
        signerInfo.setDigestAlgorithm(AlgorithmIdentifier.getInstance(digestAlg));

        // With signed attributes, the DER encoding of the attribute set is what gets signed;
        // without them, the content bytes from getTBHData are signed directly.
        byte[] tbsBytes;

        if (_signedAttrs != SIGNED_ATTRIBUTES_NONE) {
            SignedAttributes signedAttr = makeSignedAttrs(digestAlg);

            signerInfo.setSignedAttrs(signedAttr);
            tbsBytes = signedAttr.getDEREncoded();
        } else {
            tbsBytes = getTBHData();
        }

        // The recorded algorithm name is the digest name, "with", then the key algorithm. The
        // exception is PKCS7 with an RSA key, which records just "RSA". The Signature below always
        // uses the combined name.
        String sigAlgName;

        if (_signedDataType.equals("PKCS7") && privateKey.getAlgorithm().equals("RSA")) {
            sigAlgName = privateKey.getAlgorithm();
        } else {
            sigAlgName = digestAlg + "with" + privateKey.getAlgorithm();
        }

        // Key parameters, when present, are DER-decoded and placed as the parameters of the
        // recorded signature algorithm identifier.
        if (privateKey.getParameters() != null) {
            signerInfo.setSignatureAlgorithm(AlgorithmIdentifier.getInstance(sigAlgName, (new ASN1InputStream(privateKey.getParameters()).readObject())));
        } else {
            signerInfo.setSignatureAlgorithm(AlgorithmIdentifier.getInstance(sigAlgName));
        }

        Signature signer = Signature.getInstance(digestAlg + "with" + privateKey.getAlgorithm());
        // The signer is given the certificate's public key along with the private key.
        signer.initSign(privateKey, PublicKey.getInstance(cert.getTbsCertificate().getSubjectPublicKeyInfo().getDEREncoded()));

        signerInfo.setSignature(signer.sign(tbsBytes));

        return signerInfo;
    }

    /**
     * Attributes are added as content type, then the message digest of getTBHData under digestAlg,
     * then, only at the SIGNING_TIME level, the current time. The digest therefore covers the same
     * bytes that would be signed directly without attributes.
     */
    private SignedAttributes makeSignedAttrs(String digestAlg) throws NoSuchAlgorithmException, AlgorithmException, IOException {
        SignedAttributes signedAttr = new SignedAttributes();
        ASN1EncodableVector value;

        value = new ASN1EncodableVector();
        value.add(new DERObjectIdentifier(_contentType));
        signedAttr.add(new Attribute(OIDCms.id_contentType, value));

        MessageDigest md = MessageDigest.getInstance(digestAlg);
        value = new ASN1EncodableVector();
        value.add(new DEROctetString(md.digest(getTBHData())));
        signedAttr.add(new Attribute(OIDCms.id_messageDigest, value));

        if (_signedAttrs == SIGNED_ATTRIBUTES_SIGNING_TIME) {
            value = new ASN1EncodableVector();
            value.add(new Time(new Date()));
            signedAttr.add(new Attribute(OIDCms.id_signingTime, value));
        }

        return signedAttr;
    }

    /**
     * Returns the bytes to hash. For PKCS7 with a non-data content type, these are the value
     * octets of the stored encoding, without its outer tag and length. For CMS, or for id-data
     * content, the stored bytes are returned as they are.
     */
    private byte[] getTBHData() throws IOException {
        if (_signedDataType.equals("PKCS7")) {
            if (!_contentType.equals(OIDCms.id_data)) {
                // Re-tag the encoded content as an OCTET STRING to take out its inner bytes
                byte[] content = _content;
                content[0] = 0x04;
                return DEROctetString.getInstance((new ASN1InputStream(content)).readObject()).getOctets();
            }
        }
        return _content;
    }

    /**
     * Computes the output version and, for an existing SignedData, loads its content. CMS gets 3
     * when the content type is not id-data or the identifier is a subject key identifier.
     * Otherwise an existing version above 1 is kept, else 1 is used. For example, an existing
     * version-3 id-data SignedData signed with issuer-and-serial stays 3. PKCS7 is always 1.
     */
    private void setVersion(com.soltato.jcaos.asn1.cms.SignedData signedData) throws UseOrderException {
        int version = 0;
        if (_signedData != null) {
            version = _signedData.getVersion().getValue().intValue();

            // CMS sources carry an EncapsulatedContentInfo; otherwise the inner ContentInfo is
            // read. When the source has no content, any value set earlier through setContent is
            // kept instead.
            if (_signedData.getEncapContentInfo() != null) {
                _contentType = _signedData.getEncapContentInfo().getEContentType().getId();
                if (_signedData.getEncapContentInfo().getEContent() != null) {
                    _content = _signedData.getEncapContentInfo().getEContent().getOctets();
                }
            } else {
                _contentType = _signedData.getContentInfo().getContentType().getId();
                if (_signedData.getContentInfo().getContent() != null) {
                    // id-data content is an OCTET STRING, so its inner octets are taken. Other
                    // types keep their full DER encoding, which getTBHData unwraps again when
                    // hashing.
                    if (_contentType.equals(OIDCms.id_data)) {
                        _content = DEROctetString.getInstance(_signedData.getContentInfo().getContent()).getOctets();
                    } else {
                        _content = _signedData.getContentInfo().getContent().getDERObject().getDEREncoded();
                    }
                }
            }

            // Content absent both in the source and from setContent stops generation here, before
            // any other part is built.
            if (_content == null) {
                throw new UseOrderException(Resource.getErrMsg("err.empty.content.please.set"));
            }
        } else {
            if (_content == null) {
                throw new UseOrderException(Resource.getErrMsg("err.must.set.content"));
            }
        }

        if (_signedDataType.equals("CMS")) {
            if (!_contentType.equals(OIDCms.id_data) || _signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_KEY_IDENTIFIER) {
                signedData.setVersion(3);
            } else {
                if (version > 1) {
                    signedData.setVersion(version);
                } else {
                    signedData.setVersion(1);
                }
            }
        } else {
            signedData.setVersion(1);
        }
    }

    /**
     * Reuses the source's digest set and adds digestAlg only when no entry's name string equals
     * it, so signing twice with the same digest leaves one entry.
     */
    private void setDigestAlgorithms(com.soltato.jcaos.asn1.cms.SignedData signedData, String digestAlg) {
        DigestAlgorithmIdentifiers digestAlgIdentifiers = new DigestAlgorithmIdentifiers();

        if (_signedData != null) {
            digestAlgIdentifiers = _signedData.getDigestAlgorithms();
        }

        boolean isAlreadyAdded = false;
        for (int i = 0; i < digestAlgIdentifiers.size(); i++) {
            if (digestAlgIdentifiers.get(i).getString().equals(digestAlg)) {
                isAlreadyAdded = true;
                break;
            }
        }

        if (!isAlreadyAdded) {
            digestAlgIdentifiers.add(AlgorithmIdentifier.getInstance(digestAlg));
        }

        signedData.setDigestAlgorithms(digestAlgIdentifiers);
    }

    /**
     * A source's EncapsulatedContentInfo is reused unchanged; otherwise one is built from
     * _contentType and _content.
     */
    private void setEncapContentInfo(com.soltato.jcaos.asn1.cms.SignedData signedData) {
        if (_signedData != null) {
            signedData.setEncapContentInfo(_signedData.getEncapContentInfo());
        } else {
            signedData.setEncapContentInfo(new EncapsulatedContentInfo(_contentType, _content));
        }
    }

    /**
     * For a new PKCS7 structure, id-data content is wrapped as an OCTET STRING, and other types
     * are parsed and embedded as their ASN.1 object.
     */
    private void setContentInfo(com.soltato.jcaos.asn1.cms.SignedData signedData) throws IOException {
        if (_signedData != null) {
            signedData.setContentInfo(_signedData.getContentInfo());
        } else {
            ContentInfo contentInfo;
            DERObject tmpDERObj;

            if (_contentType.equals(OIDCms.id_data)) {
                tmpDERObj = new DEROctetString(_content);
                contentInfo = new ContentInfo(_contentType, tmpDERObj);
            } else {
                tmpDERObj = (new ASN1InputStream(_content)).readObject();
                contentInfo = new ContentInfo(_contentType, tmpDERObj);
            }

            signedData.setContentInfo(contentInfo);
        }
    }

    /**
     * The signer's certificate is added to the source's set, or to a new set, without a check here
     * for a copy already present.
     */
    private void setCertificates(com.soltato.jcaos.asn1.cms.SignedData signedData, Certificate cert) {
        CertificateSet certSet = new CertificateSet();

        if (_signedData != null) {
            certSet = _signedData.getCertificates();
        }

        certSet.add(new CertificateChoices(cert));
        signedData.setCertificates(certSet);
    }

    /**
     * Existing signer infos are checked for the same signer before the new signer info is
     * appended; a match throws AlreadyExistSignerException.
     */
    private void setSignerInfos(com.soltato.jcaos.asn1.cms.SignedData signedData, Certificate cert, PrivateKey privateKey, String digestAlg) throws NoSuchAlgorithmException, AlreadyExistSignerException, AlgorithmException, ParsingException, IOException {
        SignerInfos signerInfos = new SignerInfos();

        if (_signedData != null) {
            signerInfos = _signedData.getSignerInfos();
            checkSignerAlreadySigned(cert, signerInfos);
        }

        signerInfos.add(makeSignerInfo(cert, privateKey, digestAlg));

        signedData.setSignerInfos(signerInfos);
    }

    /**
     * Matches existing IssuerAndSerialNumber sids against the certificate's serial plus one name.
     * That name is the subject when the current setting is subject-and-serial, otherwise the
     * issuer. Every other sid is compared with the certificate's subject key identifier, and only
     * when the certificate has that extension.
     */
    private void checkSignerAlreadySigned(Certificate cert, SignerInfos signerInfos) throws IOException, ParsingException, AlreadyExistSignerException {
        DERInteger serialNum = cert.getTbsCertificate().getSerialNumber();
        X500Principal principal;

        if (_signerIdentifier == SIGNER_IDENTIFIER_SUBJECT_AND_SERIALNUM) {
            principal = X500Principal.getInstance(cert.getTbsCertificate().getSubject());
        } else {
            principal = X500Principal.getInstance(cert.getTbsCertificate().getIssuer());
        }

        Extension ext = cert.getTbsCertificate().getExtensions().get(Extensions.SubjectkeyIdentifier);
        ASN1OctetString subjectKeyID = null;

        if (ext != null) {
            subjectKeyID = SubjectKeyIdentifier.getInstance(
                    (new ASN1InputStream(ext.getExtnValue().getOctets())).readObject());
        }

        ASN1OctetString subjectKeyID2;
        IssuerAndSerialNumber issuerAndSerialNum;
        X500Principal principal2;
        DERInteger serialNum2;

        for (int i = 0; i < signerInfos.size(); i++) {
            if (signerInfos.get(i).getSid().getSignerId() instanceof IssuerAndSerialNumber) {
                issuerAndSerialNum = IssuerAndSerialNumber.getInstance(signerInfos.get(i).getSid().getSignerId());
                principal2 = X500Principal.getInstance(issuerAndSerialNum.getIssuer());
                serialNum2 = issuerAndSerialNum.getSerialNumber();

                if (principal.equals(principal2)) {
                    if (serialNum2.equals(serialNum)) {
                        throw new AlreadyExistSignerException(Resource.getErrMsg("err.already.exist.signer"));
                    }
                }
            } else {
                subjectKeyID2 = SubjectKeyIdentifier.getInstance(signerInfos.get(i).getSid().getSignerId());
                if (subjectKeyID != null) {
                    if (subjectKeyID.equals(subjectKeyID2)) {
                        throw new AlreadyExistSignerException(Resource.getErrMsg("err.already.exist.signer"));
                    }
                }
            }
        }
    }
}
