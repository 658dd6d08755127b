package com.sg.welleza.api.pkcs7;

import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.cms.ContentInfo;
import com.ellazo.security.asn1.cms.EncryptedContentInfo;
import com.ellazo.security.asn1.cms.EncryptedData;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.util.OID;
import com.sg.welleza.api.crypto.SGBlockCipher;
import com.sg.welleza.api.crypto.SGSecretKey;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.exception.SGPkcs7Exception;

import java.io.ByteArrayOutputStream;
import java.security.AlgorithmParameters;

import javax.crypto.Cipher;

/**
 * <pre>
 * EncryptedData Content class
 * com.sg.welleza.api.pkcs7.SGEncryptedData implements a EncryptedData of PKCS #7 message.
 * com.sg.welleza.api.pkcs7.SGEncryptedData can be used in 2 kind of ways.
 * 
 * &lt;Way 1&gt; Attached (mode 0)
 *         SGEncryptedData encData = new SGEncryptedData();
 *         encData.initAttached(secretKey);
 *         encData.update(pkcs7);
 *         byte[] content = encData.doFinal();
 * &lt;Way 2&gt; Detached (mode 1)
 * 
 *         SGEncryptedData encDataIdly = new SGEncryptedData();
 *         encDataIdly.init(1, key);
 *         byte[] detachedData = getDetachedData();
 *         encDataIdly.setDetachedData(detachedData);
 *         encDataIdly.update(encryptedContent);
 *         encDataIdly.doFinal();
 * </pre>
 *
 * @see com.sg.welleza.api.pkcs7.SGEncryptedDataGenerator
 */
