/*
 * Holds a version as a DER sequence of major and minor integers, followed by build under tag [0]
 * and revision under tag [1], each optional. The defaults give 2.1.1.1. construct() appends the
 * elements from the fields once they are set, either by a constructor or by doDecode. A value of
 * -1 leaves its tagged element out.
 */
package com.ellazo.ucpid.asn1;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.ASN1TaggedObject;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.DERInteger;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERTaggedObject;
import com.ellazo.security.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

public class ModuleVersion extends DERSequence
{
	public int major = 2;
	public int minor = 1;
	public int build = 1;
	public int revision = 1;

	public String className = getClass().getName();
	
	/**
	 * 생성자 
	 * 	
	 * @param major
	 * @param minor
	 * @param build
	 * @param revision
	 */
	public ModuleVersion(
		int major, 
		int minor,
		int build,
		int revision) {
		
		this.major = major;
		this.minor = minor;
		this.build = build;
		this.revision = revision;

		construct();
	}
	
	public ModuleVersion()
	{
		construct();
	}

	public ModuleVersion(byte[] encodedData) throws ASN1Exception
	{
		this.doDecode(encodedData);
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
					throw new ASN1Exception(5003, new Object[]{className});

				// At least two elements are needed. Anything after the first two must be a tagged
				// object, or the cast fails.
				if( (seq.size() < 2) )
					throw new ASN1Exception(5003, new Object[]{className, 2});

				this.major = ((DERInteger)seq.getObjectAt(0)).getValue().intValue();
				this.minor = ((DERInteger)seq.getObjectAt(1)).getValue().intValue();

				if( seq.size() > 2 )
				{
					// Elements after major and minor are read by tag, so their order is free and a
					// repeated tag keeps the last value. Tagged elements that are absent leave
					// build and revision at their default of 1. Decoding a two-element sequence
					// therefore re-encodes with [0] 1 and [1] 1, giving four elements.
					for(int i=0; i<seq.size()-2; i++)
					{
						ASN1TaggedObject t = (ASN1TaggedObject)seq.getObjectAt(i+2);

						int tag_no = t.getTagNo();

						switch(tag_no)
						{
							case 0:
								this.build = ((DERInteger)t.getObject()).getValue().intValue();
								break;

							case 1:
								this.revision = ((DERInteger)t.getObject()).getValue().intValue();
								break;

							default:
								// This code 50 is caught below and replaced by 5003, with it as
								// the cause.
								throw new ASN1Exception(50, new Object[]{className, tag_no});
						}
					}
				}

				construct();

			} catch (Exception e) {
				throw new ASN1Exception(5003, new Object[]{className}, e);
			}

		} finally {
			if( asn1_is != null ) {
				try {
					asn1_is.close();
				} catch (Exception e) {
					throw new ASN1Exception(5003, new Object[]{className}, e);
				}
			}
		}
	}
	
	/**
	 * 객체 구조 생성 
	 * 
	 */
	private void construct()
	{
		addObject(new DERInteger(major));
		addObject(new DERInteger(minor));

		// -1 marks an absent part: new ModuleVersion(3, 0, -1, -1) encodes only the two integers.
		if( build != -1 )
			addObject(new DERTaggedObject(0, new DERInteger(build)));
		
		if( revision != -1 )
			addObject(new DERTaggedObject(1, new DERInteger(revision)));
	}
	
	/**
	 * major 버전을 반환 
	 * 
	 * @return
	 */
	public int getMajor() {
		return major;
	}
	
	/**
	 * minor 버전을 반환 
	 * 
	 * @return
	 */
	public int getMinor() {
		return minor;
	}

	/**
	 * Build 버전을 반환 
	 * 
	 * @return
	 */
	public int getBuild() {
		return build;
	}
	
	/**
	 * revision을 반환 
	 * 
	 * @return
	 */
	public int getRevision() {
		return revision;
	}

	/**
	 * 인코딩된 데이터 반환
	 * 
	 * @return
	 */
	public byte[] getEncodedData()
	{
		try{
			return this.getEncoded();
		} catch (Exception e) {
			// Returns null rather than throwing if encoding fails.
			return null;
		}
	}
	
	/**
	 * Null객체인지 체크 
	 * 
	 * @param obj
	 * @return
	 */
	public boolean isNull(DEREncodable obj) {
		// Tests only the argument, independent of this object's fields.
		return(obj == null);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append(Utils.getDecoration(className, ASN1Dump.dumpAsString(this)));

		// An omitted build or revision prints as -1.
		sb.append(String.format(" Structure" + "\n"
				+ "\t1.major: %d" + "\n"
				+ "\t2.minor: %d" + "\n"
				+ "\t3.build: %d" + "\n"
				+ "\t4.revision: %d" + "\n"
				,
				major,
				minor,
				build,
				revision));
			
		String ret = sb.toString();
		sb.setLength(0);

		return ret;
	}

}
