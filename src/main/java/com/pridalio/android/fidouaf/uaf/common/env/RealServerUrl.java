/*
 * Real environment's auth API base URL: the production API, or the shared certification URL while
 * certification-phase mode is on.
 */
package com.pridalio.android.fidouaf.uaf.common.env;

public class RealServerUrl implements BaseServerUrl {
	
	public String getAuthApiUrl() {
		String serverUrl = "";
		
		if(ToastFidoUafConfig.getInstance().isCertificationPhaseMode()){
			serverUrl = "https://alpha-fido.service.example";
		}else{
			serverUrl = "https://apis.platform.example/fido/uaf";
		}
		
		return serverUrl;
	}
}
