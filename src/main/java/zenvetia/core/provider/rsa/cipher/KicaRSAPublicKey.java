/*
 * An RSA public key whose raw byte form is written and read by RSAKeyPairRawCodec. valueOf checks
 * the leading marker byte before decoding, and getEncoded accepts only format 1.
 */
package zenvetia.core.provider.rsa.cipher;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

public class KicaRSAPublicKey extends KicaRSAKey implements PublicKey, RSAPublicKey {
        public static final byte[] MAGIC_RAW_RSA_PUBLIC_KEY = new byte[]{0x47, 0x01, 0x52, 0x50};

        public KicaRSAPublicKey(BigInteger n, BigInteger e){
                super(n, e);
        }

        public static KicaRSAPublicKey valueOf(byte[] encoded) {
                // An empty array fails here with ArrayIndexOutOfBoundsException rather than
                // IllegalArgumentException.
                if (encoded[0] != MAGIC_RAW_RSA_PUBLIC_KEY[0])							// first magic byte only
                        throw new IllegalArgumentException("magic");

                return (KicaRSAPublicKey) new RSAKeyPairRawCodec().decodePublicKey(encoded);
        }

        public byte[] getEncoded(int format){
                if (format != 1) 
                        throw new IllegalArgumentException("format");
                return new RSAKeyPairRawCodec().encodePublicKey(this);
        }

        public boolean equals(Object obj){
                if (obj == null) return false;
                if (!(obj instanceof RSAPublicKey)) return false;
                RSAPublicKey other = (RSAPublicKey) obj;
                // Both the modulus, through the superclass, and the public exponent must match;
                // any RSAPublicKey implementation can compare equal.
                return (super.equals(other) && getPublicExponent().equals(other.getPublicExponent()));
        }

        public int hashCode(){
                // Every instance returns the same hash, so any two equal keys always hash alike.
                return 42;
        }
}
