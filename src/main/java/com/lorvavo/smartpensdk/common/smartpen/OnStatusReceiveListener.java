// Written in the form that the aidl tool generates from OnStatusReceiveListener.aidl (the .aidl file is not in the project).
package com.lorvavo.smartpensdk.common.smartpen;
/**
 * Reports pen state to a listener through three calls: a status int with an address string, a
 * battery byte with a charging flag and address, and a MyPenStatus object. Stub.onTransact
 * verifies the interface token, decodes each call by its code and invokes the implementation.
 * Proxy encodes the arguments in the same order and performs a blocking transact. Stub.asInterface
 * chooses between the two: the local implementation in-process, or a fresh Proxy otherwise.
 */
public interface OnStatusReceiveListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener
  {
    /**
     * Must match the token written by the peer's Proxy; a differing string makes enforceInterface
     * reject every status call.
     */
    private static final java.lang.String DESCRIPTOR = "com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener interface,
     * generating a proxy if needed.
     */
    public static com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // A local Stub is used directly, so its methods run on the calling thread and objects are
      // passed by reference.
      if (((iin!=null)&&(iin instanceof com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener))) {
        return ((com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener)iin);
      }
      return new com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onSmartPenConnectStatusResult:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Read in the order the Proxy wrote them, status int first and then the address string.
          // Changing the order on one side only would misread the Parcel.
          _arg0 = data.readInt();
          java.lang.String _arg1;
          // readString returns null when the Proxy wrote a null string, so the implementation can
          // receive a null address.
          _arg1 = data.readString();
          this.onSmartPenConnectStatusResult(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSmartPenBatteryResult:
        {
          data.enforceInterface(descriptor);
          byte _arg0;
          // Read order is byte, then int flag, then string, matching writeByte, writeInt and
          // writeString in the Proxy.
          _arg0 = data.readByte();
          boolean _arg1;
          // Any nonzero int means charging; the Proxy sends only 1 or 0.
          _arg1 = (0!=data.readInt());
          java.lang.String _arg2;
          _arg2 = data.readString();
          this.onSmartPenBatteryResult(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSmartPenInfoStatusResult:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.bean.MyPenStatus _arg0;
          // A 0 flag yields a null MyPenStatus with no body to read; otherwise its CREATOR
          // consumes the fields that follow.
          if ((0!=data.readInt())) {
            _arg0 = com.lorvavo.smartpensdk.common.bean.MyPenStatus.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onSmartPenInfoStatusResult(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes outside the three above go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onSmartPenConnectStatusResult(int status, java.lang.String macAddr) throws android.os.RemoteException
      {
        // Pooled parcels, returned by the finally block on every exit path.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(status);
          _data.writeString(macAddr);
          // Synchronous transact: the service thread sending this status waits until the
          // listener's onTransact returns, or gets a RemoteException if the listener's process is
          // gone.
          mRemote.transact(Stub.TRANSACTION_onSmartPenConnectStatusResult, _data, _reply, 0);
          // Rethrows an exception recorded by the listener side; otherwise returns normally.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSmartPenBatteryResult(byte battery, boolean charging, java.lang.String mac) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Each value must be written in the exact order that onTransact reads it back.
          _data.writeByte(battery);
          _data.writeInt(((charging)?(1):(0)));
          _data.writeString(mac);
          mRemote.transact(Stub.TRANSACTION_onSmartPenBatteryResult, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSmartPenInfoStatusResult(com.lorvavo.smartpensdk.common.bean.MyPenStatus penStatus) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Writes 1 and the MyPenStatus body, or 0 alone for null.
          if ((penStatus!=null)) {
            _data.writeInt(1);
            penStatus.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_onSmartPenInfoStatusResult, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Offsets 0 to 2 from FIRST_CALL_TRANSACTION, in declaration order; both peers must use the
     * same numbering.
     */
    static final int TRANSACTION_onSmartPenConnectStatusResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onSmartPenBatteryResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onSmartPenInfoStatusResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
  }
  public void onSmartPenConnectStatusResult(int status, java.lang.String macAddr) throws android.os.RemoteException;
  public void onSmartPenBatteryResult(byte battery, boolean charging, java.lang.String mac) throws android.os.RemoteException;
  public void onSmartPenInfoStatusResult(com.lorvavo.smartpensdk.common.bean.MyPenStatus penStatus) throws android.os.RemoteException;
}
