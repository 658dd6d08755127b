/*
 * Subclasses implement the three IClientCallback methods. The constructor attaches this object
 * under the descriptor, so a same-process lookup returns it directly. onTransact matches the code,
 * reads the arguments in the order the sender wrote them, calls the method and writes an empty
 * success reply.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of IClientCallback: unpacks the service's calls and hands them to the subclass.
 */
public abstract class ClientCallbackStub extends Binder implements IClientCallback {

	/**
	 * These resolve to codes 1, 2 and 3, since FIRST_CALL_TRANSACTION is 1, and they must match
	 * the sender's numbering.
	 */
	public static final int TRANSACTION_onConnected = IBinder.FIRST_CALL_TRANSACTION;
	public static final int TRANSACTION_onConnectFailed = IBinder.FIRST_CALL_TRANSACTION + 1;
	public static final int TRANSACTION_onDisconnected = IBinder.FIRST_CALL_TRANSACTION + 2;

	public ClientCallbackStub() {
		attachInterface(this, DESCRIPTOR);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_onConnected:
			// enforceInterface throws if the caller wrote a different interface token, so a call
			// meant for another interface never reaches the callback.
			data.enforceInterface(DESCRIPTOR);
			// Java evaluates arguments left to right, so the first binder read becomes cardService
			// and the second becomes messenger.
			onConnected(data.readStrongBinder(), data.readStrongBinder());
			reply.writeNoException();
			return true;
		case TRANSACTION_onConnectFailed:
			data.enforceInterface(DESCRIPTOR);
			onConnectFailed(data.readStrongBinder(), data.readStrongBinder(), data.readString());
			reply.writeNoException();
			return true;
		case TRANSACTION_onDisconnected:
			data.enforceInterface(DESCRIPTOR);
			onDisconnected(data.readString());
			reply.writeNoException();
			return true;
		}
		// Unknown codes go to Binder, which handles the platform's own transactions and returns
		// false for the rest.
		return super.onTransact(code, data, reply, flags);
	}
}
