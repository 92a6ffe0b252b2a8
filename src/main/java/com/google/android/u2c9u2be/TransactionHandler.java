package com.google.android.u2c9u2be;

import android.os.Parcel;

/**
 * Handler for binder transactions + parcels.
 */
public interface TransactionHandler {

  /**
   * Similar to {@link android.os.Binder#onTransact(int, Parcel, Parcel, int)}.
   */
  boolean onTransact(BaseStub stub, int code, Parcel data, Parcel reply, int flags);
}
