/*
 * Exercises AdRendererBackgroundTask through a subclass whose runWork either returns or throws a
 * TaskException with a chosen code. The task is started with ˉʾ, and each bq it delivers is
 * collected through the listener passed to the constructor. Results are checked only after the
 * main looper is drained. Without a throw, the request's code and parcel pass through unchanged. A
 * thrown code replaces the response's error code and triggers the ﹶʽ hook.
 */
package com.google.android.gms.ufe76u2bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.internal.request.AdResponseParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdRendererTaskTest {
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<bq> delivered = new ArrayList<>();

    private class Task extends AdRendererBackgroundTask {
        private final Integer failure;
        boolean stopped;

        Task(AdResponseParcel response, int requestCode, Integer failure) {
            super(RuntimeEnvironment.getApplication(), new bq.u2c9u2be(response, requestCode), delivered::add);
            this.failure = failure;
        }

        @Override
        protected void runWork(long elapsedRealtime) throws TaskException {
            if (failure != null) {
                throw new TaskException("render failed", failure);
            }
        }

        @Override
        protected bq buildResponse(int errorCode) {
            return new bq(adResponse, errorCode);
        }

        /**
         * Records that the base class called this hook; the tests expect that only after a
         * failure.
         */
        @Override
        public void ﹶʽ() {
            stopped = true;
        }
    }

    @Test
    public void withoutAnExceptionTheResponseCarriesTheRequestsCode() {
        AdResponseParcel parcel = new AdResponseParcel(-2, 7L);
        Task task = new Task(parcel, -2, null);
        task.ˉʾ();
        ShadowLooper.idleMainLooper();

        assertEquals(1, delivered.size());
        assertEquals(-2, delivered.get(0).ـˆ);
        assertSame(parcel, delivered.get(0).ﹶʽ);
        assertFalse(task.stopped);
    }

    @Test
    public void aThrownCodeReplacesTheResponseAndRunsTheStopHook() {
        Task task = new Task(new AdResponseParcel(-2, 7L), -2, 3);
        task.ˉʾ();
        ShadowLooper.idleMainLooper();

        assertEquals(3, delivered.get(0).ـˆ);
        assertEquals(3, delivered.get(0).ﹶʽ.errorCode);
        // The 7L given to the original parcel survives in the replacement's ˊˑ.
        assertEquals(7L, delivered.get(0).ﹶʽ.ˊˑ);
        assertTrue(task.stopped);

        // With no response at all and a thrown code of 0, a response is still delivered, with
        // errorCode 0 and ˊˑ 0.
        Task withoutResponse = new Task(null, -2, 0);
        withoutResponse.ˉʾ();
        ShadowLooper.idleMainLooper();
        assertEquals(0, delivered.get(1).ﹶʽ.errorCode);
        assertEquals(0L, delivered.get(1).ﹶʽ.ˊˑ);
    }
}
