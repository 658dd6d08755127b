/*
 * Mutable holder for relying party extra-info values, filled by RpManagerHelper.getRpParams. Every
 * field starts as "", so an unset value reads as empty rather than null unless a setter is given
 * null. Fields are public, so getters and direct access share state.
 */
package com.pridalio.android.fidouaf.rp.auth;

/**
 * Relying Party로부터 전달받은 정보 중 ExtraInfo값을 RpParam값으로 재설정하기 위한 클래스
 *
 */
public class RpParams {
	public String userName = "";
	public String purpose = "";
	public String tc = "";
	public String accessToken = "";
	/**
	 * Filled from the "PAYMENT_KEY" entry and tested by RpManagerHelper.isExistPaymentKey.
	 */
	public String paymentKey = "";
	public String extraKey = "";
    /**
     * Filled from the "REG_CERT_KEY" entry.
     */
    public String regCertKey = "";

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}

	public String getTc() {
		return tc;
	}

	public void setTc(String tc) {
		this.tc = tc;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getPaymentKey() {
		return paymentKey;
	}

	public void setPaymentKey(String paymentKey) {
		this.paymentKey = paymentKey;
	}

	public String getExtraKey() {
		return extraKey;
	}

	public void setExtraKey(String extraKey) {
		this.extraKey = extraKey;
	}

    public String getRegCertKey() {
        return regCertKey;
    }

    public void setRegCertKey(String regCertKey) {
        this.regCertKey = regCertKey;
    }
}
