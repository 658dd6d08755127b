/*
 * Key spec of type "HSM" that holds no key bytes. The key is described by an alias, a password and
 * a module configuration string, together with the usage value.
 */
package com.sg.welleza.api.key.spec;

public class HSMPrivateKeySpec extends SGKeySpec{
	
	public String password;
	public String alias;
	public String moduleConfig;
	
	
	public HSMPrivateKeySpec(int keyUsage, String alias, String password, String moduleConfig){
		super("HSM", null, keyUsage);
		this.password = password;
		this.alias = alias;
		this.moduleConfig = moduleConfig;
	}
	public String getPassword(){
		return password;
	}
	
	public String getAlias() {
		return alias;
	}
	
	public String getModuleConfig() {
		return moduleConfig;
	}
}
