package com.sg.welleza.api.crypto;

/**
 * Settings of a certificate validation method: the address and port of the server it asks
 * (LDAP for CRLs, the OCSP responder).
 */
public abstract class ValidateParameter {

	public String address;
	public int port;

	public ValidateParameter(String address, int port) {
		this.address = address;
		this.port = port;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
