/*
 * CardServiceStub.asInterface returns this type. The transaction codes in CardServiceStub.Proxy
 * follow the order declared here, from FIRST_CALL_TRANSACTION + 0 for getVersionInfo to + 13 for
 * hasCarrierPrivileges, so reordering these methods breaks the match with the proxy.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.VersionData;

/**
 * Card functions of the USIM manager service. Array arguments are in/out buffers; the long
 * result is the service's status code.
 */
public interface ICardService extends IInterface {

	/**
	 * CardServiceStub.Proxy writes this token first in every request.
	 */
	String DESCRIPTOR = "com.kt.ollehusimmanager.aidl.ICardService";

	/**
	 * info is filled only when the reply marks it present.
	 */
	long getVersionInfo(VersionData info, int[] result) throws RemoteException;

	long getCsn(byte[] handle, byte[] csnData, int[] cardType) throws RemoteException;

	long getHandle(byte[] handle, int[] handleSize) throws RemoteException;

	/**
	 * length is passed by value, while the four arrays are refilled from the reply.
	 */
	long transmit(byte[] handle, byte[] command, int length, byte[] result, int[] resultLength) throws RemoteException;

	long getIccid(byte[] handle, byte[] iccid, int[] iccidSize) throws RemoteException;

	long select(byte[] handle, byte[] aid, String aidName, byte[] sendArea, int[] sendAreaLength, byte[] state) throws RemoteException;

	long setMainPostTrans(byte[] handle, byte[] result, int[] resultHolder) throws RemoteException;

	long addPostpayTrans(byte[] handle, byte[] result, int[] resultHolder) throws RemoteException;

	long open(byte[] appName, byte[] handle, int[] handleSize) throws RemoteException;

	long close(byte[] handle, byte arg) throws RemoteException;

	long getPhoneNumber(byte[] handle, byte[] appName, int[] size) throws RemoteException;

	long getCin(byte[] handle, byte[] cin, int[] size) throws RemoteException;

	long getImei(byte[] handle, String[] imei) throws RemoteException;

	/**
	 * The only call whose result is a boolean rather than a long status.
	 */
	boolean hasCarrierPrivileges(byte[] handle) throws RemoteException;
}
