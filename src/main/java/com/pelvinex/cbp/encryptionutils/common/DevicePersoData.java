/*
 * Carries ten string values for one device as a single mutable object. Each field is public and
 * also has a plain getter and setter, so reading or writing either way affects the same value.
 */
package com.pelvinex.cbp.encryptionutils.common;

/**
 * The class is final, so it cannot be subclassed. It has only the implicit no-argument
 * constructor, so values are filled in after construction.
 */
public final class DevicePersoData {

	/**
	 * No setter checks, trims or copies its argument. Null and empty strings are stored as given,
	 * and every field starts as null until set.
	 */
	public String deviceId;
	public String walletAccountId;
	public String deviceSalt;
	public String encExpoHex;
	public String signExpoHex;
	public String mapKey;
	public String mapSalt;
	public String serverEntropy;
	public String signCert;
	public String encCert;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getWalletAccountId() {
		return walletAccountId;
	}

	public void setWalletAccountId(String walletAccountId) {
		this.walletAccountId = walletAccountId;
	}

	public String getDeviceSalt() {
		return deviceSalt;
	}

	public void setDeviceSalt(String deviceSalt) {
		this.deviceSalt = deviceSalt;
	}

	public String getEncExpoHex() {
		return encExpoHex;
	}

	public void setEncExpoHex(String encExpoHex) {
		this.encExpoHex = encExpoHex;
	}

	public String getSignExpoHex() {
		return signExpoHex;
	}

	public void setSignExpoHex(String signExpoHex) {
		this.signExpoHex = signExpoHex;
	}

	public String getMapKey() {
		return mapKey;
	}

	public void setMapKey(String mapKey) {
		this.mapKey = mapKey;
	}

	public String getMapSalt() {
		return mapSalt;
	}

	public void setMapSalt(String mapSalt) {
		this.mapSalt = mapSalt;
	}

	public String getServerEntropy() {
		return serverEntropy;
	}

	public void setServerEntropy(String serverEntropy) {
		this.serverEntropy = serverEntropy;
	}

	public String getSignCert() {
		return signCert;
	}

	public void setSignCert(String signCert) {
		this.signCert = signCert;
	}

	public String getEncCert() {
		return encCert;
	}

	public void setEncCert(String encCert) {
		this.encCert = encCert;
	}

}
