package com.ellazo.android.vo;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where certificates are kept: the shared NPKI directory of the device, and the app's own
 * NPKI directory.
 */
public class CertPath {

	public static String certpath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "NPKI";

	public static String getCertpathInternal(Context context) {
		return context.getFilesDir().getAbsolutePath() + File.separator + "NPKI";
	}
}
