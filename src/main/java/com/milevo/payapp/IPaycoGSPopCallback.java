/*
 * Binder callback carrying a result code, a message and a Bundle; each call may throw
 * RemoteException.
 */
package com.milevo.payapp;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPaycoGSPopCallback extends IInterface {
    void onResult(int resultCode, String message, Bundle bundle) throws RemoteException;
}
