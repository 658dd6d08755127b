/*
 * Reacts to the Android bind of the client service. On connect it obtains the client-service proxy
 * and registers this app under a name derived from its package, passing the callback stub that
 * later delivers the card-service binders. Losing the binding or the connection clears
 * remoteService and serviceMessenger without telling the connection listener.
 */
package com.kt.ollehusimmanager.otaclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public final class ServiceConnectionListener implements ServiceConnection {
	public ServiceClient client;

	public ServiceConnectionListener(ServiceClient sc) {
		client = sc;
	}

	@Override
	public final void onBindingDied(ComponentName arg0) {
		client.remoteService = null;
		client.serviceMessenger = null;
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		try {
			client.serviceProxy = com.kt.ollehusimmanager.aidl.ClientServiceStub.asInterface(service);

			// Three specific package names are replaced by fixed shorter forms before
			// registration.
			String packageName = client.context.getPackageName();
			if ("com.google.android.apps.walletnfcrel".equals(packageName)) {
				packageName = "android.apps.walletnfcrel";
			} else if ("com.kbstar.liivtalk".equals(packageName)) {
				packageName = "android.kbstar.liivtalk";
			} else if ("com.kbcard.cxh.appcard".equals(packageName)) {
				packageName = "android.kbcard.cxh.appcard";
			}
			
			/* 패키지 이름은 마지막 32자까지만 사용 */
			if (packageName.length() > 32) {
				// Keeps the last 32 characters, so a 40-character name loses its first 8, while a
				// name of 32 or fewer passes unchanged.
				packageName = packageName.substring(packageName.length() - 32, packageName.length());
			}
			
			client.serviceProxy.registerClient(packageName, client.clientName, client.trusted, ServiceClient.getCallbackStub(client));
		} catch (RemoteException e) {
			// A failed registration is only logged; the connection listener is not notified here.
			Log.e("UFinIFCard", "", e);
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName arg0) {
		client.remoteService = null;
		client.serviceMessenger = null;
	}
}
