/*
 * Gives the raw RSA steps that a PSS signer needs. sign and verify each exponentiate a
 * representative that must lie in 0..n-1, and throw IllegalArgumentException otherwise. I2OSP pads
 * or trims the resulting integer to a fixed byte length.
 */
package zenvetia.core.provider.rsa.sig;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * RSA signature primitives of PKCS #1 (RFC 8017 5.2): RSASP1, RSAVP1 and I2OSP.
 */
public final class RSAPSSA {

    private RSAPSSA() {
    }

    /** RSASP1: s = m^d mod n, with the CRT form when the key has it. */
    public static BigInteger sign(PrivateKey key, BigInteger m) {
        RSAPrivateKey k = (RSAPrivateKey) key;
        BigInteger n = k.getModulus();
        if (m.signum() < 0 || m.compareTo(n) >= 0) {
            throw new IllegalArgumentException("message representative out of range");
        }
        if (key instanceof RSAPrivateCrtKey) {
            RSAPrivateCrtKey c = (RSAPrivateCrtKey) key;
            BigInteger s1 = m.modPow(c.getPrimeExponentP(), c.getPrimeP());
            BigInteger s2 = m.modPow(c.getPrimeExponentQ(), c.getPrimeQ());
            // Recombines the two half-size results as h = (s1 - s2)·qInv mod p, then s = s2 + h·q.
            // For example, with p=5, q=3, qInv=2, s1=4 and s2=1, h = (3·2) mod 5 = 1 and s = 1 + 3
            // = 4, which is 4 mod 5 and 1 mod 3. BigInteger.mod keeps h non-negative even when s1
            // < s2.
            BigInteger h = s1.subtract(s2).multiply(c.getCrtCoefficient()).mod(c.getPrimeP());
            return s2.add(h.multiply(c.getPrimeQ()));
        }
        return m.modPow(k.getPrivateExponent(), n);
    }

    /** RSAVP1: m = s^e mod n. */
    public static BigInteger verify(PublicKey key, BigInteger s) {
        RSAPublicKey k = (RSAPublicKey) key;
        BigInteger n = k.getModulus();
        if (s.signum() < 0 || s.compareTo(n) >= 0) {
            throw new IllegalArgumentException("signature representative out of range");
        }
        return s.modPow(k.getPublicExponent(), n);
    }

    /** I2OSP: x as exactly len big-endian bytes. */
    public static byte[] I2OSP(BigInteger x, int len) {
        byte[] b = x.toByteArray();
        if (b.length == len) {
            return b;
        }
        // toByteArray adds a leading zero sign byte when the top bit is set, so 255 gives
        // {0x00,0xFF}. That byte is dropped before the length check. For len 4 the rest is then
        // left-padded to {0,0,0,0xFF}.
        int start = b.length > 1 && b[0] == 0 ? 1 : 0;
        int n = b.length - start;
        if (n > len) {
            throw new IllegalArgumentException("integer too large");
        }
        byte[] out = new byte[len];
        System.arraycopy(b, start, out, len - n, n);
        return out;
    }
}
