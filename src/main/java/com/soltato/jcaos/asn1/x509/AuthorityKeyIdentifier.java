/*
 * Carries three optional implicitly tagged fields, a key identifier octet string, issuer general
 * names and a serial number, which must appear in tag order 0, 1, 2. The parsing constructor
 * consumes them in that order and rejects leftovers, the other constructors fill the chosen subset
 * from raw bytes and an RDNSequence, and toASN1Object emits only the non-null fields in the same
 * order, so a parsed object re-encodes with the same fields.
 */
package com.soltato.jcaos.asn1.x509;

import com.soltato.jcaos.asn1.ASN1Encodable;
import com.soltato.jcaos.asn1.ASN1EncodableVector;
import com.soltato.jcaos.asn1.ASN1OctetString;
import com.soltato.jcaos.asn1.ASN1Sequence;
import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.asn1.DERObject;
import com.soltato.jcaos.asn1.DEROctetString;
import com.soltato.jcaos.asn1.DERSequence;
import com.soltato.jcaos.asn1.DERTaggedObject;
import com.soltato.jcaos.resources.Resource;

/**
 * Holds the optional, implicitly tagged fields
 * [0] keyIdentifier, [1] authorityCertIssuer and [2] authorityCertSerialNumber.
 */
public class AuthorityKeyIdentifier extends ASN1Encodable {

	  public DEROctetString keyIdentifier = null;
	  public GeneralNames authCertIssuer = null;
	  public DERInteger authCertSerialNum = null;
	  
	  public AuthorityKeyIdentifier(ASN1Sequence seq) {
	    int len = seq.size();
	    // len counts elements not yet consumed and i points at the next one; each element checked
	    // is cast to DERTaggedObject, so an untagged element throws ClassCastException. A field is
	    // taken only if its tag matches the expected number at the current position, and its
	    // content is read implicitly (false).
	    int i = 0;
	    if((len > 0) && (((DERTaggedObject)seq.getObjectAt(i)).getTagNo() == 0)) {
	      this.keyIdentifier = (DEROctetString)ASN1OctetString.getInstance(
	        (DERTaggedObject)seq.getObjectAt(i), 
	        false);
	      len--;
	      i++;
	    }
	    if((len > 0) && (((DERTaggedObject)seq.getObjectAt(i)).getTagNo() == 1)) {
	      this.authCertIssuer = GeneralNames.getInstance(
	        (DERTaggedObject)seq.getObjectAt(i),
	        false);
	      len--;
	      i++;
	    }
	    if ((len > 0) && (((DERTaggedObject)seq.getObjectAt(i)).getTagNo() == 2)) {
	      this.authCertSerialNum = DERInteger.getInstance(
	        (DERTaggedObject)seq.getObjectAt(i),
	        false);
	      len--;
	    }
	    // Anything left over means an unknown tag, a wrong order or a repeat. For example, with
	    // tags [1][0], tag 1 is skipped at the first check and taken at the second (i becomes 1),
	    // then tag 0 fails the tag-2 check, leaving len 1, so this throws. An empty sequence
	    // leaves all three fields null and is accepted.
	    if( len != 0 ) {
	    	throw new IllegalArgumentException(Resource.getErrMsg_InvalidFormat("AuthorityKeyIdentifier"));
	    }
	  }
	  
	  /**
	   * The issuer is wrapped as a Name inside a single GeneralName in a GeneralNames list;
	   * keyIdentifier stays null, so the encoding carries only tags 1 and 2.
	   */
	  public AuthorityKeyIdentifier(
	    RDNSequence issuer, 
	    byte[] serialNum) {
	      Name name = new Name(issuer);
	      this.authCertIssuer = new GeneralNames(new GeneralName(name));
	      this.authCertSerialNum = new DERInteger(serialNum);
	  }
	  
	  public AuthorityKeyIdentifier(
	      byte[] keyIdentifier) {
		  	this.keyIdentifier = new DEROctetString(keyIdentifier);
	  }
	  
	  public AuthorityKeyIdentifier(
	      byte[] keyIdentifier,
	      RDNSequence issuer, 
	      byte[] serialNum) {
	      Name name = new Name(issuer);
	      this.keyIdentifier = new DEROctetString(keyIdentifier);
	      this.authCertIssuer = new GeneralNames(new GeneralName(name));
	      this.authCertSerialNum = new DERInteger(serialNum);
	  }

	  public static AuthorityKeyIdentifier getInstance(Object obj) {
	    if (obj instanceof AuthorityKeyIdentifier) {
	      return (AuthorityKeyIdentifier)obj;
	    }
	    
	    if (obj instanceof ASN1Sequence) {
	      return new AuthorityKeyIdentifier((ASN1Sequence)obj);
	    }
	    
	    throw new IllegalArgumentException(Resource.getErrMsg("err.unknown.object"));
	  }
	  
	  public DERObject toASN1Object() {
	    ASN1EncodableVector v = new ASN1EncodableVector();
	    
	    if ( this.keyIdentifier != null ) {
	    	v.add(new DERTaggedObject(false, 0, keyIdentifier));
	    }
	    if ( this.authCertIssuer != null ) {
	    	v.add(new DERTaggedObject(false, 1, this.authCertIssuer));
	    }
	    if ( this.authCertSerialNum != null ) {
	    	v.add(new DERTaggedObject(false, 2, this.authCertSerialNum));
	    }

	    return new DERSequence(v);
	  }
	  
	  public DEROctetString getKeyIdentifier() {
		  return this.keyIdentifier;
	  }
	  
	  public GeneralNames getAuthorityCertIssuer() {
		  return this.authCertIssuer;
	  }
	  
	  public DERInteger getAuthorityCertSerialNumber(){
		  return this.authCertSerialNum;
	  }
	}
