/*
 * Wraps a parsed X.509 certificate and reads its fields and extensions out as plain Java values.
 * The byte-array constructor picks DER, Base64 or PEM from the first input byte, decodes to DER
 * and parses it into the Certificate held in _cert; every other method reads only that object. The
 * extension getters share one pattern: look the extension up by identifier in the TBS part, return
 * null (or -1) when it is absent, and otherwise parse the DER carried inside its extnValue octets.
 * The verify, checkValidity and verifyVID methods return nothing and report failure only by
 * throwing, and verify and the no-argument checkValidity also write progress through LogUtil.
 */
package com.soltato.jcaos.x509;

import com.soltato.crypto.AlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.text.ParseException;
import java.util.ArrayList;
import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERBitString;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERGeneralizedTime;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERUTCTime;
import com.soltato.jcaos.asn1.vid.HashContent;
import com.soltato.jcaos.asn1.vid.IdentifyData;
import com.soltato.jcaos.asn1.vid.VID;
import com.soltato.jcaos.asn1.x509.AnotherName;
import com.soltato.jcaos.asn1.x509.AttributeTypeAndValue;
import com.soltato.jcaos.asn1.x509.BasicConstraints;
import com.soltato.jcaos.asn1.x509.Certificate;
import com.soltato.jcaos.asn1.x509.ExtKeyUsageSyntax;
import com.soltato.jcaos.asn1.x509.Extension;
import com.soltato.jcaos.asn1.x509.Extensions;
import com.soltato.jcaos.asn1.x509.GeneralName;
import com.soltato.jcaos.asn1.x509.GeneralNames;
import com.soltato.jcaos.asn1.x509.KeyUsage;
import com.soltato.jcaos.asn1.x509.PolicyConstraints;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.PublicKey;
import com.soltato.jcaos.crypto.Signature;
import com.soltato.jcaos.exception.IdentifyException;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.exception.ParsingException;
import com.soltato.jcaos.exception.VerifyException;
import com.soltato.jcaos.resources.Resource;
import com.soltato.jcaos.util.DateUtil;
import com.soltato.jcaos.util.LogUtil;
import com.soltato.jcaos.util.encoders.Base64;
import com.soltato.jcaos.util.encoders.PEM;
import java.math.BigInteger;

import java.io.IOException;
import java.util.Date;

/***
 * X509 Certificate Object Class
 * <p/>   
 * 
 */
public class X509Certificate {
    /**
     * Parsed certificate that every getter and check reads; it is set once by a constructor, and
     * nothing in this class reassigns it afterwards.
     */
    public Certificate _cert = null;

    public X509Certificate(byte[] bCert) throws IOException,
            IllegalArgumentException {
        // Encoding is chosen from the first byte alone. 0x30 is the DER SEQUENCE tag, so the input
        // is parsed as it stands. An input of zero length fails on this index before any branch
        // runs.
        if (bCert[0] == (byte) 0x30) {
            // 기본으로 DER
            _cert = Certificate.getInstance(new ASN1InputStream(bCert)
                    .readObject());
        } else if (bCert[0] == (byte) 0x4d) { // 'M'

            // Base64 of a DER SEQUENCE starts with 'M', because the top six bits of 0x30 (001100)
            // encode as 'M'. The text is decoded to DER and then parsed the same way as the first
            // branch.
            bCert = Base64.decode(bCert);
            _cert = Certificate.getInstance(new ASN1InputStream(bCert)
                    .readObject());
        } else if (bCert[0] == (byte) 0x2d) { // '-'

            // A leading '-' is taken as the start of a PEM "-----BEGIN" header line, and
            // PEM.decode turns the armoured text into DER.
            bCert = PEM.decode(bCert);
            _cert = Certificate.getInstance(new ASN1InputStream(bCert)
                    .readObject());

        } else {
            // Any other first byte is rejected before parsing is attempted, so the error points to
            // an unknown encoding rather than malformed ASN.1.
            throw new IllegalArgumentException(
                    Resource.getErrMsg("err.unknown.certificate.encoding"));
        }

    }

    /**
     * Adopts an already parsed structure without re-encoding it, so later reads see exactly that
     * object.
     */
    public X509Certificate(Certificate cert) {
        _cert = cert;
    }

