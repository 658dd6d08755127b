/*
 * Key spec that tags encoded private-key bytes with the type "NPKI" and a usage value, and carries
 * a password alongside them.
 */
package com.sg.welleza.api.key.spec;

public class NPKIPrivateKeySpec extends SGKeySpec{
	public String password;
	
	
	public NPKIPrivateKeySpec(int keyUsage, byte[] privateKeyBytes, String password){
		super("NPKI", privateKeyBytes, keyUsage);
		this.password = password;
	}
	public String getPassword(){
		return password;
	}
}
