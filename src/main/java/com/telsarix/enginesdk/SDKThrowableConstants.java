/*
 * Turns an error into a fixed integer code so it can be reported as a number. The Name class holds
 * fully qualified class names and the Code class holds the integers, paired by identical field
 * names. Each getThrowableCode overload compares its input against every Name entry in turn and
 * returns the Code with the same field name, or Code.Undefined (0) when nothing matches. Matching
 * is by exact class name, so a subclass of a listed type gets 0, not its parent's code.
 */
package com.telsarix.enginesdk;

import com.telsarix.enginesdk.exception.PatchRequiredException;

public class SDKThrowableConstants {
	/**
	 * Most entries are string literals, so comparing against them never needs the named class on
	 * the classpath, e.g. the Android or org.json types.
	 */
	public static class Name {
		public final static String IllegalStateException = "java.lang.IllegalStateException";
		public final static String IllegalArgumentException = "java.lang.IllegalArgumentException";
		public final static String InvalidParameterException = "java.security.InvalidParameterException";
		public final static String InvalidPropertiesFormatException = "java.util.InvalidPropertiesFormatException";
		public final static String UnsupportedOperationException = "java.lang.UnsupportedOperationException";
		public final static String NullPointerException = "java.lang.NullPointerException";
		public final static String Exception = "java.lang.Exception";
		public final static String IOException = "java.io.IOException";
		public final static String FileNotFoundException = "java.io.FileNotFoundException";
		public final static String JSONException = "org.json.JSONException";
		public final static String NoSuchElementException = "java.util.NoSuchElementException";
		public final static String SignatureException = "java.security.SignatureException";
		public final static String NoSuchAlgorithmException = "java.security.NoSuchAlgorithmException";
		public final static String UnsupportedEncodingException = "java.io.UnsupportedEncodingException";
		public final static String InstantiationException = "java.lang.InstantiationException";
		public final static String ExceptionInInitializerError = "java.lang.ExceptionInInitializerError";
		public final static String RemoteException = "android.os.RemoteException";
		public final static String RuntimeException = "java.lang.RuntimeException";
		public final static String SecurityException = "java.lang.SecurityException";
		
		/**
		 * These three come from Class.getName(), so they follow the SDK classes if those are moved
		 * or renamed; a nested class's name uses '$', e.g.
		 * com.telsarix.enginesdk.SDKVerify$IntegrityException.
		 */
		public final static String SDKVerify_IntegrityException = SDKVerify.IntegrityException.class.getName();
		public final static String SDKVerify_InvalidDataException = SDKVerify.InvalidDataException.class.getName();
		public final static String PatchRequiredException = PatchRequiredException.class.getName();
	}

	
	/**
	 * Codes 1 to 19 are platform types and 100 to 102 the SDK's own, with 0 for no match; a new
	 * type needs an entry in Name, in Code and in both lookup methods.
	 */
	public static class Code{
		public final static int Undefined = 0;
		public final static int IllegalStateException = 1;
		public final static int IllegalArgumentException = 2;
		public final static int InvalidParameterException = 3;
		public final static int InvalidPropertiesFormatException = 4;
		public final static int UnsupportedOperationException = 5;
		public final static int NullPointerException = 6;
		public final static int Exception = 7;
		public final static int IOException = 8;
		public final static int FileNotFoundException = 9;
		public final static int JSONException = 10;
		public final static int NoSuchElementException = 11;
		public final static int SignatureException = 12;
		public final static int NoSuchAlgorithmException = 13;
		public final static int UnsupportedEncodingException = 14;
		public final static int InstantiationException = 15;
		public final static int ExceptionInInitializerError = 16;
		public final static int RemoteException = 17;
		public final static int RuntimeException = 18;
		public final static int SecurityException = 19;
		
