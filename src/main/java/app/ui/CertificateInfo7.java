/*
 * Holds the parts of a certificate-like record and can rebuild its DER encoding. All public
 * getters and invoke go through dispatch. There, the opcode modulo a runtime divisor selects which
 * field to return, or whether to build the encoding. The static block decodes TAG when the class
 * loads.
 */
package app.ui;

import java.math.BigInteger;

import javax.security.auth.x500.X500Principal;

public class CertificateInfo7 {
    public static String TAG;
    public EncodedPayload keyInfo;
    public BigInteger serialNumber;
    public X500Principal subject;
    public byte[] signature;
    public RsaPublicKeyHolder algorithm;
    public ChunkData publicKey;

    // Decodes TAG when the class is loaded
    static {
        // TAG gets a placeholder first and is then overwritten with the decoded result after the
        // loop.
        TAG = "";
        short key = (short) (SeedProvider.value() ^ 0xffffa166);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            int code = codec.toCode(ch);
            // Each code is shifted by 2*key + index.
            codes[index] = codec.fromCode(key + key + index + code);
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    private Object dispatch(int cmd, Object... args) {
        Object result;
    
        // Remainders 1 to 6 are handled. Any other remainder yields null, which every getter's
        // cast passes through without throwing.
        switch (cmd % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // The encoding order is: the serial number, the encoded subject, a nested chunk of
                // the key info followed by the public key as a BIT STRING, and then the signature
                // bytes. A null subject or keyInfo throws NullPointerException here.
                result = DerCodec.joinEncodedChunks(new byte[][]{DerCodec.encodeInteger(serialNumber), subject.getEncoded(),
                        DerCodec.joinEncodedChunks(new byte[][]{keyInfo.getPayload(), DerCodec.encodeBitString(publicKey)}),
                        signature});
                break;
            case 2:
                result = keyInfo;
                break;
            case 3:
                // Returns the stored array reference itself, so the caller and this object share
                // it.
                result = signature;
                break;
            case 4:
                result = algorithm;
                break;
            case 5:
                result = subject;
                break;
            case 6:
                result = serialNumber;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public RsaPublicKeyHolder getAlgorithm() {
        return (RsaPublicKeyHolder) dispatch(618634);
    }

    public BigInteger getSerialNumber() {
        return (BigInteger) dispatch(48526);
    }

    public X500Principal getSubject() {
        return (X500Principal) dispatch(606505);
    }

    public EncodedPayload getKeyInfo() {
        return (EncodedPayload) dispatch(994662);
    }

    public byte[] getSignature() {
        return (byte[]) dispatch(630763);
    }

    public byte[] getEncoded() {
        return (byte[]) dispatch(48521);
    }

    public Object invoke(int cmd, Object... args) {
        return dispatch(cmd, args);
    }
}
