// Written in the form that the aidl tool generates from OnOfflineReceiveListener.aidl (the .aidl file is not in the project).
package com.lorvavo.smartpensdk.common.smartpen;
/**
 * Defines the callbacks through which offline pen data is reported across a Binder connection: the
 * hasOfflineData flag, a download percent, a received count, one MyDot per call, and an isSuccess
 * flag when the download finishes. The receiving side extends Stub and implements the five
 * methods, and Stub.onTransact decodes each incoming call by its transaction code and forwards it
 * to that implementation. The sending side gets an instance through Stub.asInterface. Within one
 * process that is the local object itself; otherwise it is a Proxy that packs the arguments into a
 * Parcel and blocks on transact until the receiver replies.
 */
public interface OnOfflineReceiveListener extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener
  {
    /**
     * Interface token written at the head of every call's Parcel and checked by enforceInterface
     * on arrival. Sender and receiver must carry the identical string, or every call except
     * INTERFACE_TRANSACTION fails that check.
     */
    private static final java.lang.String DESCRIPTOR = "com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns this
      // object, which is how asInterface recognises a caller in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener interface,
     * generating a proxy if needed.
     */
    public static com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener asInterface(android.os.IBinder obj)
    {
      // A null binder maps to a null listener rather than to a Proxy wrapping nothing.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when obj is a Stub created in this process. A binder from another process
      // yields null here, and a Proxy is built instead.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener))) {
        return ((com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener)iin);
      }
      // A new Proxy is made on every call, so two lookups of the same remote binder give distinct
      // objects whose asBinder() values are equal.
      return new com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener.Stub.Proxy(obj);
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
        // Answers the framework's descriptor query by writing DESCRIPTOR into the reply, with no
        // token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onOfflineDataStatus:
        {
          // Throws SecurityException when the incoming token differs from DESCRIPTOR, before any
          // argument is read.
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Booleans travel as ints: the Proxy writes 1 for true and 0 for false, and any nonzero
          // value reads back as true.
          _arg0 = (0!=data.readInt());
          this.onOfflineDataStatus(_arg0);
          // Marks a normal return; on the calling side, the Proxy's readException consumes this
          // marker and returns without throwing.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onFinishedOfflineDownload:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          this.onFinishedOfflineDownload(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onDownloadOfflineProgress:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The int reaches the implementation exactly as sent; no 0 to 100 range is enforced
          // here.
          _arg0 = data.readInt();
          this.onDownloadOfflineProgress(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onReceiveOfflineProgress:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.onReceiveOfflineProgress(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onReceiveOfflineStrokes:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.bean.MyDot _arg0;
          // A flag of 0 means the Proxy sent null and no MyDot body follows. Any other value means
          // the MyDot fields come next and are read by its CREATOR from the current Parcel
          // position.
          if ((0!=data.readInt())) {
            _arg0 = com.lorvavo.smartpensdk.common.bean.MyDot.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onReceiveOfflineStrokes(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not handled above are passed to Binder's own onTransact.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener
    {
      /**
       * Binder of the receiving Stub; every call below is sent through it.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        // Returns the remote binder, not this Proxy, so handing the Proxy to another process
        // forwards the original endpoint.
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onOfflineDataStatus(boolean hasOfflineData) throws android.os.RemoteException
      {
        // Both parcels come from a shared pool and must be recycled exactly once. The finally
        // block does this even when transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // Written before any argument so the receiving onTransact can verify the token first.
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((hasOfflineData)?(1):(0)));
          // Flags 0 makes this a two-way call: the thread blocks until the receiver's onTransact
          // has run. A RemoteException is thrown if the receiving process has died.
          mRemote.transact(Stub.TRANSACTION_onOfflineDataStatus, _data, _reply, 0);
          // Rethrows any exception recorded in the reply; after the receiver's writeNoException it
          // simply returns.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onFinishedOfflineDownload(boolean isSuccess) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((isSuccess)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_onFinishedOfflineDownload, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onDownloadOfflineProgress(int percent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(percent);
          mRemote.transact(Stub.TRANSACTION_onDownloadOfflineProgress, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onReceiveOfflineProgress(int receivedCount) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(receivedCount);
          mRemote.transact(Stub.TRANSACTION_onReceiveOfflineProgress, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onReceiveOfflineStrokes(com.lorvavo.smartpensdk.common.bean.MyDot myDot) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Writes 1 followed by the MyDot body, or only 0 for null, matching the flag check in
          // onTransact. The write order and read order of every argument must stay identical on
          // both sides.
          if ((myDot!=null)) {
            _data.writeInt(1);
            myDot.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          mRemote.transact(Stub.TRANSACTION_onReceiveOfflineStrokes, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, 0 through 4. Peers built
     * from different orderings would dispatch calls to the wrong method.
     */
    static final int TRANSACTION_onOfflineDataStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onFinishedOfflineDownload = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onDownloadOfflineProgress = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onReceiveOfflineProgress = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onReceiveOfflineStrokes = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
  }
  public void onOfflineDataStatus(boolean hasOfflineData) throws android.os.RemoteException;
  public void onFinishedOfflineDownload(boolean isSuccess) throws android.os.RemoteException;
  public void onDownloadOfflineProgress(int percent) throws android.os.RemoteException;
  public void onReceiveOfflineProgress(int receivedCount) throws android.os.RemoteException;
  /**
   * The implementation can receive null here whenever the sender passed null, because of the
   * presence flag.
   */
  public void onReceiveOfflineStrokes(com.lorvavo.smartpensdk.common.bean.MyDot myDot) throws android.os.RemoteException;
}