    /***
     * Instance Certificate Object
     * 
     * @param bCert
     * @return
     * @throws IOException
     * @throws IllegalArgumentException
     */
    public static X509Certificate getInstance(byte[] bCert) throws IOException,
            IllegalArgumentException {
        return new X509Certificate(bCert);
    }

    /**
     * Instance Certificate Object
     *
     * @param b64Cert
     * @return
     * @throws IOException
     * @throws IllegalArgumentException
     */
    public static X509Certificate getInstance(String b64Cert)
            throws IOException, IllegalArgumentException {
        // The string's bytes under the platform default charset go through the same first-byte
        // detection, so Base64 or PEM text is expected here. Text starting with any other
        // character raises IllegalArgumentException.
        return new X509Certificate(b64Cert.getBytes());
    }

    /**
     * get x509 version
     *
     * @return
     */
    public int getVersion() {
        // X.509 stores the version zero-based, so the encoded value 2 is returned as 3 (v3).
        return _cert.getTbsCertificate().getVersion().getValue().intValue() + 1;
    }

    /***
     * get Serial Number
     * 
     * @return
     */
    public BigInteger getSerialNumber() {
        return _cert.getTbsCertificate().getSerialNumber().getValue();
    }

    /***
     * Issuer DN Object
     * 
     * @return
     * @throws IOException
     * @throws ParsingException
     */
    public X500Principal getIssuerDN() throws IOException, ParsingException {
        return X500Principal.getInstance(_cert.getTbsCertificate().getIssuer());
    }

    /***
     * Subject DN Object
     * 
     * @return
     * @throws IOException
     * @throws ParsingException
     */
    public X500Principal getSubjectDN() throws IOException, ParsingException {
        return X500Principal.getInstance(_cert.getTbsCertificate().getSubject());
    }

    /***
     * start of validity period
     * 
     * @return
     * @throws ParseException
     */
    public Date getNotBefore() throws ParseException {
        // The validity time is either a UTCTime or a GeneralizedTime, and each needs its own
        // conversion.
        DEREncodable dere = _cert.getTbsCertificate().getValidity()
                .getNotBefore().getTime();
        if (dere instanceof DERUTCTime) {
            // UTCTime carries a two-digit year, so its adjusted date is used to place it in a full
            // year. The GeneralizedTime path below already has a four-digit year.
            return DERUTCTime.getInstance(dere).getAdjustedDate();
        }
        return DERGeneralizedTime.getInstance(dere).getDate();
    }

    /***
     * end of validity period
     * 
     * @return
     * @throws ParseException
     */
    public Date getNotAfter() throws ParseException {
        // Same UTCTime/GeneralizedTime split as getNotBefore, applied to the end of the period.
        DEREncodable dere = _cert.getTbsCertificate().getValidity()
                .getNotAfter().getTime();
        if (dere instanceof DERUTCTime) {
            return DERUTCTime.getInstance(dere).getAdjustedDate();
        }
        return DERGeneralizedTime.getInstance(dere).getDate();
    }

    /***
     * get TBSCertificate encode data
     * 
     * @return
     */
    public byte[] getTBSCertificate() {
        // DER encoding of the TBS part, which is exactly the byte range the signature covers and
        // what verify passes to the signature check.
        return _cert.getTbsCertificate().getDEREncoded();
    }

    /**
     * get signature value
     *
     * @return
     */
    public byte[] getSignature() {
        return _cert.getSignatureValue().getBytes();
    }

    /***
     * Signature Algorithm Name
     * 
     * @return
     */
    public String getSigAlgName() {
        return _cert.getSignatureAlgorithm().getString();
    }

    /***
     * KeyUsage boolean array true : exist / false : not exist
     * 
     * @return public static final int DIGITALSIGNATURE = (1 << 7); public static
     *         final int NONREPUDIATION = (1 << 6); public static final int
     *         KEYENCIPHERMENT = (1 << 5); public static final int DATAENCIPHERMENT
     *         = (1 << 4); public static final int KEYAGREEMENT = (1 << 3); public
     *         static final int KEYCERTSIGN = (1 << 2); public static final int
     *         CRLSIGN = (1 << 1); public static final int ENCIPHERONLY = (1 << 0);
     *         public static final int DECIPHERONLY = (1 << 15);
     * @throws IOException
     */
    public boolean[] getKeyUsage() throws IOException {
        // Returns null when the extension is absent, so callers must tell "no KeyUsage extension"
        // apart from "all bits false".
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.KeyUsage);

