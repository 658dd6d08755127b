/*
 * Declares the Java side of a native image reader. Loading the class runs a static block that
 * loads two shared libraries. Every image method then hands an image to native code as a byte
 * array with its length, width, height and a mode code, plus optional Rect or Point regions.
 * Results come back two ways: as an int status, which is MR_SUCCESS (zero) or one of the negative
 * constants below, and as whatever the native side writes into the caller's IZMobileReaderResult,
 * IZMobileReaderResultRgb or Point array. No Java code here assigns the two long fields.
 */
package com.quariro.izmobilereader;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.quariro.mobile.util.CommonUtils;

import java.io.Serializable;
import java.util.Vector;

public class IZMobileReaderJNI extends IZMobileReaderCommon implements Serializable
{
	public static final String TAG = "IZMobileReaderJNI";
	public static final String DEFAULT_LIB_PATH = "/data/data/com.quariro.izmobilereader.test/lib";
													     
	// Success
	public static final int MR_SUCCESS								=                   0; 
																						   
	// General failures																	   
	public static final int MR_FAIL									= -2130509824;
	public static final int ERR_MR_FAIL_INIT						= -2130509823;
	public static final int ERR_MR_NOT_INITIALIED_YET				= -2130509822;
	public static final int ERR_MR_INVALID_PARAMS					= -2130509821;
	public static final int ERR_MR_NOT_SUPPORTED_YET				= -2130509820;
	public static final int ERR_MR_ASYNC_BUSY						= -2130509819;
	public static final int ERR_MR_ASYNC_FAIL						= -2130509818;
	public static final int ERR_MR_NO_CALLBACK_FUNCTION				= -2130509817;
	public static final int ERR_MR_CAN_NOT_LOAD_SO					= -2130509816;
	public static final int ERR_MR_TIME_LOCK						= -2130509815;
	public static final int ERR_MR_PACKAGE_LOCK						= -2130509814;
	public static final int ERR_MR_INVALID_DOMAIN					= -2130509813;
	public static final int ERR_MR_FAIL_SETDOMAIN					= -2130509812;
	public static final int ERR_MR_FAIL_RECOG_SSD					= -2130509811;
	public static final int ERR_MR_FAIL_RECOG_BIZCARD				= -2130509810;
	public static final int ERR_MR_FAIL_RECOG_CAR_REGI				= -2130509809;
	public static final int ERR_MR_FAIL_RECOG_BIZ_REGI				= -2130509808;
	public static final int ERR_MR_CAN_NOT_CREATE_RECOG_BIZ_REGI	= -2130509807;
	public static final int ERR_MR_FAIL_RECOG_PASSPORT				= -2130509806;
	public static final int ERR_MR_FAIL_RECOG_ETC_ID	    		= -2130509805;

	
	/**
	 * The codes in this group and in the two groups after it are not declared in numeric order;
	 * for example -2130509785 comes before -2130509787. Compare status values against the named
	 * constants, not by position or by numeric range.
	 */
	public static final int ERR_MR_NOT_ENOUGH_MEMORY				= -2130509785;
	public static final int ERR_MR_FAIL_SET_IMAGE_IN_CARREG			= -2130509787;
	public static final int ERR_MR_FAIL_RECOG_SETTING				= -2130509784;
	public static final int ERR_MR_FAIL_SET_IMAGE_IN_IDRECOG		= -2130509783;
	public static final int ERR_MR_FAIL_SET_IMAGE_IN_PASSPORT		= -2130509782;
	public static final int ERR_MR_FAIL_SET_IMAGE_IN_ETC_ID_RECOG   = -2130509781;

    public static final int ERR_MR_FAIL_ANALYZE_TABLE				= -2130509788;

    public static final int ERR_MR_FAIL_SET_EDGE_BOUNDARY			= -2130509792;
    public static final int ERR_MR_FAIL_EXTRACT_TEXT_REGION			= -2130509793;
    public static final int ERR_MR_FAIL_CALCULATE_TRANSFORM_SIZE	= -2130509790;
    public static final int ERR_MR_FAIL_PERSPECTIVE_TRANSFORM		= -2130509789;
    public static final int ERR_MR_FAIL_EXTRACT_EDGE_BOUNDARY		= -2130509791;
    public static final int ERR_MR_FAIL_POSTPROCESS                 = -2130509786;
	
	/**
	 * Plain public longs with no initializer and no assignment in the Java code here, so they hold
	 * 0 until something else sets them.
	 */
	public long mNativeCallback;
	public long mNativeReader;

	public static native String version();
	/**
	 * 
	 * public API
	 *  
	 */
	public native int init(Context context);
	
	public native int release();

	public native int setDomain(int domain, Vector<String> params, Vector<String> values);
	
	public native int setReplaceChar(char ch);
	
	public native int setLanguageCode(int type, int langCode);
	
    public native int setConfigurations(int type, int value, String domain);
	
    /**
     * As in every image method below, rgbDataLen is passed separately from rgbData. The length the
     * native side receives can therefore differ from rgbData.length, so the caller must keep the
     * two consistent.
     */
    public native int findEdgePoints(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight, Rect rgbScanRect, Rect rgbPickRect, Rect rgbBoundRect, Point[] outEdges);
	
	/**
	 * The two transformPerspective overloads differ only in how the region is given. This one
	 * takes a source Rect, a destination Rect and a bound Rect; the next takes a Point array. Both
	 * report into an IZMobileReaderResultRgb rather than an IZMobileReaderResult.
	 */
	public native int transformPerspective(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight, Rect srcRect, Rect dstRect, Rect rgbBoundRect, IZMobileReaderResultRgb ret);

	public native int transformPerspective(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight, Point[] edgePoints, IZMobileReaderResultRgb ret);
	
	public native int recognize(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight,
								Rect rgbRect, int procBits, IZMobileReaderResult ret);

	public native int imageBeautify(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight, IZMobileReaderResult ret);

    /**
     * Has the same parameter list as imageBeautify, but the two are separate native entry points,
     * so only the method name chooses which one runs.
     */
    public native int imageBeautifyEX(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight, IZMobileReaderResult ret);

    public native int recognizeField(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight, int field, Rect areas, int procBits, IZMobileReaderResult ret); 
	
	public native int setCountry(int countryCode);

	public native int setBizRegiDb(String csvPath);
	
	public native int setSecurityLevel(int domain, int secLevel, Object obj);
	
	/**
	 * Extends recognize with two more Rects, rgbScanRect and rgbPickRect, the same pair that
	 * findEdgePoints takes.
	 */
	public native int recognizeEx(int rgbMode, byte[] rgbData, int rgbDataLen, int rgbWidth, int rgbHeight,
	        Rect rgbRect, Rect rgbScanRect, Rect rgbPickRect, int procBits, IZMobileReaderResult ret);
	
	/**
	 * Runs once, when the class is initialized, so both libraries are loaded before any native
	 * method here can be called. ml_initializer is loaded first.
	 */
	static
	{
        try
        {
            Log.d(TAG, "static 1...");
            System.loadLibrary("ml_initializer");
	    	System.loadLibrary("IZMobileReader-jni");

	    	Log.d(TAG, "static end...");
        }
        catch (Exception e)
        {
            // Only Exception subclasses reach this handler. System.loadLibrary reports a missing
            // library with UnsatisfiedLinkError, which is an Error, so that failure passes through
            // and fails class initialization.
            CommonUtils.log("e", "error 1");
        }
	}
}
