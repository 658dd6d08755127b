// Stand-in for the telsarix SDK's SEED cipher class (KISA SEED, 128-bit block cipher), built on the
// SEED engine of BouncyCastle.
package com.telsarix.digest;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import java.util.Arrays;

public class SEED {

    /** Decrypts the first length bytes of input with SEED/CBC/PKCS#7 padding; null if the data is not valid. */
    public byte[] cbcDecrypt(byte[] input, int length, byte[] iv, byte[] key) {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(CBCBlockCipher.newInstance(new SEEDEngine()));
        cipher.init(false, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] output = new byte[cipher.getOutputSize(length)];
        try {
            int size = cipher.processBytes(input, 0, length, output, 0);
            size += cipher.doFinal(output, size);
            return Arrays.copyOf(output, size);
        } catch (InvalidCipherTextException e) {
            return null;
        }
    }
}
