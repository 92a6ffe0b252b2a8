/*
 * Round-trips the install referrer interface inside one process. A Stub answers from the requested
 * package name, and a Proxy wrapping that Stub sends a Bundle through transact and back.
 * asInterface and an unknown transaction code are checked as edge cases.
 */
package com.google.android.ufe76u2bd.u2c9u2be;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReferrerBinderTest {
    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    /**
     * Echoes the request's package value into install_referrer, so the reply proves the request
     * Bundle crossed the binder intact.
     */
    private final IGetInstallReferrerService.Stub stub = new IGetInstallReferrerService.Stub() {
        @Override
        public Bundle getInstallReferrer(Bundle bundle) {
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=" + bundle.getString("package"));
            return answer;
        }
    };

    @Test
    public void aBundleGoesOverTheBinderAndBack() throws Exception {
        Bundle request = new Bundle();
        request.putString("package", "theme");
        Bundle answer = new IGetInstallReferrerService.Stub.Proxy(stub).getInstallReferrer(request);
        assertEquals("utm_source=theme", answer.getString("install_referrer"));
    }

    @Test
    public void aLocalBinderGivesTheStubAndNullGivesNull() {
        // A binder living in this process comes back as the Stub itself, with no Proxy around it.
        assertSame(stub, IGetInstallReferrerService.Stub.asInterface(stub));
        assertNull(IGetInstallReferrerService.Stub.asInterface(null));
    }

    @Test
    public void anUnknownCodeIsNotHandled() throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The descriptor token is written first, so only the unknown code 7 decides the false
        // result.
        data.writeInterfaceToken(DESCRIPTOR);
        assertFalse(stub.transact(7, data, reply, 0));
    }
}
