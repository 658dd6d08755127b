/*
 * Registers the library's services with the Java Cryptography Architecture under one provider
 * name, mapping each algorithm name to its implementing class. SHA-224 and HAS160, the HMAC
 * family, the DES and DESede key factories, PBE parameters, RSA key pairs and four RSA signatures
 * map to the library's own classes, while SHA-1, SHA-256, SHA-384, SHA-512 and MD5 map to
 * BouncyCastle digest classes. addProvider installs one instance if none is registered under the
 * name. A static status string keeps the last code set, shared by all callers.
 */
package zenvetia.core.provider;

import java.security.Provider;
import java.security.Security;

/**
 * The library's JCA provider, registered as "ZenveTia_advance". Digests it has no own class for
 * come from BouncyCastle. It also keeps the status code of the last operation.
 */
public final class ZenveTia extends Provider {

    public static final String PROVIDER_NAME = "ZenveTia_advance";

    /**
     * One static value for the whole process: each setStatus overwrites it, so a reader sees only
     * the most recent code from any caller.
     */
    private static String status = "";

    public ZenveTia() {
        // getInstance calls that name this provider must use PROVIDER_NAME; the version is 1.0.
        super(PROVIDER_NAME, 1.0, "ZenveTia crypto provider");
        put("MessageDigest.SHA-224", "zenvetia.core.provider.md.SHA224");
        put("MessageDigest.HAS160", "zenvetia.core.provider.md.HAS160");
        put("MessageDigest.SHA-1", "org.bouncycastle.jcajce.provider.digest.SHA1$Digest");
        // The alias lets "SHA1" resolve to the SHA-1 entry; the SHA-2 names here have no
        // unhyphenated alias.
        put("Alg.Alias.MessageDigest.SHA1", "SHA-1");
        put("MessageDigest.SHA-256", "org.bouncycastle.jcajce.provider.digest.SHA256$Digest");
        put("MessageDigest.SHA-384", "org.bouncycastle.jcajce.provider.digest.SHA384$Digest");
        put("MessageDigest.SHA-512", "org.bouncycastle.jcajce.provider.digest.SHA512$Digest");
        put("MessageDigest.MD5", "org.bouncycastle.jcajce.provider.digest.MD5$Digest");

        put("Mac.HmacSHA1", "zenvetia.core.provider.hmac.HMACwithSHA1");
        put("Mac.HmacMD5", "zenvetia.core.provider.hmac.HMACwithMD5");
        put("Mac.HmacHAS160", "zenvetia.core.provider.hmac.HMACwithHAS160");
        put("Mac.HmacSHA224", "zenvetia.core.provider.hmac.HMACwithSHA224");
        put("Mac.HmacSHA256", "zenvetia.core.provider.hmac.HMACwithSHA256");
        put("Mac.HmacSHA384", "zenvetia.core.provider.hmac.HMACwithSHA384");
        put("Mac.HmacSHA512", "zenvetia.core.provider.hmac.HMACwithSHA512");
        // One key generator and one key factory serve every HMAC digest variant.
        put("KeyGenerator.HMAC", "zenvetia.core.provider.hmac.HMACKeyGenerator");
        put("SecretKeyFactory.HMAC", "zenvetia.core.provider.hmac.HMACSecretKeyFactory");

        put("SecretKeyFactory.DES", "zenvetia.core.provider.cipher.DESSecretKeyFactory");
        put("SecretKeyFactory.DESede", "zenvetia.core.provider.cipher.DESedeSecretKeyFactory");
        put("AlgorithmParameters.PBE", "zenvetia.core.provider.pbe.PBEParameters");

        put("KeyPairGenerator.RSA", "zenvetia.core.provider.rsa.RSAKeyPairGenerator");
        put("Signature.SHA1withRSA", "zenvetia.core.provider.rsa.RSAwithSHA1");
        put("Signature.SHA256withRSA", "zenvetia.core.provider.rsa.RSAwithSHA2");
        put("Signature.MD5withRSA", "zenvetia.core.provider.rsa.RSAwithMD5");
        put("Signature.HAS160withRSA", "zenvetia.core.provider.rsa.RSAwithHAS160");
    }

    public static String getProviderName() {
        return PROVIDER_NAME;
    }

    /** Registers the provider once. */
    public static synchronized void addProvider() {
        // The check and the add run under the class lock, so two threads cannot both find no
        // provider and add two; Security.addProvider places it last in preference order, so
        // providers already installed are tried first when no provider is named.
        if (Security.getProvider(PROVIDER_NAME) == null) {
            Security.addProvider(new ZenveTia());
        }
    }

    public static void setStatus(String code) {
        status = code;
    }

    public static String getStatus() {
        return status;
    }
}
