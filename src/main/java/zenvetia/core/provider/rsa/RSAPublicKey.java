/*
 * Represents an RSA public key as a two-integer ASN.1 sequence of modulus and exponent. The value
 * constructor builds that sequence, and the byte constructor accepts either that bare sequence or
 * a SubjectPublicKeyInfo around it. getEncoded produces the SubjectPublicKeyInfo form tagged with
 * the RSA algorithm identifier, and getRawEncoded produces the bare sequence.
 */
package zenvetia.core.provider.rsa;

import java.math.BigInteger;
import java.security.PublicKey;

import zenvetia.core.crypto.asn1.Asn1;
import zenvetia.core.crypto.asn1.Asn1Exception;
import zenvetia.core.crypto.asn1.BitString;
import zenvetia.core.crypto.asn1.Sequence;
import zenvetia.core.crypto.x509.AlgorithmId;
import zenvetia.core.crypto.x509.SubjectPublicKeyInfo;

/**
 * RSA 공개키
 * 
 */
public class RSAPublicKey extends Sequence
       implements PublicKey, java.security.interfaces.RSAPublicKey {

    public BigInteger modulus;

    public BigInteger exponent;

    /**
     * @param modulus
     * @param exponent
     */
    public RSAPublicKey(BigInteger modulus, BigInteger exponent) {
        this.modulus = modulus;
        this.exponent = exponent;
        // The modulus must come first, because the byte constructor takes the first Integer as the
        // modulus.
        addComponent(new zenvetia.core.crypto.asn1.Integer(modulus));
        addComponent(new zenvetia.core.crypto.asn1.Integer(exponent));
    }

	public RSAPublicKey(byte[] keyBytes)throws Asn1Exception{
		try{
			doDecode(keyBytes);
			Object obj = components.elementAt(0);

			// The first element's type picks the format. An Integer means the bare sequence; a
			// Sequence means the algorithm identifier of a SubjectPublicKeyInfo, whose second
			// element is a bit string holding the encoded bare sequence. Any other type leaves
			// both fields null without an error.
			if(obj instanceof zenvetia.core.crypto.asn1.Integer){
		        this.modulus = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(0)).getBigInteger();
		        this.exponent = ((zenvetia.core.crypto.asn1.Integer)components.elementAt(1)).getBigInteger();
			} else if(obj instanceof Sequence){
				Sequence algId = (Sequence)Asn1.decode(((BitString)components.elementAt(1)).getBytes());

				this.modulus = ((zenvetia.core.crypto.asn1.Integer)algId.getComponents().elementAt(0)).getBigInteger();
		        this.exponent = ((zenvetia.core.crypto.asn1.Integer)algId.getComponents().elementAt(1)).getBigInteger();
			}
		} catch(Exception e){
			// Every failure, including bad casts and missing elements, becomes this Asn1Exception,
			// and the original exception is dropped.
			throw new Asn1Exception("PublicKey decoding fail...");
		}
	}

	/**
	 * Accepts the same raw or SubjectPublicKeyInfo input as the one-argument constructor.
	 */
	public RSAPublicKey(byte[] keyBytes, String type) throws Asn1Exception{
	    this(keyBytes);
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
        return "X.509";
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
        return this.exponent;
    }

    /**
     * getEncoded
     * @return
     */
    public byte[] getEncoded() {
        try {
            // Returns null after printing the stack trace if encoding fails; getRawEncoded behaves
            // the same way.
            SubjectPublicKeyInfo spki = new SubjectPublicKeyInfo(new AlgorithmId("1.2.840.113549.1.1.1", null), super.encode());
            return spki.encode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public byte[] getRawEncoded()
    {
        try {
            return super.encode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
