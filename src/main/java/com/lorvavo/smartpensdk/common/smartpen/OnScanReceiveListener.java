// Written in the form that the aidl tool generates from OnScanReceiveListener.aidl (the .aidl file is not in the project).
package com.lorvavo.smartpensdk.common.smartpen;
/**
 * Carries scan results to a listener, one SmartPenDevice per onScanResult call. A receiver extends
 * Stub and implements onScanResult, and Stub.onTransact rebuilds the device from the Parcel and
 * invokes it. A sender wraps the listener's binder with Stub.asInterface, which gives the local
 * object in-process or a Proxy that serialises the device and waits synchronously for the reply.
 */
public interface OnScanReceiveListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener
  {
    /**
     * Must equal the token written by the peer's Proxy, or enforceInterface rejects every scan
     * result.
     */
    private static final java.lang.String DESCRIPTOR = "com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener interface,
     * generating a proxy if needed.
     */
    public static com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // Finding the local Stub means onScanResult runs as a plain method call on the caller's
      // thread, with the same SmartPenDevice object and no parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener))) {
        return ((com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener)iin);
      }
      return new com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener.Stub.Proxy(obj);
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
        case TRANSACTION_onScanResult:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.bean.SmartPenDevice _arg0;
          // A leading 0 stands for a null device with nothing after it. Any other value is
          // followed by the SmartPenDevice fields written by writeToParcel.
          if ((0!=data.readInt())) {
            _arg0 = com.lorvavo.smartpensdk.common.bean.SmartPenDevice.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onScanResult(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes fall through to Binder's handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener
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
      @Override public void onScanResult(com.lorvavo.smartpensdk.common.bean.SmartPenDevice smartPenDevice) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Mirrors the flag read in onTransact. writeToParcel is given flags 0, the value used
          // for a plain call argument.
          if ((smartPenDevice!=null)) {
            _data.writeInt(1);
            smartPenDevice.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Blocks until onScanResult has returned on the listener's side, so a slow listener
          // holds up the sender for each device.
          mRemote.transact(Stub.TRANSACTION_onScanResult, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          // Recycled in the finally block whether or not transact threw.
          _data.recycle();
        }
      }
    }
    /**
     * The only call code, offset 0 from FIRST_CALL_TRANSACTION.
     */
    static final int TRANSACTION_onScanResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public void onScanResult(com.lorvavo.smartpensdk.common.bean.SmartPenDevice smartPenDevice) throws android.os.RemoteException;
}
