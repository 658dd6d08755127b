/*
 * Collects CMP header fields and a body through setters, then assembles a PKIMessage. It can leave
 * the message unprotected, protect it with a password-based MAC, or sign it with a private key.
 * Each setter wraps its argument in the matching ASN.1 type. generatePKIHeader then places the
 * fields in fixed header order, with the optional ones as explicit context tags 0 to 8. The MAC
 * and signature bytes come from PKIMessageCommon, keyed by the constructor's auth code or by the
 * private key passed to generate. Only values set before generate end up in the returned message.
 */
package com.sg.welleza.api.cmp;

import com.ellazo.security.asn1.ASN1Encodable;
import com.ellazo.security.asn1.ASN1EncodableVector;
import com.ellazo.security.asn1.ASN1OctetString;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DERBitString;
import com.ellazo.security.asn1.DERGeneralizedTime;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DERObjectIdentifier;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.DERUTF8String;
import com.ellazo.security.asn1.cmp.PKIBody;
import com.ellazo.security.asn1.cmp.PKIFreeText;
import com.ellazo.security.asn1.cmp.PKIHeader;
import com.ellazo.security.asn1.cmp.PKIMessage;
import com.ellazo.security.asn1.crmf.AttributeTypeAndValue;
import com.ellazo.security.asn1.x509.AlgorithmIdentifier;
import com.ellazo.security.asn1.x509.GeneralName;
import com.ellazo.security.asn1.x509.X509Name;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.exception.SGException;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.security.InvalidKeyException;
import java.util.Date;

/**
 * CMP 메시지를 생성하는 클래스.
 */
public class PKIMessageBuilder extends PKIMessageCommon {
	public DERInteger pvno = new DERInteger(0); /** Version */
    public GeneralName sender;
    public GeneralName recipient;
    public DERGeneralizedTime messageTime;
    public ASN1OctetString senderKID;
    public ASN1OctetString recipKID;
    public ASN1OctetString transactionID;
    public ASN1OctetString senderNonce;
    public ASN1OctetString recipNonce;
    public PKIFreeText freeText;
    public ASN1Sequence generalInfo;
    public PKIBody body; /** PKI Body */

    /**
     * Sets no reference number or auth code, so a MAC made by this builder is keyed with an empty
     * auth code.
     */
    public PKIMessageBuilder() {
    	super(null, null);
    }
    
	public PKIMessageBuilder(String referenceNumber, byte[] authCode) {
		super(referenceNumber, authCode);
	}
	
	public PKIMessageBuilder(String referenceNumber, String authCode) {
		// A null string stays null; any other string is converted with the platform default
		// charset.
		this(referenceNumber, authCode == null ? null : authCode.getBytes());
	}
	
	public void setVersion(int version) {
		this.pvno = new DERInteger(version);
	}
	
	public void setSender(String dn) {
		// Despite the parameter name, the string is encoded as an rfc822Name, not as a directory
		// name.
		this.sender = new GeneralName(GeneralName.rfc822Name, dn);
	}
	
	public void setSender(SGCertificate cert){
		this.sender = new GeneralName(GeneralName.directoryName, new X509Name(true, cert.getSubjectDN()));
	}
	
	public void setRecipient(String dn) {
		this.recipient = new GeneralName(GeneralName.rfc822Name, dn);
	}
	
	public void setMessageTime(Date time) {
		// Passing null clears the time, so tag 0 is left out of the header.
		if (time == null) {
			this.messageTime = null;
		}
		else {
			this.messageTime = new DERGeneralizedTime(time);
		}
	}
	
	public void setProtectionAlg(String oid) {
		// The OID goes into the header as tag 1. When generateSign runs with this value already
		// set, the OID also chooses the signature algorithm.
		this.protectionAlg = new AlgorithmIdentifier(oid);
	}
	
	public void setProtectionAlg (DERObjectIdentifier oid) {
	    this.protectionAlg = new AlgorithmIdentifier(oid);
	}
	
	public void setSenderKID(byte[] kid) {
		this.senderKID = new DEROctetString(kid);
	}
	
	public void setRecipientKID(byte[] kid) {
		this.recipKID = new DEROctetString(kid);
	}
	
	public void setSenderNonce(byte[] nonce) {
		this.senderNonce = new DEROctetString(nonce);
	}
	
	public void setRecipientNonce(byte[] nonce) {
		this.recipNonce = new DEROctetString(nonce);
	}
	
	public void setFreeText(String freeText) {
		this.freeText = new PKIFreeText(new DERSequence(new DERUTF8String(freeText)));
	}
	
	public void addGeneralInfo(String oid, String value) {
		if (generalInfo == null) {
			// The sequence is created lazily on the first call, so generalInfo stays null and tag
			// 8 is omitted until an entry is added.
			generalInfo = new DERSequence();
		}
		// Entries keep their call order, and adding the same OID twice keeps both entries.
		generalInfo.addObject(new AttributeTypeAndValue(new DERObjectIdentifier(oid), new DERUTF8String(value)));
	}
	
	public void setBody(PKIBody body) {
		this.body = body;
	}
	
	public PKIMessage generate(boolean isMacType) throws InvalidKeyException, SGCryptoException {
		PKIHeader header = generatePKIHeader();
		PKIMessage msg = new PKIMessage();
		msg.setHeader(header);
		msg.setBody(body);
		if(isMacType){
			// The MAC covers the same header object that is placed in the message, so a receiver
			// can recompute it from the parsed header and body. With isMacType false, the message
			// carries no protection at all.
			DERBitString mac = new DERBitString(generateMac(header, body));
			msg.setProtection(mac);
		}
		return msg;
	}
	
	public PKIMessage generate(SGPrivateKey priKey) throws  InvalidKeyException, SGException {
		PKIHeader header = generatePKIHeader();
		PKIMessage msg = new PKIMessage();
		msg.setHeader(header);
		msg.setBody(body);
		DERBitString signature = new DERBitString(generateSign(header, body, priKey));
		msg.setProtection(signature);
		return msg;
	}
	
	private PKIHeader generatePKIHeader() {
		ASN1EncodableVector v = new ASN1EncodableVector();
		// pvno, sender and recipient are always added, in this order and without a null check. The
		// tagged fields below appear only when non-null.
		v.add(pvno);
		v.add(sender);
		v.add(recipient);
		addOptional(v, 0, messageTime);
		addOptional(v, 1, protectionAlg);
		addOptional(v, 2, senderKID);
		addOptional(v, 3, recipKID);
		addOptional(v, 4, transactionID);
		addOptional(v, 5, senderNonce);
		addOptional(v, 6, recipNonce);
		addOptional(v, 7, freeText);
		addOptional(v, 8, generalInfo);
		return PKIHeader.getInstance(new DERSequence(v));
	}
	
	private void addOptional(ASN1EncodableVector v, int tagNo, ASN1Encodable obj) {
		if (obj != null) {
			// Explicit tagging wraps the whole value inside the context tag, so the value keeps
			// its own tag.
			v.add(new DERTaggedObject(true, tagNo, obj));
		}
	}
}
