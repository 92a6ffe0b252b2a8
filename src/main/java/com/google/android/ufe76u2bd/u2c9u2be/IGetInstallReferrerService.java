/*
 * Binder interface with one call, getInstallReferrer, that sends an optional Bundle and gets an
 * optional Bundle back. Stub is the receiving side: BaseStub checks the interface token, then
 * dispatchTransaction decodes the argument, calls the implementation and writes the reply. Proxy
 * is the calling side. It writes and reads the same layout in the same order, so the two sides
 * must change together.
 */
package com.google.android.ufe76u2bd.u2c9u2be;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.u2c9u2be.BaseProxy;
import com.google.android.u2c9u2be.BaseStub;
import com.google.android.u2c9u2be.ParcelUtils;

public interface IGetInstallReferrerService extends IInterface {

  Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

  abstract class Stub extends BaseStub implements IGetInstallReferrerService {

    static final int TRANSACTION_GET_INSTALL_REFERRER = 1;

    private static final String DESCRIPTOR =
        "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    public Stub() {
      super(DESCRIPTOR);
    }

    /**
     * Casts an IBinder object into this interface, generating a proxy if needed.
     */
    public static IGetInstallReferrerService asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      } else {
        // In the same process the local object comes back directly; otherwise calls go through a
        // Proxy.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (iin != null && iin instanceof IGetInstallReferrerService) {
          return (IGetInstallReferrerService) iin;
        }
        return new Proxy(obj);
      }
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      switch (code) {
        case TRANSACTION_GET_INSTALL_REFERRER:
          Bundle bundle = getInstallReferrer(ParcelUtils.createParcelable(data, Bundle.CREATOR));
          // The reply starts with the exception header, then the marker and the Bundle.
          reply.writeNoException();
          ParcelUtils.writeParcelableAsReturnValue(reply, bundle);
          return true;
      }
      // Returning false for an unknown code tells the binder that the call went unhandled.
      return false;
    }

    public static class Proxy extends BaseProxy
        implements IGetInstallReferrerService {

      Proxy(IBinder target) {
        super(target, Stub.DESCRIPTOR);
      }

      @Override
      public Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        // Starts the request with the interface token that the stub's onTransact checks.
        Parcel parcel = obtainAndWriteInterfaceToken();
        ParcelUtils.writeParcelable(parcel, bundle);
        Parcel reply = transactAndReadException(Stub.TRANSACTION_GET_INSTALL_REFERRER, parcel);
        Bundle returnedBundle = ParcelUtils.createParcelable(reply, Bundle.CREATOR);
        // The Bundle is read out before the reply parcel is recycled.
        reply.recycle();
        return returnedBundle;
      }

    }
  }

}
