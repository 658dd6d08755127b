/*
 * Receives the replies the service sends to ServiceClient's reply Messenger and routes each one to
 * the RequestCallback registered under its request id in arg2. The status code in arg1 picks the
 * callback method.
 */
package com.kt.ollehusimmanager.otaclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.kt.ollehusimmanager.rcvdata.OTAResultData;

public final class ReplyHandler extends Handler {
	public ServiceClient client;

	public ReplyHandler(ServiceClient sc) {
		client = sc;
	}

	@Override
	public final void handleMessage(Message msg) {
		// arg2 carries the id that sendRequest assigned; a reply whose id was never registered is
		// logged and dropped.
		RequestCallback callback = (RequestCallback) client.pendingCallbacks.get(msg.arg2);
		if (callback == null) {
			Log.e("UFinIFCard", "Callback object not found. msgId=" + msg.arg2);
			return;
		}

		Bundle data = (Bundle) msg.obj;
		if (data != null) {
			// A Bundle arriving from another process needs a class loader that knows OTAResultData
			// before getParcelable in the 5000 branch can rebuild it.
			data.setClassLoader(getClass().getClassLoader());
		}

		switch (msg.arg1) {
		case 1000:
			callback.onSuccess();
			break;

		case 2000:
			callback.onConnected();
			break;

		case 3000:
			// The 3000, 4000 and 5000 branches read from data, so those replies must carry a
			// Bundle.
			callback.onProgress(data.getString("key"));
			break;

		case 4000:
			callback.onError(data.getString("key"));
			break;

		case 5000:
			callback.onResult((OTAResultData)data.getParcelable("data"));
			break;

		default:
			callback.onError("7005");
		}
	}
}
