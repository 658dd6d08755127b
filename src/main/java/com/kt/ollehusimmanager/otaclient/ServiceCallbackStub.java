/*
 * Receives the service's binder callbacks after registration and reports each one to the
 * connection listener. It stores in ServiceClient the card-service interface used by UsimLib's
 * direct calls and the Messenger used by sendRequest. Disconnection clears both, so later calls
 * return 7007 until another connect callback arrives.
 */
package com.kt.ollehusimmanager.otaclient;

import android.os.IBinder;
import android.os.Messenger;

import com.kt.ollehusimmanager.aidl.ClientCallbackStub;

public final class ServiceCallbackStub extends ClientCallbackStub {
	public ServiceClient client;

	public ServiceCallbackStub(ServiceClient sc) {
		client = sc;
	}

	@Override
	public final void onConnected(IBinder svc, IBinder signer) {
		client.remoteService = com.kt.ollehusimmanager.aidl.CardServiceStub.asInterface(svc);
		client.serviceMessenger = new Messenger(signer);
		client.connectionListener.onServiceConnected();
	}

	@Override
	public final void onConnectFailed(IBinder svc, IBinder signer, String errorCode) {
		// Both references are stored even on a failed connect, so afterwards calls no longer stop
		// at the 7007 null checks.
		client.remoteService = com.kt.ollehusimmanager.aidl.CardServiceStub.asInterface(svc);
		client.serviceMessenger = new Messenger(signer);
		client.connectionListener.onServiceConnectFail(errorCode);
	}

	@Override
	public final void onDisconnected(String errorCode) {
		client.remoteService = null;
		client.serviceMessenger = null;
		// Disconnection is reported through the same onServiceConnectFail method as a failed
		// connect.
		client.connectionListener.onServiceConnectFail(errorCode);
	}
}