public class SGEncryptedData
        extends SGPKCS7Data
        implements DataParser {
    /**
     * Type 0 (attached) buffers the whole encoded message until doFinal. Type 1 (detached) decodes
     * the header first and then streams raw ciphertext through cipher.
     */
    public ContentInfo contentInfo;
    public EncryptedContentInfo encryptedContentInfo;
    public AlgorithmIdentifier encAlg;
    public int type = 0;
    public SGBlockCipher cipher = null;
    public SGSecretKey secretKey = null;
    public ByteArrayOutputStream contents = new ByteArrayOutputStream();

    /**
     * Initialize SGEncryptedData with Detached EncryptedData
     *
     * @param secretKey for decrypting encrypted content
     * @param encData   encrypted data
     * @throws SGPkcs7Exception
     */
    public void initDetached(SGSecretKey secretKey, byte[] encData)
            throws SGPkcs7Exception {

        // secretKey must be set before initBlockCipher, which reads it.
        this.type = 1;
        this.secretKey = secretKey;

        doDecode(encData);
        initBlockCipher();
    }

    /**
     * Sets the mode and the secret key used for decryption.
     *
     * @param mode      is either 0 (attached) or 1 (detached).
     * @param secretKey symmetric key
     * @throws SGPkcs7Exception
     */
    public void init(int mode, SGSecretKey secretKey) throws SGPkcs7Exception {

        // Only records mode and key. In detached mode setDetachedData must follow before update,
        // because cipher stays null until then.
        this.type = mode;
        this.secretKey = secretKey;
    }

    /**
     * Sets the detached data
     *
     * @param detached
     */
    public void setDetachedData(byte[] detached) throws SGPkcs7Exception {
        if (type != 1)
            throw new IllegalStateException("Not detached type!");
        if (secretKey == null)
            throw new IllegalStateException(
                    "Not initialized. call the init() function");

        // Decodes the header-only structure to get the algorithm and IV before any ciphertext
        // arrives.
        doDecode(detached);
        initBlockCipher();
    }

    /**
     * Initialize SGEncryptedData with EncryptedData
     *
     * @param secretKey for decrypting encrypted content
     */
    public void initAttached(SGSecretKey secretKey) {

        this.type = 0;
        this.secretKey = secretKey;
    }

    /**
     * Replaces contentInfo, encryptedContentInfo and encAlg. Content that is not EncryptedData
     * becomes an SGPkcs7Exception.
     */
    public void doDecode(byte[] data) throws SGPkcs7Exception {

        contentInfo = getContentInfo(data);
        EncryptedData encData = null;

        try {
            encData = EncryptedData.getInstance(contentInfo.getContent());
        } catch (Exception e) {
            Object[] objs = {"SGEncryptedData"};
            throw new SGPkcs7Exception("sg.pkcs7.decodeingFail", objs, e);
        }

        encryptedContentInfo = encData.getEncryptedContentInfo();
        encAlg = encryptedContentInfo.getContentEncryptionAlgorithm();

        // Unprotected attributes are handed to the superclass.
        setUnprotectedAttributes(encData.getUnprotectedAttrs());
    }

    private void initBlockCipher() throws SGPkcs7Exception {

        String algOid = encAlg.getObjectId().getId();
        // The cipher name is the OID's algorithm name with "/PKCS5" appended.
        cipher = new SGBlockCipher(OID.getAlgName(algOid)
                + "/PKCS5");

        try {
            // The IV is read from the algorithm parameters as an OCTET STRING. The key's own IV is
            // used only when that gives null. A new key object is built, so secretKey itself is
            // left unchanged.
            byte[] iv = DEROctetString.getInstance(
                    encryptedContentInfo.getContentEncryptionAlgorithm()
                            .getParameters()).getOctets();

            cipher.init(Cipher.DECRYPT_MODE,
                    new SGSecretKey(secretKey.getKey(),
                            (iv == null ? secretKey.getIv() : iv)));
        } catch (SGException sge) {
            Object[] objs = {"SGEncryptedData"};
            throw new SGPkcs7Exception("sg.pkcs7.contentDecryptionFail", objs,
                    sge);
        }
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataParser#update(byte[])
     */
    public byte[] update(byte[] input) throws SGPkcs7Exception {
        return update(input, 0, input.length);
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataParser#update(byte[], int, int)
     */
    public byte[] update(byte[] input, int offset, int length)
            throws SGPkcs7Exception {

        // Attached mode decrypts nothing yet. It returns an empty array, not null, until doFinal.
        if (type == 0) {
            contents.write(input, offset, length);
            return new byte[0];
        } else {
            try {
                return cipher.update(input, offset, length);
            } catch (SGException e) {
                throw new SGPkcs7Exception(
                        "sg.pkcs7.sysmetricKeyEncryptionFail", e);
            }
        }
    }

    public byte[] doFinal() throws SGPkcs7Exception {

        if (type == 0) {
            // decode encryptedData
            doDecode(contents.toByteArray());
            // Cleared after decoding so a later call does not decode the same bytes again.
            contents.reset();

            // init
            initBlockCipher();

            // assign output data
            byte[] encData = encryptedContentInfo.getEncryptedContent()
                    .getOctets();

            // An attached call on a structure without embedded content, such as a detached one,
            // fails here.
            if (encData == null)
                throw new IllegalArgumentException(
                        "Invalid EncryptedData: Content is null!!");

            try {
                // The plaintext is also kept in the inherited contentData.
                contentData = cipher.doFinal(encData);
                return contentData;
            } catch (SGCryptoException e) {
                throw new SGPkcs7Exception(
                        "sg.pkcs7.sysmetricKeyEncryptionFail", e);
            }
        } else {
            try {
                // Detached mode returns only the cipher's remaining output. Earlier output came
                // from update.
                return cipher.doFinal();
            } catch (SGException e) {
                throw new SGPkcs7Exception(
                        "sg.pkcs7.sysmetricKeyEncryptionFail", e);
            }
        }
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataParser#doFinal(byte[])
     */
    public byte[] doFinal(byte[] input) throws SGPkcs7Exception {

        return doFinal(input, 0, input.length);
    }

    /* (non-Javadoc)
     * @see com.sg.welleza.api.pkcs7.DataParser#doFinal(byte[], int, int)
     */
    public byte[] doFinal(byte[] input, int offset, int length)
            throws SGPkcs7Exception {

        // The last chunk is appended, then the whole buffered message is decoded and decrypted.
        if (type == 0) {
            contents.write(input, offset, length);
            return doFinal();
        } else {
            try {
                return cipher.doFinal(input, offset, length);
            } catch (SGException e) {
                throw new SGPkcs7Exception(
                        "sg.pkcs7.sysmetricKeyEncryptionFail", e);
            }
        }
    }

    public String getEncryptionAlgOID() {
        return encAlg.getObjectId().getId();
    }

    public EncryptedContentInfo getEncryptedContentInfo() {
        return encryptedContentInfo;
    }

    /**
     * Returns the parameters used with the encryption algorithm.
     *
     * @return the parameters used with the encryption algorithm.
     */
    public AlgorithmParameters getEncryptionAlgParams() {
        try {
            AlgorithmParameters params = AlgorithmParameters.getInstance(
                    OID.getAlgName(getEncryptionAlgOID()), "ZenveTia_advance");

            params.init(encAlg.getParameters().getDERObject().getDEREncoded());

            return params;
        } catch (Exception e) {
            throw new RuntimeException("exception getting encryption parameters "
                    + e);
        }
    }

    public ContentInfo getContentInfo() {
        return contentInfo;
    }

    /**
     * Return the DER encoding of the ContentInfo.
     *
     * @return a DER byte array.
     */
    public byte[] getEncoded() {
        // Valid only after a decode, since contentInfo is null until then.
        return contentInfo.getDEREncoded();
    }

    /**
     * Returns PEM format EncryptedData String
     */
    @Override
    public String toString() {
        return P7Utillities.toPEM(getEncoded());
    }
}
