/*
 * Holds the client side of the connection to a bound service and sends asynchronous requests over
 * Messenger. UFIN_Initialize binds, then ServiceConnectionListener registers this client. Once the
 * service answers, ServiceCallbackStub fills remoteService and serviceMessenger. sendRequest tags
 * each message with a fresh id and the reply Messenger, and ReplyHandler matches replies to
 * callbacks by that id through pendingCallbacks. Until serviceMessenger is set, every request
 * fails at once with 7007.
 */
package com.kt.ollehusimmanager.otaclient;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.kt.ollehusimmanager.aidl.IClientCallback;

import java.util.HashMap;
import java.util.Map;

public class ServiceClient {
	public UFinConnection connectionListener;
	public String errorCode = null;
	public boolean connecting;
	public boolean bound;
	public boolean trusted;
	public String clientName;
	public Context context;
	public int requestId;
	public com.kt.ollehusimmanager.aidl.IClientService serviceProxy;
	public com.kt.ollehusimmanager.aidl.ICardService remoteService;
	/**
	 * Maps a request id, the boxed int from arg2, to the RequestCallback awaiting its reply;
	 * entries are added in sendRequest and read by ReplyHandler.
	 */
	public Map pendingCallbacks = new HashMap();

	public ServiceConnection serviceConnection = new ServiceConnectionListener(this);
	public IClientCallback callbackStub = new ServiceCallbackStub(this);
	public ReplyHandler replyMessengerHandler = new ReplyHandler(this);
	public Messenger replyMessenger = new Messenger(replyMessengerHandler);
	public Messenger serviceMessenger;

	public static IClientCallback getCallbackStub(ServiceClient client) {
		return client.callbackStub;
	}

	public void UFIN_Finalize() {
		// The two service references are cleared only when a proxy was obtained; serviceProxy
		// itself is kept.
		if (serviceProxy != null) {
			remoteService = null;
			serviceMessenger = null;
		}

		// If we have received the service, and hence bound to it, then now's
		// the time to unbind
		if (bound) {
			context.unbindService(serviceConnection);
		}
		bound = false;
	}

	/**
	 * Must run before any request; it stores the name, flag and context that
	 * ServiceConnectionListener later uses for registration.
	 */
	public void UFIN_Initialize(Context context, String clientName, boolean isTrusted, UFinConnection listener) {
		connecting = false;
		this.context = context;
		this.clientName = clientName;
		trusted = isTrusted;
		connectionListener = listener;

		// Binding is skipped when already bound, so a repeated call only replaces the stored
		// context, name, flag and listener.
		if (!bound) {
			Intent intent = new Intent();
			intent.setClassName("com.kt.ollehusimmanager", "com.kt.ollehusimmanager.KTClientService");

			// bindService returns false when the named component can't be bound; that case is
			// reported to the listener as 7000.
			bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
			if (!bound) {
				context.unbindService(serviceConnection);
				connectionListener.onServiceConnectFail("7000");
				return;
			}
		}
	}

	public final synchronized void sendRequest(int what, Bundle data, RequestCallback callback) {
		try {
			if (serviceMessenger == null) {
				callback.onError("7007");
				return;
			}

			Message msg = Message.obtain(null, what, data);
			msg.replyTo = replyMessenger;
			// Ids start at 1 and rise by one per request; synchronized keeps two threads from
			// taking the same id.
			msg.arg2 = ++requestId;
			serviceMessenger.send(msg);
			// The callback is registered only after send succeeds, so a RemoteException leaves no
			// entry and reports 7005 instead.
			pendingCallbacks.put(msg.arg2, callback);
		} catch (RemoteException e) {
			Log.e("UFinIFCard", "", e);
			callback.onError("7005");
		}
	}
}
