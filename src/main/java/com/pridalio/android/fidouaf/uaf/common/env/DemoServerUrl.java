/*
 * Demo environment's auth API base URL, returning the same two URLs as the alpha environment and
 * switching on certification-phase mode.
 */
package com.pridalio.android.fidouaf.uaf.common.env;

public class DemoServerUrl implements BaseServerUrl {

	public String getAuthApiUrl() {
		String serverUrl = "";

		if(ToastFidoUafConfig.getInstance().isCertificationPhaseMode()){
			serverUrl = "https://alpha-fido.service.example";
		}else{
			serverUrl = "https://dev-apis.platform.example/fido/uaf";
		}

		return serverUrl;
	}
}
