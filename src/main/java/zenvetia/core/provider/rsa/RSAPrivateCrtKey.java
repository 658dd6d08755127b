/*
 * Represents an RSA private key in CRT form that is also an ASN.1 sequence of nine integers: a
 * zero version, then the modulus, public exponent, private exponent, p, q, the two prime exponents
 * and the CRT coefficient. The constructors fill the public fields, and all but the two-argument
 * one append components in that order. The byte constructor instead decodes either that sequence
 * or a PKCS#8 wrapper around it. getRawEncoded emits the sequence itself, and getEncoded wraps it
 * in a PrivateKeyInfo tagged with the RSA algorithm identifier.
 */
package zenvetia.core.provider.rsa;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.util.Vector;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.OctetString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.pkcs.PrivateKeyInfo;
import zenvetia.core.crypto.x509.AlgorithmId;

public class RSAPrivateCrtKey extends Sequence
       implements PrivateKey, java.security.interfaces.RSAPrivateCrtKey {
   
	/**
	 * Shared constant used to form p-1 and q-1 when the prime exponents are derived.
	 */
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

    /** primeExponentP = d mod (p-1) */
    public BigInteger primeExponentP;
    
    /** primeExponentQ = d mod (q-1)*/
    public BigInteger primeExponentQ;

    /** crtCoefficient = q^-1 mod p */
    public BigInteger crtCoefficient;

    /**
     * RSAPrivateCrtKey
     * @param modulus
     * @param privateExponent
     */
    public RSAPrivateCrtKey(BigInteger modulus, BigInteger privateExponent) {
     // Sets only the modulus and private exponent and appends no ASN.1 components, so the other
     // getters return null for a key built this way.
     this.modulus  = modulus;
     this.privateExponent = privateExponent;
    }

    /**
     * RSAPrivateCrtKey
     * @param modulus
     * @param publicExponent
     * @param privateExponent
     * @param p
     * @param q
     */
    public RSAPrivateCrtKey(BigInteger modulus, 
    		         BigInteger publicExponent,
    		         BigInteger privateExponent,
    		         BigInteger p, 
    		         BigInteger q) {
    	super();
    	// The component order is fixed: the byte constructor reads values back by index, from 1
    	// for the modulus through 8 for the CRT coefficient, with index 0 holding this version
    	// integer.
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
        
        // Derives the CRT values from d, p and q. Example with d=23, p=11, q=7: primeExponentP =
        // 23 mod 10 = 3 and primeExponentQ = 23 mod 6 = 5. BigInteger.mod throws
        // ArithmeticException if p-1 or q-1 is not positive.
        this.primeExponentP = privateExponent.mod(p.subtract(one));
        addComponent(new zenvetia.core.crypto.asn1.Integer(primeExponentP));
        
        this.primeExponentQ = privateExponent.mod(q.subtract(one));
        addComponent(new zenvetia.core.crypto.asn1.Integer(primeExponentQ));
        
        // This is q's inverse modulo p. With q=7 and p=11 it is 8, since 7*8 = 56 = 5*11+1.
        // modInverse throws ArithmeticException when p is not positive or q has no inverse modulo
        // p.
        this.crtCoefficient = q.modInverse(p);
        addComponent(new zenvetia.core.crypto.asn1.Integer(crtCoefficient));
    }

    /**
     * @param modulus
     * @param publicExponent
     * @param privateExponent
     * @param p
     * @param q
     * @param primeExponentP
     * @param primeExponentQ
     * @param crtCoefficient
     */
    public RSAPrivateCrtKey(BigInteger modulus,
    		                BigInteger publicExponent,
    		                BigInteger privateExponent, 
    		                BigInteger p, 
    		                BigInteger q,
    		                BigInteger primeExponentP, 
    		                BigInteger primeExponentQ, 
    		                BigInteger crtCoefficient) {
    	// Stores the supplied CRT values as given, without checking them against d, p and q, in
    	// the same component order as the five-value constructor.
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
        
        this.primeExponentP = primeExponentP;
        addComponent(new zenvetia.core.crypto.asn1.Integer(primeExponentP));
        
        this.primeExponentQ = primeExponentQ;
        addComponent(new zenvetia.core.crypto.asn1.Integer(primeExponentQ));
        
        this.crtCoefficient = crtCoefficient;
        addComponent(new zenvetia.core.crypto.asn1.Integer(crtCoefficient));
    }

    /**
     * @param keyBytes
     * @throws Asn1Exception
     */
    public RSAPrivateCrtKey(byte[] keyBytes) throws Asn1Exception {
        super();
        // Decodes the bytes into this sequence's components, which the branches below read by
        // position.
        doDecode(keyBytes);
        
        // More than three components selects the bare nine-integer sequence. Otherwise the input
        // is read as a PKCS#8 PrivateKeyInfo whose third component is an octet string holding that
        // bare sequence. A wrong element type throws ClassCastException and a missing position
        // throws ArrayIndexOutOfBoundsException, not Asn1Exception.
        if(this.components.size() > 3){
	        this.modulus 		 = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(1)).getBigInteger();
	        this.publicExponent  = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(2)).getBigInteger();
	        this.privateExponent = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(3)).getBigInteger();
	        this.p 				 = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(4)).getBigInteger();
	        this.q               = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(5)).getBigInteger();
	        this.primeExponentP  = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(6)).getBigInteger();
	        this.primeExponentQ  = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(7)).getBigInteger();
	        this.crtCoefficient  = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(8)).getBigInteger();        
        } else {
        	// PKCS#8 RSAPrivateCRT decode
        	Vector privateKey = ((Sequence)Asn1.decode((((OctetString)components.elementAt(2)).getBytes()))).getComponents();
        	
	        // The inner sequence uses the same positions as the bare form, with index 0 as its
	        // version.
	        this.modulus 		 = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(1)).getBigInteger();
	        this.publicExponent  = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(2)).getBigInteger();
	        this.privateExponent = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(3)).getBigInteger();
	        this.p 				 = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(4)).getBigInteger();
	        this.q               = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(5)).getBigInteger();
	        this.primeExponentP  = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(6)).getBigInteger();
	        this.primeExponentQ  = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(7)).getBigInteger();
	        this.crtCoefficient  = ((zenvetia.core.crypto.asn1.Integer)privateKey.elementAt(8)).getBigInteger();
	        
        }
        
        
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
        // Matches getEncoded, which returns the PrivateKeyInfo wrapping.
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
     * getPublicExponent
     * @return
     */
    public BigInteger getPublicExponent() {
        return this.publicExponent;
    }

    /**
     * getPrivateExponent
     * @return
     */
    public BigInteger getPrivateExponent() {
        return this.privateExponent;
    }

    /**
     * getPrimeP
     * @return
     */
    public BigInteger getPrimeP() {
        return this.p;
    }

    /**
     * getPrimeQ
     * @return
     */
    public BigInteger getPrimeQ() {
        return this.q;
    }

    /**
     * getPrimeExponentP
     * @return
     */
    public BigInteger getPrimeExponentP() {
        return this.primeExponentP;
    }

    /**
     * getPrimeExponentQ
     * @return
     */
    public BigInteger getPrimeExponentQ() {
        return this.primeExponentQ;
    }

    /**
     * getCrtCoefficient
     * @return
     */
    public BigInteger getCrtCoefficient() {
        return this.crtCoefficient;
    }

    /**
     * getEncoded
     * @return
     */
    public byte[] getEncoded() {
        try {
        	// Wraps the raw sequence encoding in a PrivateKeyInfo with null algorithm parameters.
        	// Any exception is printed and the method returns null, so callers must check the
        	// result.
        	PrivateKeyInfo pki = new PrivateKeyInfo(new AlgorithmId("1.2.840.113549.1.1.1", null),super.encode());
        	return pki.encode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public byte[] getRawEncoded()
    {
        try {
            // Returns the bare key sequence without the PKCS#8 wrapper; like getEncoded, it
            // returns null after printing any failure.
            return super.encode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
