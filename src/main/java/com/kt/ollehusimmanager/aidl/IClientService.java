package com.kt.ollehusimmanager.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Entry interface of the USIM manager service: registers a client package.
 */
public interface IClientService extends IInterface {

	String DESCRIPTOR = "com.kt.ollehusimmanager.aidl.IClientService";

	void registerClient(String packageName, String clientName, boolean trusted, IClientCallback callback) throws RemoteException;
}
