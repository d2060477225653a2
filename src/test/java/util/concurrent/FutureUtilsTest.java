/*
 * Runs FutureUtils.FutureCallbackRunnable directly on futures that are already done, with a
 * callback that records each result or throwable in arrival order. A failure must reach onFailure
 * as the exact exception instance, not wrapped as Future.get would wrap it. A separate case checks
 * that getUninterruptibly refuses to wait on a pending future.
 */
package util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

/** The callback runnable reports a done future once, as success or as its original failure. */
public class FutureUtilsTest {

    @Test
    public void successAndUnwrappedFailure() {
        List<Object> events = new ArrayList<>();
        FutureCallback<Object> recorder = new FutureCallback<Object>() {
            public void onSuccess(Object result) { events.add(result); }

            public void onFailure(Throwable t) { events.add(t); }
        };
        new FutureUtils.FutureCallbackRunnable<>(Futures.immediateFuture("done"), recorder).run();
        IllegalStateException cause = new IllegalStateException("boom");
        new FutureUtils.FutureCallbackRunnable<>(Futures.immediateFailedFuture(cause), recorder).run();
        assertEquals("done", events.get(0));
        assertSame(cause, events.get(1));
    }

    @Test(expected = IllegalStateException.class)
    public void futureThatIsNotDoneIsRefused() throws ExecutionException {
        // A fresh SettableFuture is never completed, so the call must throw at once instead of
        // blocking.
        FutureUtils.getUninterruptibly(SettableFuture.create());
    }
}
