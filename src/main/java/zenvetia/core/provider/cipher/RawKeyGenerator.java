/*
 * Generates secret keys of raw random bytes for a subclass that supplies the size rule and the
 * weak-key test. The int init may change the size, and either plain init may change the random
 * source; generation draws bytes until the subclass accepts them and wraps them in a SecretKeySpec
 * named by the algorithm.
 */
package zenvetia.core.provider.cipher;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key generator for ciphers whose keys are plain random bytes. A subclass names the algorithm,
 * the default size in bits, which sizes are valid and which keys are weak (those are drawn
 * again).
 */
public abstract class RawKeyGenerator extends KeyGeneratorSpi
{
    public final String algorithm;
    public int keysize;
    /**
     * The default source until an init passes a non-null one.
     */
    public SecureRandom random = new SecureRandom();

    public RawKeyGenerator(String algorithm, int defaultKeysize)
    {
        this.algorithm = algorithm;
        this.keysize = defaultKeysize;
    }

    public abstract boolean isValidSize(int size);

    public abstract boolean isWeak(byte[] rawKey);

    protected void engineInit(SecureRandom random)
    {
        // A null random keeps the current source.
        if (random != null) this.random = random;
    }

    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
            throws InvalidAlgorithmParameterException
    {
        // Every parameter spec is rejected, whatever its type.
        throw new InvalidAlgorithmParameterException(algorithm + " key generation does not take parameters");
    }

    protected void engineInit(int keysize, SecureRandom random)
    {
        // Size is in bits; an invalid one throws before anything changes, so the old size and
        // source stay.
        if (!isValidSize(keysize)) {
            throw new InvalidParameterException("invalid key size: " + keysize);
        }
        this.keysize = keysize;
        engineInit(random);
    }

    protected SecretKey engineGenerateKey()
    {
        // Bits round up to whole bytes: 56 gives 7, 168 gives 21, 100 gives 13.
        byte[] key = new byte[(keysize + 7) / 8];
        do {
            random.nextBytes(key);
        } while (isWeak(key));
        return new SecretKeySpec(key, algorithm);
    }
}
