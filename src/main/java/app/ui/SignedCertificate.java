/*
 * Builds, parses and re-encodes an RSA-signed certificate made of a to-be-signed body, a signature
 * algorithm identifier and a signature bit string. parse splits DER bytes into these three parts
 * through DerCodec, and getEncoded joins them back together. createWithKeys fills the body from a
 * subject and an RSA public key, adds an extension block whose payload is encrypted under the CA
 * certificate's public key, and then signs the encoded body. The body must be complete before
 * signing, because the signature covers tbs.getEncoded(). invoke and invokeStatic map integer ids
 * onto these methods.
 */
package app.ui;

import com.milevo.payapp.certification.common.ObjectIdentifier;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

public class SignedCertificate {
    /**
     * Tag passed to ErrorLogger when signing fails; the static initializer at the end of the class
     * builds its value.
     */
    public static String TAG;
    public EncodedPayload signatureAlgorithm;
    public CertificateInfo7 tbsCertificate;
    public ChunkData signature;

    /**
     * Reads the outer sequence as [body, algorithm, signature] and the body as [serial, subject,
     * key info, extension block]. It indexes these arrays with no length check, so input with
     * fewer elements throws ArrayIndexOutOfBoundsException.
     */
    public static SignedCertificate parse(byte[] encoded) {
        SignedCertificate sc = new SignedCertificate();

        byte[][] outerElements = DerCodec.decodeSequenceElements(encoded);

        byte[] tbsCertData = outerElements[0];
        CertificateInfo7 tbs = new CertificateInfo7();
        byte[][] tbsElements = DerCodec.decodeSequenceElements(tbsCertData);
        tbs.serialNumber = DerCodec.decodeInteger(tbsElements[0]);
        byte[] subjectBytes = tbsElements[1];
        tbs.subject = new X500Principal(subjectBytes);
        // The key info is itself a sequence of [algorithm identifier, bit string]. The bit
        // string's bytes are parsed a second time to rebuild the RSA key holder.
        byte[][] keyElements = DerCodec.decodeSequenceElements(tbsElements[2]);
        tbs.keyInfo = EncodedPayload.fromBytes(keyElements[0]);
        tbs.publicKey = DerCodec.decodeBitString(keyElements[1]);
        tbs.algorithm = RsaPublicKeyHolder.fromBytes(tbs.publicKey.data);
        // The fourth body element is kept as raw encoded bytes, so getEncoded can write it back
        // unchanged.
        tbs.signature = tbsElements[3];
        sc.tbsCertificate = tbs;

        sc.signatureAlgorithm = EncodedPayload.fromBytes(outerElements[1]);
        sc.signature = DerCodec.decodeBitString(outerElements[2]);

        return sc;
    }

    /**
     * Rebuilds the three top-level parts in the order parse reads them. The signature is
     * re-wrapped as a bit string, and the algorithm is taken as its stored payload bytes.
     */
    public byte[] getEncoded() {
        byte[] encryptedBytes;
        byte[] tbsCertBytes = tbsCertificate.getEncoded();
        byte[] sigAlgBytes = signatureAlgorithm.getPayload();
        byte[] signatureBytes = DerCodec.encodeBitString(signature);
        byte[][] chunks = {tbsCertBytes, sigAlgBytes, signatureBytes};
        encryptedBytes = DerCodec.joinEncodedChunks(chunks);
        return encryptedBytes;
    }

    /**
     * Casts both keys to their RSA interfaces, so a key pair of another type throws
     * ClassCastException before any work is done.
     */
    public static SignedCertificate createFromKeyPair(X509Certificate cert, KeyPair keyPair, X500Principal subject, byte[] aidBytes, byte[] encryptedData) {

        return createWithKeys(
                cert,
                (RSAPrivateKey) keyPair.getPrivate(),
                (RSAPublicKey) keyPair.getPublic(), subject, aidBytes, encryptedData);
    }