        if (ext == null)
            return null;

        // extnValue is an OCTET STRING that wraps a DER BIT STRING, so the octets are parsed again
        // to reach the bits.
        Object obj = new ASN1InputStream(ext.getExtnValue()
                .getOctets()).readObject();
        DERBitString bitString = KeyUsage.getInstance(obj);
        // Nine flags follow the KeyUsage bit order from digitalSignature (index 0) to decipherOnly
        // (index 8), matching the constants listed in the Javadoc.
        boolean[] bKeyUsage = new boolean[9];

        byte[] bKeyUsageVal = bitString.getBytes();

        // Bit 0 of a DER BIT STRING is the most significant bit of the first byte, so mask 0x80
        // maps to index 0 and mask 0x01 to index 7. For example, a first byte of 0x86 sets indexes
        // 0, 5 and 6 (0x80 + 0x04 + 0x02).
        if ((bKeyUsageVal[0] & 0x80) == 0x80) {
            bKeyUsage[0] = true;
        } else {
            bKeyUsage[0] = false;
        }

        if ((bKeyUsageVal[0] & 0x40) == 0x40) {
            bKeyUsage[1] = true;
        } else {
            bKeyUsage[1] = false;
        }

        if ((bKeyUsageVal[0] & 0x20) == 0x20) {
            bKeyUsage[2] = true;
        } else {
            bKeyUsage[2] = false;
        }

        if ((bKeyUsageVal[0] & 0x10) == 0x10) {
            bKeyUsage[3] = true;
        } else {
            bKeyUsage[3] = false;
        }

        if ((bKeyUsageVal[0] & 0x08) == 0x08) {
            bKeyUsage[4] = true;
        } else {
            bKeyUsage[4] = false;
        }

        if ((bKeyUsageVal[0] & 0x04) == 0x04) {
            bKeyUsage[5] = true;
        } else {
            bKeyUsage[5] = false;
        }

        if ((bKeyUsageVal[0] & 0x02) == 0x02) {
            bKeyUsage[6] = true;
        } else {
            bKeyUsage[6] = false;
        }

        if ((bKeyUsageVal[0] & 0x01) == 0x01) {
            bKeyUsage[7] = true;
        } else {
            bKeyUsage[7] = false;
        }

        // decipherOnly is bit 8, the high bit of a second byte. DER drops trailing zero bytes, so
        // a one-byte value means this bit is clear.
        if (bKeyUsageVal.length == 1) {
            bKeyUsage[8] = false;
        } else if ((bKeyUsageVal[1] & 0x80) == 0x80) {
            bKeyUsage[8] = true;
        } else {
            bKeyUsage[8] = false;
        }

