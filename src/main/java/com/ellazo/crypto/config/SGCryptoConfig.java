/*
 * Lazily created singleton that forwards refresh and property lookups to the CryptoConfig instance
 * captured at construction. Construction throws IllegalStateException if CryptoConfig.getInstance
 * returns null.
 */
package com.ellazo.crypto.config;

public class SGCryptoConfig{

	public static SGCryptoConfig instance ;
	public CryptoConfig wrapper = null;

	public synchronized static SGCryptoConfig getInstance() {
		if( instance == null ) instance = new SGCryptoConfig();
		return instance;
	}
	public SGCryptoConfig(){
		wrapper = CryptoConfig.getInstance();
		if(wrapper == null){
			throw new IllegalStateException("Configuration is not initialized!");
		}
	}

	public synchronized void refresh() throws Exception {
		wrapper.refresh();
	}
	public String getProperty(String key){
		return wrapper.getProperty(key);
	}
}
