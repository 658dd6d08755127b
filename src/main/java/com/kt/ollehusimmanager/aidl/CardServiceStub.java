/*
 * asInterface turns a binder into an ICardService: a same-process implementation is used as is,
 * and any other binder is wrapped in Proxy. Each Proxy method writes the ICardService token, then
 * its arguments in parameter order, and transacts with code FIRST_CALL_TRANSACTION plus the
 * method's index. It then rethrows any exception the service wrote, reads the result and refills
 * each non-null array argument from the reply in parameter order. Both parcels come from the pool
 * and are recycled in finally, even when transact or a read throws.
 */
package com.kt.ollehusimmanager.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.kt.ollehusimmanager.wallet.data.VersionData;

/**
 * Client side of ICardService: a proxy that sends each call over the binder and copies the
 * out buffers back from the reply.
 */
public final class CardServiceStub {

	/**
	 * A null binder yields null, so callers must check before use. queryLocalInterface finds an
	 * implementation only when the service object lives in this process, and calls then skip
	 * parceling entirely.
	 */
	public static ICardService asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface local = obj.queryLocalInterface(ICardService.DESCRIPTOR);
		if (local instanceof ICardService) {
			return (ICardService) local;
		}
		return new Proxy(obj);
	}

	/**
	 * Its only state is the remote binder.
	 */
	public static final class Proxy implements ICardService {

		public final IBinder remote;

		public Proxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		/**
		 * Transaction 1, since FIRST_CALL_TRANSACTION is 1 and the offset is 0. Only result is
		 * sent; info is not written. The reply holds, in order: the exception header, the long
		 * status, an int flag, the VersionData string and int if the flag is non-zero, and finally
		 * the int array. info must be non-null whenever the service sets the flag.
		 */
		@Override
		public long getVersionInfo(VersionData info, int[] result) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeIntArray(result);
				// Flags 0 make a blocking two-way call: this thread waits until the service has
				// replied.
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 0, data, reply, 0);
				// This must come first: it rethrows an exception the service reported, and
				// otherwise moves past the header so the status read below lines up.
				reply.readException();
				long _result = reply.readLong();
				if (reply.readInt() != 0) info.readFromParcel(reply);
				// readIntArray throws a RuntimeException if the reply's array length differs from
				// result.length. Every refill below has the same rule, so each buffer must come
				// back with the size it was sent with.
				if (result != null) reply.readIntArray(result);
				return _result;
			} finally {
				// reply is recycled before data. Neither parcel may be touched after this, because
				// the pool can hand it out again.
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 2. handle, csnData and cardType are all sent and all read back, so the
		 * caller sees whatever the service wrote into them. A null buffer goes out as a null array
		 * and is skipped on return.
		 */
		@Override
		public long getCsn(byte[] handle, byte[] csnData, int[] cardType) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(csnData);
				data.writeIntArray(cardType);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (csnData != null) reply.readByteArray(csnData);
				if (cardType != null) reply.readIntArray(cardType);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 3: handle and handleSize both round-trip.
		 */
		@Override
		public long getHandle(byte[] handle, int[] handleSize) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeIntArray(handleSize);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (handleSize != null) reply.readIntArray(handleSize);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 4. length travels as a plain int and is not returned. handle, command,
		 * result and resultLength are read back in that order, so all four must keep the lengths
		 * they were sent with.
		 */
		@Override
		public long transmit(byte[] handle, byte[] command, int length, byte[] result, int[] resultLength) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(command);
				data.writeInt(length);
				data.writeByteArray(result);
				data.writeIntArray(resultLength);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 3, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (command != null) reply.readByteArray(command);
				if (result != null) reply.readByteArray(result);
				if (resultLength != null) reply.readIntArray(resultLength);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 5, with the same layout as getCsn.
		 */
		@Override
		public long getIccid(byte[] handle, byte[] iccid, int[] iccidSize) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(iccid);
				data.writeIntArray(iccidSize);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 4, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (iccid != null) reply.readByteArray(iccid);
				if (iccidSize != null) reply.readIntArray(iccidSize);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 6. aidName is a String and only travels to the service. The five arrays are
		 * refilled in parameter order, skipping aidName.
		 */
		@Override
		public long select(byte[] handle, byte[] aid, String aidName, byte[] sendArea, int[] sendAreaLength, byte[] state) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(aid);
				data.writeString(aidName);
				data.writeByteArray(sendArea);
				data.writeIntArray(sendAreaLength);
				data.writeByteArray(state);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 5, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (aid != null) reply.readByteArray(aid);
				if (sendArea != null) reply.readByteArray(sendArea);
				if (sendAreaLength != null) reply.readIntArray(sendAreaLength);
				if (state != null) reply.readByteArray(state);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 7. addPostpayTrans below has the identical layout under transaction 8, so
		 * only the code tells the service which one is meant.
		 */
		@Override
		public long setMainPostTrans(byte[] handle, byte[] result, int[] resultHolder) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(result);
				data.writeIntArray(resultHolder);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 6, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (result != null) reply.readByteArray(result);
				if (resultHolder != null) reply.readIntArray(resultHolder);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		@Override
		public long addPostpayTrans(byte[] handle, byte[] result, int[] resultHolder) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(result);
				data.writeIntArray(resultHolder);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 7, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (result != null) reply.readByteArray(result);
				if (resultHolder != null) reply.readIntArray(resultHolder);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 9: appName, handle and handleSize all round-trip, in that order.
		 */
		@Override
		public long open(byte[] appName, byte[] handle, int[] handleSize) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(appName);
				data.writeByteArray(handle);
				data.writeIntArray(handleSize);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 8, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (appName != null) reply.readByteArray(appName);
				if (handle != null) reply.readByteArray(handle);
				if (handleSize != null) reply.readIntArray(handleSize);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 10. arg is sent as a single byte and not returned; only handle is read back.
		 */
		@Override
		public long close(byte[] handle, byte arg) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByte(arg);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 9, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 11: handle, appName and size round-trip.
		 */
		@Override
		public long getPhoneNumber(byte[] handle, byte[] appName, int[] size) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(appName);
				data.writeIntArray(size);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 10, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (appName != null) reply.readByteArray(appName);
				if (size != null) reply.readIntArray(size);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 12, with the same layout.
		 */
		@Override
		public long getCin(byte[] handle, byte[] cin, int[] size) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeByteArray(cin);
				data.writeIntArray(size);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 11, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (cin != null) reply.readByteArray(cin);
				if (size != null) reply.readIntArray(size);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 13. imei is a String array, and readStringArray throws unless the reply's
		 * count equals imei.length.
		 */
		@Override
		public long getImei(byte[] handle, String[] imei) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				data.writeStringArray(imei);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 12, data, reply, 0);
				reply.readException();
				long _result = reply.readLong();
				if (handle != null) reply.readByteArray(handle);
				if (imei != null) reply.readStringArray(imei);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Transaction 14. The boolean comes back as an int, where any non-zero value means true,
		 * and it is read before handle is refilled.
		 */
		@Override
		public boolean hasCarrierPrivileges(byte[] handle) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeByteArray(handle);
				remote.transact(IBinder.FIRST_CALL_TRANSACTION + 13, data, reply, 0);
				reply.readException();
				boolean _result = reply.readInt() != 0;
				if (handle != null) reply.readByteArray(handle);
				return _result;
			} finally {
				reply.recycle();
				data.recycle();
			}
		}
	}
}