    /**
     * Returns null instead of throwing when signing fails. If building the extension block fails,
     * it still returns a certificate, but one that holds an empty extension element.
     */
    public static SignedCertificate createWithKeys(X509Certificate caCert, RSAPrivateKey signingKey, RSAPublicKey publicKey
            , X500Principal subject, byte[] aidBytes, byte[] encryptedData) {

        SignedCertificate signedCert = new SignedCertificate();

        CertificateInfo7 tbs = new CertificateInfo7();
        int serialSeed = DispatchSeed.value();
        // Both the key and the step come from DispatchSeed through bitwise masking. They are
        // consumed only by the decoding loop below.
        short serialKey = (short) ((serialSeed | 0xffffe320) & (~serialSeed | ~-7392));
        int serialSeed2 = DispatchSeed.value();
        short serialStep = (short) (~-1691 & serialSeed2 | ~serialSeed2 & ~0x69a);
        int[] serialCodePoints = new int["".length()];
        CodePointIterator serialIterator = new CodePointIterator("");
        int serialIndex = 0;
        // Each code point gets the same CharTransform on the way in and on the way out. This keeps
        // every output code point in the same character class as its input.
        while (serialIterator.hasNext()) {
            int codePoint = serialIterator.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            int value = transform.toValue(codePoint);
            short tableKey = DecodeKeys.TABLE[serialIndex % DecodeKeys.TABLE.length];
            int offset = serialIndex * serialStep;
            int addend = serialKey;
            // Adds addend to offset without using '+'. XOR gives the sum without carries, and AND
            // shifted left gives the carries, repeated until no carry is left. Example: 3 and 5
            // give 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0,
            // so the result is 8.
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            serialCodePoints[serialIndex] = transform.fromValue(value - (tableKey ^ offset));
            serialIndex++;
        }
        String serial;
        serial = new String(serialCodePoints, 0, serialIndex);
        // BigInteger(String) throws NumberFormatException unless the decoded text is a decimal
        // integer. That exception is not caught here.
        tbs.serialNumber = new BigInteger(serial);
        tbs.subject = subject;

        EncodedPayload keyInfo = new EncodedPayload();
        keyInfo.payload = ObjectIdentifier.RSA_ENCRYPTION.getIdentifierBytes();
        keyInfo.header = null;
        tbs.keyInfo = keyInfo;

        // The same holder supplies both the algorithm field and the bit string bytes, so the two
        // always describe one key.
        RsaPublicKeyHolder serializedKey = RsaPublicKeyHolder.fromKey(publicKey);
        tbs.algorithm = serializedKey;

        ChunkData pubKeyBitString = new ChunkData();
        pubKeyBitString.data = serializedKey.getEncodedKey();
        pubKeyBitString.length = 0;

        tbs.publicKey = pubKeyBitString;

        byte[] encodedAidBytes;
        ChunkData bitStringData;
        byte[][] encodedWrappedData;
        byte[] extensionsBytes;
        // Any failure inside this block, such as an unknown cipher name or a bad CA key, falls
        // through to the catch below instead of aborting the certificate.
        try {
            encodedAidBytes = DerCodec.encodeOid(ObjectIdentifier.PAYCO_OID);
            bitStringData = new ChunkData();

            bitStringData.length = 0;

            int cipherSeed = CipherSeed.value();
            short cipherKey = (short) ((cipherSeed | 0xfffff92a) & (~cipherSeed | ~-1750));
            int cipherSeed2 = CipherSeed.value();
            short cipherStep = (short) (~-17313 & cipherSeed2 | ~cipherSeed2 & ~0x43a0);
            int[] cipherCodePoints = new int["".length()];
            CodePointIterator cipherIterator = new CodePointIterator("");
            int cipherIndex = 0;
            while (cipherIterator.hasNext()) {
                int codePoint = cipherIterator.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                cipherCodePoints[cipherIndex] = transform.fromValue(
                        (DecodeKeys.TABLE[cipherIndex % DecodeKeys.TABLE.length] ^ cipherKey + cipherKey + cipherIndex * cipherStep) + value);
                // (i & 1) + (i | 1) equals i + 1. For even i it is 0 + (i + 1), and for odd i it
                // is 1 + i. Example: i = 2 gives 0 + 3 = 3.
                cipherIndex = (cipherIndex & 1) + (cipherIndex | 1);
            }
            String cipherAlgo;
            cipherAlgo = new String(cipherCodePoints, 0, cipherIndex);
            Cipher cipher = Cipher.getInstance(cipherAlgo);
            // The payload is encrypted with the CA certificate's public key, not with the subject
            // key, so only the holder of the CA private key can read it.
            cipher.init(Cipher.ENCRYPT_MODE, caCert.getPublicKey());
            byte[] encryptedBytes = cipher.doFinal(encryptedData);

            bitStringData.data = encryptedBytes;

            byte[] encryptedBitString = DerCodec.encodeBitString(bitStringData);
            // The encrypted bytes are wrapped as a bit string inside a SET and placed after the
            // identifier OID.
            byte[] encryptedAsn1 = DerCodec.encodeSet(encryptedBitString);

            byte[][] wrappedPayload = {encodedAidBytes, encryptedAsn1};
            byte[] finalEncoded;
            // With aidBytes, an OID-and-identifier chunk goes before the joined payload. Without
            // it, the payload alone is wrapped as a sequence.
            if (aidBytes != null) {
                byte[] deviceAidPart = DerCodec.joinEncodedChunks(new byte[][]{DerCodec.encodeOid(ObjectIdentifier.PAYCO_PKCS7_UNIQUE_IDENTIFIER), aidBytes});
                byte[] encodedWrappedPayload = DerCodec.joinEncodedChunks(wrappedPayload);
                encodedWrappedData = new byte[][]{deviceAidPart, encodedWrappedPayload};

                finalEncoded = DerCodec.joinEncodedChunks(encodedWrappedData);
            } else {
                finalEncoded = DerCodec.encodeSequence(DerCodec.joinEncodedChunks(wrappedPayload));
            }

            // Retag the outer element as context-specific [0]
            finalEncoded[0] = (byte) 0xa0;

            extensionsBytes = finalEncoded;
        } catch (Exception ex) {
            short errorKey = (short) (ErrorSeed.value() ^ 0x4180);
            int[] errorCodePoints = new int["".length()];
            CodePointIterator errorIterator = new CodePointIterator("");
            int errorIndex = 0;
            while (errorIterator.hasNext()) {
                int codePoint = errorIterator.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                errorCodePoints[errorIndex] = transform.fromValue(
                        transform.toValue(codePoint) - (~errorIndex & errorKey | ~errorKey & errorIndex));
                errorIndex = (errorIndex & 1) + (errorIndex | 1);
            }
            ErrorLogger.reportWithCause(CertificateInfo7.TAG, NeloThrowableEnum.CERTIFICATION, new String(errorCodePoints, 0, errorIndex), ex);
            // Empty context-specific [0] element
            extensionsBytes = new byte[]{-96, 0};

        }
        // The extension bytes go into the body's signature field, which getEncoded of the body
        // writes out.
        tbs.signature = extensionsBytes;

        signedCert.tbsCertificate = tbs;

        EncodedPayload sigAlg = new EncodedPayload();
        sigAlg.payload = ObjectIdentifier.SHA256_WITH_RSA_ENCRYPTIION.getIdentifierBytes();
        sigAlg.header = null;

        signedCert.signatureAlgorithm = sigAlg;

        String signatureAlgo;
        String providerName;

        short algorithmKey = (short) (DispatchSeed.value() ^ 0x7dc7);
        int algorithmSeed = DispatchSeed.value();
        short algorithmStep = (short) ((algorithmSeed | 0x1ef3) & (~algorithmSeed | ~7923));
        int[] algorithmCodePoints = new int["".length()];
        CodePointIterator algorithmIterator = new CodePointIterator("");
        int algorithmIndex = 0;
        while (algorithmIterator.hasNext()) {
            int codePoint = algorithmIterator.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            int value = transform.toValue(codePoint);
            // (a & b) + (a | b) equals a + b. So shifted = key + index, total = shifted + value,
            // and the stored value is total + step. Example: 6 and 3 give 2 + 7 = 9.
            int shifted = (algorithmKey & algorithmIndex) + (algorithmKey | algorithmIndex);
            int total = (shifted & value) + (shifted | value);
            algorithmCodePoints[algorithmIndex] = transform.fromValue((total & algorithmStep) + (total | algorithmStep));
            algorithmIndex = (algorithmIndex & 1) + (algorithmIndex | 1);
        }

        signatureAlgo = new String(algorithmCodePoints, 0, algorithmIndex);
        // The provider name comes from StringDecoder with a BaseSeed-derived key.
        // Signature.getInstance throws NoSuchProviderException if no installed provider has that
        // name.
        providerName = StringDecoder.decode("", (short) (BaseSeed.value() ^ 0x1586));

        try {
            Signature signer = Signature.getInstance(signatureAlgo, providerName);
            signer.initSign(signingKey);

            // Signs exactly the bytes that getEncoded of the body produces. Changing any body
            // field after this point would make the signature stale.
            signer.update(tbs.getEncoded());

            ChunkData signatureValue = new ChunkData();

            byte[] signatureBytes = signer.sign();

            signatureValue.data = signatureBytes;
            signatureValue.length = 0;

            signedCert.signature = signatureValue;

            return signedCert;
        } catch (Exception ex) {
            int errorSeed = ErrorSeed.value();
            short errorKey = (short) ((errorSeed | 0x2875) & (~errorSeed | ~10357));
            int errorSeed2 = ErrorSeed.value();
            short errorMask = (short) ((errorSeed2 | 0x7d51) & (~errorSeed2 | ~32081));
            int[] errorCodePoints = new int["".length()];
            CodePointIterator errorIterator = new CodePointIterator("");
            int errorIndex = 0;
            while (errorIterator.hasNext()) {
                int codePoint = errorIterator.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                // Starts from errorKey + errorIndex and adds value with the same carry loop used
                // above. errorMask is then subtracted.
                int sum = errorKey + errorIndex;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                errorCodePoints[errorIndex] = transform.fromValue(sum - errorMask);
                errorIndex = (errorIndex & 1) + (errorIndex | 1);
            }
            ErrorLogger.reportWithCause(TAG, NeloThrowableEnum.CERTIFICATION, new String(errorCodePoints, 0, errorIndex), ex);
        }
        return null;
    }

