/*
 * Robolectric tests that drive SDK-internal classes directly, setting their public fields and
 * static singletons by hand. Each test resets the global state it touches. The default
 * uncaught-exception handler and CrashHandler.instance are reset after every test, and
 * SessionRegistry.instance inside its own test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.crash.CrashHandlerCallback;
import app.foreground.WebViewForegroundMonitor;
import components.ComponentSpec;
import crashreport.CrashHandler;
import impressions.ImpressionData;
import peltavik.ViewHierarchyTask;
import publish.StatePublisher;
import sessions.AdSession;
import tracing.TracedComponent;
import tracing.TracingComponentRegistrar;
import tracking.SessionRegistry;

/** SDK-internal pieces that need Android: tracing, foreground, hierarchy tasks, crash handler. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * JUnit builds a new instance per test, so this holds the handler present before each test
     * runs.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        // Cleared so the next test's install check starts with no handler.
        CrashHandler.instance = null;
    }

    @Test
    public void namedComponentsAreTracedAndStillMadeByTheirFactory() {
        Set<Class<? super String>> none = Collections.emptySet();
        // Only this spec has a name, so only it should be wrapped.
        ComponentSpec<String> named = new ComponentSpec<>("clock", none, none, 0, 0, c -> "made", Collections.emptySet());
        ComponentSpec<String> unnamed = new ComponentSpec<>(null, none, none, 0, 0, c -> "plain", Collections.emptySet());
        ComponentRegistrar registrar = () -> Arrays.asList(named, unnamed);
        List<ComponentSpec<?>> installed = new TracingComponentRegistrar().processRegistrar(registrar);
        assertTrue(installed.get(0).factory instanceof TracedComponent);
        assertEquals("made", installed.get(0).factory.create(null));
        // The unnamed spec comes back as the same object, not a copy.
        assertSame(unnamed, installed.get(1));
    }

    @Test
    public void foregroundIsReportedOnceWhileStarted() {
        WebViewForegroundMonitor monitor = new WebViewForegroundMonitor();
        List<Boolean> reported = new ArrayList<>();
        // The listener and the flag are set through the fields, skipping any setup path.
        monitor.listener = reported::add;
        monitor.notifyEnabled = true;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        monitor.onActivityStarted(activity);
        // A second start of the same activity must not report again.
        monitor.onActivityStarted(activity);
        assertEquals(List.of(true), reported);
    }

    @Test
    public void hierarchyIsSentOnceUntilItChanges() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        StatePublisher publisher = new StatePublisher(webView, "tag");
        // Registers one session, s1, whose publisher the task should update.
        SessionRegistry.instance = new SessionRegistry();
        SessionRegistry.instance.sessions.add(new AdSession("s1", publisher));
        ImpressionData data = new ImpressionData();
        JSONObject json = new JSONObject().put("views", 3);
        ViewHierarchyTask task = new ViewHierarchyTask(data, new HashSet<>(List.of("s1")), json, 5L);
        // Both task steps are called directly on the test thread, with no executor.
        String sent = task.doInBackground(new Object[0]);
        task.onPostExecute(sent);
        assertEquals(2, publisher.state);
        // A new task with equal view content and no sessions returns null, so nothing is sent.
        assertNull(new ViewHierarchyTask(data, new HashSet<>(), new JSONObject("{\"views\":3}"), 6L).doInBackground(new Object[0]));
        SessionRegistry.instance = null;
    }

    @Test
    public void crashHandlerIsInstalledOnce() {
        new CrashHandlerCallback(1).onCompleted(true);
        CrashHandler installed = CrashHandler.instance;
        // A second completion must leave the first handler in place.
        new CrashHandlerCallback(1).onCompleted(true);
        assertNotNull(installed);
        // The installed handler is also the thread default.
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
    }
}
