/*
 * Wraps small pieces of deferred work as Runnables. Each instance pairs an integer selector with a
 * target object, and run() casts the target to the type its branch expects, then does one step: a
 * frame of auto-scrolling, a serial queue drain, a LiveData delivery, session-end analytics, or
 * measurement backgrounding and upload setup. Some branches repost this same instance or hand
 * follow-up work to executors, handlers or worker threads, so one object can run many times. The
 * target must have the type its id expects, or the cast throws ClassCastException.
 */
package app.core.tasks;

import actions.DeferredAction;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.LiveData;

import com.google.android.gms.internal.measurement.e2_2;
import com.google.firebase.perf.metrics.AppStartTrace;

import analytics.AnalyticsClient;
import analytics.SessionLifecycleTracker;

import common.PeopleRecorder;
import common.ValueHolder;

import connection.ClientConnection;
import connection.ConnectionAttempt;

import continuations.CombinedContinuation;

import dragging.DragTracker;

import drawables.SwitchingDrawable;

import executors.ScheduledRunnable;
import executors.SerialExecutor;

import futures.CancellableFuture;

import holders.CoreHolder;

import installations.InstallationsClient;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import listeners.TaskListener;

import measurement.AppInfo;
import measurement.ComponentModule;
import measurement.ConfigProcessor;
import measurement.ConfigSource;
import measurement.EventProcessor;
import measurement.Flag;
import measurement.Flags;
import measurement.FrontendTask;
import measurement.MeasurementConfig;
import measurement.MeasurementCore;
import measurement.MeasurementDatabase;
import measurement.MeasurementFrontend;
import measurement.MeasurementLogger;
import measurement.MeasurementPreferences;
import measurement.MeasurementUtils;
import measurement.MeasurementWorker;
import measurement.BackgroundEvent;
import measurement.ScheduledTask;
import measurement.ServiceCall;
import measurement.ServiceConnectionHandler;
import measurement.ServiceConnector;
import measurement.ServiceTask;
import measurement.SessionTracker;
import measurement.TimeoutTask;
import measurement.UploadController;
import measurement.UploadHelper;
import measurement.UploadPreferences;
import measurement.UploadTrigger;

import media.Encoder;
import media.RecordingSession;

import org.json.JSONException;
import org.json.JSONObject;

import playback.StartCoordinator;

import preconditions.Checks;

import realtime.BackoffInfo;
import realtime.RealtimeConnection;

import results.ConnectionStatus;

import scheduling.DelayedCall;

import screens.DialogScreen;
import screens.Screen;
import screens.ScreenManager;

import sessions.SessionTimer;

import storage.StoredLong;

import tasks.PendingTask;
import tasks.TaskSource;

import taskutil.TaskUtils;

import uploads.UploadOptions;

import util.CallbackWrapper;
import util.ReferencePair;

import views.DropDownList;

