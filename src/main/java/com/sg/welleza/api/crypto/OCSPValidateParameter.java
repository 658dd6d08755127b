/*
 * Holds OCSP validation settings: the address and port passed to ValidateParameter, a default URL,
 * a per-id URL map and one of two login modes. setCertificate and setAccount both set loginType,
 * so whichever runs last decides what getLoginType reports, and it stays 0 until one of them runs.
 */
package com.sg.welleza.api.crypto;

import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;

import java.util.HashMap;

public class OCSPValidateParameter extends ValidateParameter{


	public static final int LOGIN_TYPE_SIGN = 1;
	public static final int LOGIN_TYPE_PASSWORD = 2;

	public int loginType = 0;
	public SGCertificate ocspCert;
	public SGPrivateKey ocspPrivKey;
	public String url = null;
	public String id = null;
	public String password = null;
	public HashMap map = new HashMap();


	public OCSPValidateParameter() {
		this(null, -1);
	}

	public OCSPValidateParameter(String url) {
		// Address stays null and port is 80; the location is kept in url and returned by getURL().
		this(null, 80);
		this.url = url;
	}

	public OCSPValidateParameter(String address, int port) {
		super(address, port);
	}


	public void setCertificate(SGPrivateKey key,SGCertificate cert) {
		this.loginType = LOGIN_TYPE_SIGN;
		this.ocspCert = cert;
		this.ocspPrivKey = key;
	}

	public SGCertificate getOcspCertificate() {
		return this.ocspCert;
	}

	public SGPrivateKey getOscpPrivateKey() {
		return this.ocspPrivKey;
	}

	public String getURL() {
		return url;
	}

	public void setOcspServer(String id, String url) {
		// A repeated id replaces the earlier URL; getURL(id) returns null for an id that was never
		// registered.
		this.map.put(id, url);
	}

	public String getURL(String id) {
		return (String)this.map.get(id);
	}

	public String getPassword() {
		return this.password;
	}

	public String getId() {
		return this.id;
	}

	public void setAccount(String id, String password) {
		this.loginType = LOGIN_TYPE_PASSWORD;
		this.id = id;
		this.password = password;
	}

	public int getLoginType() {
		return loginType;
	}
	
}
