/*
 * Adapts a password-based cipher to the JCE CipherSpi contract. It derives a secret key from a PBE
 * key and its salt and iteration parameters, then hands every block operation to a wrapped Cipher.
 * Subclasses must set three shared fields before use: the wrapped cipher, the digest given to the
 * key derivation, and the algorithm name that picks the key spec and key factory. Initialisation
 * has to go through the AlgorithmParameterSpec overload; after that, update and doFinal pass
 * straight through to the wrapped cipher.
 */
package zenvetia.core.provider.pbe;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import zenvetia.core.crypto.pkcs.PKCS5KeyDerivation;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import java.security.MessageDigest;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import zenvetia.core.javax.crypto.spec.SEEDKeySpec;
import zenvetia.core.provider.ZenveTia;

public abstract class PBECipher extends CipherSpi
{
    /**
     * Every engine method dereferences this field, so a subclass that leaves it null fails with a
     * NullPointerException on the first call.
     */
    public Cipher cipher = null;
    public MessageDigest md = null;
    public String cipherAlgo = null;

    public int engineGetBlockSize()
    {
        return cipher.getBlockSize();
    }

    public int engineGetOutputSize(int inputLen)
    {
        return cipher.getOutputSize(inputLen);
    }

    public byte[] engineGetIV()
    {
        return cipher.getIV();
    }

    public void engineInit(int opmode, Key key, SecureRandom random)
            throws InvalidKeyException
    {
        // With no salt and iteration count there is nothing to derive a key from, so this overload
        // always refuses.
        throw new InvalidKeyException("PBECipher needs PBE parameters");
    }

    public void engineInit(int opmode, Key key,
            AlgorithmParameterSpec alPeSpec, SecureRandom random)
            throws InvalidAlgorithmParameterException, InvalidKeyException
    {
        if(!key.getAlgorithm().equals("PBE")) {
            throw new InvalidKeyException("Be not PBE key.");
        }

        if(!(alPeSpec instanceof PBEParameterSpec)) {
            throw new InvalidAlgorithmParameterException("Be not PBE Parameter Spec.");
        }

        // The returned bytes are the raw key material. DESKeySpec reads the first 8 of them and
        // DESedeKeySpec the first 24, and each throws InvalidKeyException if the array is shorter.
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

        // If cipherAlgo is none of the three names, the spec stays null and is still passed to the
        // factory. Any exception from the lookup or from key generation is rewrapped as an
        // InvalidKeyException that keeps only its toString text.
        SecretKey secretKey = null;

        try {
            secretKey = SecretKeyFactory.getInstance(cipherAlgo, ZenveTia.getProviderName()).generateSecret(keySpec);
        } catch (Exception e) {
            throw new InvalidKeyException(e.toString());
        }

        // The random source is not passed on, and the wrapped cipher gets no IV here.
        cipher.init(opmode, secretKey);
    }

    public void engineInit(int opmode, Key key, AlgorithmParameters params, SecureRandom random) throws InvalidAlgorithmParameterException, InvalidKeyException
    {
        throw new RuntimeException("Not supported.");
    }

    public byte[] engineUpdate(byte[] b, int i, int l)
    {
        return cipher.update(b, i, l);
    }

    public int engineUpdate(byte[] input, int inputOffset, int inputLen,
        byte[] output, int outputOffset)
        throws ShortBufferException
    {
        return cipher.update(input, inputOffset, inputLen,
            output, outputOffset);
    }

    public byte[] engineDoFinal(byte[] b, int i, int l)
        throws IllegalBlockSizeException, BadPaddingException
    {
        return cipher.doFinal(b, i, l);
    }

    public int engineDoFinal(byte input[], int i, int l, byte output[], int o)
        throws ShortBufferException, IllegalBlockSizeException,
            BadPaddingException
    {
        return cipher.doFinal( input, i, l, output, o );
    }

    public final byte[] engineGetIv() {
        return null;
    }

    public final byte[] engineGetKey() {
        return null;
    }

    /**
     * Mode and padding requests are accepted and ignored, so the wrapped cipher keeps whatever
     * transformation it was created with.
     */
    public void engineSetMode(String mode) throws NoSuchAlgorithmException
    {
    }

    public void engineSetPadding(String paddingName) throws NoSuchPaddingException
    {
    }

    public AlgorithmParameters engineGetParameters() {
        return null;
    }
}
