package com.google.android.u2c9u2be;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for remote proxies.
 */
public abstract class u2c9u2be implements IInterface {

  private final IBinder ˉʾ;
  private final String ﹶʽ;

  protected u2c9u2be(IBinder remote, String descriptor) {
    this.ˉʾ = remote;
    this.ﹶʽ = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return this.ˉʾ;
  }

  /**
   * Every request starts with the descriptor token, so the remote side can check it against its
   * interface.
   */
  protected Parcel ˉʾ() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(ﹶʽ);
    return parcel;
  }

  /**
   * The request parcel is always recycled. The returned reply belongs to the caller, who must
   * recycle it.
   */
  protected Parcel ˉʾ(int transactionNumber, Parcel parcel) throws RemoteException {
    final Parcel reply = Parcel.obtain();
    try {
      ˉʾ.transact(transactionNumber, parcel, reply, 0);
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
   * Flag 1 is FLAG_ONEWAY, so there is no reply and no remote exception comes back.
   */
  protected void ᵢʼ(int transactionNumber, Parcel parcel) throws RemoteException {
    try {
      ˉʾ.transact(transactionNumber, parcel, null, 1);
    } finally {
      parcel.recycle();
    }
  }

  protected void ﹶʽ(int transactionNumber, Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      ˉʾ.transact(transactionNumber, parcel, reply, 0);
      reply.readException();
    } finally {
      parcel.recycle();
      reply.recycle();
    }
  }
}
