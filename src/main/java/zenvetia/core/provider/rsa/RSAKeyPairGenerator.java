/*
 * Generates RSA key pairs. An initialize overload must run first to store the modulus bit length
 * and random source. generateKeyPair then draws two probable primes, uses exponent 0x10001 and
 * returns a public key and a CRT private key built from the same values.
 */
package zenvetia.core.provider.rsa;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;

public class RSAKeyPairGenerator extends KeyPairGenerator {
    public int modlen;
    public static BigInteger one = BigInteger.valueOf(1);
    public static BigInteger two = BigInteger.valueOf(2);
    /**
     * Certainty passed to the BigInteger prime constructor, so each candidate is composite with
     * probability below 2^-10.
     */
    public static final int PROB = 10;
    public SecureRandom random;

   /**
    * RSAKeyPairGenerator
    */
   public RSAKeyPairGenerator() {
      super("RSA");
   }

   /**
    * initialize
    * @param modlen
    * @param random
    */
   public void initialize(int modlen, SecureRandom random) {
      this.modlen = modlen;
      this.random = random;
   }

   /**
    * initialize
    * @param modlen
    */
   public void initialize(int modlen) {
      this.modlen = modlen;
      this.random = new SecureRandom();
   }

   /**
    * generateKeyPair
    * @return
    */
   public KeyPair generateKeyPair() {

      BigInteger e = new BigInteger("10001", 16);

      BigInteger n;
      BigInteger p;
      BigInteger q;
      BigInteger N;
      BigInteger phi;

      // For modlen 2048 both primes get 1024 bits; for 1025, p gets 512 and q gets 513. Only q is
      // redrawn, the swap keeps p the larger, and the loop repeats because two k-bit factors can
      // give a 2k-1 bit product.
      p = new BigInteger(modlen/2,PROB, random);
      do  {
          q = new BigInteger(modlen-modlen/2, PROB, random);
          if (p.compareTo(q) < 0) {
              BigInteger temp = p;
              p = q;
              q = temp;
          }
          N = p.multiply(q);
      } while (N.bitLength() < modlen);

      phi = (p.subtract(one)).multiply(q.subtract(one));
      while(!phi.gcd(e).equals(one)) {
          p = p.subtract(two);
          q = q.subtract(two);
          phi = (p.subtract(one)).multiply(q.subtract(one));
      }

      // The private exponent is e's inverse modulo phi.
      n = e.modInverse(phi);

       RSAPublicKey   rsaPublicKey     = new RSAPublicKey(N, e);
       RSAPrivateCrtKey rsaPrivateCrtKey =
          new RSAPrivateCrtKey(N, e, n, p, q);

       return new KeyPair(rsaPublicKey, rsaPrivateCrtKey);

   }

}
