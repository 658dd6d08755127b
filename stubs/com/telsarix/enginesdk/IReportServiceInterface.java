// Stand-in for a class of the telsarix anti-malware engine SDK, whose native engine and internals are not part of
// the app sources: an engine that finds nothing, sends nothing and has no update.
// The binder interface of ReportService, written out as the AIDL compiler would.
package com.telsarix.enginesdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReportServiceInterface extends IInterface {
    String getSDKVersion(ReportData rptData) throws RemoteException;

    int doCommand(int command, ReportData rptData) throws RemoteException;

    abstract class Stub extends Binder implements IReportServiceInterface {
        public static final String DESCRIPTOR = "com.telsarix.enginesdk.IReportServiceInterface";
        static final int TRANSACTION_getSDKVersion = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_doCommand = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IReportServiceInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IReportServiceInterface) {
                return (IReportServiceInterface) local;
            }
            return new Proxy(obj);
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
                case TRANSACTION_getSDKVersion: {
                    data.enforceInterface(DESCRIPTOR);
                    ReportData rptData = data.readInt() != 0 ? ReportData.CREATOR.createFromParcel(data) : null;
                    String result = getSDKVersion(rptData);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_doCommand: {
                    data.enforceInterface(DESCRIPTOR);
                    int command = data.readInt();
                    ReportData rptData = data.readInt() != 0 ? ReportData.CREATOR.createFromParcel(data) : null;
                    int result = doCommand(command, rptData);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IReportServiceInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private static void writeData(Parcel data, ReportData rptData) {
                if (rptData != null) {
                    data.writeInt(1);
                    rptData.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }

            @Override
            public String getSDKVersion(ReportData rptData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    writeData(data, rptData);
                    remote.transact(TRANSACTION_getSDKVersion, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int doCommand(int command, ReportData rptData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(command);
                    writeData(data, rptData);
                    remote.transact(TRANSACTION_doCommand, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
