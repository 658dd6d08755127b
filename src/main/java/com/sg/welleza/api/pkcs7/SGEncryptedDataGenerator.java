package com.sg.welleza.api.pkcs7;

import com.ellazo.security.asn1.BERSet;
import com.ellazo.security.asn1.DEREncodableVector;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSet;
import com.ellazo.security.asn1.cms.Attribute;
import com.ellazo.security.asn1.cms.CMSObjectIdentifiers;
import com.ellazo.security.asn1.cms.ContentInfo;
import com.ellazo.security.asn1.cms.EncryptedContentInfo;
import com.ellazo.security.asn1.cms.EncryptedData;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.crypto.SGSecretKeyFactory;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.crypto.Cipher;

/**
 * <pre>
 * EncryptedData Content Generator
 * The com.sg.welleza.api.pkcs7.SGEncryptedDataGenerator implements EncryptedData of PKCS #7 include
 * generating ContentInfo, ObjectIdentifier and Content of EncryptedData. Content
 * is above three elements, and this generator may include UnprotectedAttributes.
 * There are two ways in making EncryptedData.
 * 
 * &lt;Way 1&gt; Attached
 *     SGEncryptedDataGenerator ed = new SGEncryptedDataGenerator();
 *     //key is created randomly
 *     ed.init();
 *     //or key is specified
 *     ed.init(SGEncryptedDataGenerator.ATTACHED, key);
 *     
 *     ed.update(content);
 *     ed.doFinal();
 *     //update can be called more than twice
 *     ...
 * 
 * &lt;Way 2&gt; Detached
 *     SGEncryptedDataGenerator ed = new SGEncryptedDataGenerator();
 *     //key is created randomly
 *     ed.init(SGEncryptedDataGenerator.DETACHED);
 *     //or key is specified
 *     ed.init(SGEncryptedDataGenerator.DETACHED, key);
 * 
 *     byte [] detachedData = ed.doFinal(content);
 * </pre>
 */