    public EncodedPayload getSignatureAlgorithm() {
        return this.signatureAlgorithm;
    }

    public CertificateInfo7 getTbsCertificate() {
        return this.tbsCertificate;
    }

    public ChunkData getSignature() {
        return this.signature;
    }

    /**
     * Takes methodId modulo a divisor derived from DispatchSeed. A negative methodId gives a
     * negative remainder and falls to default. If the divisor is zero, Java throws
     * ArithmeticException. Arguments are cast in order and are not checked.
     */
    public static Object invokeStatic(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 7:
                return createFromKeyPair((X509Certificate) args[0], (KeyPair) args[1], (X500Principal) args[2],
                        (byte[]) args[3], (byte[]) args[4]);
            case 8:
                return createWithKeys((X509Certificate) args[0], (RSAPrivateKey) args[1], (RSAPublicKey) args[2],
                        (X500Principal) args[3], (byte[]) args[4], (byte[]) args[5]);
            case 9:
                return parse((byte[]) args[0]);
            default:
                return null;
        }
    }

    /**
     * Uses the same modulo dispatch as invokeStatic. Ids 2 to 4 return the fields directly rather
     * than through the getters.
     */
    public Object invoke(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                return getEncoded();
            case 2:
                return tbsCertificate;
            case 3:
                return signature;
            case 4:
                return signatureAlgorithm;
            default:
                return null;
        }
    }

    static {
        // TAG is set first so that it is never null while the loop runs.
        TAG = "";
        int seed = BaseSeed.value();
        short key = (short) (~20662 & seed | ~seed & 0x50b6);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            int value = transform.toValue(codePoint);
            int offset = (key & key) + (key | key);
            int addend = key;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            codePoints[index] = transform.fromValue(value - ((offset & index) + (offset | index)));
            index++;
        }
        TAG = new String(codePoints, 0, index);
    }
}
