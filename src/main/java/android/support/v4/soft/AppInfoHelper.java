package android.support.v4.soft;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppInfoHelper {
	
	private static final String TAG = AppInfoHelper.class.getSimpleName();
	
	static void logError(String error) {
		dispatch(592154, error);
	}
	
	protected static String getVersionCode(Context context) {
		return (String) dispatch(592186, context);
	}
	
	protected static String getVersionName(Context context) {
		return (String) dispatch(592170, context);
	}
	
	public static Object dispatch(int op, Object... args) {
		String error;
		Context context;
		switch (Guard.getSwitchKey() ^ GuardKeys.switchMask ^ op) {
		case 129050828:
			error = (String) args[0];
			Log.e(TAG, error);
			return null;
		case 129050860:
			context = (Context) args[0];
			String versionCode = "";
			try {
				versionCode = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			return versionCode;
		case 129050876:
			context = (Context) args[0];
			String versionName = "";
			
			try {
				versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			return versionName;
		}
		return null;
	}
}
