/*
 * Environment choices for the SDK, each carrying a string code that getType maps back to its
 * constant.
 */
package com.pridalio.android.fidouaf.uaf.common.env;

public enum ToastFidoUafEnvType {
	
    DEMO("DEMO"),
    ALPHA("ALPHA"),
    REAL("REAL");
      
    public String code;
    
    ToastFidoUafEnvType(String code) {
        this.code = code;
    }
	
	public String getCode() {
		return code;
	}

	/**
	 * Linear search over the constants. An unknown code gives null, and a null code throws
	 * NullPointerException.
	 */
	public static ToastFidoUafEnvType getType(String code){
		for(ToastFidoUafEnvType envType : values()){
			if(code.equals(envType.getCode())){
				return envType;
			}
		}
		return null;
	}
}