		// 100부터는 SDK에서 사용하는 코드임으로 사용하지 말 것.
		public final static int SDKVerify_IntegrityException = 100;
		public final static int SDKVerify_InvalidDataException = 101;
		public final static int PatchRequiredException = 102;
	}
	
	
	/**
	 * Uses the runtime class of e, not its declared type: an IOException caught as Exception still
	 * returns 8. Null is rejected with IllegalArgumentException rather than mapped to a code.
	 */
	public static int getThrowableCode(Throwable e){
		if(e == null){
			throw new IllegalArgumentException("Invalid param");
		}
		
		// getName gives the binary name, e.g. java.io.FileNotFoundException, which is the form
		// stored in Name.
		String clsName = e.getClass().getName();
		
		if(clsName.equals(Name.IllegalStateException)){
			return Code.IllegalStateException;
		}
		else if(clsName.equals(Name.IllegalArgumentException)){
			return Code.IllegalArgumentException;
		}
		else if(clsName.equals(Name.InvalidParameterException)){
			return Code.InvalidParameterException;
		}
		else if(clsName.equals(Name.InvalidPropertiesFormatException)){
			return Code.InvalidPropertiesFormatException;
		}
		else if(clsName.equals(Name.UnsupportedOperationException)){
			return Code.UnsupportedOperationException;
		}
		else if(clsName.equals(Name.NullPointerException)){
			return Code.NullPointerException;
		}
		else if(clsName.equals(Name.Exception)){
			return Code.Exception;
		}
		else if(clsName.equals(Name.IOException)){
			return Code.IOException;
		}
		else if(clsName.equals(Name.FileNotFoundException)){
			return Code.FileNotFoundException;
		}
		else if(clsName.equals(Name.JSONException)){
			return Code.JSONException;
		}
		else if(clsName.equals(Name.NoSuchElementException)){
			return Code.NoSuchElementException;
		}
		else if(clsName.equals(Name.SignatureException)){
			return Code.SignatureException;
		}
		else if(clsName.equals(Name.NoSuchAlgorithmException)){
			return Code.NoSuchAlgorithmException;
		}
		else if(clsName.equals(Name.UnsupportedEncodingException)){
			return Code.UnsupportedEncodingException;
		}
		else if(clsName.equals(Name.InstantiationException)){
			return Code.InstantiationException;
		}
		else if(clsName.equals(Name.ExceptionInInitializerError)){
			return Code.ExceptionInInitializerError;
		}
		else if(clsName.equals(Name.RemoteException)){
			return Code.RemoteException;
		}
		else if(clsName.equals(Name.RuntimeException)){
			return Code.RuntimeException;
		}
		else if(clsName.equals(Name.SecurityException)){
			return Code.SecurityException;
		}
		else if(clsName.equals(Name.SDKVerify_IntegrityException)){
			return Code.SDKVerify_IntegrityException;
		}
		else if(clsName.equals(Name.SDKVerify_InvalidDataException)){
			return Code.SDKVerify_InvalidDataException;
		}
		else if(clsName.equals(Name.PatchRequiredException)){
			return Code.PatchRequiredException;
		}
		else{
			// Any unlisted class, including a custom subclass of a listed exception, yields 0.
			return Code.Undefined;
		}
	}
	
	/**
	 * Same table keyed by a caller-supplied class name; the string must match exactly, so a simple
	 * name such as "IOException" or one with surrounding spaces returns 0.
	 */
	public static int getThrowableCode(String hint){
		if(hint == null){
			throw new IllegalArgumentException("Invalid param");
		}
		
		if(hint.equals(Name.IllegalStateException)){
			return Code.IllegalStateException;
		}
		else if(hint.equals(Name.IllegalArgumentException)){
			return Code.IllegalArgumentException;
		}
		else if(hint.equals(Name.InvalidParameterException)){
			return Code.InvalidParameterException;
		}
		else if(hint.equals(Name.InvalidPropertiesFormatException)){
			return Code.InvalidPropertiesFormatException;
		}
		else if(hint.equals(Name.UnsupportedOperationException)){
			return Code.UnsupportedOperationException;
		}
		else if(hint.equals(Name.NullPointerException)){
			return Code.NullPointerException;
		}
		else if(hint.equals(Name.Exception)){
			return Code.Exception;
		}
		else if(hint.equals(Name.IOException)){
			return Code.IOException;
		}
		else if(hint.equals(Name.FileNotFoundException)){
			return Code.FileNotFoundException;
		}
		else if(hint.equals(Name.JSONException)){
			return Code.JSONException;
		}
		else if(hint.equals(Name.NoSuchElementException)){
			return Code.NoSuchElementException;
		}
		else if(hint.equals(Name.SignatureException)){
			return Code.SignatureException;
		}
		else if(hint.equals(Name.NoSuchAlgorithmException)){
			return Code.NoSuchAlgorithmException;
		}
		else if(hint.equals(Name.UnsupportedEncodingException)){
			return Code.UnsupportedEncodingException;
		}
		else if(hint.equals(Name.InstantiationException)){
			return Code.InstantiationException;
		}
		else if(hint.equals(Name.ExceptionInInitializerError)){
			return Code.ExceptionInInitializerError;
		}
		else if(hint.equals(Name.RemoteException)){
			return Code.RemoteException;
		}
		else if(hint.equals(Name.RuntimeException)){
			return Code.RuntimeException;
		}
		else if(hint.equals(Name.SecurityException)){
			return Code.SecurityException;
		}
		else if(hint.equals(Name.SDKVerify_IntegrityException)){
			return Code.SDKVerify_IntegrityException;
		}
		else if(hint.equals(Name.SDKVerify_InvalidDataException)){
			return Code.SDKVerify_InvalidDataException;
		}
		else if(hint.equals(Name.PatchRequiredException)){
			return Code.PatchRequiredException;
		}
		else{
			return Code.Undefined;
		}
	}
}
