/*
 * Lazily picks and caches the BaseServerUrl that matches the configured environment type, then
 * delegates URL lookups to it.
 */
package com.pridalio.android.fidouaf.uaf.common.env;

public class ServerUrl {
    
	public static BaseServerUrl baseServerUrl;

	public static BaseServerUrl getBaseServerUrl() {

		// The choice is made once, and later env type changes are ignored until baseServerUrl is
		// reset. A null env type makes the switch throw NullPointerException.
		if (baseServerUrl == null) {
			switch (ToastFidoUafConfig.getInstance().getToastFidoUafEnvType()) {
				case REAL:
					baseServerUrl = new RealServerUrl();
					break;							
				case DEMO:
					baseServerUrl = new DemoServerUrl();
                    break;
				case ALPHA:
					baseServerUrl = new AlphaServerUrl();
					break;
				default:
					break;
			}
		}
		return baseServerUrl;
	}

	/**
	 * FIDO 인증을 담당하는 서버 General Purpose API Url
	 *
	 * @return / uafRequest : POST
	 * / getInfo   : GET
     */
	public static String getAuthApiUrl() {
		// Requires init to have set an environment type first.
		return getBaseServerUrl().getAuthApiUrl();
	}
    
}
