/*
 * ClientCallbackStub decodes FIRST_CALL_TRANSACTION + 0, + 1 and + 2 into onConnected,
 * onConnectFailed and onDisconnected, following the declaration order here.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Called by the USIM manager service after registerClient.
 */
public interface IClientCallback extends IInterface {

	String DESCRIPTOR = "com.kt.ollehusimmanager.aidl.IClientCallback";

	void onConnected(IBinder cardService, IBinder messenger) throws RemoteException;

	void onConnectFailed(IBinder cardService, IBinder messenger, String errorCode) throws RemoteException;

	void onDisconnected(String errorCode) throws RemoteException;
}
