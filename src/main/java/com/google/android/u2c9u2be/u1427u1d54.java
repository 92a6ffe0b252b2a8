package com.google.android.u2c9u2be;

import android.os.Parcel;

/**
 * Handler for binder transactions + parcels.
 */
public interface u1427u1d54 {

  /**
   * Similar to {@link android.os.Binder#onTransact(int, Parcel, Parcel, int)}.
   */
  boolean ˉʾ(ufe76u2bd stub, int code, Parcel data, Parcel parcel, int flags);
}
