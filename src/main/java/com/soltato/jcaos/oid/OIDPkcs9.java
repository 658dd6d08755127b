package com.soltato.jcaos.oid;

public class OIDPkcs9 {

	public static final String pkcs_9_at_localKeyId = "1.2.840.113549.1.9.21";
}
