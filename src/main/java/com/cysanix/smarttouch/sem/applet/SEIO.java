package com.cysanix.smarttouch.sem.applet;

import android.content.Context;

/**
 * APDU channel to the USIM through the carrier's SEIO agent app. State 50 means the agent is
 * bound and ready. This build has no binding to the agent, so the state stays 0 (not ready)
 * and every channel call answers -7 (no USIM reachable).
 */
public class SEIO {

	public static final int STATE_NONE = 0;
	public static final int STATE_READY = 50;
	public static final int ERROR_NO_USIM = -7;

	private static SEIO instance;

	public Context context;
	public int state = STATE_NONE;

	public SEIO(Context context) {
		this.context = context;
	}

	public static synchronized SEIO getInstance(Context context) {
		if (instance == null) {
			instance = new SEIO(context.getApplicationContext());
		}
		return instance;
	}

	public int getState() {
		return state;
	}

	/** The logical channel number, or a negative error. */
	public int connect() {
		return ERROR_NO_USIM;
	}

	public long disconnect() {
		return ERROR_NO_USIM;
	}

	/** The response length written to rpdu, or a negative error. */
	public long transmit(byte[] capdu, byte[] rpdu) {
		return ERROR_NO_USIM;
	}
}
