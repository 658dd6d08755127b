/*
 * Android device helpers for network state, root detection, the OS level, reading the Wi-Fi MAC
 * and hiding the soft keyboard. checkRooting first runs checkRootingEvidFile, which tests a fixed
 * list of paths through isExistingFile. Only if none of those files exists does it try to start
 * "su".
 */
package com.belnelor.ixSmart.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemUtil {
	public static final int DISP_MODE_PORTRAIT = 2049;
	public static final int DISP_MODE_LANDSCAPE = 2050;
	
	public static boolean isFroyoSDK() {
		// Returns true on every device.
		return true;
	}
	
	
	/**
	 * Any exception thrown while querying Wi-Fi or mobile state is swallowed and yields false.
	 */
	public static boolean checkNetWorkEnable(Context context)
	{
		boolean net_check			= false;
		
		try{
			ConnectivityManager connect	= (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            
			NetworkInfo mobile			= connect.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			NetworkInfo wifi			= connect.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			
			if (wifi.isConnected() || mobile.isConnected())
				net_check	= true;
		}
		
		catch (Exception e) {
		}
		
		return net_check;
	}	
		
	public static boolean checkRooting() {
		boolean rooting = false;

		// The do/while(false) lets break skip the "su" attempt once file evidence is found.
		do{
			// file
			rooting = checkRootingEvidFile();
			if (rooting) break;

			// no evidence file: rooted if "su" can be started
			try {
				// Being able to start the process counts as root; the process is not waited on or
				// read. Any exception means not rooted.
				Runtime.getRuntime().exec("su");
				rooting = true;
			} catch (Exception e) {
				rooting = false;
			}

		}while (false);

		return rooting;
	}

	public static boolean checkRootingEvidFile() {
		boolean rooting = false;

		List<String> listSU = new ArrayList<String>();

		// [ROOT] Check files..
		final String RootDirName = Environment.getRootDirectory().getPath().trim();
		// Most paths are built from the system root directory; two are fixed absolute paths.
		listSU.add(RootDirName + "/bin/su");
		listSU.add(RootDirName + "/xbin/su");
		listSU.add(RootDirName + "/sbin/su");
		listSU.add("/system/app/superuser.apk");
		listSU.add("/data/data/com.noshufou.android.su");
		listSU.add(RootDirName + "/tegrak/bin/su");
		listSU.add(RootDirName + "/dev/kingroot/xbin_bind/su");
		listSU.add(RootDirName + "/sbin/magisk");

		// [ROOT] Evident check..
		for (String path : listSU) {
			if (isExistingFile(path)) {
				rooting = true;
				break;
			}
		}

		return rooting;
	}

	public static boolean isExistingFile(String fullPathAndName)
	{
		File f = new File(fullPathAndName);
		
	    // A directory at the path does not count.
	    if (f.exists() && f.isFile()) {
	    	return true;
	    }

	    return false;
	}

	public static int getOsVersion() {
		return Build.VERSION.SDK_INT;
	}
	
	public static String getMacAddr(Context ctx) {
		WifiManager wifiMan = (WifiManager)ctx.getSystemService(Context.WIFI_SERVICE);
		return wifiMan.getConnectionInfo().getMacAddress();
	}

	public static String getMacAddressOverMarshmallow() {
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface nif : all) {
				// Only the interface named wlan0, in any letter case, is considered.
				if (!nif.getName().equalsIgnoreCase("wlan0"))
					continue;

				byte[] macBytes = nif.getHardwareAddress();
				if (macBytes == null) {
					return null;
				}

				StringBuilder res1 = new StringBuilder();
				// Each byte becomes two uppercase hex digits and a colon, so 0x0A, 0xFF gives
				// "0A:FF:" before the last colon is removed.
				for (byte b : macBytes) {
					res1.append(String.format("%02X:",b));
				}

				if (res1.length() > 0) {
					res1.deleteCharAt(res1.length() - 1);
				}
				return res1.toString();
			}

		} catch (SocketException e) {
			e.printStackTrace();
		}
		// Also the result when no wlan0 interface exists.
		return null;
	}

	public static void hideDefaultKeyboard(Context ctx, EditText editText)
	{
		InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

}
