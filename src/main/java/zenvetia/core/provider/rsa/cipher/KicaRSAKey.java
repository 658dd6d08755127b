/*
 * Holds an RSA modulus and exponent and answers both the Key and RSAKey getters from these two
 * fields. Encoding is left to subclasses through getEncoded(int), and the no-argument form always
 * asks for format 1.
 */
package zenvetia.core.provider.rsa.cipher;

import java.math.BigInteger;
import java.security.Key;
import java.security.interfaces.RSAKey;

public abstract class KicaRSAKey implements Key, RSAKey {
    public final BigInteger    n;
    public final BigInteger    e;

    public KicaRSAKey(BigInteger n, BigInteger e){
        this.n = n;
        this.e = e;
    }

    public BigInteger getModulus() {
        return getN();
    }

    public String getAlgorithm() {
        return "RSA";
    }

    public byte[] getEncoded() {
        return this.getEncoded(1);
    }

    public BigInteger getN(){
        return this.n;
    }

    public BigInteger getPublicExponent(){
        return this.getE();
    }

    public BigInteger getE(){
        return this.e;
    }

    public String getFormat(){
        return null;
    }

    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof RSAKey)) return false;

        RSAKey other = (RSAKey) obj;

        // Equality looks only at the modulus, so keys sharing n but not the exponent compare equal
        // at this level.
        return n.equals(other.getModulus());
    }

    public abstract byte[] getEncoded(int format);
}