        return bKeyUsage;
    }

    /***
     * Extendend Key Usage
     * 
     * @return
     * @throws IOException
     */
    public ArrayList getExtendedKeyUsage() throws IOException {
        // Returns null when the extension is absent; otherwise each purpose becomes its dotted OID
        // string, in encoded order.
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.ExtKeyUsage);

        if (ext == null)
            return null;

        Object obj = new ASN1InputStream(ext.getExtnValue()
                .getOctets()).readObject();
        ExtKeyUsageSyntax isd = ExtKeyUsageSyntax.getInstance(obj);
        ArrayList arr = new ArrayList();

        for (int i = 0; i < isd.size(); i++) {
            arr.add(isd.get(i).getId());
        }

        return arr;
    }

    /***
     * Basic Constraints
     * 
     * @return
     * @throws IOException
     */
    public int getBasicConstraints() throws IOException {
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.BasicConstraints);

        // -1 stands for both "no BasicConstraints extension" and "not a CA", so callers cannot
        // tell the two apart from the result.
        if (ext == null)
            return -1;

        BasicConstraints basicConstraint = BasicConstraints
                .getInstance(new ASN1InputStream(ext.getExtnValue()
                        .getOctets()).readObject());

        if (basicConstraint.getCA().isTrue()) {
            // 중간 CA
            DERInteger pathLen = basicConstraint.getPathLenConstraint();

            if (pathLen == null) {
                // path 길이가 무한대 (제한이 없음)
                return Integer.MAX_VALUE;
            } else {
                // For example, a CA with pathLenConstraint 0 returns 0, meaning it may issue only
                // end-entity certificates. intValue() truncates any value beyond the int range.
                return pathLen.getValue().intValue();
            }

        } else {
            // 종말 인증서
            return -1;
        }

    }

    /**
     * Subject Alternative Name
     *
     * @return
     * @throws ParsingException
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    public ArrayList getSubjectAlternativeName() throws ParsingException,
            IOException {
        // Returns null when the extension is absent and a list in encoded order otherwise. Each
        // GeneralName is wrapped in an X509GeneralName, so its type and string form can be read
        // later.
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.SubjectAltName);

        if (ext == null)
            return null;

        ArrayList arr = new ArrayList();

        GeneralNames gn = GeneralNames
                .getInstance(new ASN1InputStream(ext.getExtnValue()
                        .getOctets()).readObject());

        for (int i = 0; i < gn.size(); i++) {
            arr.add(new X509GeneralName(gn.get(i)));
        }

        return arr;
    }

    /**
     * Issuer Alternative Name
     *
     * @return
     * @throws ParsingException
     * @throws IOException
     */
    @SuppressWarnings("unchecked")
    public ArrayList getIssuerAlternativeNames() throws ParsingException,
            IOException {
        // Same null-or-list contract as getSubjectAlternativeName, applied to the issuer's
        // alternative names.
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.IssuerAltName);

        if (ext == null)
            return null;

        ArrayList arr = new ArrayList();
        GeneralNames gn = GeneralNames
                .getInstance(new ASN1InputStream(ext.getExtnValue()
                        .getOctets()).readObject());

        for (int i = 0; i < gn.size(); i++) {
            arr.add(new X509GeneralName(gn.get(i)));
        }

        return arr;
    }

    /**
     * Authority Key Identifier
     *
     * @return
     * @throws IOException
     */
    public X509AuthorityKeyIdentifier getAuthorityKeyIdentifier()
            throws IOException {
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.AuthoritykeyIdentifier);

        if (ext == null)
            return null;

        // The raw inner DER is handed over as it stands, and X509AuthorityKeyIdentifier does its
        // own parsing.
        return new X509AuthorityKeyIdentifier(ext.getExtnValue().getOctets());
    }

    /**
     * Subject Key Identifier
     *
     * @return
     * @throws IOException
     */
    public byte[] getSubjectKeyIdentifier() throws IOException {
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.SubjectkeyIdentifier);

        if (ext == null)
            return null;

        // extnValue wraps a second DER OCTET STRING, which holds the key identifier, so it is
        // unwrapped once more before returning the bytes.
        DEROctetString skid = DEROctetString.getInstance(new ASN1InputStream(
                ext.getExtnValue().getOctets()).readObject());
        return skid.getOctets();
    }

    /**
     * Certificate Policies
     *
     * @return
     * @throws IOException
     */
    public X509CertificatePolicies getCertificatePolicies() throws IOException {
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.CertificatePolicies);

        if (ext == null)
            return null;

        // The policy list is passed as inner DER and parsed by X509CertificatePolicies.
        return new X509CertificatePolicies(ext.getExtnValue().getOctets());
    }

    /**
     * Policy Constraints
     *
     * @return
     * @throws IOException
     */
    public int[] getPolicyConstraints() throws IOException {
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.PolicyConstraints);

        if (ext == null)
            return null;

        PolicyConstraints pc = PolicyConstraints
                .getInstance(new ASN1InputStream(ext.getExtnValue()
                        .getOctets()).readObject());
        // Index 0 holds requireExplicitPolicy and index 1 holds inhibitPolicyMapping, with -1 for
        // a field that is not present. For example, an extension with only inhibitPolicyMapping 2
        // returns {-1, 2}.
        int[] nPCs = new int[2];

        if (pc.getRequireExplicitPolicy() != null) {
            nPCs[0] = pc.getRequireExplicitPolicy().getValue().intValue();
        } else {
            nPCs[0] = -1;
        }

        if (pc.getInhibitPolicyMapping() != null) {
            nPCs[1] = pc.getInhibitPolicyMapping().getValue().intValue();
        } else {
            nPCs[1] = -1;
        }

        return nPCs;
    }

    /**
     * CRL Distribution Points
     *
     * @return
     * @throws IOException
     */
    public X509CRLDistributionPoints getCRLDistributionPoints()
            throws IOException {
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.CRLDistributionPoints);

        if (ext == null)
            return null;

        // The inner DER is wrapped unparsed here, and the wrapper reads the distribution points
        // itself.
        return new X509CRLDistributionPoints(ext.getExtnValue().getOctets());
    }

    /**
     * Authority Information Access
     *
     * @return
     * @throws IOException
     */
    public X509InformationAccess getAuthorityInformationAccess()
            throws IOException {
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.AuthorityInfoAccess);

        if (ext == null)
            return null;

        // Authority Information Access is returned as an X509InformationAccess built from the
        // inner DER.
        return new X509InformationAccess(ext.getExtnValue().getOctets());
    }

    /**
     * check VID (virtual id)
     *
     * @param vidHashAlgName
     * @param digestedTBS
     * @throws IOException
     * @throws ParsingException
     * @throws IdentifyException
     * @throws AlgorithmException
     * @throws NoSuchAlgorithmException
     */
    public void verifyVID(String vidHashAlgName, byte[] digestedTBS)
            throws IOException, ParsingException, IdentifyException,
            AlgorithmException, NoSuchAlgorithmException {
        // The VID is carried inside the subject alternative name, so a certificate without that
        // extension fails here with ParsingException.
        Extension ext = _cert.getTbsCertificate().getExtensions()
                .get(Extensions.SubjectAltName);

        if (ext == null)
            throw new ParsingException(
                    Resource.getErrMsg("err.sub.alt.name.not.exist"));

        GeneralNames gn = GeneralNames
                .getInstance(new ASN1InputStream(ext.getExtnValue()
                        .getOctets()).readObject());
        boolean isVID = false;
        IdentifyData identifyData = null;

        // Only the first other-name entry whose type id equals this exact string is used. Entries
        // of other name types and other type ids are skipped.
        for (int i = 0; i < gn.size(); i++) {
            GeneralName gname = gn.get(i);

            if (gname.getName() instanceof AnotherName) {
                AnotherName aname = AnotherName
                        .getInstance(gname.getName());

                if (aname.getTypeId().getId()
                        .equals("1.2.410.200004.10.1.1")) {
                    identifyData = IdentifyData.getInstance(aname.getValue());
                    isVID = true;
                    break;
                }
            }
        }

        if (!isVID)
            throw new ParsingException(
                    Resource.getErrMsg("err.identify.data.not.exist"));

        // The flag is reset and reused to record whether the second search, over the identify
        // data's user info, finds the VID attribute.
        isVID = false;
        // VID 검증
        ASN1Sequence ndata = ASN1Sequence
                .getInstance(identifyData.getUserInfo());
        VID v = null;

        // userInfo is read as a sequence of type-and-value attributes, and the first one whose
        // type id matches supplies the VID.
        for (int j = 0; j < ndata.size(); j++) {
            AttributeTypeAndValue atv = AttributeTypeAndValue
                    .getInstance(ndata.getObjectAt(j));
            if (atv.getType().getId().equals("1.2.410.200004.10.1.1.1")) {
                v = VID.getInstance(atv.getValue());
                isVID = true;
                break;
            }
        }

        if (!isVID)
            throw new ParsingException(Resource.getErrMsg("err.vid.not.exist"));

        // The digest algorithm comes from the certificate's VID, not from the caller.
        // vidHashAlgName is only encoded into the HashContent.
        MessageDigest dg = MessageDigest.getInstance(v.getHashAlg()
                .getString());
        // The reference value is a double hash: the DER HashContent of the caller's algorithm name
        // and digestedTBS is digested, and that digest is digested again. The second result must
        // equal the virtual ID stored in the certificate.
        byte[] hc = new HashContent(vidHashAlgName, digestedTBS)
                .getDEREncoded();
        byte[] refVID = dg.digest(hc);
        byte[] cvid = v.getVirtualID().getOctets();
        byte[] vid = dg.digest(refVID);

        // On a match the method returns normally; on a mismatch it throws IdentifyException. The
        // missing-data cases above throw ParsingException instead.
        if (MessageDigest.isEqual(cvid, vid)) {
            return;
        } else {
            throw new IdentifyException(
                    Resource.getErrMsg("err.failed.identify.user"));
        }

    }

    /***
     * get Public key
     * 
     * @return
     * @throws IOException
     */
    public PublicKey getPublicKey() throws IOException {
        // The SubjectPublicKeyInfo is re-encoded to DER and parsed into a PublicKey. Its algorithm
        // is whatever the certificate declares.
        return PublicKey.getInstance(_cert.getTbsCertificate()
                .getSubjectPublicKeyInfo().getDEREncoded());
    }

    /***
     * verify signature
     * 
     * @param pubKey
     * @throws AlgorithmException
     * @throws VerifyException
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    public void verify(PublicKey pubKey) throws AlgorithmException,
            VerifyException, NoSuchAlgorithmException, IOException {
        LogUtil.append("   +- 전자서명 검증");
        // The algorithm, the signed bytes and the signature are all taken from the same
        // certificate. The log lines below dump the full TBS and signature bytes.
        String sigAlgName = _cert.getSignatureAlgorithm().getString();
        byte[] tbs = _cert.getTbsCertificate().getDEREncoded();
        byte[] sigVal = _cert.getSignatureValue().getBytes();

        LogUtil.append("    +- 서명 알고리즘 : " + sigAlgName);
        LogUtil.append("    +- 원본 (길이 : " + tbs.length + ")");
        LogUtil.append("       ", tbs);
        LogUtil.append("    +- 서명값 (길이 : " + sigVal.length + ")");
        LogUtil.append("       ", sigVal);

        // The signature algorithm name selects the Signature instance, which must be initialised
        // with the key before verify. The outcome is left to verifySign.verify.
        Signature verifySign = Signature.getInstance(sigAlgName);
        verifySign.initVerify(pubKey);
        verifySign.verify(tbs, sigVal);
    }

    /***
     * check validity
     * 
     * @throws CertificateExpiredException
     * @throws CertificateNotYetValidException
     * @throws ParseException
     */
    public void checkValidity() throws CertificateExpiredException,
            CertificateNotYetValidException, ParseException {
        LogUtil.append("   +- 유효기간 확인");
        Date from = getNotBefore();
        Date to = getNotAfter();
        // The current time is taken once, so both bounds are compared against the same instant
        // that was logged.
        Date curDate = new Date();

        LogUtil.append("    +- 시작일자 : " + DateUtil.date2str(from)
                + " < 현재시간 : " + DateUtil.date2str(curDate) + " < 만료일자 : "
                + DateUtil.date2str(to));

        // Both comparisons are strict, so a time equal to notAfter or notBefore still counts as
        // valid. Expiry is checked first, so an inverted period reports expiry.
        if (curDate.getTime() > to.getTime()) {
            throw new CertificateExpiredException(
                    Resource.getErrMsg("err.cur.date") + DateUtil.date2str(curDate)
                            + ", " + Resource.getErrMsg("err.expired.date")
                            + DateUtil.date2str(to));
        } else if (curDate.getTime() < from.getTime()) {
            throw new CertificateNotYetValidException(
                    Resource.getErrMsg("err.cur.date") + DateUtil.date2str(curDate)
                            + ", " + Resource.getErrMsg("err.valid.date")
                            + DateUtil.date2str(from));
        }

        LogUtil.append("   +- 성공 ...");
    }

    /***
     * check validity
     * 
     * @throws CertificateExpiredException
     * @throws CertificateNotYetValidException
     * @throws ParseException
     */
    public void checkValidity(Date compareDate)
            throws CertificateExpiredException,
            CertificateNotYetValidException, ParseException {

        // Takes the comparison time from the caller instead of the clock and logs nothing.
        // Otherwise it applies the same strict checks, in the same order, as the no-argument
        // version.
        _cert.getTbsCertificate().getValidity();
        Date from = getNotBefore();
        Date to = getNotAfter();
        Date curDate = compareDate;

        if (curDate.getTime() > to.getTime()) {
            throw new CertificateExpiredException(
                    Resource.getErrMsg("err.cur.date") + DateUtil.date2str(curDate)
                            + ", " + Resource.getErrMsg("err.expired.date")
                            + DateUtil.date2str(to));
        } else if (curDate.getTime() < from.getTime()) {
            throw new CertificateNotYetValidException(
                    Resource.getErrMsg("err.cur.date") + DateUtil.date2str(curDate)
                            + ", " + Resource.getErrMsg("err.valid.date")
                            + DateUtil.date2str(from));
        }

    }

    /***
     * get encoded x509 certificate data
     * 
     * @return
     * @throws IOException
     */
    public byte[] getEncoded() throws IOException {
        // Returns the full certificate encoding produced by the underlying structure, not only the
        // TBS part.
        return _cert.getEncoded();
    }
}
