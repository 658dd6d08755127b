/*
 * Holds fixed build identification constants, which printInfo writes as one debug log line.
 */
package com.quariro.mobile.data;

import com.quariro.mobile.util.CommonUtils;

public final class LibInfo {
	public static final String version				= "4.0.9";
	public static final String vendor 				= "quariro";
	public static final String module				= "m-IDReader";
	public static final String build_date			= "2019.12.03";
	public static final int	publish_count		= 409;
	
	/**
	 * All five values are compile-time constants, so the logged text is the same on every call.
	 */
	public static final void printInfo() {
		CommonUtils.log( "d", "library version : " + version 
					    + ", vendor : " + vendor
					    + ", module name : " + module
					    + ", build_date : " + build_date
					    + ", publish_count : " + publish_count ); 
	}
	
}
