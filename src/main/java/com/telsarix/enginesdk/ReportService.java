/*
 * Bound service exposing a binder interface through which a verified caller queries the SDK
 * version or issues numbered commands: no-ops, debug-mode changes, synchronous reports, or process
 * termination. Each call first checks that the caller's package name and sole signing certificate
 * hash to fixed SHA-1 values; a mismatch stops the service and throws SecurityException. The
 * installed application list captured in onCreate is what maps the calling uid to a package.
 */
package com.telsarix.enginesdk;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.RemoteException;

import com.telsarix.digest.SHA;

import java.util.ArrayList;
import java.util.Arrays;

public class ReportService extends Service {

	public ArrayList<ApplicationInfo> mInstallApps;
	public final static String TAG = "ReportService";

	@Override
	public void onCreate() {
		super.onCreate();

		SDKCommandLog scl = new SDKCommandLog(0, false, 30);
		try {
			scl.printStart();

			SDKLogger.initialize(SDKManager.getNormalLogDirectory(this) + "all.log");
			// This snapshot is taken once, so an app installed after this point has no entry and
			// its calls fail verification.
			mInstallApps = (ArrayList<ApplicationInfo>)getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);

			scl.printDone(0);
		} catch (Throwable e) {
			scl.printThrowable(e);
			throw e;
		}
	}
	
	public final IReportServiceInterface.Stub iRSI = new IReportServiceInterface.Stub() {

		@Override
		public String getSDKVersion(ReportData rptData) throws RemoteException {
			if (rptData == null) {
				throw new IllegalArgumentException();
			}
			
			if (!verify()) {
				stopSelf();
				throw new SecurityException();
			}
			
			return SDKManager.getVersion();
		}
		
		@Override
		public int doCommand(int command, ReportData rptData) throws RemoteException {
			if (rptData == null) {
				throw new IllegalArgumentException();
			}
			
			int ret = 0;

			if (!verify()) {
				stopSelf();
				throw new SecurityException();
			}

			SDKLogger.normalLog(TAG, "request ( " + command + " ) by (" + rptData.issuer + " )");

			switch (command) {
			// Commands 0, 3 and 6 are accepted and return 0 without doing anything.
			case 0:
			case 3:
			case 6:
				break;
			// Terminate the service after resetting the debug priority
			case 1:
			case 4:
			case 5:
				SDKManager.initDebugPriority(ReportService.this);
				// terminate exits the process, so the caller receives no result for commands 1, 4,
				// 5 and 8.
				terminate(command, rptData);
				break;
			case 2:
				SDKManager.setDebugMode(ReportService.this);
				break;
			// Report result synchronously
			case 7:
			case 10:
				ret = report(rptData, command);
				break;
			case 8:
				terminate(command, rptData);
				break;
				
			default:
				ret = -18;
				break;
			}

			SDKLogger.normalLog(TAG, "request ( " + command + " ), result (" + ret + " )");

			return ret;
		}
		
		private boolean verify() {
			ApplicationInfo caller = getCallerApplicationInfo();
			
			if (caller == null) return false;
			
			try {
				if (Arrays.equals(SHA.SHA1(caller.packageName), ReportService.SHA1_ARM_PACKAGE)) {
					PackageInfo pi = getPackageManager().getPackageInfo(caller.packageName, PackageManager.GET_SIGNATURES);
					Signature[] signature = pi.signatures;

					// Exactly one signing certificate is required; any exception during the checks
					// also yields false.
					if (signature.length != 1) {
						return false;
					}
					
					if (Arrays.equals(SHA.SHA1(signature[0].toByteArray()), ReportServiceConstants.SHA1_ARM_SIGNATURE)) {
						return true;
					}
				}
			} catch (Throwable e) {
			}

			return false;
		}
		
		private ApplicationInfo getCallerApplicationInfo() {
			// getCallingUid identifies the remote process only while a binder call is being
			// handled; when several apps share a uid, the first matching entry is used.
			int uid = getCallingUid();
			
			for (ApplicationInfo ai : mInstallApps) {
				if (ai.uid == uid) {
					return ai;
				}
			}
			
			return null;
		}

		private void terminate(int cmd, ReportData data) {
			SDKLogger.normalLog(TAG, "AhnReport Mobile requests to terminate by( " + cmd + ", " + data.issueID +" )");
			
			ReportService.this.stopSelf();
			System.runFinalization();
			System.exit(0);
		}
		
		private int report(ReportData data, int cmd) {
			ReportService context = ReportService.this;

			// A negative preparation result is returned unchanged, and no report is sent.
			int ret = SDKManager.prepareReportSync(context);

			if (ret < 0) {
				return ret;
			}

			// Command 7 always uses network type 1; command 10 takes the type from the request and
			// accepts only 0 or 1, returning -21 otherwise.
			int networkType = 1;

			if (cmd == 10) {
				networkType = data.networkType;

				if ((networkType != 0) && (networkType != 1)) {
					return -21;
				}
			}

			ret = SDKManager.reportSync(context, data, networkType);

			return ret;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return iRSI;
	}

	public static final byte[] SHA1_ARM_PACKAGE = new byte[] {
		0x1d, 0x03, 0x28, 0x40, (byte) 0x8e, (byte) 0xa7, 0x2f, (byte) 0xa3, 0x75, (byte) 0xf1, (byte) 0x83, 0x62, (byte) 0x82, (byte) 0xfb, 0x2a, (byte) 0x84, 0x12, (byte) 0xd6, (byte) 0xac, (byte) 0xdd };
}
