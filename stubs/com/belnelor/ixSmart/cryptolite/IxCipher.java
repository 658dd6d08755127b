// Stand-in for the belnelor ixSmart crypto library (com.belnelor.ixSmart.cryptolite): a block cipher in CBC mode with
// PKCS#7 padding, backed by BouncyCastle's engines (ARIA, SEED, AES).
package com.belnelor.ixSmart.cryptolite;

import java.security.NoSuchAlgorithmException;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.ARIAEngine;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

public class IxCipher {
    public static final int DECRYPT_MODE = 1;
    public static final int ENCRYPT_MODE = 2;

    private final String algorithm;
    private KeySpec keySpec;

    private IxCipher(String algorithm) {
        this.algorithm = algorithm;
    }

    public static IxCipher getInstance(String algorithm) throws NoSuchAlgorithmException {
        newEngine(algorithm);
        return new IxCipher(algorithm);
    }

    private static BlockCipher newEngine(String algorithm) throws NoSuchAlgorithmException {
        switch (algorithm.toUpperCase()) {
            case "ARIA":
                return new ARIAEngine();
            case "SEED":
                return new SEEDEngine();
            case "AES":
                return AESEngine.newInstance();
            default:
                throw new NoSuchAlgorithmException(algorithm);
        }
    }

    public void init(int mode, KeySpec keySpec) {
        this.keySpec = keySpec;
    }

    public byte[] encrypt(byte[] data) {
        return process(true, data);
    }

    public byte[] decrypt(byte[] data) {
        return process(false, data);
    }

    private byte[] process(boolean forEncryption, byte[] data) {
        if (keySpec == null || data == null) {
            return null;
        }
        try {
            PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
                    CBCBlockCipher.newInstance(newEngine(algorithm)), new PKCS7Padding());
            cipher.init(forEncryption, new ParametersWithIV(new KeyParameter(keySpec.getKey()), keySpec.getIV()));
            byte[] out = new byte[cipher.getOutputSize(data.length)];
            int length = cipher.processBytes(data, 0, data.length, out, 0);
            length += cipher.doFinal(out, length);
            if (length == out.length) {
                return out;
            }
            byte[] result = new byte[length];
            System.arraycopy(out, 0, result, 0, length);
            return result;
        } catch (NoSuchAlgorithmException | InvalidCipherTextException | IllegalArgumentException e) {
            return null;
        }
    }
}
