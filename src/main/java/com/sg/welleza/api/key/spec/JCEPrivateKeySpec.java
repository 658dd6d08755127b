/*
 * Key spec of type "JCE" that holds an existing java.security.PrivateKey object and a provider
 * name instead of key bytes, so getKeyBytes returns null.
 */
package com.sg.welleza.api.key.spec;

import java.security.PrivateKey;

public class JCEPrivateKeySpec extends SGKeySpec{
	
	public PrivateKey privateKey;
	public String providerName;
	
	public JCEPrivateKeySpec(int keyUsage, PrivateKey privateKey, String providerName){
		super("JCE", null,keyUsage);
		this.privateKey = privateKey;
		this.providerName = providerName;
	}
	public PrivateKey getPrivateKey(){
		return privateKey;
	}
	
	public String getProviderName() {
		return providerName;
	}
}
