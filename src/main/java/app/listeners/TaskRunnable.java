/*
 * Runs one of many unrelated deferred actions, chosen by caseId, so a single Runnable type can be
 * posted to any executor for camera surface requests, video encoder sessions, codec stop and
 * restart, audio callbacks, performance session logging, Crashlytics non-fatal events, remote
 * config personalization and several Flutter Firebase plugin calls. The caller stores up to three
 * objects in receiver, argument and payload, and each case casts them to the types it expects.
 * Nothing is shared between cases except these final fields. Plugin cases report their outcome
 * through a result callback instead of throwing.
 */
package app.listeners;

import camera.SurfaceRequest;

import core.PendingUpdates;
import core.UpdateHolder;
import core.TransformResult;
import core.ViewSnapshot;
import core.ListenerKey;

import emoji.MetadataRepo;

import common.SimpleArrayMap;

import transition.TransitionListener;

import collect.ValueProvider;
import collect.ValueList;

import video.SessionHandler;
import video.Recorder;
import video.SurfaceEntry;
import video.EncoderStartTask;
import video.EncoderConfigure;

import metrics.GaugeMetadata;
import metrics.ApplicationInfo;
import metrics.SessionInfoBuilder;
import metrics.SessionInfo;

import media.Format;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.lifecycle.A_2;

import codec.NotifyRunnable;
import codec.CodecCallbacks;

import com.google.android.gms.internal.measurement.e2_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.SessionManager;

import util.FontQuery;
import util.ErrorCallback;
import util.Tasks;
import util.ThreadUtil;

import concurrent.Await;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.util.Objects;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;
import org.json.JSONObject;

import support.Session;
import support.StateUtils;

