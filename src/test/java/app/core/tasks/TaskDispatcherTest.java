/*
 * Robolectric tests for TaskDispatcher, which runs the job selected by an integer code against a
 * target object. Each test puts a target in a known state, runs one or more codes through run, and
 * checks field changes, log lines or work left on the paused main looper. The shared fields are a
 * MeasurementCore bound to the main looper, the list ran that jobs and callbacks append to, and a
 * main-thread handler for scheduled work.
 */
package app.core.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.*;
import android.widget.*;
import androidx.lifecycle.LiveData;
import com.google.firebase.perf.metrics.AppStartTrace;
import common.ValueHolder;
import connection.*;
import dragging.DragTracker;
import drawables.SwitchingDrawable;
import executors.SerialExecutor;
import futures.CancellableFuture;
import holders.CoreHolder;
import installations.InstallationsClient;
import java.io.IOException;
import java.time.Duration;
import java.util.*;
import measurement.*;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import playback.StartCoordinator;
import realtime.*;
import results.ConnectionStatus;
import scheduling.DelayedCall;
import screens.*;
import tasks.PendingTask;
import uploads.UploadOptions;
import util.*;
import views.DropDownList;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    Application app = RuntimeEnvironment.getApplication();
    MeasurementCore core = new MeasurementCore(app, getMainLooper());
    List<Object> ran = new ArrayList<>();
    Handler handler = new Handler(getMainLooper());

    /**
     * Calls run directly, so the job body executes on the test thread. Anything the job posts
     * waits until idle advances the looper.
     */
    static void run(Object target, int code) { new TaskDispatcher(target, code).run(); }
    /**
     * Advances the main looper's clock by that many milliseconds and runs every task that falls
     * due within it.
     */
    static void idle(long ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    /**
     * Counts the log lines under a tag whose message contains the text, so a test can require a
     * message exactly once.
     */
    static int logs(String tag, String text) { return (int) ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.contains(text)).count(); }
    /**
     * Gives the delay between now and the main looper's next scheduled task, which shows the delay
     * a job scheduled work with.
     */
    long nextTaskIn() { return shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis(); }

    @Test
    public void autoScrollFrames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The override records each touch event's action in ran, so the cancel sent on reset shows
        // up as MotionEvent.ACTION_CANCEL, which is 3.
        ListView list = new ListView(activity) {
            @Override
            public boolean onTouchEvent(android.view.MotionEvent e) { ran.add(e.getAction()); return true; }
        };
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(100, "x")));
        activity.setContentView(list);
        // Lets layout run so the list has rows and canScrollList reports a real range.
        idle(20);
        AutoScroller s = new AutoScroller(list);
        FlingInterpolator f = s.interpolator;
        f.duration = 400;
        f.scale = 10;
        // A frame run with animating set and no reset pending is expected to throw a
        // RuntimeException.
        assertThrows(RuntimeException.class, () -> { s.animating = true; run(s, 0); });
        // After reset and cancel, one frame sends a single ACTION_CANCEL and the frames then
        // scroll down with scale 10. After 300 ms of idling, the list is at the bottom and
        // animating is false.
        s.needsReset = s.needsCancel = true;
        run(s, 0);
        idle(300);
        assertEquals(List.of(3), ran);
        assertFalse(s.animating);
        assertFalse(list.canScrollList(1));
        s.animating = true;
        // Scale -10 points upward, where the list could still scroll. With switchTime 1, however,
        // one frame clears animating and leaves the list at the bottom.
        f.scale = -10;
        f.switchTime = 1;
        run(s, 0);
        assertFalse(s.animating);
        assertFalse(list.canScrollList(1));
    }

    @Test
    public void smallJobs() throws Exception {
        // Codes 1, 9, 10, 16 and 17 each make a small change checked below. Code 1 runs the
        // deferred action, code 9 cancels the future and code 10 nulls both references. Code 16
        // sets A0 on a fresh trace but leaves it false on one whose r0 is 1. Code 17 moves
        // mPendingData into mData and resets the pending slot to LiveData.NOT_SET.
        run(new actions.DeferredAction(() -> ran.add(1)), 1);
        CancellableFuture future = new CancellableFuture();
        run(future, 9);
        ReferencePair pair = new ReferencePair();
        pair.first = pair.second = 1;
        run(pair, 10);
        AppStartTrace trace = new AppStartTrace();
        run(trace, 16);
        AppStartTrace recorded = new AppStartTrace();
        recorded.r0 = 1;
        run(recorded, 16);
        LiveData data = new LiveData();
        data.mPendingData = "v";
        run(data, 17);
        assertEquals(List.of(1), ran);
        assertTrue(future.isCancelled());
        assertNull(pair.first);
        assertNull(pair.second);
        assertTrue(trace.A0);
        assertFalse(recorded.A0);
        assertEquals("v", data.mData);
        assertSame(LiveData.NOT_SET, data.mPendingData);
    }

    @Test
    public void rpcTimeoutWarnsOnce() {
        PendingTask task = new PendingTask();
        // The first code 2 run fails the task with TIMEOUT and logs one No response line under
        // Rpc. Running it again adds no second line.
        run(task, 2);
        run(task, 2);
        assertEquals("TIMEOUT", task.getException().getMessage());
        assertEquals(1, logs("Rpc", "No response"));
    }

    @Test
    public void viewsAndScreens() {
        DragTracker drag = new DragTracker();
        drag.dragState = 1;
        drag.capturedView = 1;
        // Code 3 returns dragState to 0 and drops the captured view.
        run(drag, 3);
        assertEquals(0, drag.dragState);
        assertNull(drag.capturedView);
        DialogScreen dialog = new DialogScreen();
        dialog.dialog = new Dialog(app);
        dialog.dismissListener = ran::add;
        // Code 11 hands the dialog to the dismiss listener, making it ran's first entry. Code 12
        // clears the screen's animationInfo, and code 13 runs the manager's pending actions,
        // adding 2.
        run(dialog, 11);
        Screen screen = new Screen();
        run(screen, 12);
        assertNull(screen.animationInfo);
        ScreenManager manager = new ScreenManager();
        manager.pendingActions.add(() -> ran.add(2));
        run(manager, 13);
        assertEquals(List.of(dialog.dialog, 2), ran);
        StartCoordinator start = new StartCoordinator();
        start.host = start.prepared = start.attached = true;
        // With host, prepared and attached set but visible false, code 20 does not start. Once
        // visible is set too, it starts.
        run(start, 20);
        assertFalse(start.started);
        start.visible = true;
        run(start, 20);
        assertTrue(start.started);
        SwitchingDrawable drawable = new SwitchingDrawable();
        drawable.setCallback(new Drawable.Callback() {
            public void invalidateDrawable(Drawable d) { ran.add(d); }
            public void scheduleDrawable(Drawable d, Runnable r, long w) { }
            public void unscheduleDrawable(Drawable d, Runnable r) { }
        });
        // Code 21 sets the drawable animating and invalidates it through its callback, so the
        // drawable becomes ran's third entry, after the dialog and 2.
        run(drawable, 21);
        assertTrue(drawable.animating);
        assertSame(drawable, ran.get(2));
        DropDownList dropDown = new DropDownList(app);
        dropDown.resolveHoverRunnable = () -> { };
        // Code 99 clears the drop-down's resolveHoverRunnable.
        run(dropDown, 99);
        assertNull(dropDown.resolveHoverRunnable);
    }

    @Test
    public void clientConnection() {
        ApiClient client = new ApiClient();
        ValueHolder holder = new ValueHolder();
        holder.value = new ClientConnection(client);
        // Code 4 on the connection connects the client. Code 5 on the holder disconnects it, with
        // a reason built from the client's class name.
        run(holder.value, 4);
        assertTrue(client.connected);
        run(holder, 5);
        assertFalse(client.connected);
        assertEquals("connection.ApiClient disconnecting because it was signed out.", client.disconnectReason);
        ConnectionAttempt attempt = new ConnectionAttempt();
        attempt.callbacks = s -> ran.add(s.code);
        // Code 6 passes the attempt's callbacks a status whose code is 4.
        run(attempt, 6);
        assertEquals(List.of(4), ran);
    }

    @Test
    public void delayedCallCancelledOnce() {
        DelayedCall call = new DelayedCall(handler, () -> ran.add(1), 100);
        // Code 7 cancels the delayed call, and a second run does not throw. After 200 ms, past the
        // 100 ms delay, the action has still not run.
        run(call, 7);
        run(call, 7);
        idle(200);
        assertTrue(ran.isEmpty());
    }

    @Test
    public void serialExecutorDrains() {
        SerialExecutor executor = new SerialExecutor(Runnable::run);
        // The first task queues another, then interrupts its thread and throws. The executor logs
        // the exception once, still runs the queued task, and leaves the interrupt flag set;
        // Thread.interrupted reads the flag and clears it.
        executor.execute(() -> {
            executor.execute(() -> ran.add(2));
            ran.add(1);
            Thread.currentThread().interrupt();
            throw new IllegalStateException("boom");
        });
        assertTrue(Thread.interrupted());
        assertEquals(List.of(1, 2), ran);
        assertEquals(1, logs("SequentialExecutor", "Exception while executing runnable"));
        // After draining, state is 1 and one run is counted. An AssertionError is not absorbed
        // like the exception above: it escapes execute, and state stays 1.
        assertEquals(1, executor.state);
        assertEquals(1, executor.runCount);
        assertThrows(AssertionError.class, () -> executor.execute(() -> { throw new AssertionError(); }));
        assertEquals(1, executor.state);
        // With state forced to 4, code 8 leaves the queued task unrun, so the queue still holds
        // one entry.
        executor.state = 4;
        executor.queue.add(() -> ran.add(3));
        run(executor, 8);
        assertEquals(1, executor.queue.size());
    }

    @Test
    public void mediaStops() throws Exception {
        Encoder encoder = new Encoder();
        // Code 14 is run on an encoder without a codec and then on one holding a real AVC encoder;
        // neither run may throw.
        run(encoder, 14);
        encoder.codecHolder.codec = android.media.MediaCodec.createEncoderByType("video/avc");
        run(encoder, 14);
        RecordingSession session = new RecordingSession();
        // Code 15 on an idle session does not throw, and on a recording session it clears
        // recording.
        run(session, 15);
        session.recording = true;
        run(session, 15);
        assertFalse(session.recording);
    }

    @Test
    public void realtimeConnects() {
        ConfigMetadata metadata = new ConfigMetadata(app.getSharedPreferences("rc", 0));
        InstallationsClient installations = new InstallationsClient();
        RealtimeConnection connection = new RealtimeConnection(metadata, installations, Runnable::run);
        // A backoff end one minute ahead makes code 18 count one retry and open no stream. After
        // the preferences are cleared, the next run opens a stream whose headers carry the
        // installations token under the auth header.
        metadata.prefs.edit().putLong("realtime_backoff_end_time", System.currentTimeMillis() + 60000).commit();
        run(connection, 18);
        assertEquals(1, connection.retries);
        assertNull(connection.stream);
        metadata.prefs.edit().clear().commit();
        run(connection, 18);
        assertEquals(installations.token, ((Map) connection.stream).get("X-Goog-Firebase-Installations-Auth"));
    }

    @Test
    public void sessionEndTracked() throws Exception {
        AnalyticsClient api = new AnalyticsClient();
        SessionLifecycleTracker tracker = new SessionLifecycleTracker(api);
        tracker.foreground = tracker.paused = true;
        // With the session begun 12.3 s ago, code 19 clears foreground and sends an event whose
        // session length is about 12.3 s, allowing 0.25 s for test time. The people counts gain
        // one session and that same length.
        SessionLifecycleTracker.sessionStartTime = System.currentTimeMillis() - 12300;
        run(tracker, 19);
        assertFalse(tracker.foreground);
        double length = api.sent.get(0).getJSONObject("properties").getDouble("$ae_session_length");
        assertEquals(12.3, length, 0.25);
        assertEquals(Map.of("$ae_total_app_sessions", 1.0, "$ae_total_app_session_length", length), api.people.counts);
        // While the client is opted out, another run sends nothing and the session count stays at
        // 1.
        tracker.foreground = api.optedOut = true;
        run(tracker, 19);
        assertEquals(1, api.sent.size());
        assertEquals(1.0, api.people.counts.get("$ae_total_app_sessions"), 0);
    }

    @Test
    public void measurementServiceReconnects() {
        ServiceConnectionHandler handler = new ServiceConnectionHandler(core.connector);
        core.connector.connect();
        // Code 23 on the connection handler marks the service unavailable. Code 24, on a wrapper
        // whose delegate is that handler, makes it available again once the looper runs posted
        // work.
        run(handler, 23);
        assertFalse(core.connector.isServiceAvailable());
        CallbackWrapper wrapper = new CallbackWrapper();
        wrapper.delegate = handler;
        run(wrapper, 24);
        idle(0);
        assertTrue(core.connector.isServiceAvailable());
    }

    @Test
    public void appBackgrounded() {
        core.uploadScheduler = new ScheduledTask(handler, () -> ran.add(1));
        core.connector.connect();
        // The event carries 500 and 1000. The first run marks the tracker backgrounded, stores
        // app_backgrounded, sets the timer's end time to 500, empties the service queue and logs
        // the 1000 timestamp. Nothing is left on the looper, so the timeout scheduled 100000 ms
        // out is gone too.
        BackgroundEvent event = new BackgroundEvent(core, 500, 1000);
        ((TimeoutTask) core.tracker.sessionTimer.timeoutTask).schedule(100000);
        run(event, 25);
        assertTrue(core.tracker.inBackground);
        assertTrue(core.prefs.prefs.getBoolean("app_backgrounded", false));
        assertEquals(500, core.tracker.sessionTimer.endTime);
        assertTrue(core.connector.service.isEmpty());
        assertEquals(1, logs("FA", "Application backgrounded at: timestamp_millis: 1000"));
        assertTrue(shadowOf(getMainLooper()).isIdle());
        // With this package installed at this version code, keepSessionAlive set and the batch
        // scheduling flags on, the run takes another path. The end time stays 0, an AppInfo for
        // this app is queued for the service, and the upload is scheduled at the 7000 ms minimum
        // latency.
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 250000;
        shadowOf(app.getPackageManager()).installPackage(gms);
        core.config.keepSessionAlive = true;
        core.config.configSource = new ConfigSource();
        core.config.configSource.put(Flags.BATCH_UPLOAD_SCHEDULING.name, true);
        core.config.configSource.put(Flags.BATCH_UPLOAD_MIN_LATENCY.name, 7000L);
        core.tracker.sessionTimer.endTime = 0;
        run(event, 25);
        assertEquals(0, core.tracker.sessionTimer.endTime);
        assertEquals(app.getPackageName(), ((AppInfo) core.connector.service.get(0)).packageName);
        assertEquals(7000, nextTaskIn());
        // Once serverConfig equals the app's package name, the next run schedules the upload 1000
        // ms out instead.
        core.config.serverConfig = app.getPackageName();
        run(event, 25);
        assertEquals(1000, nextTaskIn());
    }

    @Test
    public void uploadControllerInitialises() {
        UploadController controller = new UploadController(core, new ConfigSource());
        // The first run initialises the controller, gives the core its config source and records a
        // positive init time.
        new TaskDispatcher(controller, new UploadOptions()).run();
        assertTrue(controller.initialized.get());
        assertSame(controller.configSource, core.config.configSource);
        long initTime = controller.uploadPrefs.initTime.get();
        assertTrue(initTime > 0);
        android.database.sqlite.SQLiteDatabase db = controller.database.openDatabase();
        long now = System.currentTimeMillis();
        // The old URI is 8000000000 ms back, past TRIGGER_URI_MAX_AGE of 7776000000 ms, and the
        // other is fresh. One queue row is already due; the other is due a minute from now.
        db.execSQL("INSERT INTO trigger_uris VALUES ('old', ?), ('new', ?)", new Object[] {now - 8000000000L, now});
        db.execSQL("INSERT INTO queue VALUES (x'01', ?), (x'02', ?)", new Object[] {now - 1, now + 60000});
        // With an EventProcessor built, the second run logs that not all upload components are
        // initialised. It keeps the first init time, deletes the one stale URI and sends a batch
        // whose first element is 2.
        new EventProcessor(controller);
        new TaskDispatcher(controller, new UploadOptions()).run();
        assertEquals(1, logs("FA", "Not all upload components initialized"));
        assertEquals(initTime, controller.uploadPrefs.initTime.get());
        assertEquals(1, logs("FA", "Deleted stale trigger uris. rowsDeleted: 1"));
        assertEquals(2, controller.sent.get(0)[0]);
        db = controller.database.openDatabase();
        db.execSQL("INSERT INTO queue VALUES (x'03', ?)", new Object[] {now + 60000});
        // After a third queue row is inserted, an UploadTrigger run sends a batch whose first
        // element is 3.
        new TaskDispatcher(new UploadTrigger(controller), true).run();
        assertEquals(3, controller.sent.get(1)[0]);
        // onRequestFinished logs the code with the body size on success and the code with the
        // error on failure.
        new app.plugin.PluginHost(controller, 0).onRequestFinished("app", 204, null, new byte[2], null);
        new app.plugin.PluginHost(controller, 0).onRequestFinished("app", 500, new IOException("down"), null, null);
        assertEquals(1, logs("FA", "code, size: 204, 2"));
        assertEquals(1, logs("FA", "code, error: 500, java.io.IOException: down"));
        // The flag is static, so it is restored in finally for later tests. With a maximum age of
        // 0 the run deletes nothing, and both rows remain.
        Flags.TRIGGER_URI_MAX_AGE.value = 0L;
        db.execSQL("INSERT INTO trigger_uris VALUES ('old', ?)", new Object[] {now - 8000000000L});
        try {
            new TaskDispatcher(controller, new UploadOptions()).run();
        } finally {
            Flags.TRIGGER_URI_MAX_AGE.value = 7776000000L;
        }
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "trigger_uris"));
    }

    @Test
    public void triggerRegistration() throws Exception {
        core.frontend.scheduledTask = new ScheduledTask(handler, () -> ran.add(1));
        core.frontend.scheduledTask.schedule(10);
        core.frontend.triggerUris.add("uri");
        // Without the attribution permission, code 27 logs once that the app is not eligible. Once
        // the permission is granted, the queued uri reaches registered; the poll allows 5 s in
        // case it arrives on another thread. The task scheduled at 10 ms then never runs.
        run(core, 27);
        assertEquals(1, logs("FA", "registerTrigger called but app not eligible"));
        shadowOf(app).grantPermissions("android.permission.ACCESS_ADSERVICES_ATTRIBUTION");
        run(core, 27);
        assertEquals("uri", core.frontend.registered.poll(5, java.util.concurrent.TimeUnit.SECONDS));
        idle(20);
        assertTrue(ran.isEmpty());
    }

    @Test
    public void batchUploadScheduled() {
        CoreHolder holder = new CoreHolder();
        holder.core = core;
        core.uploadScheduler = new ScheduledTask(handler, () -> ran.add(1));
        // Code 28 on a holder of the core schedules the upload 5000 ms out.
        run(holder, 28);
        assertEquals(5000, nextTaskIn());
    }
}
