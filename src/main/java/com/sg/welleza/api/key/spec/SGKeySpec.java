/*
 * Base KeySpec that stores a type string, key bytes and an integer usage in public fields. Each
 * subclass fixes the type string in its constructor and adds its own fields.
 */
package com.sg.welleza.api.key.spec;

import java.security.spec.KeySpec;

public class SGKeySpec implements KeySpec {
	public byte[] keyBytes;
	public String keyType;
	public int keyUsage;
	
	public SGKeySpec(String keyType,byte[] keyBytes, int keyUsage){
		this.keyBytes = keyBytes;
		this.keyType = keyType;
		this.keyUsage = keyUsage;
	}
	public String getKeyType(){
		return keyType;
	}
	public byte[] getKeyBytes(){
		return keyBytes;
	}
	public int getKeyUsage(){
		return keyUsage;
	}

}