/**
 * The three Object fields have no fixed type; their meaning is set by caseId, so building an
 * instance with a case number that does not match the objects passed fails with ClassCastException
 * only when run() executes.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch in run(); any value that matches no case from 0 to 28, including negative
   * ones, falls through to the messaging auto-init branch.
   */
  public final int caseId;
  public final Object receiver;
  public final Object argument;
  public final Object payload;

   /**
    * General constructor: the caller picks the case and supplies the objects in the order that
    * case reads them.
    */
   public TaskRunnable(Object receiver, Object argument, Object payload, int caseId) {
    this.caseId = caseId;
    this.receiver = receiver;
    this.argument = argument;
    this.payload = payload;
  }

   /**
    * Fixed to case 17, which wraps message and cause in a codec exception for the listener; the
    * int error code is not stored and so never reaches the listener.
    */
   public TaskRunnable(codec.CodecListener listener, int error, String message, Throwable cause) {
    this.caseId = 17;
    this.receiver = listener;
    this.argument = message;
    this.payload = cause;
  }

  // Logs a personalization assignment once per arm key and choice
  private final void logPersonalization() {
    remoteconfig.AnalyticsContext analyticsContext = (remoteconfig.AnalyticsContext) this.receiver;
    String armKey = (String) this.argument;
    experiments.ExperimentConfig experimentConfig = (experiments.ExperimentConfig) this.payload;
    configstore.Store store = analyticsContext.store;
    // If the provider yields no connector, the method returns without recording the choice, so a
    // later call can still log it once a connector exists.
    connector.AnalyticsConnector analyticsConnector = (connector.AnalyticsConnector) ((providers.Provider) store.analyticsProvider).get();
    if (analyticsConnector != null) {
      JSONObject personalizationMetadata = experimentConfig.personalizationMetadata;
      // Both the personalization metadata and the config values must hold at least one entry;
      // otherwise nothing is logged.
      if (personalizationMetadata.length() >= 1) {
        JSONObject configValues = experimentConfig.configValues;
        if (configValues.length() >= 1) {
          JSONObject armMetadata = personalizationMetadata.optJSONObject(armKey);
          if (armMetadata != null) {
            String choiceId = armMetadata.optString("choiceId");
            // An arm without a non-empty choiceId is skipped and leaves the choice map untouched.
            if (!choiceId.isEmpty()) {
              Map choices = (Map) store.choiceByArm;
              // The check and the put run under the map's lock so two tasks for the same arm
              // cannot both log. Example: the first call for arm "a" with "c1" logs; a repeat with
              // "c1" returns here; a later "c2" replaces the entry and logs again.
              synchronized (choices) {
                if (choiceId.equals(choices.get(armKey))) {
                  return;
                }
                // The choice is stored before the events are sent, so if logging throws, the same
                // choice is not logged again later.
                choices.put(armKey, choiceId);
              }
              Bundle bundle = new Bundle();
              bundle.putString("arm_key", armKey);
              bundle.putString("arm_value", configValues.optString(armKey));
              bundle.putString("personalization_id", armMetadata.optString("personalizationId"));
              // A missing armIndex is sent as -1 rather than omitted.
              bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1));
              bundle.putString("group", armMetadata.optString("group"));
              connector.AnalyticsConnectorImpl connectorImpl = (connector.AnalyticsConnectorImpl) analyticsConnector;
              // Two events are sent under origin "fp": the full assignment, then a short event
              // carrying only the choice id.
              connectorImpl.logEvent("fp", "personalization_assignment", bundle);
              Bundle choiceBundle = new Bundle();
              choiceBundle.putString("_fpid", choiceId);
              connectorImpl.logEvent("fp", "_fpc", choiceBundle);
            }
          }
        }
      }
    }
  }

  @Override
  public final void run() {
    switch (this.caseId) {
      case 0:
        // Logs completion and removes the payload future from the monitor's listener list;
        // getClass() here only forces a NullPointerException if the monitor is null.
        RequestMonitor requestMonitor = (RequestMonitor) this.receiver;
        requestMonitor.getClass();
        Log.d("RequestMonitor", "RequestListener " + ((Request) this.argument) + " done " + requestMonitor);
        ((List) requestMonitor.listeners).remove((completer.CompleterFuture) this.payload);
        return;
      case 1:
        // The optional argument snapshot is passed to j before the payload snapshot is passed to
        // f; a null argument skips the first call.
        A_2 lifecycleData = (A_2) ((Holder) this.receiver).owner;
        ViewSnapshot firstSnapshot = (ViewSnapshot) this.argument;
        if (firstSnapshot != null) {
          lifecycleData.j(firstSnapshot);
        }
        lifecycleData.f((ViewSnapshot) this.payload);
        return;
      case 2:
        emoji.EmojiInitializer emojiInitializer = (emoji.EmojiInitializer) this.receiver;
        ErrorCallback errorCallback = (ErrorCallback) this.argument;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.payload;
        emojiInitializer.getClass();
        try {
          // A null lookup result is turned into an exception so that it takes the same failure
          // path as any other error below.
          emoji.FontResult fontResult = FontQuery.find(emojiInitializer.context);
          if (fontResult == null) {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }
          MetadataRepo metadataRepo = (MetadataRepo) fontResult.provider;
          // The executor is stored under the repository's lock before loading starts, so the load
          // callback sees it.
          synchronized (metadataRepo.lock) {
            metadataRepo.executor = executor;
          }
          fontResult.provider.load(new emoji.FontCallback(errorCallback, executor));
          return;
        } catch (Throwable th) {
          // On any failure the callback is told, and the pool is shut down so its threads do not
          // stay alive for a load that will never run.
          errorCallback.onFailed(th);
          executor.shutdown();
          return;
        }
      case 3:
        jobs.IntentHandler intentHandler = (jobs.IntentHandler) this.receiver;
        Intent intent = (Intent) this.argument;
        tasks.ResultCallback resultCallback = (tasks.ResultCallback) this.payload;
        intentHandler.getClass();
        // The finally block sets the result to null even when handleIntent throws; the exception
        // still leaves run() after the result is set.
        try {
          intentHandler.handleIntent(intent);
          return;
        } finally {
          resultCallback.setResult(null);
        }
      case 4:
        common.FragmentState fragmentState = (common.FragmentState) this.receiver;
        // Runs the argument runnable when the state is resumed and the payload runnable otherwise;
        // exactly one of the two runs.
        if (fragmentState.resumed) {
          ((Runnable) this.argument).run();
          return;
        } else {
          ((Runnable) this.payload).run();
          return;
        }
      case 5:
        ((handlers.Dispatcher) this.receiver).dispatch((common.LayoutHolder) this.argument, (Map.Entry) this.payload);
        return;
      case 6:
        ViewGroup viewGroup = (ViewGroup) this.receiver;
        // Both checks throw if the container or handler is null, before any view work is done.
        runtime.Checks.checkNotNullParameter(viewGroup, "$container");
        transition.TransitionHandler transitionHandler = (transition.TransitionHandler) this.payload;
        runtime.Checks.checkNotNullParameter(transitionHandler, "this$0");
        // The view transition is ended on the container first, then the owner listener is told, so
        // the listener sees the view already detached.
        viewGroup.endViewTransition((View) this.argument);
        ((TransitionListener) transitionHandler.controller.owner).onTransitionEnd(transitionHandler);
        return;
      case 7:
        ui.FragmentStateHolder fragmentStateHolder = (ui.FragmentStateHolder) this.receiver;
        // Same choice as case 4 but keyed on the started flag: the argument runnable if started,
        // the payload runnable otherwise.
        if (fragmentStateHolder.started) {
          ((Runnable) this.argument).run();
          return;
        } else {
          ((Runnable) this.payload).run();
          return;
        }
      case 8:
        Recorder recorder = (Recorder) this.receiver;
        SurfaceRequest surfaceRequest = recorder.surfaceRequest;
        // A previous request that was never serviced is cancelled before it is overwritten, so it
        // is not left pending.
        if (surfaceRequest != null && !surfaceRequest.isServiced()) {
          recorder.surfaceRequest.cancel();
        }
        SurfaceRequest newRequest = (SurfaceRequest) this.argument;
        TransformResult transform = (TransformResult) this.payload;
        // Request and transform are stored before configureSurface runs, so the recorder's fields
        // already match what is being configured.
        recorder.surfaceRequest = newRequest;
        recorder.transform = transform;
        recorder.configureSurface(newRequest, transform, true);
        return;
      case 9:
        SessionHandler sessionHandler = (SessionHandler) this.receiver;
        sessionHandler.getClass();
        SurfaceRequest request = (SurfaceRequest) this.argument;
        // ignored starts true for a request that is already serviced; such a request is only
        // logged below and gets no new session.
        boolean serviced = request.isServiced();
        Recorder sessionRecorder = sessionHandler.recorder;
        boolean ignored = serviced;
        if (!serviced) {
          common.EncoderSession encoderSession = sessionRecorder.encoderSession;
          int encoderState = StateUtils.ordinal(encoderSession.state);
          // Only encoder states 0 to 4 are accepted; any other state throws before the session is
          // touched.
          if (encoderState != 0 && encoderState != 1 && encoderState != 2 && encoderState != 3 && encoderState != 4) {
            throw new IllegalStateException("State " + video.Encoder.stateName(encoderSession.state) + " is not handled");
          }
          // In states 1 and 3 a session already bound to this request is kept as it is
          ignored = (encoderState == 1 || encoderState == 3) && encoderSession.surfaceRequest == request;
        }
        // Example: an unserviced request while the session is in state 1 and bound to that same
        // request keeps the session; in state 1 with a different request, or in state 0, a new
        // session is built.
        if (!ignored) {
          encoding.EncoderFactory encoderFactory = sessionRecorder.encoderFactory;
          Executor recorderExecutor = sessionRecorder.executor;
          executors.SerialExecutor serialExecutor = sessionRecorder.sequentialExecutor;
          common.EncoderSession newSession = new common.EncoderSession(encoderFactory, serialExecutor, recorderExecutor);
          video.MediaSpec mediaSpec = (video.MediaSpec) Recorder.currentValue(sessionRecorder.mediaSpecSource);
          videoinfo.VideoProfile videoProfile = sessionRecorder.videoProfile;
          pending.PendingResult configureResult;
          // The new session must still be in state 0; otherwise configuration is reported through
          // a failed future instead of an exception.
          if (StateUtils.ordinal(newSession.state) != 0) {
            String stateMessage = "configure() shouldn't be called in ".concat(video.Encoder.stateName(newSession.state));
            IllegalStateException stateException = new IllegalStateException(stateMessage);
            configureResult = new futures.FailedFuture(stateException, 1);
          } else {
            // State 2 and the bound request are set before the futures are created, so the futures
            // and callbacks see the configured session.
            newSession.state = 2;
            newSession.surfaceRequest = request;
            e2_2.a("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
            newSession.releaseReadyFuture = Tasks.toFuture(new EncoderStartTask(newSession, 0));
            newSession.releasedFuture = Tasks.toFuture(new EncoderStartTask(newSession, 1));
            TransformResult sessionTransform = (TransformResult) this.payload;
            completer.CompleterFuture configureFuture = Tasks.toFuture(new EncoderConfigure(newSession, request, sessionTransform, videoProfile, mediaSpec));
            // The configure callback runs on the session's own sequential executor, keeping its
            // work ordered with other session tasks.
            futures.FutureUtils.addCallback(configureFuture, new callbacks.CallbackAdapter(newSession, 23), (executors.SerialExecutor) newSession.sequentialExecutor);
            configureResult = futures.FutureUtils.nonCancellable(configureFuture);
          }
          // The recorder switches to the new session whether configuration succeeds or fails; the
          // outcome arrives later through the case 18 dispatcher on the recorder's serial
          // executor.
          sessionRecorder.encoderSession = newSession;
          futures.FutureUtils.addCallback(configureResult, new adapters.CallbackDispatcher(18, sessionHandler, newSession, false), serialExecutor);
          return;
        }
        e2_2.g("Recorder", "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() + " VideoEncoderSession: " + sessionRecorder.encoderSession + " has been configured with a persistent in-progress recording.");
        return;
      case 10:
        // Must run on the main thread; the check throws otherwise. The cancel flag is set before
        // the entry is removed from both collections.
        preconditions.Preconditions.checkState("Surface update cancellation should only occur on main thread.", ThreadUtil.isMainThread());
        ((AtomicBoolean) this.receiver).set(true);
        SurfaceEntry surfaceEntry = (SurfaceEntry) this.payload;
        PendingUpdates updateHolder = (UpdateHolder) this.argument;
        ((ArrayList) updateHolder.builder.surfaces).remove(surfaceEntry);
        updateHolder.entries.remove(surfaceEntry);
        return;
      case 11:
        // Delegates to SessionManager.c with the context and listener unchanged.
        SessionManager.c((SessionManager) this.receiver, (Context) this.argument, (sessions.Listener) this.payload);
        return;
      case 12:
        transport.SessionReporter sessionReporter = (transport.SessionReporter) this.receiver;
        sessionReporter.getClass();
        // copyOnWrite is called before the built instance is changed, so the CPU info is set on
        // the builder's own copy; cases 13 and 14 follow the same steps with gauge metadata and
        // application info.
        SessionInfoBuilder builder = SessionInfo.newBuilder();
        builder.copyOnWrite();
        SessionInfo.setCpuInfo((SessionInfo) builder.instance, (metrics.CpuInfo) this.argument);
        sessionReporter.log(builder, (metrics.Callback) this.payload);
        return;
      case 13:
        transport.SessionReporter gaugeReporter = (transport.SessionReporter) this.receiver;
        gaugeReporter.getClass();
        SessionInfoBuilder gaugeBuilder = SessionInfo.newBuilder();
        gaugeBuilder.copyOnWrite();
        SessionInfo.setGaugeMetadata((SessionInfo) gaugeBuilder.instance, (GaugeMetadata) this.argument);
        gaugeReporter.log(gaugeBuilder, (metrics.Callback) this.payload);
        return;
      case 14:
        transport.SessionReporter appInfoReporter = (transport.SessionReporter) this.receiver;
        appInfoReporter.getClass();
        SessionInfoBuilder appInfoBuilder = SessionInfo.newBuilder();
        appInfoBuilder.copyOnWrite();
        SessionInfo.setApplicationInfo((SessionInfo) appInfoBuilder.instance, (ApplicationInfo) this.argument);
        appInfoReporter.log(appInfoBuilder, (metrics.Callback) this.payload);
        return;
      case 15:
        audio.AudioRecord audioRecord = (audio.AudioRecord) this.receiver;
        // Callback and executor are stored only in state 0; states 1 and 2 are treated as a caller
        // error, and any other state is ignored without change.
        int sourceState = StateUtils.ordinal(audioRecord.state);
        if (sourceState != 0) {
          if (sourceState == 1 || sourceState == 2) {
            throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
          }
          return;
        }
        audioRecord.callbackExecutor = (executors.SerialExecutor) this.argument;
        audioRecord.callback = (adapters.CallbackDispatcher) this.payload;
        return;
      case 16:
        audio.AudioStreamState streamState = ((audio.AudioStreamOwner) this.receiver).streamState;
        AudioCallback audioCallback = (AudioCallback) this.argument;
        executors.SerialExecutor sequentialExecutor = (executors.SerialExecutor) this.payload;
        // Fails if the stream has already started or has been released, so the callback can only
        // be replaced on an idle stream.
        preconditions.Preconditions.checkState("AudioStream can not be started when setCallback.", !streamState.started.get());
        streamState.checkNotReleased();
        streamState.callback = audioCallback;
        streamState.callbackExecutor = sequentialExecutor;
        // On API 29 and above, any registered recording callback is unregistered first, then one
        // instance is created if missing and registered on the new executor, so at most one
        // registration is active.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audio.RecordingCallback recordingCallback = streamState.recordingCallback;
            if (recordingCallback != null) {
                audiocompat.AudioApi.unregisterCallback(streamState.audioRecord, recordingCallback);
            }
            if (streamState.recordingCallback == null) {
                streamState.recordingCallback = new audio.RecordingCallback(streamState);
            }
            audiocompat.AudioApi.registerCallback(streamState.audioRecord, sequentialExecutor, streamState.recordingCallback);
            return;
        }
        return;
      case 17:
        String message = (String) this.argument;
        Throwable cause = (Throwable) this.payload;
        // Wraps the stored message and cause into a codec exception and hands it to the listener
        // on the current thread.
        codec.CodecException codecException = new codec.CodecException(message, cause);
        ((codec.CodecListener) this.receiver).onError(codecException);
        return;
      case 18:
        codec.CodecImpl codecImpl = (codec.CodecImpl) this.receiver;
        ArrayList returnedBuffers = (ArrayList) this.argument;
        Runnable runnable = (Runnable) this.payload;
        // In state 8 the codec is left alone; otherwise it is stopped, unless its input is a
        // surface, no forced stop was asked for and the device has no crash quirk, in which case
        // it is only flushed and marked flushed.
        if (codecImpl.state != 8) {
            if (!returnedBuffers.isEmpty()) {
                e2_2.a(codecImpl.tag, "encoded data and input buffers are returned");
            }
            if (!(codecImpl.input instanceof codec.SurfaceCodec) || codecImpl.forceStop || quirks.DeviceQuirks.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                codecImpl.mediaCodec.stop();
            } else {
                codecImpl.mediaCodec.flush();
                codecImpl.flushed = true;
            }
        }
        // The caller's runnable runs after stop or flush and before the codec state is acted on.
        runnable.run();
        int stateAfterStop = codecImpl.state;
        // State 7 finishes the release. Any other state resets the codec unless it was only
        // flushed, moves to state 1, and restarts for states 5 and 6; state 6 also pauses again,
        // so a codec paused during stop comes back paused.
        if (stateAfterStop == 7) {
            codecImpl.finishRelease();
            return;
        } else {
            if (!codecImpl.flushed) {
                codecImpl.reset();
            }
            codecImpl.setState(1);
            if (stateAfterStop == 5 || stateAfterStop == 6) {
                codecImpl.start();
                if (stateAfterStop == 6) {
                    codecImpl.pause();
                    return;
                }
                return;
            }
            return;
        }
      case 19:
        // Both getClass() calls reject null key or executor before the map is changed.
        codec.Registry registry = (codec.Registry) this.receiver;
        Map listenerMap = registry.listeners;
        ListenerKey listenerKey = (ListenerKey) this.argument;
        listenerKey.getClass();
        Executor listenerExecutor = (Executor) this.payload;
        listenerExecutor.getClass();
        listenerMap.put(listenerKey, listenerExecutor);
        videoinfo.StreamInfo currentValue = registry.currentValue;
        // The new listener at once gets the current stream value on its own executor, so it does
        // not wait for the next change.
        listenerExecutor.execute(new ui.Callback(listenerKey, 20, currentValue));
        return;
      case 20:
        Executor callbackExecutor = (Executor) this.argument;
        codec.CodecListener codecListener = (codec.CodecListener) this.payload;
        codec.CodecImpl listenerCodec = ((CodecCallbacks) this.receiver).codec;
        // Listeners are only notified while the codec is not in state 8; a rejected post is logged
        // and dropped, not thrown.
        if (listenerCodec.state != 8) {
            try {
                Objects.requireNonNull(codecListener);
                callbackExecutor.execute(new NotifyRunnable(codecListener, 1));
                return;
            } catch (RejectedExecutionException e) {
                e2_2.c(listenerCodec.tag, "Unable to post to the supplied executor.", e);
                return;
            }
        }
        return;
      case 21:
        // See logPersonalization for the de-duplication rule.
        logPersonalization();
        return;
      case 22:
        player.PlayerCallbacks playerCallbacks = (player.PlayerCallbacks) this.receiver;
        playerCallbacks.getClass();
        // The period list is copied into the session; the first period becomes the playing one and
        // the payload becomes the reading one, but only when the list is non-empty.
        ValueList periodIds = ((ValueProvider) this.argument).values();
        playeranalytics.AnalyticsCollector analyticsCollector = playerCallbacks.analyticsCollector;
        Format playerRef = analyticsCollector.player;
        playerRef.getClass();
        Session periodSession = analyticsCollector.session;
        periodSession.getClass();
        periodSession.periods = collect.ImmutableValues.copyOf(periodIds);
        if (!periodIds.isEmpty()) {
            periodSession.playingPeriod = (source.PeriodId) periodIds.get(0);
            source.PeriodId readingPeriod = (source.PeriodId) this.payload;
            readingPeriod.getClass();
            periodSession.readingPeriod = readingPeriod;
        }
        // The current period is computed only when none is set yet, from the player, the copied
        // list and the playing period.
        if (((source.PeriodId) periodSession.currentPeriod) == null) {
            periodSession.currentPeriod = Session.findCurrentPeriod(playerRef, (collect.ImmutableValues) periodSession.periods, (source.PeriodId) periodSession.playingPeriod, (media.Period) periodSession.period);
        }
        // The session is then updated against the player's current timeline.
        periodSession.update(((player.PlayerImpl) playerRef).getTimeline());
        return;
      case 23:
        crashreports.ExceptionHandler exceptionHandler = ((crashreports.CrashlyticsCore) this.receiver).controller;
        Thread currentThread = Thread.currentThread();
        exceptionHandler.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        crashreports.SessionState sessionState = exceptionHandler.sessionState;
        // Nothing is written while the session state reports that an exception is being handled.
        if (sessionState == null || !sessionState.handling.get()) {
            // Milliseconds are truncated to whole seconds; for example 12345 ms gives 12.
            long timestampSeconds = currentTimeMillis / 1000;
            String sessionId = exceptionHandler.currentSessionId();
            // Without an open session the event is dropped with a warning rather than written.
            if (sessionId == null) {
                Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                return;
            }
            Map eventData = (Map) this.payload;
            crashevents.NonFatalEvent nonFatalEvent = new crashevents.NonFatalEvent(sessionId, timestampSeconds, eventData);
            reports.EventWriter eventWriter = exceptionHandler.eventWriter;
            eventWriter.getClass();
            String persistMessage = "Persisting non-fatal event for session ".concat(sessionId);
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", persistMessage, null);
            }
            // The Flutter error argument is persisted as a non-fatal "error" event on the current
            // thread, with false passed as the last flag.
            eventWriter.persistEvent((FlutterError) this.argument, currentThread, "error", nonFatalEvent, false);
            return;
        }
        return;
      case 24:
        firebaseapp.App coreApp = (firebaseapp.App) this.argument;
        tasks.ResultCallback coreResult = (tasks.ResultCallback) this.payload;
        HashMap appCache = coreplugin.CorePlugin.appCache;
        ((coreplugin.CorePlugin) this.receiver).getClass();
        try {
            // Any exception, including one raised while waiting for the plugin constants, is
            // reported through setException instead of leaving run().
            coreApp.checkNotDeleted();
            String appName = coreApp.name;
            coreApp.checkNotDeleted();
            coreplugin.OptionsMessage optionsMessage = coreplugin.CorePlugin.optionsToMessage(coreApp.options);
            Boolean dataCollectionEnabled = coreApp.isDataCollectionEnabled();
            Map pluginConstants = (Map) Await.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(coreApp));
            coreplugin.AppMessage appMessage = new coreplugin.AppMessage();
            // A null name or null plugin constants throws IllegalStateException, which the catch
            // below turns into a failed result.
            if (appName == null) {
                throw new IllegalStateException("Nonnull field \"name\" is null.");
            }
            appMessage.name = appName;
            appMessage.options = optionsMessage;
            appMessage.dataCollectionEnabled = dataCollectionEnabled;
            if (pluginConstants == null) {
                throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
            }
            appMessage.pluginConstants = pluginConstants;
            coreResult.setResult(appMessage);
        } catch (Exception e) {
            coreResult.setException(e);
        }
        return;
      case 25:
        tasks.ResultCallback crashResult = (tasks.ResultCallback) this.argument;
        firebaseapp.App crashApp = (firebaseapp.App) this.payload;
        crashplugin.CrashlyticsPlugin crashPlugin = (crashplugin.CrashlyticsPlugin) this.receiver;
        crashPlugin.getClass();
        try {
            AbstractMap crashValues = new SimpleArrayMap(0);
            crashApp.checkNotDeleted();
            // Only the default app gets the collection flag; for any other app the result is an
            // empty map.
            if (crashApp.name.equals("[DEFAULT]")) {
                crashValues.put("isCrashlyticsCollectionEnabled", crashplugin.CrashlyticsPlugin.isCollectionEnabled(crashPlugin, firebaseapp.App.getDefault()));
            }
            crashResult.setResult(crashValues);
        } catch (Exception e) {
            crashResult.setException(e);
        }
        return;
      case 26:
        InputStream stream = (InputStream) this.argument;
        Metadata metadata = (Metadata) this.payload;
        ExternalParser.c((ExternalParser) this.receiver, stream, metadata);
        return;
      case 27:
        firebaseapp.App configApp = (firebaseapp.App) this.argument;
        tasks.ResultCallback configResult = (tasks.ResultCallback) this.payload;
        ((configplugin.RemoteConfigPlugin) this.receiver).getClass();
        try {
            // The "firebase" config instance is read; its properties are copied into a new map and
            // the parameter values are added under "parameters".
            remoteconfig.RemoteConfig remoteConfig = ((remoteconfig.RemoteConfigComponent) configApp.getComponent(remoteconfig.RemoteConfigComponent.class)).get("firebase");
            HashMap properties = configplugin.RemoteConfigPlugin.configProperties(remoteConfig);
            HashMap configValues = new HashMap<>(properties);
            configValues.put("parameters", configplugin.RemoteConfigPlugin.parametersToMap(remoteConfig.getAll()));
            configResult.setResult(configValues);
        } catch (Exception e) {
            configResult.setException(e);
        }
        return;
      case 28:
        Map signalMap = (Map) this.receiver;
        remoteconfig.RemoteConfig targetConfig = (remoteconfig.RemoteConfig) this.argument;
        tasks.ResultCallback signalResult = (tasks.ResultCallback) this.payload;
        try {
            signals.SignalsBuilder signalsBuilder = new signals.SignalsBuilder();
            signalsBuilder.values = new HashMap<>();
            // Each value is stored as a string: Integer is widened to long first, so 5 becomes "5"
            // and 2.5 becomes "2.5". A null value is kept as null, and values of any other type,
            // such as Boolean, are skipped without error.
            for (Map.Entry entry : (Set<Map.Entry>) signalMap.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof String) {
                    String key = (String) entry.getKey();
                    String stringValue = (String) value;
                    signalsBuilder.values.put(key, stringValue);
                    continue;
                }
                if (value instanceof Long) {
                    String key = (String) entry.getKey();
                    long longValue = (Long) value;
                    signalsBuilder.values.put(key, Long.toString(longValue));
                    continue;
                }
                if (value instanceof Integer) {
                    String key = (String) entry.getKey();
                    long longValue = ((Integer) value).longValue();
                    signalsBuilder.values.put(key, Long.toString(longValue));
                    continue;
                }
                if (value instanceof Double) {
                    String key = (String) entry.getKey();
                    double doubleValue = (Double) value;
                    signalsBuilder.values.put(key, Double.toString(doubleValue));
                    continue;
                }
                if (value == null) {
                    String key = (String) entry.getKey();
                    signalsBuilder.values.put(key, null);
                }
            }
            callbacks.CallbackAdapter callbackAdapter = new callbacks.CallbackAdapter(signalsBuilder);
            targetConfig.getClass();
            jobs.ConfigCallable configCallable = new jobs.ConfigCallable(targetConfig, 2, callbackAdapter);
            // Blocks until the config call on the config's executor finishes; its failure is
            // reported through setException.
            Await.await(Await.call(targetConfig.executor, configCallable));
            signalResult.setResult(null);
        } catch (Exception e) {
            signalResult.setException(e);
        }
        return;
      default:
        // Reached for every caseId not listed above. Sets messaging auto-init from the "enabled"
        // entry.
        Map enabledArgs = (Map) this.argument;
        tasks.ResultCallback messagingResult = (tasks.ResultCallback) this.payload;
        ((messagingplugin.MessagingPlugin) this.receiver).getClass();
        try {
            FirebaseMessaging messaging = FirebaseMessaging.c();
            Object enabled = enabledArgs.get("enabled");
            // A missing "enabled" entry throws here and is reported through setException; no
            // setting is changed.
            Objects.requireNonNull(enabled);
            messaging.i((Boolean) enabled);
            // The reply holds only isAutoInitEnabled, read back from messaging after the change.
            AbstractMap autoInitValues = new SimpleArrayMap(0);
            autoInitValues.put("isAutoInitEnabled", messaging.e.b());
            messagingResult.setResult(autoInitValues);
        } catch (Exception e) {
            messagingResult.setException(e);
        }
        return;
    }
  }
}
