/*
 * Registers two JCA security providers when they are missing and exposes static version and
 * update-date strings.
 */
package com.sg.welleza.api;

import com.ellazo.security.KICAProvider;

import java.security.Security;

import zenvetia.core.provider.ZenveTia;

public class SGAPI {
	public static String version = "2.0.1";
	public static String updateDate = "2017-11-15";
	
	public static void init() {
		// Each provider is added only when a lookup by its name returns null, so repeated init
		// calls do not register it twice.
		if (Security.getProvider("ZenveTia_advance") == null) {
			ZenveTia.addProvider();
		}

		if (Security.getProvider(KICAProvider.PROVIDER_NAME) == null) {
			KICAProvider.addProvider();
		}
	}
	
	public static String getVersion() {
		return version;
	}
	
	public static String getUpdateDate() {
		return updateDate;
	}
}
