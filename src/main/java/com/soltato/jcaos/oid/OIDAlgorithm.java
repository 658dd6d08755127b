package com.soltato.jcaos.oid;

public class OIDAlgorithm {

	public static final String rsaEncryption = "1.2.840.113549.1.1.1";
	public static final String md2WithRSAEncryption = "1.2.840.113549.1.1.2";
	public static final String md5WithRSAEncryption = "1.2.840.113549.1.1.4";
	public static final String sha1WithRSAEncryption = "1.2.840.113549.1.1.5";
	public static final String sha256WithRSAEncryption = "1.2.840.113549.1.1.11";
	public static final String des_EDE3_CBC = "1.2.840.113549.3.7";
	public static final String id_PBKDF2 = "1.2.840.113549.1.5.12";
	public static final String id_PBES2 = "1.2.840.113549.1.5.13";
	public static final String id_hmacWithSHA1 = "1.2.840.113549.2.7";
	public static final String id_hmacWithSHA256 = "1.2.840.113549.2.9";
	public static final String id_kcdsa1 = "1.2.410.200004.1.21";
	public static final String id_kcdsa1WithSHA1 = "1.2.410.200004.1.23";
	public static final String id_kcdsa256WithSHA1 = "1.2.410.200004.1.24";
}
