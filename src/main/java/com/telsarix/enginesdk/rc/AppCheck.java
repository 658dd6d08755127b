/*
 * Holds the outcome of one app check: an integer result code, an optional description, and, for
 * the three-argument form, a signature byte array and an error flag. The nested classes group the
 * constants that name the check types and the result codes each check returns.
 */
package com.telsarix.enginesdk.rc;

public class AppCheck {
	public class Type {
		public static final int CHECK_API_HOOKING 		= 2001;
		public static final int CHECK_APP_STATE 		= 2002;
		public static final int CHECK_MEM_ATTACK 		= 2003;
		public static final int CHECK_ROOTING 			= 2004;
		public static final int CHECK_HOOKING_FROM_TDS 	= 2005;
	}
	
	public class AppStateResult {
		public static final int NORMAL 					= 0;
		public static final int TAMPERED 				= 1;
		
		public static final int NOT_AVAILABLE 			= -1;
		public static final int GET_DATA_FAILED 		= -2;
		public static final int INVALID_DATA 			= -3;
	}
	
	public class MemCheckResult {
		public static final int NORMAL_MEM 				= 0;
		public static final int ALTERED_MEM 			= 1;
	}
	
	public class RootingCheckResult {
		public static final int NORMAL 					= 0;
		public static final int DETECTED				= 1;
	}
	
	public class HookingCheckResultForTimeOut {
		public static final int NORMAL					= 0;
		public static final int DETECTTED				= 1;
	}
	
	public static final int UNSAFE 						= 997;

	/**
	 * Public and non-final, so callers can fill it in after construction, as the symbol setup in
	 * RCSymTable does.
	 */
	public int result;
	public String description;
	public final byte[] signature;
	public final boolean isError;
	
	/**
	 * Leaves result at 0 and description null, with signature null and isError false, as the
	 * one-argument form also does.
	 */
	public AppCheck () {
		signature = null;
		isError = false;
	}
			
	public AppCheck (int result) {
		this.result = result;
		signature = null;
		isError = false;
	}

	public AppCheck (int result, byte[] signature, boolean isError) {
		this.result = result;
		this.signature = signature;
		this.isError = isError;
	}
	
	public int getResult() {
		return result;
	}
	
	public String getDescription() {
		return description;
	}
	
	public byte[] getSignature() {
		return signature;
	}

    /**
     * Reports only the flag passed to the three-argument constructor; the other two constructors
     * fix it to false.
     */
    public boolean isHookingInspectionError() {
        return isError;
    }
	
}
