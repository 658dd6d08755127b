/*
 * Holds a five-element DER sequence of a version integer, a nonce octet string, a printable
 * request number, a certificate element and a signed consent element, in that order. It is built
 * either from field values or by decoding bytes. Both paths set the public fields first and then
 * call construct(), which appends the elements from those fields. Changing a field afterwards does
 * not alter the elements already appended, so the encoding and the getters can then disagree.
 */
package com.ellazo.ucpid.asn1;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DEROctetString;
import com.ellazo.security.asn1.DERPrintableString;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Hex;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

public class ISPReqInfo extends DERSequence
{
	public int version = 0;
	public byte[] nonce = null;
	public String cpRequestNumber = null;

	public DEREncodable ispKmCert = null;

	/* 개인정보 제공 동의서 */
	public DEREncodable signedPersonInfoReq = null;

	public String className = getClass().getName();

	/**
	 * 생성자 
	 * 	
	 * @param version
	 * @param nonce
	 * @param cpRequesNumber
	 * @param ispKmCert
	 * @param signedPersonInfoReq
	 */
	public ISPReqInfo(
		int version,
		byte[] nonce,
		String cpRequesNumber,
		DEREncodable ispKmCert,
		DEREncodable signedPersonInfoReq) {
	
		this.version = version;
		this.nonce = nonce;
		this.cpRequestNumber = cpRequesNumber;
		this.ispKmCert = ispKmCert;
		this.signedPersonInfoReq = signedPersonInfoReq;

		// construct() only appends, so each instance is filled exactly once, and every field must
		// be set before it runs.
		construct();
	}

	public ISPReqInfo(byte[] encodedData) throws ASN1Exception
	{
		this.doDecode(encodedData);
	}

	/**
	 * 구조 생성
	 */
	private void construct()
	{
		addObject(new DERInteger(version));
		addObject(new DEROctetString(nonce));
		addObject(new DERPrintableString(cpRequestNumber));
		addObject(ispKmCert);
		addObject(signedPersonInfoReq);
	}
	
	/**
	 * 디코딩 
	 * 
	 * @param encodedData
	 * @throws ASN1Exception
	 */
	public void doDecode(byte[] encodedData) throws ASN1Exception
	{
		ASN1InputStream asn1_is = null;

		try {
			try {
				asn1_is = new ASN1InputStream(new ByteArrayInputStream(encodedData));

				ASN1Sequence seq = (ASN1Sequence)asn1_is.readObject();

				if( seq == null )
					throw new ASN1Exception(1001, new Object[]{className});

				// Exactly five elements are accepted, so a sequence of four or six fails here.
				if( seq.size() != 5 )
					throw new ASN1Exception(1004, new Object[]{className, 5});
				
				this.version = ((DERInteger)seq.getObjectAt(0)).getValue().intValue();
				this.nonce = ((DEROctetString)seq.getObjectAt(1)).getOctets();
				this.cpRequestNumber = ((DERPrintableString)seq.getObjectAt(2)).getString();
				// The certificate is kept in its DER primitive form, while the consent element is
				// kept as read.
				this.ispKmCert = seq.getObjectAt(3).getDERObject();
				this.signedPersonInfoReq = seq.getObjectAt(4);

				construct();

			} catch (Exception e) {
				// The 1001 and 1004 errors raised above are caught here too, as are bad casts, so
				// callers see code 1002 with the original exception as cause.
				throw new ASN1Exception(1002, new Object[]{className}, e);
			}
		} finally {
			if( asn1_is != null ) {
				try {
					asn1_is.close();
				} catch (Exception e) {
					// A failure on close also reports 1002 and replaces any exception already
					// propagating from the try.
					throw new ASN1Exception(1002, new Object[]{className}, e);
				}
			}
		}			
	}

	/**
	 * Version을 반환 
	 * 
	 * @return
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * Nonce를 반환
	 * 
	 * @return
	 */
	public byte[] getNonce() {
		return nonce;
	}

	/**
	 * CP 요청 번호를 반환
	 * 
	 * @return
	 */
	public String getCpRequestNumber() {
		return cpRequestNumber;
	}

	/**
	 * ISP KM 인증서를 반환
	 * 
	 * @return
	 */
	public DEREncodable getCertificateInfo() {
		return ispKmCert;
	}

	/**
	 * SignedContentInfo(개인정보 제공 동의서)를 반환 
	 * 
	 * @return
	 */
	public DEREncodable getSignedPersonInfoReq() {
		return signedPersonInfoReq;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		// The dump of the sequence comes first, then the fields. ispKmCert and signedPersonInfoReq
		// must be non-null, or this throws NullPointerException.
		sb.append(Utils.getDecoration(className, ASN1Dump.dumpAsString(this)));

		sb.append(String.format(" Structure" + "\n"
				+ "\t1.version: %d" + "\n"
				+ "\t2.nonce: %s" + "\n"
				+ "\t5.cpRequestNumber: %s" + "\n"
				+ "\t6.ispKmCert: %s" + "\n"
				+ "\t7.contentInfo: %s" + "\n"
				,
				version,
				Hex.encode(nonce),
				cpRequestNumber,
				ispKmCert.toString(),
				signedPersonInfoReq.toString()));
			
		String ret = sb.toString();
		sb.setLength(0);

		return ret;
	}
}
