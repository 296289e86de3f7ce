// Written in the form that the aidl tool generates from SmartPen.aidl (the .aidl file is not in the project).
package com.lorvavo.smartpensdk.common.smartpen;
/**
 * Defines the command interface a client uses to drive the pen service over Binder. The client
 * registers and unregisters four kinds of listener, starts a scan, connects by an address string,
 * disconnects, issues the battery, status and offline-data requests, answers an offline transfer
 * with a flag, and asks whether a connection exists. Every method except isConnect returns void,
 * so its reply carries nothing beyond the exception marker. Listener arguments cross as binders:
 * the Proxy sends each listener's asBinder(), and Stub.onTransact turns it back into a listener
 * with that type's Stub.asInterface.
 */
public interface SmartPen extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.lorvavo.smartpensdk.common.smartpen.SmartPen
  {
    /**
     * Token shared by client Proxy and service Stub; enforceInterface rejects any call whose
     * Parcel starts with a different string.
     */
    private static final java.lang.String DESCRIPTOR = "com.lorvavo.smartpensdk.common.smartpen.SmartPen";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      // Lets asInterface hand this service object back unchanged to callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.lorvavo.smartpensdk.common.smartpen.SmartPen interface,
     * generating a proxy if needed.
     */
    public static com.lorvavo.smartpensdk.common.smartpen.SmartPen asInterface(android.os.IBinder obj)
    {
      // A null binder, as when nothing is bound, gives a null SmartPen rather than a Proxy.
      if ((obj==null)) {
        return null;
      }
      // Non-null only for a service object in this process, whose methods are then called directly
      // with no Parcel involved.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.lorvavo.smartpensdk.common.smartpen.SmartPen))) {
        return ((com.lorvavo.smartpensdk.common.smartpen.SmartPen)iin);
      }
      // Remote case: each call builds a new Proxy around the same binder.
      return new com.lorvavo.smartpensdk.common.smartpen.SmartPen.Stub.Proxy(obj);
    }
    /**
     * The service is its own binder, which is what gets handed out to clients.
     */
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
          // Replies to the framework's descriptor query without a token check.
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_registerDataReceiveListener:
        {
          // Each case first checks the token and throws SecurityException on a mismatch.
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener _arg0;
          // readStrongBinder gives the listener's binder or null. asInterface keeps null as null,
          // returns the caller's own object when the listener lives in this process, and otherwise
          // wraps it in a new Proxy whose calls go back to the client.
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.registerDataReceiveListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterDataReceiveListener:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener _arg0;
          // Across processes this is a different Proxy object from the one built at registration
          // for the same listener. Only their asBinder() values compare equal, so looking the
          // listener up by object identity finds nothing, while looking it up by binder does.
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterDataReceiveListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerStatusReceiveListener:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener _arg0;
          // Status listeners are decoded the same way, through
          // OnStatusReceiveListener.Stub.asInterface.
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.registerStatusReceiveListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterStatusReceiveListener:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener _arg0;
          // As with data listeners, this Proxy is a new object, and only its binder matches the
          // one registered.
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterStatusReceiveListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerSmartPenScanListener:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener _arg0;
          // Scan listeners are rebuilt through OnScanReceiveListener.Stub.asInterface.
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.registerSmartPenScanListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterSmartPenScanListener:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener _arg0;
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterSmartPenScanListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerOnOfflineReceiveListener:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener _arg0;
          // Offline listeners are rebuilt through OnOfflineReceiveListener.Stub.asInterface, so a
          // remote one becomes the Proxy whose methods parcel progress and MyDot values back to
          // the client.
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.registerOnOfflineReceiveListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterOnOfflineReceiveListener:
        {
          data.enforceInterface(descriptor);
          com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener _arg0;
          _arg0 = com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterOnOfflineReceiveListener(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_scanDevices:
        {
          data.enforceInterface(descriptor);
          // No arguments follow the token, and the reply holds only the exception marker once
          // scanDevices returns.
          this.scanDevices();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_connect:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // May be null if the caller passed null; the string goes to connect without any format
          // check here.
          _arg0 = data.readString();
          this.connect(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_disConnect:
        {
          data.enforceInterface(descriptor);
          this.disConnect();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getBattery:
        {
          data.enforceInterface(descriptor);
          this.getBattery();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getPenAllStatus:
        {
          data.enforceInterface(descriptor);
          this.getPenAllStatus();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getPenOfflineDataStatus:
        {
          data.enforceInterface(descriptor);
          this.getPenOfflineDataStatus();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_reqOfflineDataTransfer:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Nonzero means true; the Proxy sends 1 or 0.
          _arg0 = (0!=data.readInt());
          this.reqOfflineDataTransfer(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_isConnect:
        {
          data.enforceInterface(descriptor);
          // The only call with a result: the no-exception marker is written first, then the
          // boolean as 1 or 0, and the Proxy reads them back in that order.
          boolean _result = this.isConnect();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        default:
        {
          // Codes not listed are handed to Binder's onTransact.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.lorvavo.smartpensdk.common.smartpen.SmartPen
    {
      /**
       * Service binder that every client call is sent through.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        // The remote service binder, so the Proxy can be passed on to another process and still
        // reach the same service.
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void registerDataReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener onDataReceiveListener) throws android.os.RemoteException
      {
        // Pooled parcels, recycled in the finally block on success and on failure.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null listener goes as a null binder. Otherwise asBinder() places the listener's
          // binder in the Parcel as a strong reference, which keeps it alive while the service
          // holds it.
          _data.writeStrongBinder((((onDataReceiveListener!=null))?(onDataReceiveListener.asBinder()):(null)));
          // Blocks the calling thread until the service's registerDataReceiveListener has
          // returned.
          mRemote.transact(Stub.TRANSACTION_registerDataReceiveListener, _data, _reply, 0);
          // Rethrows any exception the service recorded; otherwise the registration call returns.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterDataReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener onDataReceiveListener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Sends the same binder as at registration, which is the only value the service can
          // match against.
          _data.writeStrongBinder((((onDataReceiveListener!=null))?(onDataReceiveListener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_unregisterDataReceiveListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerStatusReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener onStatusReceiveListener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((onStatusReceiveListener!=null))?(onStatusReceiveListener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_registerStatusReceiveListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterStatusReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener onStatusReceiveListener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((onStatusReceiveListener!=null))?(onStatusReceiveListener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_unregisterStatusReceiveListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerSmartPenScanListener(com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener onScanReceiveListener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same binder encoding as the other listener registrations.
          _data.writeStrongBinder((((onScanReceiveListener!=null))?(onScanReceiveListener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_registerSmartPenScanListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterSmartPenScanListener(com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener onScanReceiveListener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((onScanReceiveListener!=null))?(onScanReceiveListener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_unregisterSmartPenScanListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerOnOfflineReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener onOfflineReceiveListener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((onOfflineReceiveListener!=null))?(onOfflineReceiveListener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_registerOnOfflineReceiveListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterOnOfflineReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener onOfflineReceiveListener) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The binder sent must be the one registered earlier for the service to match it.
          _data.writeStrongBinder((((onOfflineReceiveListener!=null))?(onOfflineReceiveListener.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_unregisterOnOfflineReceiveListener, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void scanDevices() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Only the token is sent, and the call returns as soon as the service's scanDevices
          // method returns.
          mRemote.transact(Stub.TRANSACTION_scanDevices, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void connect(java.lang.String address) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeString accepts null, and the service then reads a null address.
          _data.writeString(address);
          mRemote.transact(Stub.TRANSACTION_connect, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void disConnect() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Synchronous like every call here, so it waits for the service's disConnect to return.
          mRemote.transact(Stub.TRANSACTION_disConnect, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void getBattery() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Returns once the service's getBattery has returned; the reply carries no battery
          // value.
          mRemote.transact(Stub.TRANSACTION_getBattery, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void getPenAllStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getPenAllStatus, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void getPenOfflineDataStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getPenOfflineDataStatus, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void reqOfflineDataTransfer(boolean canReceive) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // true travels as 1 and false as 0.
          _data.writeInt(((canReceive)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_reqOfflineDataTransfer, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public boolean isConnect() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        // Declared outside the try block so it can be returned after the finally block has
        // recycled the reply.
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_isConnect, _data, _reply, 0);
          // Must come before readInt. If the service threw, the reply holds an exception instead
          // of a result, and this rethrows it so the method exits without reading a value.
          _reply.readException();
          // Example: the service returns true, so it writes the marker and then 1, and 0 != 1
          // yields true here.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Codes 0 through 15 follow declaration order from FIRST_CALL_TRANSACTION. Inserting a method
     * anywhere but the end shifts every later code, so client and service must be built from the
     * same list.
     */
    static final int TRANSACTION_registerDataReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterDataReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_registerStatusReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_unregisterStatusReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_registerSmartPenScanListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_unregisterSmartPenScanListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_registerOnOfflineReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_unregisterOnOfflineReceiveListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_scanDevices = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_connect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_disConnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_getBattery = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_getPenAllStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_getPenOfflineDataStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_reqOfflineDataTransfer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    /**
     * Last code, offset 15, and the only call that returns a value.
     */
    static final int TRANSACTION_isConnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
  }
  /**
   * Passing null sends a null binder, and the service receives null.
   */
  public void registerDataReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener onDataReceiveListener) throws android.os.RemoteException;
  public void unregisterDataReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnDataReceiveListener onDataReceiveListener) throws android.os.RemoteException;
  public void registerStatusReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener onStatusReceiveListener) throws android.os.RemoteException;
  public void unregisterStatusReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnStatusReceiveListener onStatusReceiveListener) throws android.os.RemoteException;
  public void registerSmartPenScanListener(com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener onScanReceiveListener) throws android.os.RemoteException;
  public void unregisterSmartPenScanListener(com.lorvavo.smartpensdk.common.smartpen.OnScanReceiveListener onScanReceiveListener) throws android.os.RemoteException;
  public void registerOnOfflineReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener onOfflineReceiveListener) throws android.os.RemoteException;
  public void unregisterOnOfflineReceiveListener(com.lorvavo.smartpensdk.common.smartpen.OnOfflineReceiveListener onOfflineReceiveListener) throws android.os.RemoteException;
  public void scanDevices() throws android.os.RemoteException;
  /**
   * The address string is passed through unchanged, and null is allowed by the encoding.
   */
  public void connect(java.lang.String address) throws android.os.RemoteException;
  public void disConnect() throws android.os.RemoteException;
  public void getBattery() throws android.os.RemoteException;
  public void getPenAllStatus() throws android.os.RemoteException;
  public void getPenOfflineDataStatus() throws android.os.RemoteException;
  public void reqOfflineDataTransfer(boolean canReceive) throws android.os.RemoteException;
  /**
   * Costs a full blocking round trip to the service each time it is called.
   */
  public boolean isConnect() throws android.os.RemoteException;
}
