package zenvetia.core.provider.cipher;

import java.security.InvalidKeyException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactorySpi;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class DESedeSecretKeyFactory
    extends SecretKeyFactorySpi
{
    /**
     * Generates a DESede <code>SecretKey</code> object from the
     * provided key specification (key material).
     *
     * @param keySpec The specification (key material) of the secret key
     *
     * @exception InvalidKeySpecException if the given key specification
     * is inappropriate for this secret-key factory to produce a
     * secret key.
     */
    public SecretKey engineGenerateSecret(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof DESKeySpec) {
            return new DESSecretKey(((DESKeySpec) keySpec).getKey());
        } else if (keySpec instanceof SecretKeySpec) {
            // A SecretKeySpec must name exactly "DESede", matched case-sensitively. Spec types
            // other than DESKeySpec and SecretKeySpec are rejected.
            SecretKeySpec spec = (SecretKeySpec)keySpec;
            if (!spec.getAlgorithm().equals("DESede")) {
                throw new InvalidKeySpecException("Not a DESede key spec");
            }
            // This factory does no length or parity check on these bytes.
            return new DESedeSecretKey(spec.getEncoded());
        } else {
            throw new InvalidKeySpecException("Not a DESede key spec");
        }
    }

    /**
     * Returns a specification (key material) of the given key
     * object.
     *
     * @param key the key
     * @param keySpec the key specification class
     *
     * @exception InvalidKeySpecException if the requested key specification is
     * inappropriate for the given key, or the given key cannot be processed
     * by this factory.
     */
    public KeySpec engineGetKeySpec(SecretKey key, Class keySpec)
        throws InvalidKeySpecException
    {
        // Checks run in the order algorithm, format, spec class, so the first mismatch decides the
        // message.
        if (!key.getAlgorithm().equals("DESede")) {
            throw new InvalidKeySpecException("Not a DESede key");
        }
        if (!key.getFormat().equals("RAW")) {
            throw new InvalidKeySpecException("Key in unrecognized format");
        }
        // The class is matched by its exact fully qualified name, so subclasses and same-named
        // classes elsewhere fail.
        if (!keySpec.getName().equals("zenvetia.javax.crypto.spec.DESedeKeySpec")) {
            throw new InvalidKeySpecException("Not a DESede key spec");
        }

        try {
            // DESedeKeySpec checks the bytes itself. Its InvalidKeyException is rewrapped to fit
            // this method's throws clause.
            return new DESedeKeySpec(key.getEncoded());
        } catch (InvalidKeyException e) {
            throw new InvalidKeySpecException("Bad key " + e.getMessage());
        }
    }

    /**
     * Translates a key object, whose provider may be unknown or
     * potentially untrusted, into a key object about which the factory
     * knows details.
     *
     * @throws InvalidKeyException if the given key cannot be processed
     * by this factory.
     */
    public SecretKey engineTranslateKey(SecretKey key)
        throws InvalidKeyException
    {
        // A key from any provider passes if it reports "DESede" and "RAW". The result wraps
        // whatever array getEncoded returns.
        if (!key.getAlgorithm().equals("DESede")) {
            throw new InvalidKeyException("Not a DESede key");
        }
        if (!key.getFormat().equals("RAW")) {
            throw new InvalidKeyException("Key in unrecognized format");
        }
        return new DESedeSecretKey(key.getEncoded());
    }
}
