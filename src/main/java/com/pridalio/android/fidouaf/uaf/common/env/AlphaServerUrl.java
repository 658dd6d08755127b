/*
 * Alpha environment's auth API base URL: one fixed URL in certification-phase mode and the
 * development API otherwise.
 */
package com.pridalio.android.fidouaf.uaf.common.env;

public class AlphaServerUrl implements BaseServerUrl {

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
