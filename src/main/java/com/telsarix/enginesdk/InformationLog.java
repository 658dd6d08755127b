/*
 * Writes a one-shot snapshot of device state to the log file at path: a header line, the installed
 * application list, then the output of several shell commands and a listing of files in
 * environment paths. Each text block is split on newlines, and each line is appended through
 * SDKLogger.instantLog.
 */
package com.telsarix.enginesdk;

import android.content.Context;

public class InformationLog {
	public static final String TAG = "InformationLog";

	public static int make(Context context, String path) {
		if(context == null || path == null) {
			return -1;
		}

		// Stays -1 unless every step finishes; an exception partway leaves the earlier lines
		// written and still returns -1.
		int ret = -1;

		try {
			/**
			 * Append log of system information
			 */
			SDKLogger.instantLog(path, TAG, "[Information log]", false);

			logString(InformationGetter.getApplicationList(context), path);
		
			String pm_cmd = "pm list packages -i" + " --show-versioncode"; 
			logString(InformationGetter.getShellCmdResult(pm_cmd), path);
			
			String ps_cmd = "ps";
			logString(InformationGetter.getShellCmdResult(ps_cmd), path);

			String lib_cmd = "ls -l /system/lib";
			logString(InformationGetter.getShellCmdResult(lib_cmd), path);

			String lib64_cmd = "ls -l /system/lib64";
			logString(InformationGetter.getShellCmdResult(lib64_cmd), path);

			String framework_cmd = "ls -l /system/framework";
			logString(InformationGetter.getShellCmdResult(framework_cmd), path);

			logString(InformationGetter.getFileListInEnvPaths(), path);
			
			String mount_cmd = "mount";
			logString(InformationGetter.getShellCmdResult(mount_cmd), path);

			String getprop_cmd = "getprop";
			logString(InformationGetter.getShellCmdResult(getprop_cmd), path);

			ret = 0;
		} catch (Exception e) {
		}

		return ret;
	}

	public static void logString(String lines, String path) {
		// A null block throws here, and make catches it.
		String[] arrayLines = lines.split("\n");
		for(String line : arrayLines) {
			SDKLogger.instantLog(path, TAG, line, true);
		}
	}
}
