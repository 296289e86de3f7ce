// Written in the form that the aidl tool generates from OnDataReceiveListener.aidl (the .aidl file is not in the project).
package com.lorvavo.smartpensdk.common.smartpen;
public interface OnDataReceiveListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener
  {
    /**
     * The proxy writes this token before every call, and enforceInterface checks it on receipt, so
     * both ends must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      // Registering this object under DESCRIPTOR lets queryLocalInterface return it when the
      // caller is in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener interface,
     * generating a proxy if needed.
     */
    public static com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A non-null local interface means the caller is in the same process, so calls go straight
      // to the object with no parceling. Otherwise, a Proxy marshals every call over the binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener))) {
        return ((com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener)iin);
      }
      return new com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener.Stub.Proxy(obj);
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
        // Answers a descriptor query with this interface's name.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onDotReceive:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.bean.MyDot _arg0;
          // A leading int marks presence: 0 means a null dot, and anything else means a MyDot
          // parcel follows. This mirrors what Proxy.onDotReceive writes.
          if ((0!=data.readInt())) {
            _arg0 = com.lorvavo.smartpensdk.common.bean.MyDot.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onDotReceive(_arg0);
          // Tells the caller the call completed without an exception; Proxy's readException
          // consumes this marker.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onUpDown:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // The boolean travels as an int, and any non-zero value reads as true.
          _arg0 = (0!=data.readInt());
          this.onUpDown(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes fall through to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener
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
      @Override public void onDotReceive(com.lorvavo.smartpensdk.common.bean.MyDot myDot) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((myDot!=null)) {
            _data.writeInt(1);
            myDot.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 make this a blocking call: the caller waits until the remote onTransact has
          // returned.
          mRemote.transact(Stub.TRANSACTION_onDotReceive, _data, _reply, 0);
          // Rethrows on this side any exception that the remote side reported in the reply.
          _reply.readException();
        }
        finally {
          // Both parcels go back to the pool even when transact or readException throws.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onUpDown(boolean isUpDown) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Encodes true as 1 and false as 0 for the receiver's non-zero test.
          _data.writeInt(((isUpDown)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_onUpDown, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Both ends dispatch on these codes, so their offsets from FIRST_CALL_TRANSACTION must stay
     * the same in client and service.
     */
    static final int TRANSACTION_onDotReceive = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onUpDown = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  /**
   * myDot may arrive as null when the caller passed null, because the presence flag preserves
   * that.
   */
  public void onDotReceive(com.lorvavo.smartpensdk.common.bean.MyDot myDot) throws android.os.RemoteException;
  public void onUpDown(boolean isUpDown) throws android.os.RemoteException;
}
