/*
 * Represents an RSA private key that keeps the modulus, both exponents and both primes in fields
 * and also holds the nine-integer ASN.1 key sequence as its components. The five-value constructor
 * computes the two prime exponents and the CRT coefficient as components only, not as fields. The
 * byte constructor reads a bare sequence back by position, and getEncoded wraps the sequence in a
 * PrivateKeyInfo.
 */
package zenvetia.core.provider.rsa;

import java.math.BigInteger;
import java.security.PrivateKey;

import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.pkcs.PrivateKeyInfo;
import zenvetia.core.crypto.x509.AlgorithmId;

public class RSAPrivateKey extends Sequence
       implements PrivateKey, java.security.interfaces.RSAPrivateKey {

	public static BigInteger one = BigInteger.valueOf(1);
	
	/** modulus n */
	public BigInteger modulus;

	/** publicExponent e */
	public BigInteger publicExponent;

	/** privateExponent d */
	public BigInteger privateExponent;
	
	/** prime p */
	public BigInteger p;

	/** prime q */
	public BigInteger q;
	   
    /**
     * Sets only the modulus and private exponent and appends no components, so the other fields
     * stay null.
     */
    public RSAPrivateKey(BigInteger modulus, BigInteger privateExponent) {
        this.modulus  = modulus;
        this.privateExponent = privateExponent;
    }


    public RSAPrivateKey(BigInteger modulus, 
    		         BigInteger publicExponent,
    		         BigInteger privateExponent,
    		         BigInteger p, 
    		         BigInteger q) {
    	super();
    	addComponent(new zenvetia.core.crypto.asn1.Integer(BigInteger.valueOf(0)));
    	
    	this.modulus = modulus;
    	addComponent(new zenvetia.core.crypto.asn1.Integer(modulus));
    	
    	this.publicExponent = publicExponent;
    	addComponent(new zenvetia.core.crypto.asn1.Integer(publicExponent));
    	
    	this.privateExponent = privateExponent;
    	addComponent(new zenvetia.core.crypto.asn1.Integer(privateExponent));
    	
    	this.p = p;
    	addComponent(new zenvetia.core.crypto.asn1.Integer(p));
    	
        this.q = q;
        addComponent(new zenvetia.core.crypto.asn1.Integer(q));
        
        // Appends d mod (p-1), d mod (q-1) and q's inverse mod p, so the sequence has the same
        // nine-value layout as RSAPrivateCrtKey. mod and modInverse throw ArithmeticException on a
        // non-positive modulus or a missing inverse.
        addComponent(new zenvetia.core.crypto.asn1.Integer(privateExponent.mod(p.subtract(one))));        
        addComponent(new zenvetia.core.crypto.asn1.Integer(privateExponent.mod(q.subtract(one))));        
        addComponent(new zenvetia.core.crypto.asn1.Integer(q.modInverse(p)));
    }


    public RSAPrivateKey(byte[] keyBytes) throws Asn1Exception {
	    super();
	       
	    // Expects the bare key sequence, not a PKCS#8 wrapper. Only positions 1 to 5 are read, and
	    // a wrong element type or missing position raises a runtime exception rather than
	    // Asn1Exception.
	    doDecode(keyBytes);
	    this.modulus 		 = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(1)).getBigInteger();
	    this.publicExponent  = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(2)).getBigInteger();
	    this.privateExponent = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(3)).getBigInteger();
	    this.p 				 = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(4)).getBigInteger();
	    this.q               = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(5)).getBigInteger();
          
    }

	   /**
	    * getAlgorithm
	    * @return
	    */
	   public String getAlgorithm() {
	       return "RSA";
	   }

	   /**
	    * getFormat
	    * @return
	    */
	   public String getFormat() {
	       return "PKCS#8";
	   }

	   /**
	    * getModulus
	    * @return
	    */
	   public BigInteger getModulus() {
	       return this.modulus;
	   }
	    
	   /**
	    * getPrivateExponent
	    * @return
	    */
	   public BigInteger getPrivateExponent() {
	       return this.privateExponent;
	   }

	   /**
	    * getEncoded
	    * @return
	    */
	   public byte[] getEncoded() {
	       try {
	    	   // Any failure is printed and null is returned.
	    	   PrivateKeyInfo pki = new PrivateKeyInfo(new AlgorithmId("1.2.840.113549.1.1.1", null),super.encode());
	    	   return pki.encode();
	       } catch (Exception e) {
	           e.printStackTrace();
	       }
	       return null;
	    }

}
