package com.google.android.ufe76u2bd.u2c9u2be;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.u2c9u2be.u1d62u2bc;
import com.google.android.u2c9u2be.ufe76u2bd;

public interface u2c9u2be extends IInterface {

  Bundle ˉʾ(Bundle bundle) throws RemoteException;

  abstract class u2c9u2be_2 extends ufe76u2bd implements u2c9u2be {

    static final int ˉʾ = 1;

    /**
     * This descriptor must match the service side exactly, or the token check fails.
     */
    private static final String ﹶʽ =
        "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    public u2c9u2be_2() {
      super(ﹶʽ);
    }

    /**
     * Casts an IBinder object into this interface, generating a proxy if needed.
     */
    public static u2c9u2be ˉʾ(IBinder obj) {
      if (obj == null) {
        return null;
      } else {
        // When the binder is in the same process, its local object is returned and no proxy is
        // made.
        IInterface iin = obj.queryLocalInterface(ﹶʽ);
        if (iin != null && iin instanceof u2c9u2be) {
          return (u2c9u2be) iin;
        }
        return new u2c9u2be_3(obj);
      }
    }

    @Override
    protected boolean ﹶʽ(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Unknown codes return false and are left to the caller's default handling.
      switch (code) {
        case ˉʾ:
          Bundle bundle = ˉʾ(u1d62u2bc.ˉʾ(data, Bundle.CREATOR));
          // The no-exception header must come before the result, because the proxy calls
          // readException first.
          reply.writeNoException();
          u1d62u2bc.ﹶʽ(reply, bundle);
          return true;
      }
      return false;
    }

    public static class u2c9u2be_3 extends com.google.android.u2c9u2be.u2c9u2be
        implements u2c9u2be {

      u2c9u2be_3(IBinder target) {
        super(target, u2c9u2be_2.ﹶʽ);
      }

      @Override
      public Bundle ˉʾ(Bundle bundle) throws RemoteException {
        Parcel parcel = ˉʾ();
        u1d62u2bc.ˉʾ(parcel, bundle);
        Parcel reply = ˉʾ(u2c9u2be_2.ˉʾ, parcel);
        // Returns null when the remote wrote the absent flag for its Bundle.
        Bundle returnedBundle = u1d62u2bc.ˉʾ(reply, Bundle.CREATOR);
        reply.recycle();
        return returnedBundle;
      }

    }
  }

}
