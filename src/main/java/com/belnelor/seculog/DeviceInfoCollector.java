/*
 * Gathers device, telephony, network and app facts as strings through one process-wide instance
 * from getInstance. collectInfo maps each IxLogCommnad to a single lookup. computeHash feeds a
 * stamp, the package name and every command's value, in enum order, into SHA-256. FLAG_SEARCH_APP
 * yields something other than NULL only after targetPackage is set. installId is fixed per
 * instance, so it changes with each new process.
 */
package com.belnelor.seculog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Locale;
import java.util.UUID;

/**
 * Device facts written into the security log, one value per IxLogCommnad. A value the device
 * does not give (or the app may not read) is "NULL".
 */
public class DeviceInfoCollector {

	public static final String NULL = "NULL";

	/**
	 * Created lazily under the class lock in getInstance. The first caller's Context is kept, and
	 * later contexts are ignored.
	 */
	private static DeviceInfoCollector instance;

	public final Context context;
	public String targetPackage;
	public boolean fetchEnabled;
	public final String installId = UUID.randomUUID().toString();

	private DeviceInfoCollector(Context context) {
		// The singleton lives as long as the process, so it keeps the application context when one
		// is available rather than a possibly short-lived caller context.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static synchronized DeviceInfoCollector getInstance(Context context) {
		if (instance == null) {
			instance = new DeviceInfoCollector(context);
		}
		return instance;
	}

	public void setTargetPackage(String packageName) {
		targetPackage = packageName;
	}

	public void setFetchEnabled(boolean enabled) {
		fetchEnabled = enabled;
	}

	public String getAppVersionName() {
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// versionName may be null when the manifest sets none, so a null is also mapped to
			// NULL.
			return pi.versionName == null ? NULL : pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return NULL;
		}
	}

	/** SHA-256 (hex) of the time stamp, the package name and every collected value. */
	public String computeHash(String stamp) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			// The update order matters: changing the stamp, the package name, any value or the
			// enum order yields a different digest.
			md.update(stamp.getBytes("UTF-8"));
			md.update(context.getPackageName().getBytes("UTF-8"));
			for (IxLogCommnad c : IxLogCommnad.values()) {
				md.update(collectInfo(c).getBytes("UTF-8"));
			}
			StringBuilder sb = new StringBuilder();
			// Each byte is masked to 0..255 and printed as two lowercase hex digits, so byte -1
			// becomes ff and the full result has 64 characters.
			for (byte b : md.digest()) sb.append(String.format("%02x", b & 0xff));
			return sb.toString();
		} catch (Exception e) {
			return NULL;
		}
	}

	@SuppressLint({"MissingPermission", "HardwareIds"})
	public String collectInfo(IxLogCommnad command) {
		// May be null on devices without telephony, so every telephony case below checks tm first.
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String v;
		try {
			switch (command) {
			case OS_MOBILE: v = "A"; break;
			case UUID: v = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); break;
			case INSTALL_ID: v = installId; break;
			case OS_VERSION: v = Build.VERSION.RELEASE; break;
			case OS_CODE_NAME: v = Build.VERSION.CODENAME; break;
			case MANUFACTURER: v = Build.MANUFACTURER; break;
			case MODEL: v = Build.MODEL; break;
			case CALL_STATE: v = tm == null ? null : String.valueOf(tm.getCallState()); break;
			case DATA_STATE: v = tm == null ? null : String.valueOf(tm.getDataState()); break;
			case DEVICE_ID: v = null; break;
			case PHONE_NUMBER: v = tm == null ? null : tm.getLine1Number(); break;
			case NET_COUNTRY_CODE: v = tm == null ? null : tm.getNetworkCountryIso(); break;
			case SIM_COUNTRY_CODE: v = tm == null ? null : tm.getSimCountryIso(); break;
			case NET_OP_CODE: v = tm == null ? null : tm.getNetworkOperator(); break;
			case NET_OP_CODE_NAME: v = tm == null ? null : tm.getNetworkOperatorName(); break;
			case SIM_OP_CODE: v = tm == null ? null : tm.getSimOperator(); break;
			case SIM_OP_CODE_NAME: v = tm == null ? null : tm.getSimOperatorName(); break;
			case NETWORK_TYPE: v = tm == null ? null : String.valueOf(tm.getDataNetworkType()); break;
			case PHONE_TYPE: v = tm == null ? null : String.valueOf(tm.getPhoneType()); break;
			case SIM_SERIAL_NUMBER: v = null; break;
			case SIM_STATE: v = tm == null ? null : String.valueOf(tm.getSimState()); break;
			case SUBSCRIBER_ID: v = null; break;
			case CONN_NETWORK: v = connectedNetwork(); break;
			case MAC_ADDRESS: v = null; break;
			case IS_ROOTING: v = isRooted() ? "1" : "0"; break;
			// Without a target package the flag is NULL instead of 0, so "not installed" and "not
			// asked" stay distinguishable.
			case FLAG_SEARCH_APP: v = targetPackage == null ? null : (isInstalled(targetPackage) ? "1" : "0"); break;
			case OS_LOCALE: v = Locale.getDefault().toString(); break;
			case IP_ETH0: v = localIp(0); break;
			case IP_ETH1: v = localIp(1); break;
			case GIP_ETH0:
			case GIP_ETH1:
			case IP_NAT: v = null; break;
			default: v = null;
			}
		} catch (SecurityException e) {
			// Calls that need a permission the app lacks throw SecurityException; these end as
			// NULL like other absent values.
			v = null;
		}
		// Empty strings also become NULL; for example, a SIM with no operator name reports "" and
		// is logged as NULL.
		return v == null || v.length() == 0 ? NULL : v;
	}

	@SuppressWarnings("deprecation")
	private String connectedNetwork() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
		// Only a connected active network counts; its type is reported as the numeric
		// ConnectivityManager constant in text form.
		return ni == null || !ni.isConnected() ? null : String.valueOf(ni.getType());
	}

	private boolean isInstalled(String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Returns true at the first of the four fixed paths that exists, and false when none do.
	 */
	private static boolean isRooted() {
		String[] paths = { "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk" };
		for (String p : paths) {
			if (new File(p).exists()) return true;
		}
		return false;
	}

	/** The index-th IPv4 address of the up, non-loopback interfaces. */
	private static String localIp(int index) {
		try {
			// n counts IPv4 addresses across all interfaces. Index 1 may therefore be the second
			// address of the first interface rather than an address on another interface.
			int n = 0;
			for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e != null && e.hasMoreElements();) {
				NetworkInterface ni = e.nextElement();
				if (!ni.isUp() || ni.isLoopback()) continue;
				for (Enumeration<InetAddress> a = ni.getInetAddresses(); a.hasMoreElements();) {
					InetAddress addr = a.nextElement();
					if (addr instanceof Inet4Address) {
						// The post-increment compares before counting, so index 0 returns the
						// first IPv4 address found.
						if (n++ == index) return addr.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			return null;
		}
		return null;
	}
}
