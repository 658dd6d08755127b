/*
 * Declares the interface a bound client uses: an untyped dispatch by action number, registering
 * and removing result callbacks, and a release call.
 */
package com.milevo.payapp;

import android.os.IInterface;
import android.os.RemoteException;

public interface IPaycoGSPop extends IInterface {

    Object dispatch(int action, Object... params);
    void registerCallback(IPaycoGSPopCallback callback) throws RemoteException;

    boolean unregisterCallback(IPaycoGSPopCallback callback) throws RemoteException;

    void release() throws RemoteException;
}
