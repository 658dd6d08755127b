/*
 * Holds a three-element DER sequence: the module name and vendor name as UTF8 strings, followed by
 * a version element. Constructors store the fields and then construct() appends them. Decoding
 * parses bytes into the same fields and appends them likewise, so each instance is filled once.
 * The one-argument constructor keeps the default name and vendor from the field initializers.
 */
package com.ellazo.ucpid.asn1;

import com.ellazo.security.asn1.ASN1InputStream;
import com.ellazo.security.asn1.ASN1Sequence;
import com.ellazo.security.asn1.DEREncodable;
import com.ellazo.security.asn1.DERSequence;
import com.ellazo.security.asn1.DERUTF8String;
import com.ellazo.security.asn1.util.ASN1Dump;
import com.ellazo.ucpid.exception.ASN1Exception;
import com.ellazo.ucpid.util.Utils;

import java.io.ByteArrayInputStream;

public class ModuleInfo extends DERSequence
{
	public String moduleName = "KICA_UCPID_COMMON";
	public String moduleVendorName = "KICA";
	public DEREncodable moduleVersion = null;

	public String className = getClass().getName();

	/**
	 * 생성자 
	 * 	
	 * @param moduleName
	 * @param moduleVendorName
	 * @param moduleVersion
	 */
	public ModuleInfo(
		String moduleName, 
		String moduleVendorName,
		DEREncodable moduleVersion) {
	
		this.moduleName = moduleName;
		this.moduleVendorName = moduleVendorName;
		this.moduleVersion = moduleVersion;

		construct();
	}

	public ModuleInfo(
		DEREncodable moduleVersion)
	{
		// Field initializers run before this body, so the encoded name and vendor are the
		// defaults.
		this.moduleVersion = moduleVersion;

		construct();
	}

	public ModuleInfo(byte[] encodedData) throws ASN1Exception
	{
		this.doDecode(encodedData);
	}
	
	/**
	 * 디코딩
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

				// Exactly three elements are required. Any failure inside this try, including this
				// one, is rethrown as code 1002.
				if( seq.size() != 3 )
					throw new ASN1Exception(1004, new Object[]{className, 3});

				this.moduleName = ((DERUTF8String)seq.getObjectAt(0)).getString();
				this.moduleVendorName = ((DERUTF8String)seq.getObjectAt(1)).getString();
				// The version element is stored as read and is not converted to ModuleVersion.
				this.moduleVersion = seq.getObjectAt(2);

				construct();

			} catch (Exception e) {
				throw new ASN1Exception(1002, new Object[]{className}, e);
			}

		} finally {
			if( asn1_is != null ) {
				try {
					asn1_is.close();
				} catch (Exception e) {
					// A close failure also reports 1002 and replaces any exception already in
					// flight.
					throw new ASN1Exception(1002, new Object[]{className}, e);
				}
			}
		}
	}

	/**
	 * 객체 생성 
	 */
	private void construct() 
	{
		addObject(new DERUTF8String(moduleName));
		addObject(new DERUTF8String(moduleVendorName));
		addObject(moduleVersion);
	}

	/**
	 * module name을 반환
	 * 
	 * @return
	 */
	public String getModuleName() {
		return this.moduleName;
	}

	/**
	 * module vendor name을 반환
	 * 
	 * @return
	 */
	public String getModuleVendorName() {
		return this.moduleVendorName;
	}
	
	/**
	 * module version을 반환 
	 * 
	 * @return
	 */
	public DEREncodable getModuleVersion() {
		return this.moduleVersion;
	}

	/**
	 * 인코딩된 데이터 반환
	 * 
	 * @return 인코딩된 바이트 배열
	 */
	public byte[] getEncodedData()
	{
		try{
			return this.getEncoded();
		} catch (Exception e) {
			// Encoding failures yield null instead of an exception, so callers must check for
			// null.
			return null;
		}
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append(Utils.getDecoration(className, ASN1Dump.dumpAsString(this)));

		// A null moduleVersion prints as null here rather than throwing.
		sb.append(String.format(" Structure" + "\n"
				+ "\t1.moduleName: %s" + "\n"
				+ "\t2.moduleVendorName: %s" + "\n"
				+ "\t3.moduleVersion: %s" + "\n"
				,
				moduleName,
				moduleVendorName,
				moduleVersion));
			
		String ret = sb.toString();
		sb.setLength(0);

		return ret;
	}
}
