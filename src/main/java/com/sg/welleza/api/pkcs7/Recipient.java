package com.sg.welleza.api.pkcs7;

import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.cms.IssuerAndSerialNumber;
import com.ellazo.security.asn1.cms.KeyTransRecipientInfo;
import com.ellazo.security.asn1.cms.RecipientIdentifier;
import com.ellazo.security.asn1.cms.RecipientInfo;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGRsaCipher;
import com.sg.welleza.api.exception.SGPkcs7Exception;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

/**
 * <pre>
 * recipient info helps creating RecipientInfo and keeps information needed
 * on encrypting secret key
 * </pre>
 */
public class Recipient {

    /**
     * keyEncryptingCert is set only on the encrypting side. encKey is filled by encryptKey or read
     * from a parsed RecipientInfo.
     */
    public SGCertificate keyEncryptingCert;
    public IssuerAndSerialNumber issuerAndSerialNumber;
    public String keyEncryptionAlg;
    public byte[] encKey;

    /**
     * Constructs recipient info with X.509 Certificate
     *
     * @param keyEncryptingCert
     */
    public Recipient(SGCertificate keyEncryptingCert) {
        this.keyEncryptingCert = keyEncryptingCert;
        this.issuerAndSerialNumber = P7Utillities.getIssuerAndSerialNumber(keyEncryptingCert);
        // The certificate's key algorithm names both the RSA cipher and the OID written by
        // encryptKey.
        this.keyEncryptionAlg = this.keyEncryptingCert.getKeyAlgorithm();
    }

    /**
     * Constructs Recipient from ASN.1
     *
     * @param recipientInfo
     */
    public Recipient(RecipientInfo recipientInfo) {
        // Builds the decrypting side from a key-transport RecipientInfo. keyEncryptingCert stays
        // null, so use this instance with decryptKey.
        KeyTransRecipientInfo info = KeyTransRecipientInfo.getInstance(recipientInfo
                .getInfo());

        this.issuerAndSerialNumber = IssuerAndSerialNumber.getInstance(info
                .getRecipientIdentifier());

        this.encKey = info.getEncryptedKey().getOctets();
        // The algorithm is fixed to "RSA" and is not read from the recipient info.
        this.keyEncryptionAlg = "RSA";
    }

    /**
     * Get key encryption algorithm
     *
     * @return String key encryption algorithm name
     */
    public String getKeyEncryptionAlgorithm() {
        return keyEncryptionAlg;
    }

    /**
     * Get Issuer and Serial number which is needed for creating
     * RecipientIdentifier
     *
     * @return IssuerAndSerialNumber
     */
    public IssuerAndSerialNumber getIssuerAndSerialNumber() {
        return issuerAndSerialNumber;
    }

    /**
     * encrypt symmetric key with key encryption certificate
     *
     * @param symKey
     * @return RecipientInfo
     * @throws SGPkcs7Exception
     */
    public RecipientInfo encryptKey(byte[] symKey) throws SGPkcs7Exception {
        // The wrapped key is kept in encKey as well as placed in the returned RecipientInfo.
        encKey = encrypt(symKey);

        // The recipient is identified by issuer and serial number, with the algorithm OID looked
        // up from keyEncryptionAlg.
        return new RecipientInfo(new KeyTransRecipientInfo(
                new RecipientIdentifier(issuerAndSerialNumber), new AlgorithmIdentifier(
                new DERObjectIdentifier(OID.getAlgOid(keyEncryptionAlg))), new DEROctetString(encKey)));
    }

    /**
     * decrypt secret key with receiver's key encryption private key
     *
     * @param keyEncryptingKey
     * @return key
     * @throws SGPkcs7Exception
     */
    public byte[] decryptKey(SGPrivateKey keyEncryptingKey) throws SGPkcs7Exception {
        try {
            SGRsaCipher rsa = new SGRsaCipher(keyEncryptionAlg);
            rsa.init(keyEncryptingKey);

            return rsa.doFinal(encKey);
        } catch (Exception e) {
            // Any failure, including a wrong private key, surfaces only as the message text. The
            // cause is not chained.
            throw new SGPkcs7Exception(e.toString());
        }
    }

    private byte[] encrypt(byte[] key) throws SGPkcs7Exception {
        try {
            // Encrypt key with receiver's key encryption cert's public key.
            SGRsaCipher rsa = new SGRsaCipher(keyEncryptionAlg);
            rsa.init(keyEncryptingCert);

            return rsa.doFinal(key);
        } catch (Exception e) {
            throw new SGPkcs7Exception(e.toString());
        }
    }
}
