/*
 * Defines a Binder IPC contract for a smart card service and the AIDL-style client and server
 * plumbing around it. The service can connect, exchange byte arrays with transmit, read the ATR,
 * report a channel and hand out per-subscription instances. A caller turns an IBinder into an
 * ISmartcard with Stub.asInterface, which yields the local object when it lives in the same
 * process and a Proxy otherwise. Proxy marshals each call into a Parcel under a transaction code,
 * and Stub.onTransact on the service side unmarshals it, runs the implementation and writes the
 * result back. Output arrays travel as a length going in and as contents coming back. A
 * process-wide fallback set with Stub.setDefaultImpl answers any transaction the remote side does
 * not handle.
 */
package com.weldano.smartcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISmartcard extends IInterface {
  int connect() throws RemoteException;
  
  /**
   * Only the length of the second array crosses to the service, and the reply is then copied back
   * into it.
   */
  int transmit(byte[] paramArrayOfbyte1, byte[] paramArrayOfbyte2) throws RemoteException;
  
  int disconnect() throws RemoteException;
  
  /**
   * atrBuffer is output only: its length is sent, and its contents are replaced from the reply.
   */
  int getATR(byte[] paramArrayOfbyte) throws RemoteException;
  
  int getChannel() throws RemoteException;
  
  /**
   * A null result crosses the binder as a null binder and comes back as null.
   */
  ISmartcard createForSubscriptionId(int paramInt) throws RemoteException;
  
  ISmartcard createForSubscriptionIdAgent(int paramInt, IBinder paramIBinder) throws RemoteException;
  
  /**
   * Service-side base: a subclass supplies the ISmartcard methods, and this Binder sends each
   * incoming transaction to them through onTransact.
   */
  public static abstract class Stub extends Binder implements ISmartcard {
    public static final String DESCRIPTOR = "com.weldano.smartcard.ISmartcard";
    
    /**
     * These codes must match between Proxy and onTransact. They are numbered from 1 in the order
     * the methods are declared.
     */
    public static final int TRANSACTION_connect = 1;
    
    public static final int TRANSACTION_transmit = 2;
    
    public static final int TRANSACTION_disconnect = 3;
    
    public static final int TRANSACTION_getATR = 4;
    
    public static final int TRANSACTION_getChannel = 5;
    
    public static final int TRANSACTION_createForSubscriptionId = 6;
    
    public static final int TRANSACTION_createForSubscriptionIdAgent = 7;
    
    /**
     * Registering the descriptor lets queryLocalInterface find this object, so asInterface in the
     * same process skips marshalling.
     */
    public Stub() {
      attachInterface(this, "com.weldano.smartcard.ISmartcard");
    }
    
    /**
     * Returns null for a null binder, the object itself when it is local and implements
     * ISmartcard, and otherwise a new Proxy around the remote binder.
     */
    public static ISmartcard asInterface(IBinder obj) {
      if (obj == null)
        return null; 
      IInterface iInterface = obj.queryLocalInterface("com.weldano.smartcard.ISmartcard");
      if (iInterface != null && iInterface instanceof ISmartcard)
        return (ISmartcard)iInterface; 
      return new Proxy(obj);
    }
    
    public IBinder asBinder() {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // 1598968902 is the interface descriptor query transaction
      if (code != 1598968902) {
        // outBuffer stays null when the caller sent a negative length. nullBinder is written when
        // an implementation returns no ISmartcard.
        byte[] outBuffer = null;
        IBinder nullBinder = null;
        switch (code) {
          case 1: {
            // enforceInterface throws SecurityException when the caller's interface token differs,
            // so parcels meant for another interface are rejected.
            data.enforceInterface("com.weldano.smartcard.ISmartcard");
            int _result = connect();
            reply.writeNoException();
            reply.writeInt(_result);
            return true;
          }
          case 2: {
            data.enforceInterface("com.weldano.smartcard.ISmartcard");
            byte[] inBuffer = data.createByteArray();
            // Proxy sends -1 when the caller passed null. A length of 258, for example, allocates
            // a zeroed 258-byte buffer for transmit to fill.
            int length = data.readInt();
            if (length >= 0)
              outBuffer = new byte[length]; 
            int _result = transmit(inBuffer, outBuffer);
            reply.writeNoException();
            reply.writeInt(_result);
            // The buffer is written after the int result, which is the order Proxy reads them in.
            reply.writeByteArray(outBuffer);
            return true;
          }
          case 3: {
            data.enforceInterface("com.weldano.smartcard.ISmartcard");
            int _result = disconnect();
            reply.writeNoException();
            reply.writeInt(_result);
            return true;
          }
          case 4: {
            data.enforceInterface("com.weldano.smartcard.ISmartcard");
            int length = data.readInt();
            if (length >= 0)
              outBuffer = new byte[length]; 
            int _result = getATR(outBuffer);
            reply.writeNoException();
            reply.writeInt(_result);
            reply.writeByteArray(outBuffer);
            return true;
          }
          case 5: {
            data.enforceInterface("com.weldano.smartcard.ISmartcard");
            int _result = getChannel();
            reply.writeNoException();
            reply.writeInt(_result);
            return true;
          }
          case 6: {
            data.enforceInterface("com.weldano.smartcard.ISmartcard");
            ISmartcard _result = createForSubscriptionId(data.readInt());
            reply.writeNoException();
            reply.writeStrongBinder(_result != null ? _result.asBinder() : nullBinder);
            return true;
          }
          case 7: {
            data.enforceInterface("com.weldano.smartcard.ISmartcard");
            ISmartcard _result = createForSubscriptionIdAgent(data.readInt(), data.readStrongBinder());
            reply.writeNoException();
            reply.writeStrongBinder(_result != null ? _result.asBinder() : nullBinder);
            return true;
          }
          default:
            // Binder returns false for codes it does not know, and Proxy then falls back to the
            // default implementation if one is set.
            return super.onTransact(code, data, reply, flags);
        } 
      } 
      // Answers the descriptor query with the interface name.
      reply.writeString("com.weldano.smartcard.ISmartcard");
      return true;
    }
    
    /**
     * Once a fallback is set, any further call throws. A null impl sets nothing and returns false.
     */
    public static boolean setDefaultImpl(ISmartcard impl) {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException("setDefaultImpl() called twice"); 
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      } 
      return false;
    }
    
    public static ISmartcard getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * Client side: forwards each call to mRemote as a synchronous transaction (flags 0) and blocks
     * until the reply arrives.
     */
    public static class Proxy implements ISmartcard {
      /**
       * Set through Stub.setDefaultImpl and shared by all Proxy instances.
       */
      public static ISmartcard sDefaultImpl;
      
      public IBinder mRemote;
      
      public Proxy(IBinder remote) {
        this.mRemote = remote;
      }
      
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor() {
        return "com.weldano.smartcard.ISmartcard";
      }
      
      public int connect() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.weldano.smartcard.ISmartcard");
          // transact returns false when the remote did not handle the code. Only then, and only if
          // a default is set, the call runs locally instead. Otherwise readException rethrows any
          // exception the service reported.
          boolean _status = this.mRemote.transact(1, _data, _reply, 0);
          if (!_status && ISmartcard.Stub.getDefaultImpl() != null)
            return ISmartcard.Stub.getDefaultImpl().connect(); 
          _reply.readException();
          return _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public int transmit(byte[] inBuffer, byte[] respBuffer) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.weldano.smartcard.ISmartcard");
          _data.writeByteArray(inBuffer);
          // -1 tells onTransact not to allocate a response buffer.
          if (respBuffer == null) {
            _data.writeInt(-1);
          } else {
            _data.writeInt(respBuffer.length);
          } 
          boolean _status = this.mRemote.transact(2, _data, _reply, 0);
          if (!_status && ISmartcard.Stub.getDefaultImpl() != null)
            return ISmartcard.Stub.getDefaultImpl().transmit(inBuffer, respBuffer); 
          _reply.readException();
          int _reply_result = _reply.readInt();
          // readByteArray copies the reply into respBuffer in place, and Parcel throws if the
          // array lengths differ.
          _reply.readByteArray(respBuffer);
          return _reply_result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public int disconnect() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.weldano.smartcard.ISmartcard");
          boolean _status = this.mRemote.transact(3, _data, _reply, 0);
          if (!_status && ISmartcard.Stub.getDefaultImpl() != null)
            return ISmartcard.Stub.getDefaultImpl().disconnect(); 
          _reply.readException();
          return _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public int getATR(byte[] atrBuffer) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.weldano.smartcard.ISmartcard");
          if (atrBuffer == null) {
            _data.writeInt(-1);
          } else {
            _data.writeInt(atrBuffer.length);
          } 
          boolean _status = this.mRemote.transact(4, _data, _reply, 0);
          if (!_status && ISmartcard.Stub.getDefaultImpl() != null)
            return ISmartcard.Stub.getDefaultImpl().getATR(atrBuffer); 
          _reply.readException();
          int _reply_result = _reply.readInt();
          // The same in-place copy as in transmit puts the ATR bytes into atrBuffer.
          _reply.readByteArray(atrBuffer);
          return _reply_result;
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public int getChannel() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.weldano.smartcard.ISmartcard");
          boolean _status = this.mRemote.transact(5, _data, _reply, 0);
          if (!_status && ISmartcard.Stub.getDefaultImpl() != null)
            return ISmartcard.Stub.getDefaultImpl().getChannel(); 
          _reply.readException();
          return _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public ISmartcard createForSubscriptionId(int subId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.weldano.smartcard.ISmartcard");
          _data.writeInt(subId);
          boolean _status = this.mRemote.transact(6, _data, _reply, 0);
          if (!_status && ISmartcard.Stub.getDefaultImpl() != null)
            return ISmartcard.Stub.getDefaultImpl().createForSubscriptionId(subId); 
          _reply.readException();
          // The reply binder goes through asInterface again, so a null binder gives null and a
          // remote one gives a new Proxy.
          return ISmartcard.Stub.asInterface(_reply.readStrongBinder());
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
      
      public ISmartcard createForSubscriptionIdAgent(int subId, IBinder token) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("com.weldano.smartcard.ISmartcard");
          _data.writeInt(subId);
          // Sent as a strong binder, so the service receives a reference to the caller's object.
          _data.writeStrongBinder(token);
          boolean _status = this.mRemote.transact(7, _data, _reply, 0);
          if (!_status && ISmartcard.Stub.getDefaultImpl() != null)
            return ISmartcard.Stub.getDefaultImpl().createForSubscriptionIdAgent(subId, token); 
          _reply.readException();
          return ISmartcard.Stub.asInterface(_reply.readStrongBinder());
        } finally {
          _reply.recycle();
          _data.recycle();
        } 
      }
    }
  }
  
  /**
   * Does nothing: every int method returns 0, and the factory methods and asBinder return null. It
   * can be set with setDefaultImpl as the fallback.
   */
  public static class Default implements ISmartcard {
    public IBinder asBinder() {
      return null;
    }
    
    public int connect() throws RemoteException {
      return 0;
    }
    
    public int transmit(byte[] inBuffer, byte[] respBuffer) throws RemoteException {
      return 0;
    }
    
    public int disconnect() throws RemoteException {
      return 0;
    }
    
    public int getATR(byte[] atrBuffer) throws RemoteException {
      return 0;
    }
    
    public int getChannel() throws RemoteException {
      return 0;
    }
    
    public ISmartcard createForSubscriptionId(int subId) throws RemoteException {
      return null;
    }
    
    public ISmartcard createForSubscriptionIdAgent(int subId, IBinder token) throws RemoteException {
      return null;
    }
  }
}
