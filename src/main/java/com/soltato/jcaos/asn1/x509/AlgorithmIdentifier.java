/*
 * Pairs an algorithm OID with optional parameters. Objects are parsed from a one- or two-element
 * sequence, built directly from an OID string or object, or looked up by a fixed name through the
 * two getInstance(String...) factories. getString maps a recognized OID back to one of the NAME_
 * constants, and toASN1Object writes the OID followed by the parameters only when they are set.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.ASN1TaggedObject;
import com.soltato.jcaos.asn1.DEREncodable;
import com.soltato.jcaos.asn1.DERNull;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DERObjectIdentifier;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.oid.OIDAlgorithm;
import com.soltato.jcaos.resources.Resource;

import java.io.IOException;

public class AlgorithmIdentifier extends ASN1Encodable{

	/**
	 * Names used by the name-based factories and by getString; matching uses String.equals, so
	 * case and spelling must agree exactly.
	 */
	public static final String	NAME_RSA					= "RSA";
	public static final String	NAME_KCDSA1					= "KCDSA1";
	public static final String	NAME_SHA1					= "SHA1";
	public static final String	NAME_SHA256					= "SHA256";
	public static final String	NAME_SHA1_WITH_RSA			= "SHA1withRSA";
	public static final String	NAME_SHA256_WITH_RSA		= "SHA256withRSA";
	public static final String	NAME_SHA1_WITH_KCDSA1		= "SHA1withKCDSA1";
	public static final String	NAME_SHA256_WITH_KCDSA1	= "SHA256withKCDSA";
	public static final String	NAME_MD2_WITH_RSA			= "MD2WithRSA";
	public static final String	NAME_MD5_WITH_RSA			= "MD5WithRSA";
	public static final String	NAME_3DES_CBC				= "DESede/CBC";
	public static final String	NAME_SEED_CBC				= "SEED/CBC";
	public static final String	NAME_HMAC_SHA1				= "HmacSHA1";
    public static final String	NAME_HMAC_SHA256			= "HmacSHA256";
    public static final String  NAME_PASSWORD_BASED_MAC		= "PasswordBasedMAC";
    
	/**
	 * parameters stays null when the source sequence had one element or a constructor without
	 * parameters was used, and that null is what makes toASN1Object emit a one-element sequence.
	 */
	public DERObjectIdentifier algorithm = null;
	public DEREncodable parameters = null;
	
	public AlgorithmIdentifier(ASN1Sequence seq) {
		
		// Size 1 means the OID alone; size 2 adds parameters taken as whatever ASN.1 object sits
		// there, with no type check. Zero or more than two elements throws.
		if ((seq.size() < 1) || (seq.size() > 2))
			throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("AlgorithmIdentifier"));
		
		this.algorithm = DERObjectIdentifier.getInstance(seq.getObjectAt(0));
		
		if( seq.size() == 2)
			this.parameters = seq.getObjectAt(1);
		
	}
	
	/**
	 * The String constructors create a new DERObjectIdentifier from the dotted text, while the
	 * object constructors store the reference as given.
	 */
	public AlgorithmIdentifier( String oid ) {
		this.algorithm = new DERObjectIdentifier(oid);
	}
	
	public AlgorithmIdentifier( String oid, DEREncodable parameters ) {
		this.algorithm = new DERObjectIdentifier(oid);
		this.parameters = parameters;
	}
	
	public AlgorithmIdentifier( DERObjectIdentifier oid ) {
		this.algorithm = oid;
	}
	
	public AlgorithmIdentifier( DERObjectIdentifier oid, DEREncodable parameters) {
		
		this.algorithm = oid;
		this.parameters = parameters;
	}
	
	public static AlgorithmIdentifier getInstance(Object obj) {
		
		if ( obj instanceof AlgorithmIdentifier)
			return(AlgorithmIdentifier)obj;
		
		if ( obj instanceof ASN1Sequence)
			return new AlgorithmIdentifier((ASN1Sequence)obj);
		
		throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	}
	
	/**
	 * The tagged object is unwrapped according to explicit, then parsed through
	 * getInstance(Object) as a sequence.
	 */
	public static AlgorithmIdentifier getInstance(ASN1TaggedObject obj, boolean explicit){
		
		return getInstance(ASN1Sequence.getInstance(obj, explicit));
	}
	
	/**
	 * Maps a name to an identifier without caller-supplied parameters: the two digest names get no
	 * parameters, while the RSA names get an explicit ASN.1 NULL. For example SHA1withRSA encodes
	 * as a two-element sequence ending in NULL, whereas SHA1 encodes as the OID alone. Any other
	 * name, including the KCDSA and cipher names, throws IllegalArgumentException, and a null name
	 * throws NullPointerException from name.equals.
	 */
	public static AlgorithmIdentifier getInstance(String name)
    {
    	if (name.equals(NAME_SHA1))
        {
    		return new AlgorithmIdentifier("1.3.14.3.2.26");
        }
        
    	if (name.equals(NAME_SHA256))
        {
    		return new AlgorithmIdentifier("2.16.840.1.101.3.4.2.1");
        }
    	
        if (name.equals(NAME_RSA))
        {
        	return new AlgorithmIdentifier(OIDAlgorithm.rsaEncryption, new DERNull());
        }
        
        if (name.equals(NAME_SHA1_WITH_RSA))
        {
        	return new AlgorithmIdentifier(OIDAlgorithm.sha1WithRSAEncryption, new DERNull());
        }
        
        if (name.equals(NAME_SHA256_WITH_RSA))
        {
        	return new AlgorithmIdentifier(OIDAlgorithm.sha256WithRSAEncryption, new DERNull());
        }
        
        throw new IllegalArgumentException( Resource.getErrMsg_UnknownAlgorithm(name));
    }

    /**
     * Same lookup with caller-supplied parameters, stored as given. It also accepts the cipher
     * names and both KCDSA signature names, and takes 3DES/CBC as an alias of NAME_3DES_CBC; the
     * digest names are not recognized here and throw.
     */
    public static AlgorithmIdentifier getInstance(String name, DEREncodable params) throws IOException
    {
    	if (name.equals(NAME_SEED_CBC))
        {
    		return new AlgorithmIdentifier("1.2.410.200004.1.4", params);
        }
        
    	if (name.equals(NAME_3DES_CBC) || name.equals("3DES/CBC") ) {
    		
    		return new AlgorithmIdentifier(OIDAlgorithm.des_EDE3_CBC, params);
    	}
    
        if (name.equals(NAME_RSA))
        {
            return new AlgorithmIdentifier(OIDAlgorithm.rsaEncryption, params);
        }

        if (name.equals(NAME_SHA1_WITH_RSA))
        {
            return new AlgorithmIdentifier(OIDAlgorithm.sha1WithRSAEncryption, params);
        }

        if (name.equals(NAME_SHA256_WITH_RSA))
        {
            return new AlgorithmIdentifier(OIDAlgorithm.sha256WithRSAEncryption, params);
        }

        if (name.equals(NAME_SHA1_WITH_KCDSA1))
        {
            return new AlgorithmIdentifier(OIDAlgorithm.id_kcdsa1WithSHA1, params);
        }
        
        if (name.equals(NAME_SHA256_WITH_KCDSA1))
        {
            return new AlgorithmIdentifier(OIDAlgorithm.id_kcdsa256WithSHA1, params);
        }
        
        throw new IllegalArgumentException( Resource.getErrMsg_UnknownAlgorithm(name));
    }

	/**
	 * An explicit DERNull in parameters is kept and encoded, so an identifier built with NULL and
	 * one built without it produce different output.
	 */
	public DERObject toASN1Object() {
		
		ASN1EncodableVector v = new ASN1EncodableVector();
		
		v.add(this.algorithm);
		if( this.parameters != null)
			v.add(this.parameters);
		
		return new DERSequence(v);
		
	}

	public DERObjectIdentifier getAlgorithm() {
		return this.algorithm;
	}

	public DEREncodable getParameters() {
		return this.parameters;
	}
	
    /**
     * Compares the dotted OID string from getId against each known OID in turn and returns the
     * first matching name; two different OIDs both map to NAME_HMAC_SHA1.
     */
    public String getString ()
    {
    	if (this.algorithm.getId().equals(OIDAlgorithm.sha1WithRSAEncryption)) {
    		
    		return NAME_SHA1_WITH_RSA;
    	} 
    	else if( this.algorithm.getId().equals(OIDAlgorithm.sha256WithRSAEncryption)) {
    		
    		return NAME_SHA256_WITH_RSA;
    	} 
    	else if( this.algorithm.getId().equals(OIDAlgorithm.md2WithRSAEncryption)) {
    		
    		return NAME_MD2_WITH_RSA;
    	} 
    	else if( this.algorithm.getId().equals(OIDAlgorithm.md5WithRSAEncryption)) {
    		
    		return NAME_MD5_WITH_RSA;
    	} 
    	else if( this.algorithm.getId().equals(OIDAlgorithm.rsaEncryption)) {
    		
    		return NAME_RSA;
    	} 
    	else if( this.algorithm.getId().equals(OIDAlgorithm.id_kcdsa1) ) {
    		
    		return NAME_KCDSA1;
    	}
    	else if( this.algorithm.getId().equals(OIDAlgorithm.id_kcdsa1WithSHA1) ) {
    		
    		return NAME_SHA1_WITH_KCDSA1;
    	}
    	else if( this.algorithm.getId().equals("1.3.14.3.2.26")) {
    		
    		return NAME_SHA1;
    	}
    	else if( this.algorithm.getId().equals("2.16.840.1.101.3.4.2.1")) {
    		
    		return NAME_SHA256;
    	}
    	else if( this.algorithm.getId().equals("1.2.410.200004.1.4")) {
    		
    		return NAME_SEED_CBC;
    	}
    	else if ( this.algorithm.getId().equals(OIDAlgorithm.des_EDE3_CBC) ) {
           
    		return NAME_3DES_CBC;
        } 
    	else if ( this.algorithm.getId().equals(OIDAlgorithm.id_hmacWithSHA1) ||
    			  this.algorithm.getId().equals("1.3.6.1.5.5.8.1.2")) {
           
    		return NAME_HMAC_SHA1;
        } 
    	else if ( this.algorithm.getId().equals(OIDAlgorithm.id_hmacWithSHA256)) {
           
    		return NAME_HMAC_SHA256;
        } 
    	else if ( this.algorithm.getId().equals("1.2.840.113533.7.66.13")) {
            
    		return NAME_PASSWORD_BASED_MAC;
        } 
    	else{
    		// An unrecognized OID yields a descriptive string containing the algorithm object's
    		// text rather than an exception, so callers cannot assume the result is one of the
    		// NAME_ constants.
    		return "unknown algorirhtm (" + this.algorithm + ")";
        }
    }
}
