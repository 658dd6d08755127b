/*
 * Key spec that tags encoded private-key bytes with the type "GPKI" and a usage value, and carries
 * a password alongside them.
 */
package com.sg.welleza.api.key.spec;

public class GPKIPrivateKeySpec extends SGKeySpec{
	
	public String password;
	
	public GPKIPrivateKeySpec(int keyUsage, byte[] privateKeyBytes, String password){
		super("GPKI", privateKeyBytes, keyUsage);
		this.password = password;
	}
	public String getPassword(){
		return password;
	}
}
