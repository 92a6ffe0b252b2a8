/*
 * Wraps a remote IBinder so subclasses can make binder calls. A subclass gets a request Parcel
 * already stamped with the interface descriptor from obtainAndWriteInterfaceToken, fills it, then
 * hands it to one of the transact helpers. Each helper sends it and recycles the request in a
 * finally block.
 */
package com.google.android.u2c9u2be;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for remote proxies.
 */
public abstract class BaseProxy implements IInterface {

  private final IBinder remote;
  private final String descriptor;

  protected BaseProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return this.remote;
  }

  protected Parcel obtainAndWriteInterfaceToken() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }

  /**
   * The caller owns the returned reply and must recycle it. If a RuntimeException escapes, such as
   * one rethrown by readException, the reply is recycled here before rethrowing.
   */
  protected Parcel transactAndReadException(int transactionNumber, Parcel parcel) throws RemoteException {
    final Parcel reply = Parcel.obtain();
    try {
      remote.transact(transactionNumber, parcel, reply, 0);
      // readException throws any exception the remote side wrote into the reply, so a returned
      // reply holds only a normal result.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      parcel.recycle();
    }
  }

  /**
   * A one-way call: there is no reply and no remote exception comes back.
   */
  protected void transactOneway(int transactionNumber, Parcel parcel) throws RemoteException {
    try {
      remote.transact(transactionNumber, parcel, null, IBinder.FLAG_ONEWAY);
    } finally {
      parcel.recycle();
    }
  }

  /**
   * Works like transactAndReadException, but it recycles both parcels itself, so the caller gets
   * nothing back to free.
   */
  protected void transactAndReadExceptionReturnVoid(int transactionNumber, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(transactionNumber, parcel, reply, 0);
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }
}
