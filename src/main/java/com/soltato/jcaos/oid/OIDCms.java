package com.soltato.jcaos.oid;

public class OIDCms {

	public static final String id_data = "1.2.840.113549.1.7.1";
	public static final String id_signedData = "1.2.840.113549.1.7.2";
	public static final String id_envelopedData = "1.2.840.113549.1.7.3";
	public static final String id_encryptedData = "1.2.840.113549.1.7.6";
	public static final String id_contentType = "1.2.840.113549.1.9.3";
	public static final String id_messageDigest = "1.2.840.113549.1.9.4";
	public static final String id_signingTime = "1.2.840.113549.1.9.5";
}