public class SGEncryptedDataGenerator
        implements DataGenerator {

    /**
     * ATTACHED embeds the ciphertext in the encoding. DETACHED hands ciphertext back to the caller
     * and encodes no content.
     */
    public static final int ATTACHED = 0;
    public static final int DETACHED = 1;

    public int type = ATTACHED;
    public String algorithm = null;
    public ByteArrayOutputStream contents = new ByteArrayOutputStream();
    public SGBlockCipher cipher = null;

    public SGSecretKey secretKey;
    public EncryptedContentInfo encryptedContentInfo;
    public DEREncodableVector unprotectedAttrs = new DEREncodableVector();

    public SGEncryptedDataGenerator() {
        cipher = new SGBlockCipher();
        // The algorithm name is taken from the cipher's default.
        this.algorithm = cipher.getAlgorithm();
    }

    /**
     * Sets the encryption algorithm identifier.
     *
     * @param algorithm is symmetric key encryption algorithm identifier.
     */
    public SGEncryptedDataGenerator(String algorithm) {
        cipher = new SGBlockCipher(algorithm);
        this.algorithm = algorithm;
    }

    /**
     * Resets the generator.
     */
    public void reset() {
        // Algorithm and unprotectedAttrs are kept, so attributes added earlier survive a reset.
        type = ATTACHED;
        contents.reset();
        cipher.reset();
        secretKey = null;
        encryptedContentInfo = null;
    }

    /**
     * Initializes the mode and the data-encryption-key. By default, this
     * method called in {@link #init()} or {@link #init(int)}.
     *
     * @param mode is either ATTACHED or DETACHED.
     * @param key  symmetric key
     */
    public void init(int mode, SGSecretKey key) throws SGPkcs7Exception {

        this.type = mode;
        this.secretKey = key;

        try {
            // The cipher starts at once. getEncoded writes secretKey's IV as the algorithm
            // parameter, so the key must carry the IV actually used.
            cipher.init(Cipher.ENCRYPT_MODE, this.secretKey);
        } catch (SGCryptoException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        } catch (SGException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        }
    }

    /**
     * Mode is initialized and secret-key is generated randomly.
     *
     * @param mode is either ATTACHED or DETACHED.
     */
    public void init(int mode) throws SGPkcs7Exception {
        // A fresh random key is generated. Callers get it back only through getSecretKey.
        init(mode, SGSecretKeyFactory.getInstance().generate(16, 16));
    }

    /**
     * This method initializes ATTACHED mode of EncryptedData.
     */
    public void init() throws SGPkcs7Exception {
        init(ATTACHED);
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataGenerator#update(byte[])
     */
    public byte[] update(byte[] input) throws SGPkcs7Exception {
        return update(input, 0, input.length);
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataGenerator#update(byte[], int, int)
     */
    public byte[] update(byte[] input, int offset, int length)
            throws SGPkcs7Exception {

        try {
            byte[] buff = cipher.update(input, offset, length);

            // In attached mode ciphertext collects in contents and null is returned. In detached
            // mode every returned chunk must be kept, in order, by the caller.
            if (type == ATTACHED) {
                contents.write(buff);
                buff = null;
            }
            return buff;
        } catch (SGCryptoException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        } catch (SGException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        } catch (IOException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        }

    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataGenerator#doFinal()
     */
    public byte[] doFinal() throws SGPkcs7Exception {
        try {
            byte[] buff = cipher.doFinal();
            if (type == ATTACHED) {
                contents.write(buff);
                // Attached mode returns null; the result is read through getEncoded.
                return null;
            } else {
                return buff;
            }
        } catch (SGCryptoException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        } catch (SGException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        } catch (IOException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        }
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataGenerator#doFinal(byte[])
     */
    public byte[] doFinal(byte[] input) throws SGPkcs7Exception {
        return doFinal(input, 0, input.length);
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataGenerator#doFinal(byte[], int, int)
     */
    public byte[] doFinal(byte[] input, int offset, int length)
            throws SGPkcs7Exception {

        try {
            byte[] buff = cipher.doFinal(input, offset, length);
            if (type == ATTACHED) {
                contents.write(buff);
                buff = null;
            }
            return buff;
        } catch (SGCryptoException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        } catch (SGException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        } catch (IOException e) {
            throw new SGPkcs7Exception("sg.pkcs7.sysmetricKeyEncryptionFail", e);
        }
    }

    /**
     * Generates DER-encoded EncryptedData ContentInfo.
     *
     * @throws SGPkcs7Exception
     */
    public byte[] getEncoded() throws SGPkcs7Exception {

        AlgorithmIdentifier algId = null;
        try {
            // The OID comes from the cipher and the IV from secretKey as an OCTET STRING. This is
            // the layout SGEncryptedData reads back.
            algId = new AlgorithmIdentifier(new DERObjectIdentifier(cipher
                    .getAlgorithmOID()), new DEROctetString(secretKey.getIv()));
        } catch (Exception e) {
            Object[] objs = {"SGEncryptedData"};
            throw new SGPkcs7Exception("sg.pkcs7.encodeingFail", objs, e);
        }

        // Detached mode leaves the encrypted content out, so only the algorithm and IV are
        // encoded.
        encryptedContentInfo = new EncryptedContentInfo(
                CMSObjectIdentifiers.data,
                algId,
                (type == ATTACHED ? new DEROctetString(
                        contents.toByteArray()) : null));

        BERSet unPrtAttr = null;
        // The attribute set is omitted entirely when empty rather than encoded as an empty set.
        if (unprotectedAttrs.size() > 0) {
            unPrtAttr = new BERSet(unprotectedAttrs);
        }

        // contents is not reset, so repeated calls encode the same ciphertext.
        return new ContentInfo(
                CMSObjectIdentifiers.encryptedData,
                new EncryptedData(encryptedContentInfo, unPrtAttr))
                .getDEREncoded();
    }

    /**
     * Adds unprotectedAttribute to EncryptedData.
     *
     * @param oid
     * @param values
     */
    public void addAttribute(String oid, byte[][] values) {
        DEREncodableVector vec = new DEREncodableVector();

        // Each value becomes one OCTET STRING in the attribute's set. An empty array gives an
        // empty set.
        for (int i = 0; i < values.length; i++)
            vec.add(new DEROctetString(values[i]));

        unprotectedAttrs.add(new Attribute(
                new DERObjectIdentifier(oid), new DERSet(vec)));
    }

    /**
     * Adds unprotectedAttribute to EncryptedData.
     *
     * @param oid
     * @param value
     */
    public void addAttribute(String oid, byte[] value) {
        addAttribute(oid, new byte[][]{value});
    }

    /**
     * return a PEM format Encrypted String.
     *
     * @return PEM format Encrypted String
     */
    public String getEncodedString() throws SGPkcs7Exception {
        return P7Utillities.toPEM(this.getEncoded());
    }

    public String toString() {

        try {
            return P7Utillities.toPEM(this.getEncoded());
        } catch (SGPkcs7Exception e) {
            // Unlike getEncodedString, a failure here surfaces as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e.toString());
        }
    }

    public SGSecretKey getSecretKey() {
        return secretKey;
    }

    public EncryptedContentInfo getEncryptedContentInfo() {
        return this.encryptedContentInfo;
    }
}
