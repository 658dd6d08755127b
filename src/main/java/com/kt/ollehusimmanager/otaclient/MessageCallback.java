/*
 * Turns each RequestCallback event into a Message on the Handler currently stored in the given
 * UsimLib, using the what values that UsimLib names as CLIENT_ constants. The Handler is looked up
 * at each event, so replies go to whichever Handler the latest asynchronous UsimLib call stored.
 */
package com.kt.ollehusimmanager.otaclient;

import android.os.Handler;
import android.os.Message;

import com.kt.ollehusimmanager.rcvdata.OTAResultData;

public final class MessageCallback implements RequestCallback {
	public UsimLib usimLib;

	public MessageCallback(UsimLib sc) {
		usimLib = sc;
	}

	@Override
	public final void onResult(OTAResultData data) {
		UsimLib.getHandler(usimLib).sendMessage(Message.obtain(null, 400, data.getResultData()));
	}

	@Override
	public final void onProgress(String msg) {
		UsimLib.getHandler(usimLib).sendMessage(Message.obtain(null, 100, msg));
	}

	@Override
	public final void onConnected() {
		// Uses the same what value as onProgress but with no obj, so a receiver can tell the two
		// apart only by the null obj.
		UsimLib.getHandler(usimLib).sendEmptyMessage(100);
	}

	@Override
	public final void onError(String code) {
		Handler handler = UsimLib.getHandler(usimLib);
		handler.sendMessage(Message.obtain(null, 300, code));
	}

	@Override
	public final void onSuccess() {
		UsimLib.getHandler(usimLib).sendEmptyMessage(200);
	}
}
