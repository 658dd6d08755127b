/*
 * Overrides the PBE initialisation so that the wrapped cipher also receives an IV taken from the
 * same derived bytes as the secret key. Key derivation and key spec selection repeat the parent's
 * steps. The extra step hashes four of the derived bytes with the provider's SHA1 and keeps part
 * of the digest as the IV.
 */
package zenvetia.core.provider.pbe;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import zenvetia.core.crypto.pkcs.PKCS5KeyDerivation;
import java.security.MessageDigest;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;
import zenvetia.core.javax.crypto.spec.SEEDKeySpec;
import zenvetia.core.provider.ZenveTia;

public abstract class PBECipher2 extends PBECipher
{
    public void engineInit(int opmode, Key key,
            AlgorithmParameterSpec alPeSpec, SecureRandom random)
            throws InvalidAlgorithmParameterException, InvalidKeyException
    {
        if(!key.getAlgorithm().equals("PBE")) {
            throw new InvalidKeyException("PBE 키가 아닙니다.");
        }

        if(!(alPeSpec instanceof PBEParameterSpec)) {
            throw new InvalidAlgorithmParameterException("PBE Parameter Spec 이 아닙니다.");
        }

        byte[] keyBytes = new PKCS5KeyDerivation(md).generateKey(key, alPeSpec);
        KeySpec keySpec = null;

        if(cipherAlgo.equals("SEED")) {
            keySpec = new SEEDKeySpec(keyBytes);
        }
        else if(cipherAlgo.equals("DES")) {
            keySpec = new DESKeySpec(keyBytes);
        }
        else if(cipherAlgo.equals("DESede")) {
            keySpec = new DESedeKeySpec(keyBytes);
        }

        SecretKey secretKey = null;

        try {
            secretKey = SecretKeyFactory.getInstance(cipherAlgo, ZenveTia.getProviderName()).generateSecret(keySpec);
        } catch (Exception e) {
            throw new InvalidKeyException(e.toString());
        }

        // The IV is the first 16 bytes of SHA1 over derived bytes 16..19
        byte[] iv = new byte[4];
        // The derived array must hold at least 20 bytes, or this copy throws
        // ArrayIndexOutOfBoundsException. With DESede, whose key covers bytes 0 to 23, these four
        // bytes are also part of the key.
        System.arraycopy(keyBytes, 16, iv, 0, 4);

        byte[] temp = new byte[16];

        try {
            // A SHA1 digest is 20 bytes, so its last four bytes are dropped. If the algorithm or
            // provider is missing, the failure surfaces as InvalidAlgorithmParameterException.
            System.arraycopy(MessageDigest.getInstance("SHA1", ZenveTia.getProviderName()).digest(iv), 0, temp, 0, 16);
        } catch (Exception e) {
            throw new InvalidAlgorithmParameterException(e.toString());
        }

        IvParameterSpec initVector = new IvParameterSpec(temp);

        cipher.init(opmode, secretKey, initVector);    }

}
