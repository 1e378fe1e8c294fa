/*
 * Checks two behaviours of the daemon pair. Each service, once started, starts the other until it
 * is destroyed, and then it stops itself. DaemonService also initialises the push SDK again with
 * the application context after half an hour of clock time. The services act asynchronously, so
 * the checks poll with await instead of only idling the looper.
 */
package com.vallaren.niuyin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.vallaren.niuyin.application.MyApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The daemon's own clock reads are instrumented, so that they follow the clock that the test advances. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.vallaren.niuyin.service")
public class DaemonServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times at 50 ms each, about ten seconds, then fails the test.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail();
    }

    private String nextStarted() throws InterruptedException {
        // A one-element array lets the lambda hand back the intent it read, because the locals a
        // lambda captures must be effectively final.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedService()) != null);
        return next[0].getComponent().getClassName();
    }

    private void assertStartsUntilDestroyed(Class<? extends Service> service, Class<? extends Service> other)
            throws InterruptedException {
        ServiceController<? extends Service> controller = Robolectric.buildService(service).create().startCommand(0, 1);
        assertEquals(other.getName(), nextStarted());
        controller.destroy();
        // Waits until the service has stopped itself after destroy.
        await(() -> shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void daemonServicesStartEachOtherUntilDestroyed() throws InterruptedException {
        assertStartsUntilDestroyed(DaemonService.class, Daemon2Service.class);
        assertStartsUntilDestroyed(Daemon2Service.class, DaemonService.class);
    }

    @Test
    public void daemonInitialisesPushAgainAfterHalfAnHour() throws InterruptedException {
        // initialize(null) clears the context that PushManager keeps, so a non-null context
        // afterwards can only come from the daemon.
        PushManager.getInstance().initialize(null);
        ServiceController<DaemonService> daemon = Robolectric.buildService(DaemonService.class).create().startCommand(0, 1);
        nextStarted();
        // Thirty minutes is the span the daemon must see pass before it initialises push again.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30));
        await(() -> PushManager.getInstance().getContext() != null);
        assertSame(MyApplication.context, PushManager.getInstance().getContext());
        // The daemon is destroyed so that it does not outlive the test.
        daemon.destroy();
    }
}
