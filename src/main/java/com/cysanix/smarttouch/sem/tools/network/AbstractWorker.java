package com.cysanix.smarttouch.sem.tools.network;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;

/**
 * Base of the USP/OTA workers: holds the caller's identifiers and listener; run() does the work and
 * reports the result through OnWorkerListener.onTerminateFromWorker().
 */
public abstract class AbstractWorker implements Runnable {

	public interface OnWorkerListener {
		void onTerminateFromWorker(APITypeCode apiType, APIResultCode resultCode, Object resultData);

		void onDispatchFromWorker(APITypeCode apiType, String status, String message);
	}

	/** Keeps the transaction id reported while an OTA session runs. */
	public static class TidListener {
		public volatile String tid;

		public String getTidFromListener() {
			return tid;
		}
	}

	public Context m_oContext;
	public String m_strStId;
	public String m_strICCID;
	public String m_strPkgName;
	public String m_strCompId;
	public OnWorkerListener m_onListener;
	public final TidListener m_tidListener = new TidListener();

	public AbstractWorker(Context context, String stId, String iccid, String pkgName, String compId, OnWorkerListener onListener) {
		m_oContext = context;
		m_strStId = stId;
		m_strICCID = iccid;
		m_strPkgName = pkgName;
		m_strCompId = compId;
		m_onListener = onListener;
	}
}