// Runs one of several small tasks, selected by taskId, against the target object.
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); ids 0 to 28 have their own cases, and any other value falls to
     * the drop-down branch.
     */
    public final int taskId;
    /**
     * Cast on every run to the type the chosen branch needs; it is final, so one dispatcher always
     * acts on the same object.
     */
    public final Object target;
    /**
     * General form: the caller picks both the id and a target of the matching type.
     */
    public TaskDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Builds the task that runs full upload-controller setup (id 26) with the controller as
     * target.
     */
    public TaskDispatcher(UploadController controller, UploadOptions options) {
        this.taskId = 26;
        this.target = controller;
    }

    /**
     * Builds the task that runs one upload cycle through the trigger's controller (id 22).
     */
    public TaskDispatcher(UploadTrigger trigger, boolean flag) {
        this.taskId = 22;
        this.target = trigger;
    }

    /**
     * Delivers the value waiting in a LiveData object; setValue must run on the main thread, so
     * this task has to be executed there.
     */
    private final void deliverPendingValue() {
        Object obj;
        // Taking the pending value and resetting it to NOT_SET in one locked step means a value
        // posted after the swap stays pending for a later delivery instead of being lost; setValue
        // is then called outside the lock.
        synchronized (((LiveData) target).mDataLock) {
            obj = ((LiveData) target).mPendingData;
            ((LiveData) target).mPendingData = LiveData.NOT_SET;
        }
        ((LiveData) target).setValue(obj);
    }

    /**
     * Runs queued runnables one at a time until the queue is empty, holding the queue lock only
     * while it reads or changes state. A second drain that starts while one is active returns at
     * once, so at most one thread runs tasks from a given queue.
     */
    public void drainQueue() {
        boolean interrupted = false;
        boolean firstPass = true;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutor) target).queue) {
                    // The busy check and the run counter happen only on the first pass, so one
                    // drain counts once however many runnables it executes.
                    if (firstPass) {
                        // state 4 marks the queue as being drained, state 1 as idle
                        if (((SerialExecutor) target).state == 4) {
                            return;
                        }
                        ((SerialExecutor) target).runCount += 1L;
                        ((SerialExecutor) target).state = 4;
                        firstPass = false;
                    }
                    // Polling and the switch back to idle on an empty queue happen under the same
                    // lock, so a runnable added by another thread is either polled here or finds
                    // the queue idle and can start a new drain.
                    runnable = ((SerialExecutor) target).queue.poll();
                    if (runnable == null) {
                        ((SerialExecutor) target).state = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each runnable, so an interrupt
                // raised by one task does not leak into the next; the collected flag is restored
                // in finally.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one runnable is logged and the loop moves on to the
                    // next; an Error is not caught here and reaches the handler in case 8.
                    e2_2.c("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }


    /**
     * Dispatches on taskId; every branch returns or throws, so exactly one action runs per call.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                AutoScroller scroller = (AutoScroller) this.target;
                if (scroller.animating) {
                    // On the first frame after a reset, both the start time and the last-frame
                    // time become now, switchTime -1 keeps the interpolator in its first phase,
                    // and ratio 0.5 makes a later second phase ease from 0.5 to 1.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.interpolator.startTime = startTime;
                        scroller.interpolator.switchTime = -1;
                        scroller.interpolator.lastTime = startTime;
                        scroller.interpolator.ratio = 0.5f;
                    }
                    // Scrolling continues while no switch time is set or the second phase has not
                    // run its full secondDuration, and only while shouldAnimate() agrees;
                    // otherwise animating is cleared and the frame loop stops because nothing
                    // reposts.
                    if ((scroller.interpolator.switchTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.interpolator.switchTime + ((long) scroller.interpolator.secondDuration)) && scroller.shouldAnimate()) {
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // ACTION_CANCEL makes the target view drop any touch gesture it was
                            // tracking before the list starts scrolling under it.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            scroller.targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of 0 means the interpolator was never started, so there is no
                        // earlier frame to measure elapsed time against.
                        if (scroller.interpolator.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float progress = scroller.interpolator.getInterpolation(now);
                        // scroll speed follows 4p - 4p^2 of the interpolated progress
                        int delta = (int) (((float) (now - scroller.interpolator.lastTime)) * (progress * 4.0f + -4.0f * progress * progress) * scroller.interpolator.scale);
                        // Storing this frame's time means the next delta counts only the time that
                        // has passed since now.
                        scroller.interpolator.lastTime = now;
                        scroller.listView.scrollListBy(delta);
                        // Reposting this same dispatcher on the next animation frame is what
                        // drives the loop.
                        scroller.targetView.postOnAnimation(this);
                        return;
                    }
                    scroller.animating = false;
                    return;
                }
                return;
            case 1:
                ((DeferredAction) this.target).execute();
                return;
            case 2:
                // A synthetic IOException reports the timeout through the task source.
                Exception exception = new IOException("TIMEOUT");
                // The warning is logged only when trySetError returns true.
                if (((TaskSource) this.target).trySetError(exception)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 3:
                ((DragTracker) this.target).setDragState(0);
                return;
            case 4:
                ((ClientConnection) this.target).refresh();
                return;
            case 5:
                ((ClientConnection) ((ValueHolder) this.target).value).client.disconnect(((ClientConnection) ((ValueHolder) this.target).value).client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            case 6:
                ((ConnectionAttempt) this.target).callbacks.onConnectionFailed(new ConnectionStatus(4));
                return;
            case 7:
                DelayedCall delayedCall = (DelayedCall) this.target;
                // getAndSet(null) takes the pending runnable atomically, so only the call that
                // finds it non-null removes it from the handler; a repeat call finds null and does
                // nothing.
                if (((ScheduledRunnable) delayedCall.pendingRunnable).reference.getAndSet(null) != null) {
                    ((Handler) delayedCall.handler).removeCallbacks((ScheduledRunnable) delayedCall.pendingRunnable);
                    return;
                }
                return;
            case 8:
                try {
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((SerialExecutor) this.target).queue) {
                        ((SerialExecutor) this.target).state = 1;
                        throw error;
                    }
                }
            case 9:
                ((CancellableFuture) this.target).cancel(true);
                return;
            case 10:
                ((ReferencePair) this.target).first = null;
                ((ReferencePair) this.target).second = null;
                return;
            case 11:
                ((DialogScreen) this.target).dismissListener.onDismiss(((DialogScreen) this.target).dialog);
                return;
            case 12:
                if (((Screen) this.target).animationInfo != null) {
                    ((Screen) this.target).ensureAnimationInfo().getClass();
                    return;
                }
                return;
            case 13:
                ((ScreenManager) this.target).executePendingActions(true);
                return;
            case 14:
                MediaCodec mediaCodec = ((Encoder) this.target).codecHolder.codec;
                // End of input is signalled only when a codec is present; with no codec the task
                // does nothing.
                if (mediaCodec != null) {
                    mediaCodec.signalEndOfInputStream();
                    return;
                }
                return;
            case 15:
                // Any exception from stop() is dropped and the task ends quietly.
                try {
                    ((RecordingSession) this.target).stop();
                } catch (Exception e) {
                    return;
                }
                return;
            case 16:
                if (((AppStartTrace) this.target).r0 == null) {
                    ((AppStartTrace) this.target).A0 = true;
                    return;
                }
                return;
            case 17:
                deliverPendingValue();
                return;
            case 18:
                // Connecting starts only when canConnect() allows it, and not before the stored
                // backoff end time.
                if (((RealtimeConnection) this.target).canConnect()) {
                    BackoffInfo backoff = ((RealtimeConnection) this.target).metadata.getBackoffInfo();
                    ((RealtimeConnection) this.target).clock.getClass();
                    if (new Date(System.currentTimeMillis()).before(backoff.backoffEndTime)) {
                        ((RealtimeConnection) this.target).retryLater();
                        return;
                    }
                    InstallationsClient installations = (InstallationsClient) ((RealtimeConnection) this.target).installations;
                    // The installation id and the auth token are requested in parallel; the
                    // continuation runs on the connection's executor only after both tasks finish,
                    // and a listener is then attached to the composed connect task.
                    PendingTask idTask = installations.getId();
                    PendingTask tokenTask = installations.getToken();
                    PendingTask allTask = TaskUtils.whenAll(idTask, tokenTask);
                    CombinedContinuation continuation = new CombinedContinuation(this.target, idTask, tokenTask, 7);
                    RealtimeConnection connection = (RealtimeConnection) this.target;
                    PendingTask connectTask = allTask.thenCompose(connection.executor, continuation);
                    TaskUtils.whenAll(connectTask).addListener(connection.executor, new TaskListener(this.target, 17, connectTask));
                    return;
                }
                return;
            case 19:
                // Session end is handled only when the tracker is both foreground and paused;
                // clearing foreground first means a second run for the same pause does nothing.
                if (((SessionLifecycleTracker) this.target).foreground && ((SessionLifecycleTracker) this.target).paused) {
                    ((SessionLifecycleTracker) this.target).foreground = false;
                    try {
                        double sessionMillis = (double) (System.currentTimeMillis() - SessionLifecycleTracker.sessionStartTime);
                        // Only sessions at least minSessionDuration long and shorter than
                        // sessionTimeout are reported, both measured in milliseconds from the
                        // shared static start time.
                        if (sessionMillis >= ((SessionLifecycleTracker) this.target).config.minSessionDuration && sessionMillis < ((SessionLifecycleTracker) this.target).config.sessionTimeout) {
                            if (((SessionLifecycleTracker) this.target).api.trackAutomaticEvents) {
                                // Rounds the length to one decimal of a second; for example, 12345
                                // ms gives 12.345 s, times 10 is 123.45, which rounds to 123, so
                                // 12.3 is reported.
                                double sessionSeconds = ((double) Math.round((sessionMillis / 1000.0d) * 10.0d)) / 10.0d;
                                JSONObject properties = new JSONObject();
                                properties.put("$ae_session_length", sessionSeconds);
                                PeopleRecorder sessionPeople = ((SessionLifecycleTracker) this.target).api.people;
                                // The session-count and session-length increments are each skipped
                                // separately when the user has opted out, while the session event
                                // below is still passed to track.
                                if (!((AnalyticsClient) sessionPeople.api).hasOptedOutTracking()) {
                                    HashMap sessionCount = new HashMap<>();
                                    sessionCount.put("$ae_total_app_sessions", 1.0);
                                    sessionPeople.increment(sessionCount);
                                }
                                PeopleRecorder lengthPeople = ((SessionLifecycleTracker) this.target).api.people;
                                if (!((AnalyticsClient) lengthPeople.api).hasOptedOutTracking()) {
                                    HashMap sessionLength = new HashMap<>();
                                    sessionLength.put("$ae_total_app_session_length", sessionSeconds);
                                    lengthPeople.increment(sessionLength);
                                }
                                ((SessionLifecycleTracker) this.target).api.track("$ae_session", properties, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Flushing depends only on the setting, not on whether a session event was
                    // recorded.
                    if (((SessionLifecycleTracker) this.target).api.settings.flushOnBackground) {
                        ((SessionLifecycleTracker) this.target).api.flush();
                        return;
                    }
                    return;
                }
                return;
            case 20:
                // begin() runs only when a host exists and the prepared, attached and visible
                // flags are all set; otherwise this run does nothing.
                if (((StartCoordinator) this.target).host != null && ((StartCoordinator) this.target).prepared && ((StartCoordinator) this.target).attached && ((StartCoordinator) this.target).visible) {
                    ((StartCoordinator) this.target).begin();
                    return;
                }
                return;
            case 21:
                ((SwitchingDrawable) this.target).animate(true);
                ((SwitchingDrawable) this.target).invalidateSelf();
                return;
            case 22:
                ((UploadTrigger) this.target).controller.runUploadCycle();
                return;
            case 23:
                ServiceConnector disconnectedConnector = ((ServiceConnectionHandler) this.target).connector;
                Context serviceContext = ((MeasurementCore) disconnectedConnector.core).context;
                // Reports the disconnect using a component name built from the core's context and
                // the measurement service class.
                ServiceConnector.handleServiceDisconnected(disconnectedConnector, new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 24:
                ServiceConnector reconnector = ((ServiceConnectionHandler) ((CallbackWrapper) this.target).delegate).connector;
                MeasurementWorker worker = ((MeasurementCore) reconnector.core).worker;
                // The worker is checked before the reconnect task is posted to it.
                MeasurementCore.checkComponent(worker);
                worker.post(new ServiceTask(reconnector, 2));
                return;
            case 25:
                BackgroundEvent event = (BackgroundEvent) this.target;
                SessionTracker tracker = (SessionTracker) event.source.tracker;
                // Every step below must run on the measurement worker thread, and this check
                // enforces it.
                tracker.assertOnWorker();
                MeasurementCore core = (MeasurementCore) tracker.core;
                MeasurementLogger logger = core.logger;
                MeasurementCore.checkComponent(logger);
                logger.debug.log("Application going to the background");
                MeasurementPreferences prefs = core.prefs;
                MeasurementCore.checkInitialized(prefs);
                // The background flag is saved to preferences and set on the tracker before the
                // session is ended, so both reflect the background state for the remaining steps.
                prefs.inBackground.set(true);
                tracker.assertOnWorker();
                tracker.inBackground = true;
                MeasurementConfig config = core.config;
                // The session is closed at the event's elapsed-realtime time and its timeout
                // cancelled, unless the config keeps sessions alive in the background.
                if (!config.keepsSessionAlive()) {
                    long elapsed = event.elapsedRealtime;
                    SessionTimer timer = tracker.sessionTimer;
                    timer.endSession(elapsed, false, false);
                    ((TimeoutTask) timer.timeoutTask).cancel();
                }
                MeasurementLogger backgroundLogger = core.logger;
                MeasurementCore.checkComponent(backgroundLogger);
                backgroundLogger.info.logValue(event.timestamp, "Application backgrounded at: timestamp_millis");
                MeasurementFrontend frontend = core.frontend;
                MeasurementCore.checkStarted(frontend);
                frontend.assertOnWorker();
                frontend.assertReady();
                MeasurementCore frontendCore = (MeasurementCore) frontend.core;
                ServiceConnector connector = frontendCore.serviceConnector();
                connector.assertOnWorker();
                connector.assertReady();
                // app info is sent unless a connected service is older than 242600
                sendAppInfo: {
                    if (connector.isServiceAvailable()) {
                        MeasurementUtils versionUtils = ((MeasurementCore) connector.core).utils;
                        MeasurementCore.checkInitialized(versionUtils);
                        // Only a service that is available and reports a version below 242600
                        // skips the send; when the service is not available, app info is built and
                        // sent anyway.
                        if (versionUtils.getClientVersion() < 242600) {
                            break sendAppInfo;
                        }
                    }
                    ServiceConnector appInfoConnector = frontendCore.serviceConnector();
                    appInfoConnector.assertOnWorker();
                    appInfoConnector.assertReady();
                    AppInfo appInfo = appInfoConnector.buildAppInfo(true);
                    appInfoConnector.runOnService(new ServiceCall(appInfoConnector, appInfo, 1));
                }
                // Batch-upload scheduling happens only when its flag is enabled for no specific
                // app.
                if (config.isEnabled(null, Flags.BATCH_UPLOAD_SCHEDULING)) {
                    MeasurementUtils sgtmUtils = core.utils;
                    MeasurementCore.checkInitialized(sgtmUtils);
                    Context appContext = core.context;
                    long latency;
                    // A package that matches the server config gets a fixed minimum latency of
                    // 1000 ms; any other package uses the per-package latency flag, and the chosen
                    // value is passed to the upload scheduler.
                    if (sgtmUtils.matchesServerConfig(appContext.getPackageName(), config.serverConfig)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLong(appContext.getPackageName(), Flags.BATCH_UPLOAD_MIN_LATENCY);
                    }
                    MeasurementCore.checkComponent(backgroundLogger);
                    backgroundLogger.verbose.logValue(Long.valueOf(latency), "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementCore.checkPresent(core.uploadScheduler);
                    core.uploadScheduler.schedule(latency);
                }
                return;
            case 26:
                UploadController controller = (UploadController) this.target;
                // Setup must run on the worker. Each component is created, initialized, and only
                // then stored on the controller, in a fixed order; the config source must be
                // non-null before it is given to the config.
                controller.worker().assertOnWorker();
                controller.uploadHelper = new UploadHelper(controller);
                MeasurementDatabase database = new MeasurementDatabase(controller);
                database.initialize();
                controller.database = database;
                MeasurementConfig uploadConfig = controller.config();
                ConfigSource configSource = controller.configSource;
                Checks.checkNotNull(configSource);
                uploadConfig.configSource = configSource;
                UploadPreferences uploadPrefs = new UploadPreferences(controller);
                uploadPrefs.initialize();
                controller.uploadPrefs = uploadPrefs;
                ConfigProcessor configProcessor = new ConfigProcessor(controller);
                configProcessor.initialize();
                controller.configProcessor = configProcessor;
                ComponentModule componentModule = new ComponentModule(controller, 1);
                componentModule.initialize();
                controller.componentModule = componentModule;
                EventProcessor eventProcessor = new EventProcessor(controller);
                eventProcessor.initialize();
                controller.eventProcessor = eventProcessor;
                controller.uploadTrigger = new UploadTrigger(controller);
                // A mismatch between expected and initialized component counts is logged as an
                // error, but setup still continues and marks the controller initialized.
                if (controller.expectedComponents != controller.initializedComponents) {
                    controller.logger().error.logValues(controller.expectedComponents, controller.initializedComponents, "Not all upload components initialized");
                }
                controller.initialized.set(true);
                controller.logger().verbose.log("UploadController is now fully initialized");
                controller.worker().assertOnWorker();
                MeasurementDatabase storedDatabase = controller.database;
                UploadController.ensureInitialized(storedDatabase);
                // Expired data is pruned from the database right after initialization, before
                // stale trigger rows are removed.
                storedDatabase.pruneExpired();
                MeasurementDatabase triggerDatabase = controller.database;
                UploadController.ensureInitialized(triggerDatabase);
                triggerDatabase.assertOnWorker();
                triggerDatabase.assertReady();
                if (triggerDatabase.isAvailable()) {
                    Flag maxAge = Flags.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns off trigger-uri cleanup.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = triggerDatabase.openDatabase();
                        MeasurementCore databaseCore = (MeasurementCore) triggerDatabase.core;
                        databaseCore.clock.getClass();
                        // Deletes rows whose timestamp is more than the max age away from now in
                        // either direction; for example, with a max age of 1000, now 5000 and a
                        // timestamp of 3500, the gap 1500 is greater than 1000, so the row is
                        // deleted, while a timestamp of 4500 is kept.
                        int deleted = sqLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            MeasurementLogger databaseLogger = databaseCore.logger;
                            MeasurementCore.checkComponent(databaseLogger);
                            databaseLogger.verbose.logValue(Integer.valueOf(deleted), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The init time is recorded only when it is still 0, so the first setup sets it
                // and later setups leave it unchanged.
                if (controller.uploadPrefs.initTime.get() == 0L) {
                    StoredLong initTime = controller.uploadPrefs.initTime;
                    controller.clock().getClass();
                    initTime.set(System.currentTimeMillis());
                }
                // Setup ends by running the first upload cycle.
                controller.runUploadCycle();
                return;
            case 27:
                MeasurementCore eligibilityCore = (MeasurementCore) this.target;
                MeasurementUtils eligibilityUtils = eligibilityCore.utils;
                MeasurementCore.checkInitialized(eligibilityUtils);
                eligibilityUtils.assertOnWorker();
                // Only an eligibility result of 1 continues. Any scheduled frontend task is
                // cancelled first, and the new frontend task then runs on a fresh thread instead
                // of the worker.
                if (eligibilityUtils.getTriggerEligibility() == 1) {
                    MeasurementFrontend triggerFrontend = eligibilityCore.frontend;
                    MeasurementCore.checkStarted(triggerFrontend);
                    triggerFrontend.assertOnWorker();
                    ScheduledTask scheduledTask = triggerFrontend.scheduledTask;
                    if (scheduledTask != null) {
                        scheduledTask.cancel();
                    }
                    MeasurementCore.checkStarted(triggerFrontend);
                    FrontendTask frontendTask = new FrontendTask(triggerFrontend, 3);
                    Thread thread = new Thread(frontendTask);
                    thread.start();
                    return;
                }
                MeasurementLogger eligibilityLogger = eligibilityCore.logger;
                MeasurementCore.checkComponent(eligibilityLogger);
                eligibilityLogger.warning.log("registerTrigger called but app not eligible");
                return;
            case 28:
                MeasurementCore scheduleCore = (MeasurementCore) ((CoreHolder) this.target).core;
                MeasurementCore.checkPresent(scheduleCore.uploadScheduler);
                // Schedules a batch upload with the delay read from its flag.
                scheduleCore.uploadScheduler.schedule(((Long) Flags.BATCH_UPLOAD_DELAY.get(null)).longValue());
                return;
            default:
                ((DropDownList) this.target).resolveHoverRunnable = null;
                ((DropDownList) this.target).drawableStateChanged();
                return;
        }
    }
}
