package com.pridalio.android.fidouaf.uaf.common.env;

/**
 * There is one implementation per environment type, and ServerUrl chooses among them.
 */
public interface BaseServerUrl {
	
	/**
	 * FIDO 인증을 담당하는 서버 General Purpose API Url
	 *
	 * @return / uafRequest : POST
	 * / getInfo   : GET
	 */
	public String getAuthApiUrl();

}
