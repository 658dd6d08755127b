/*
 * asInterface returns a same-process IClientService as is and wraps any other binder in Proxy.
 * Proxy.registerClient sends the package name, client name, trusted flag and callback binder, then
 * blocks until the service replies. It rethrows any exception the service reported; nothing else
 * comes back.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IClientService: a proxy that sends the calls over the binder.
 */
public final class ClientServiceStub {

	public static final int TRANSACTION_registerClient = IBinder.FIRST_CALL_TRANSACTION;

	public static IClientService asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface local = obj.queryLocalInterface(IClientService.DESCRIPTOR);
		if (local instanceof IClientService) {
			return (IClientService) local;
		}
		return new Proxy(obj);
	}

	public static final class Proxy implements IClientService {

		public final IBinder remote;

		public Proxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		@Override
		public void registerClient(String packageName, String clientName, boolean trusted, IClientCallback callback) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeString(packageName);
				data.writeString(clientName);
				// The boolean travels as an int: 1 for true, 0 for false.
				data.writeInt(trusted ? 1 : 0);
				// Sending the callback's binder lets the service call back into it; a null
				// callback goes out as a null binder.
				data.writeStrongBinder(callback == null ? null : callback.asBinder());
				remote.transact(TRANSACTION_registerClient, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}
	}
}
