/*
 * PluginHost is one class that plays many unrelated roles: each constructor stores a role number
 * in kind and the object that role works on in state, and every method casts state to the type its
 * role needs. The instance therefore has to be built by the constructor that matches the methods
 * that will be called on it. Calling a method from another role throws ClassCastException. The
 * roles include Flutter channel handlers for mouse cursors, platform views and spell checking, and
 * a helper for messaging preferences that turns stored JSON into maps and lists. Other roles build
 * protocol headers, keep a sorted list of timed segments and answer lookups on it, and send video
 * player events. Others count down latches for task results, close a capture session when it
 * fails, and forward menu and inset callbacks.
 */
package app.plugin;

import analytics.PendingTask;
import measurement.UploadController;
import analytics.UploadListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.util.Size;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.listeners.LoadCallback;
import app.listeners.TaggedHandler;

import appinit.ContextRef;

import builders.ListMultimapBuilder;

import camera2.CaptureOptions;

import channel.CallChannel;
import channel.CallHandler;
import channel.CallResult;
import channel.JsonCodec;
import channel.Messenger;
import channel.MethodCallData;
import channel.StandardCodec;

import cleanup.Clearable;

import collect.ArrayFrozenList;
import collect.Checks;
import collect.FrozenList;
import collect.KeyedMap;
import collect.ValueCollector;
import collect.ValueListBuilder;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.C7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.J7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.S4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.V4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.p5;

import config.Controller;
import config.Option;
import config.Priority;
import config.RequestQueue;

import connector.EventSinkImpl;

import core.ControllerSource;

import delegate.WindowDelegate;

import engine.DartMessenger;

import eventbridge.EventReceiver;

import events.EventObserver;

import executors.BackgroundExecutor;

import fcm.AppContext;

import flow.ResumeHandle;

import flutterbridge.MenuHandler;
import flutterbridge.ReplyResult;
import flutterbridge.SpellCheckChannel;
import flutterbridge.TouchEvent;

import futures.FutureListener;

import holders.PairHolder;

import inject.InstanceFactory;

import insets.InsetsImpl;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.o_2;

import java.util.Objects;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import layout.ChildLayoutParams;

import lazy.LazyValue;

import menu.CascadingPopup;
import menu.HoverListener;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;

import menuhost.MenuProviderEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platformview.NativeViewFactory;
import platformview.PlayerView;

import player.PlayerInstance;

import resume.Resumer;

import rtsp.HeaderSet;

import runnables.TaggedRunnable;

import runtime.ContextHolder;

import segments.Segment;

import session.CaptureSessionState;
import session.FaceOptionsBuilder;
import session.StateNames;

import storage.ContextStore;

import store.EventDatabase;

import support.MultiRecord;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.TaskResult;

import telemetry.TelemetryEvent;

import timeline.SegmentResolver;

import toolbar.ToolbarMenuListener;

import util.Ensure;

import versions.VersionLookup;

import video.CreateArgs;
import video.PlayerEntry;
import video.PlayerEventSink;

import widget.ItemClickListener;
import widget.OpenCloseCallback;

public class PluginHost implements InstanceFactory, CallHandler, HoverListener, EventReceiver, InsetsListener, SegmentResolver, UploadListener, OpenCloseCallback, MenuCallback, FailureListener, SuccessListener, CancelListener, LazyValue, ControllerSource, FutureListener, Clearable {
    /**
     * Shared instance made by getInstance with kind 17 and a null state, which getPreferences
     * later fills with the preferences object.
     */
    public static PluginHost instance;
    /**
     * The object for the current role, set by the constructor or lazily by getPreferences. Its
     * runtime type decides which methods can be called without a ClassCastException.
     */
    public Object state;
    /**
     * Role number read by onResult, onCaptureFailed, get and onMethodCall to choose a branch. Most
     * other methods ignore it and rely only on the type of state.
     */
    public int kind;

    /**
     * Sets only kind and leaves state null, so a role that fills state lazily, such as
     * getPreferences, can start from nothing.
     */
    public PluginHost(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Wraps an existing role object, such as a latch, a resume handle, a popup or a capture
     * session, for the role named by kind.
     */
    public PluginHost(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Kind 2 keeps a record that ties the given messenger to the "flutter/keyevent" channel with
     * the JSON codec.
     */
    public PluginHost(Messenger keyEventChannel) {
        super();
        this.kind = 2;
        this.state = new MultiRecord(keyEventChannel, "flutter/keyevent", JsonCodec.instance, null);
    }

    /**
     * Kind 21 keeps its own frozen copy of the list, so later changes to the argument do not reach
     * this instance.
     */
    public PluginHost(ArrayFrozenList list) {
        super();
        this.kind = 21;
        this.state = FrozenList.copyOf(list);
    }

    /**
     * this(20) sets state to a header builder that expects 4 values per name. Then User-Agent,
     * CSeq and, only when session is non-null, Session are added. For example cSeq 7 is stored as
     * the text "7".
     */
    public PluginHost(String userAgent, int cSeq, String session) {
        this(20);
        this.kind = 20;
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(cSeq));
        if (session != null) addHeader("Session", session);
    }

    @Override
    public Controller getController() {
        throw null;
    }

    /**
     * Kind 3 registers a TaggedHandler built on this instance as the handler of the
     * "flutter/mousecursor" channel with the standard codec. State stays null, because the
     * channel, not this object, holds the handler.
     */
    public PluginHost(DartMessenger binaryMessenger) {
        super();
        this.kind = 3;
        TaggedHandler handler = new TaggedHandler(this, 28);
        new CallChannel(binaryMessenger, "flutter/mousecursor", StandardCodec.instance, null).setHandler(handler);
    }

    /**
     * Converts the object recursively. Nested JSONArray values become ArrayLists through toList
     * and nested JSONObject values become HashMaps, while other values are stored as they are. For
     * example {"a":[1,{"b":2}]} becomes {a=[1,{b=2}]}.
     */
    public static HashMap toMap(JSONObject jsonObject) throws JSONException {
        HashMap hashMap = new HashMap<>();
        Iterator iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            hashMap.put(key, value);
        }
        return hashMap;
    }

    /**
     * Builds the shared instance on the first call and returns the same object on every later
     * call.
     */
    public static PluginHost getInstance() {
        if (instance == null) {
            instance = new PluginHost(17, false);
        }
        return instance;
    }

    /**
     * Counterpart of toMap for arrays. It keeps the element order and converts nested arrays and
     * objects the same way, so the two methods together can walk any depth.
     */
    public static ArrayList toList(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        while (i < jsonArray.length()) {
            Object obj = jsonArray.get(i);
            if (obj instanceof JSONArray) obj = toList((JSONArray) obj);
            else if (obj instanceof JSONObject) obj = toMap((JSONObject) obj);
            arrayList.add(obj);
            i++;
        }
        return arrayList;
    }

    /**
     * Counts down the kind 18 latch on failure, so a thread waiting on it wakes whether the task
     * fails, succeeds (onResult) or completes (onComplete).
     */
    @Override
    public void onError(Exception exc) {
        ((CountDownLatch) this.state).countDown();
    }

    /**
     * The switch picks the state for each role: 12 gets a SparseArray, 18 a latch of count 1, 20 a
     * header builder, 24 a request queue and 29 the segment list. Any other number gets a
     * single-thread executor, which startTask relies on.
     */
    public PluginHost(int type) {
        super();
        this.kind = type;
        switch (type) {
            case 12:
                this.state = new SparseArray<>();
                return;
            case 18:
                this.state = new CountDownLatch(1);
                return;
            case 20: {
                ListMultimapBuilder builder = new ListMultimapBuilder();
                // Sets the initial capacity of each per-name value list that addHeader creates.
                builder.expectedValuesPerKey = 4;
                this.state = builder;
                return;
            }
            case 24:
                this.state = RequestQueue.create();
                return;
            case 29:
                this.state = new ArrayList<>();
                return;
            default:
                this.state = Executors.newSingleThreadExecutor();
                return;
        }
    }

    /**
     * Wraps a PendingTask in a FutureTask and runs it on the single-thread executor, so tasks run
     * one at a time in the order they were submitted. The caller uses the returned FutureTask to
     * wait for the result or to cancel.
     */
    public FutureTask startTask(Context context, String str, LoadCallback callback) {
        PendingTask pendingTask = new PendingTask(context, str, callback);
        FutureTask futureTask = new FutureTask<>(pendingTask);
        ((ExecutorService) this.state).execute(futureTask);
        return futureTask;
    }

    /**
     * Sends the event through the PlayerEventSink held in state.
     */
    public void sendBufferingUpdate(long bufferedPosition) {
        HashMap event = new HashMap();
        event.put("event", "bufferingUpdate");
        // Reports a single buffered range from 0 to bufferedPosition.
        List range = Arrays.asList(new Number[]{0, Long.valueOf(bufferedPosition)});
        // values is a list of ranges. For example, bufferedPosition 5000 gives [[0, 5000]].
        event.put("values", Collections.singletonList(range));
        ((PlayerEventSink) this.state).send(event);
    }

    /**
     * Sends the first event after a player is ready, with its size and duration.
     */
    public void sendInitialized(int width, int height, long duration, int rotationCorrection) {
        HashMap event = new HashMap<>();
        event.put("event", "initialized");
        event.put("width", width);
        event.put("height", height);
        event.put("duration", duration);
        // Adds rotationCorrection only when it is non-zero. For example 90 is sent and 0 leaves
        // the key out.
        if (rotationCorrection != 0) {
            event.put("rotationCorrection", rotationCorrection);
        }
        ((PlayerEventSink) this.state).send(event);
    }

    /**
     * Ignores an observer that is already registered and logs a warning. Otherwise it pairs the
     * observer with a new wrapper in the shared list. It then tries to register the wrapper
     * directly and returns on success. When direct registration is not possible, or throws one of
     * the listed exceptions, the wrapper is passed to the final call instead.
     */
    public void addEventListener(EventObserver observer) {
        p0_2 proxy = (p0_2) this.state;
        ArrayList arrayList = proxy.e;
        m0_2 wrapper;
        // The duplicate check and the add happen under the same lock on the list, so two threads
        // cannot both add the same observer.
        synchronized (arrayList) {
            for (int i = 0; i < arrayList.size(); ++i) {
                // Observers are compared with equals against the first element of each stored
                // pair.
                if (observer.equals(((Pair) arrayList.get(i)).first)) {
                    Log.w(proxy.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new m0_2(observer);
            arrayList.add(new Pair(observer, wrapper));
        }
        if (proxy.h != null) {
            try {
                proxy.h.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | RemoteException | SecurityException | UnsupportedOperationException e) {
                Log.w(proxy.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        proxy.b(new c0_2(proxy, wrapper, 2));
    }

    /**
     * Deletes the stored message under id, then removes id from the list of ids.
     */
    public void removeNotificationId(String id) {
        getPreferences().edit().remove(id).apply();
        // the ids are kept as one comma-terminated list
        String ids = getPreferences().getString("notification_ids", "");
        // An empty list is left as it is and nothing more is written.
        if (!ids.isEmpty()) {
            // For example, removing "b" from "a,b,c," leaves "a,c,".
            String remaining = ids.replace(id.concat(","), "");
            getPreferences().edit().putString("notification_ids", remaining).apply();
        }
    }

    /**
     * Stores the value for the option that matches the capture request key, with REQUIRED
     * priority, in the kind 24 request queue.
     */
    public void setRequestParameter(CaptureRequest.Key key, Object value) {
        Priority priority = Priority.REQUIRED;
        Option option = CaptureOptions.optionFor(key);
        ((RequestQueue) state).insert(option, priority, value);
    }

    /**
     * Kind 10 resumes the held handle with a null value and kind 18 counts down its latch. Every
     * other kind ignores the result.
     */
    @Override
    public void onResult(Object object) {
        switch (this.kind) {
            case 10:
                Resumer.resume(null, (ResumeHandle) this.state);
                return;
            case 18:
                ((CountDownLatch) this.state).countDown();
                return;
            default:
                return;
        }
    }

    /**
     * Turns the settings into face detector options and logs a telemetry event for eventType.
     * Logging is throttled per event type.
     */
    public void runFaceDetection(J7 settings, p5 eventType, o5_2 inferenceInfo) {
        FaceOptionsBuilder builder = new FaceOptionsBuilder();
        // For each mode field, the value 2 selects the full option (all classifications, landmarks
        // or contours, or accurate performance). Any other value selects none, or fast.
        if (settings.Z == 2) {
            builder.classificationMode = T4_2.ALL_CLASSIFICATIONS;
        } else {
            builder.classificationMode = T4_2.NO_CLASSIFICATIONS;
        }
        if (settings.Y == 2) {
            builder.landmarkMode = V4_2.ALL_LANDMARKS;
        } else {
            builder.landmarkMode = V4_2.NO_LANDMARKS;
        }
        if (settings.m0 == 2) {
            builder.contourMode = U4_2.ALL_CONTOURS;
        } else {
            builder.contourMode = U4_2.NO_CONTOURS;
        }
        if (settings.X == 2) {
            builder.performanceMode = W4_2.ACCURATE;
        } else {
            builder.performanceMode = W4_2.FAST;
        }
        builder.trackingEnabled = settings.o0;
        builder.minFaceSize = settings.n0;
        X4_2 faceOptions = new X4_2(builder);
        // 1 when the event is the create event, 0 for any other type.
        int isCreate = eventType == p5.OPTIONAL_MODULE_FACE_DETECTION_CREATE ? 1 : 0;
        n5_2 thickType = n5_2.TYPE_THICK;
        C7_2 logger = (C7_2) this.state;
        HashMap lastLogged = logger.i;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // log each event type at most once every 30 seconds
        if (lastLogged.get(eventType) == null || elapsedRealtime - (Long) lastLogged.get(eventType) > TimeUnit.SECONDS.toMillis(30)) {
            // The timestamp is stored before the event is sent, so calls that follow soon after
            // are throttled even while the send is still pending.
            lastLogged.put(eventType, elapsedRealtime);
            MultiRecord record = new MultiRecord(14, false);
            record.type = thickType;
            PairHolder holder = new PairHolder(10, false);
            holder.first = faceOptions;
            holder.second = inferenceInfo;
            S4_2 details = new S4_2(holder);
            record.details = details;
            String moduleVersion;
            TelemetryEvent telemetryEvent = new TelemetryEvent(record, isCreate);
            TaskResult versionTask = logger.e;
            // Uses the version from the task when it has succeeded. Otherwise it looks the version
            // up directly.
            if (versionTask.isSuccessful()) {
                moduleVersion = (String) versionTask.getResult();
            } else {
                moduleVersion = VersionLookup.shared.lookup(logger.g);
            }
            // The event is sent on the background executor, so this method does not wait for it.
            BackgroundExecutor.INSTANCE.execute(new TaggedRunnable(logger, telemetryEvent, eventType, moduleVersion, 1));
        }
    }

    /**
     * Returns the items of the last segment that starts at or before j, or an empty list if no
     * segment starts by then or that segment ended at or before j. An end of -9223372036854775807
     * counts as open, so the segment covers every later time.
     */
    @Override
    public FrozenList getPeriodAt(long j) {
        int index = findPeriodIndex(j);
        if (index == 0) {
            return ArrayFrozenList.EMPTY;
        }
        ArrayList list = (ArrayList) this.state;
        // findPeriodIndex gives the first segment that starts after j, so the one before it is the
        // candidate. For example, with starts 0 and 200 and j = 150, index 1 becomes 0.
        index--;
        Segment segment = (Segment) list.get(index);
        long end = segment.endTime;
        FrozenList items;
        // For example, if segment 0 ends at 100 and j = 150, the result is empty. With j = 50 its
        // items are returned.
        if (end != -9223372036854775807L && j >= end) {
            items = ArrayFrozenList.EMPTY;
        } else {
            items = segment.items;
        }
        return items;
    }

    @Override
    public void scheduleNext(MenuModel item, MenuEntry listener) {
        CascadingPopup popup = (CascadingPopup) this.state;
        popup.handler.removeCallbacksAndMessages(null);

        int index = -1;
        for (int i = 0, size = popup.showingMenus.size(); i < size; i++) {
            if (item == ((MenuInfo) popup.showingMenus.get(i)).menu) {
                index = i;
                break;
            }
        }
        // If the item is not among the showing menus, nothing is posted. Callbacks removed above
        // stay removed.
        if (index == -1) {
            return;
        }

        MenuInfo next = null;
        // The menu after the item, or null when the item is the last one showing, is passed to the
        // runnable.
        int i = index + 1;
        if (i < popup.showingMenus.size()) {
            next = (MenuInfo) popup.showingMenus.get(i);
        }

        // run the hover handling for this menu after a short delay
        Runnable runnable = new TaggedRunnable(this, next, listener, item, 12);
        long scheduleTime = SystemClock.uptimeMillis() + 200;
        popup.handler.postAtTime(runnable, item, scheduleTime);
    }

    @Override
    public void clear() {
        ((List<?>) state).clear();
    }

    /**
     * Kind 10 resumes the held handle with the error. Any other kind treats state as a capture
     * session. Under its lock it releases the session's closer first, and then it may close the
     * session.
     */
    @Override
    public void onCaptureFailed(Throwable throwable) {
        switch (this.kind) {
            case 10:
                Resumer.resumeWithError(throwable, (ResumeHandle) this.state);
                return;
            default:
                synchronized (((CaptureSessionState) this.state).lock) {
                    ((CaptureSessionState) this.state).closer.release();
                    int n = ((CaptureSessionState) this.state).state;
                    int stateIndex = StateNames.ordinal(n);
                    // A cancellation never triggers the close. Any other error does so only when
                    // the state maps to ordinal 3, 5 or 6.
                    if ((stateIndex == 3 || stateIndex == 5 || stateIndex == 6) && !(throwable instanceof CancellationException)) {
                        e2_2.h("CaptureSession", "Opening session with fail ".concat(StateNames.name(((CaptureSessionState) this.state).state)), throwable);
                        ((CaptureSessionState) this.state).finishClose();
                    }
                }
                return;
        }
    }

    /**
     * Forwards the change to the view's MenuHandler, if one is set.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        MenuHandler handler = ((ActionMenuView) this.state).G0;
        if (handler != null) handler.onMenuModeChange(menu);
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
        ((WindowDelegate) this.state).closeMenu(menu);
    }

    /**
     * Returns the first time after j at which the set of active segments changes, or
     * Long.MIN_VALUE when there is no such time. The segments must be sorted by start, which
     * insertPeriod keeps.
     */
    @Override
    public long findNearestSync(long j) {
        List<?> list = (ArrayList) this.state;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }

        // If j comes before every segment, the next change is where the first segment starts.
        if (j < ((Segment) list.get(0)).startTime) {
            return ((Segment) list.get(0)).startTime;
        }

        for (int i = 1; i < list.size(); i++) {
            Segment period = (Segment) list.get(i);
            if (j < period.startTime) {
                long syncPrev = ((Segment) list.get(i - 1)).endTime;
                long syncCur = period.startTime;
                // Whichever comes first: the end of the previous segment, if that is set and after
                // j, or the start of this segment. For example, with [0,100) and [200, open), j =
                // 50 gives 100 and j = 150 gives 200.
                return syncPrev != -9223372036854775807L && syncPrev > j && syncPrev < syncCur ? syncPrev : syncCur;
            }
        }

        long lastSync = ((Segment) Checks.getLast(list)).endTime;
        // After the last start, only a set end later than j is left. An open end gives
        // Long.MIN_VALUE.
        return lastSync != -9223372036854775807L && j < lastSync ? lastSync : Long.MIN_VALUE;
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) this.state).countDown();
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 1: {
                Context context = (Context) ((ContextRef) state).context;
                return new ContextStore(context);
            }
            default: {
                Context context = (Context) ((ContextHolder) state).context;
                return new EventDatabase(EventDatabase.version, context, "com.google.android.datatransport.events");
            }
        }
    }

    @Override
    public WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.state;
        if (!Objects.equals(coordinatorLayout.z0, insets)) {
            coordinatorLayout.z0 = insets;
            boolean hasTopInset = insets.topInset() > 0;
            coordinatorLayout.A0 = hasTopInset;
            // Drawing is turned off only when there is no top inset and no background, since then
            // the layout has nothing of its own to draw.
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = coordinatorLayout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout is requested after each change, so children are measured again against the
            // new insets.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public boolean insertPeriod(Segment period, long j) {
        long start = period.startTime;
        // A segment needs a set start time, because every search compares start times.
        Ensure.isTrue(start != -9223372036854775807L);
        // True when j falls within [start, end), where an end of -9223372036854775807 counts as
        // open.
        boolean isCurrent = (start <= j && (period.endTime == -9223372036854775807L || j < period.endTime));

        List<?> list = (ArrayList) this.state;
        for (int i = list.size() - 1; i >= 0; i--) {
            // Walking from the end, the new segment goes just after the last one whose start is
            // not later. Equal starts therefore keep the order in which they were added.
            if (start >= ((Segment) list.get(i)).startTime) {
                ((List<Segment>) list).add(i + 1, period);
                return isCurrent;
            }
            // A segment that starts after the new one but at or before j would be the active one
            // at j instead. Example: with starts 0 and 300, inserting an open segment at 100 gives
            // true for j = 150 and false for j = 350.
            if (((Segment) list.get(i)).startTime <= j) {
                isCurrent = false;
            }
        }

        ((List<Segment>) list).add(0, period);
        return isCurrent;
    }

    @Override
    public long findPreviousBoundary(long j) {
        ArrayList list = (ArrayList) this.state;
        if (!list.isEmpty() && j >= ((Segment) list.get(0)).startTime) {
            for (int i = 1; i < list.size(); i++) {
                long start = ((Segment) list.get(i)).startTime;
                // A segment that starts exactly at j makes j itself the boundary.
                if (j == start) {
                    return start;
                }
                if (j < start) {
                    Segment previous = (Segment) list.get(i - 1);
                    long end = previous.endTime;
                    // For example, with [0,100) and [200, open), j = 150 gives 100, because the
                    // previous segment has ended. j = 50 gives 0, because it has not.
                    return end == -9223372036854775807L || end > j ? previous.startTime : end;
                }
            }
            Segment last = (Segment) Checks.getLast(list);
            long end = last.endTime;
            // The same rule applies to the last segment when j is at or after the last start.
            return end == -9223372036854775807L || j < end ? last.startTime : end;
        }
        return -9223372036854775807L;
    }

    /**
     * Drops every segment that starts before the last one starting at or before j, so the segment
     * active at j stays.
     */
    @Override
    public void removePeriodsBefore(long j) {
        // Example: with starts 0, 100 and 200 and j = 150, the index is 2, so 1 segment is removed
        // and the list begins at the segment starting at 100.
        int activeIndex = findPeriodIndex(j) - 1;
        // Zero or less means at most the active segment starts at or before j, so nothing goes.
        if (activeIndex > 0) {
            ((ArrayList) this.state).subList(0, activeIndex).clear();
        }
    }

    /**
     * Trims both parts and turns the name into its canonical form. It then appends the value to
     * that name's list, so a repeated name keeps all its values in the order they were added.
     */
    public void addHeader(String rawName, String rawValue) {
        String name = HeaderSet.canonicalName(rawName.trim());
        String value = rawValue.trim();
        ListMultimapBuilder builder = (ListMultimapBuilder) this.state;
        // Rejects a null name or value before anything is stored.
        Checks.checkEntryNotNull(name, value);
        KeyedMap map = (KeyedMap) builder.entries;
        // The map is created only when the first header is added.
        if (map == null) {
            map = KeyedMap.create();
            builder.entries = map;
        }
        ValueCollector values = (ValueCollector) map.get(name);
        if (values == null) {
            // A new value list starts with the capacity set by the builder, which is 4 for kind
            // 20.
            int n = builder.expectedValuesPerKey;
            Checks.checkNonnegative("expectedSize", n);
            values = new ValueListBuilder(n);
            KeyedMap mapPut = (KeyedMap) builder.entries;
            if (mapPut == null) {
                mapPut = KeyedMap.create();
                builder.entries = mapPut;
            }
            mapPut.put(name, values);
        }
        values.add(value);
    }

    /**
     * Builds a HeaderSet from the headers collected so far.
     */
    public HeaderSet createHelper() {
        return new HeaderSet(this);
    }

    @Override
    public void cancelScheduled(MenuModel item, MenuEntry listener) {
        CascadingPopup popup = (CascadingPopup) this.state;
        popup.handler.removeCallbacksAndMessages(item);
    }

    @Override
    public boolean onMenuOpened(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) this.state).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public void onRequestFinished(String appId, int status, IOException error, byte[] response, Map headers) {
        ((UploadController) this.state).onUploadFinished(appId, status, error, response, headers);
    }

    @Override
    public void onMethodCall(MethodCallData call, CallResult result) {
        switch (this.kind) {
            case 4: {
                PairHolder holder = (PairHolder) this.state;
                if ((m_2) holder.second != null) {
                    String method = call.method;
                    Object arguments = call.arguments;
                    switch (method) {
                        // The optional "params" bytes are decoded by the codec of the factory
                        // registered for viewType. An unregistered type throws, and that becomes
                        // an error reply.
                        case "create": {
                            Map createParams = (Map) arguments;
                            ByteBuffer byteBuffer;
                            if (createParams.containsKey("params")) {
                                byteBuffer = ByteBuffer.wrap((byte[]) createParams.get("params"));
                            } else {
                                byteBuffer = null;
                            }
                            try {
                                int viewId = (Integer) createParams.get("id");
                                String viewType = (String) createParams.get("viewType");
                                int direction = (Integer) createParams.get("direction");
                                o_2 platformViewsController = (o_2) ((m_2) holder.second).b;
                                NativeViewFactory viewFactory = (NativeViewFactory) ((HashMap) platformViewsController.a.b).get(viewType);
                                if (viewFactory == null) {
                                    throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
                                }
                                Object createArgs = byteBuffer != null ? viewFactory.codec.decode(byteBuffer) : null;
                                Activity curActivity = platformViewsController.c;
                                CreateArgs args = (CreateArgs) createArgs;
                                Objects.requireNonNull(args);
                                Long textureId = args.textureId;
                                // The texture id in the decoded arguments selects the player entry
                                // from the factory's registry.
                                PlayerInstance player = ((PlayerEntry) ((LongSparseArray) viewFactory.registry.entries).get(textureId.longValue())).player;
                                PlayerView platformView = new PlayerView(curActivity, player);
                                View platformViewView = platformView.view;
                                if (platformViewView == null) {
                                    throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
                                }
                                platformViewView.setLayoutDirection(direction);
                                // The new view is stored under the id from Dart, so clearFocus,
                                // touch, setDirection and dispose can find it.
                                platformViewsController.i.put(viewId, platformView);
                                ((ReplyResult) result).success(null);
                                break;
                            } catch (IllegalStateException illegalStateException) {
                                String stackTrace = Log.getStackTraceString(illegalStateException);
                                ((ReplyResult) result).error("error", stackTrace, null);
                                break;
                            }
                        }
                        case "clearFocus": {
                            // Here the arguments are just the view id, not a map.
                            int viewId = (Integer) arguments;
                            try {
                                ((m_2) holder.second).c(viewId);
                                ((ReplyResult) result).success(null);
                                break;
                            } catch (IllegalStateException illegalStateException) {
                                String stackTrace = Log.getStackTraceString(illegalStateException);
                                ((ReplyResult) result).error("error", stackTrace, null);
                                break;
                            }
                        }
                        case "touch": {
                            List list = (List) arguments;
                            // The touch arrives as 16 values in a fixed order. The values at 9 and
                            // 10 are narrowed from double to float, and the last one is read as a
                            // long.
                            TouchEvent touchEvent = new TouchEvent(
                                    (Integer) list.get(0),
                                    (Number) list.get(1),
                                    (Number) list.get(2),
                                    (Integer) list.get(3),
                                    (Integer) list.get(4),
                                    list.get(5),
                                    list.get(6),
                                    (Integer) list.get(7),
                                    (Integer) list.get(8),
                                    (float) ((Double) list.get(9)).doubleValue(),
                                    (float) ((Double) list.get(10)).doubleValue(),
                                    (Integer) list.get(11),
                                    (Integer) list.get(12),
                                    (Integer) list.get(13),
                                    (Integer) list.get(14),
                                    ((Number) list.get(15)).longValue()
                            );
                            try {
                                ((m_2) holder.second).i(touchEvent);
                                ((ReplyResult) result).success(null);
                                break;
                            } catch (IllegalStateException illegalStateException) {
                                String stackTrace = Log.getStackTraceString(illegalStateException);
                                ((ReplyResult) result).error("error", stackTrace, null);
                                break;
                            }
                        }
                        case "setDirection": {
                            Map directionParams = (Map) arguments;
                            int viewId = (Integer) directionParams.get("id");
                            int direction = (Integer) directionParams.get("direction");
                            try {
                                ((m_2) holder.second).k(viewId, direction);
                                ((ReplyResult) result).success(null);
                                break;
                            } catch (IllegalStateException illegalStateException) {
                                String stackTrace = Log.getStackTraceString(illegalStateException);
                                ((ReplyResult) result).error("error", stackTrace, null);
                                break;
                            }
                        }
                        case "isSurfaceControlEnabled": {
                            FlutterJNI flutterJNI = ((o_2) ((m_2) holder.second).b).e;
                            // Reports false when no FlutterJNI is attached.
                            Boolean surfaceControlEnabled = flutterJNI != null ? flutterJNI.IsSurfaceControlEnabled() : false;
                            ((ReplyResult) result).success(surfaceControlEnabled);
                            break;
                        }
                        case "dispose": {
                            int viewId = (Integer) ((Map) arguments).get("id");
                            try {
                                ((m_2) holder.second).e(viewId);
                                ((ReplyResult) result).success(null);
                                break;
                            } catch (IllegalStateException illegalStateException) {
                                String stackTrace = Log.getStackTraceString(illegalStateException);
                                ((ReplyResult) result).error("error", stackTrace, null);
                                break;
                            }
                        }
                        // Replies notImplemented to any method name it does not know.
                        default:
                            ((ReplyResult) result).notImplemented();
                            break;
                    }
                }
                return;
            }
            default: {
                SpellCheckChannel spellCheckChannel = (SpellCheckChannel) this.state;
                if (spellCheckChannel.handler != null) {
                    String method = call.method;
                    Object arguments = call.arguments;
                    // Only "SpellCheck.initiateSpellCheck" is handled. It expects a list of the
                    // text and the locale string.
                    if (!method.equals("SpellCheck.initiateSpellCheck")) {
                        ((ReplyResult) result).notImplemented();
                    } else {
                        try {
                            ArrayList args = (ArrayList) arguments;
                            String requestText = (String) args.get(0);
                            String localeString = (String) args.get(1);
                            // The handler receives the result and is responsible for replying
                            // through it.
                            spellCheckChannel.handler.initiateSpellCheck(requestText, localeString, result);
                        } catch (IllegalStateException illegalStateException) {
                            String localizedMessage = illegalStateException.getMessage();
                            ((ReplyResult) result).error("error", localizedMessage, null);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ItemClickListener menuPresenter = ((ActionMenuView) this.state).L0;
        if (menuPresenter != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarMenuListener) menuPresenter).toolbar;
            // Iterating the CopyOnWriteArrayList goes over a snapshot, so providers added or
            // removed during the loop do not break it.
            for (Object entry : (CopyOnWriteArrayList) toolbar.S0.Y) {
                if (!((MenuProviderEntry) entry).provider.handleSelection()) continue;
                return true;
            }
        }
        return false;
    }

    /**
     * Each line is split at its first colon, plus at most one whitespace after it. Lines without a
     * colon are skipped.
     */
    public void parseHeaders(List lines) {
        for (int i = 0; i < lines.size(); i++) {
            String line = (String) lines.get(i);
            // The limit of 2 keeps any later colons in the value. For example "Transport: a:b"
            // gives the name "Transport" and the value "a:b".
            String[] parts = line.split(":\\s?", 2);
            if (parts.length == 2) {
                addHeader(parts[0], parts[1]);
            }
        }
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((EventSinkImpl) this.state).log("clx", "_ae", bundle);
    }

    /**
     * Reads the JSON stored under key and converts it to a map with toMap. It adds "to" set to
     * key, then wraps the map under "message".
     */
    public HashMap getStoredMessage(String key) {
        String stored = getPreferences().getString(key, null);
        if (stored != null) {
            try {
                HashMap wrapper = new HashMap<>(1);
                HashMap message = toMap(new JSONObject(stored));
                message.put("to", key);
                wrapper.put("message", message);
                return wrapper;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    // index of the first segment that starts after the given time
    public int findPeriodIndex(long j) {
        // Checks starts from the front of the list in a linear scan. For example, with starts 0,
        // 100 and 200, j = 150 returns 2, j = -1 returns 0 and j = 250 returns the size, 3.
        int i = 0;
        while (true) {
            ArrayList list = (ArrayList) this.state;
            if (i >= list.size()) {
                return list.size();
            }
            if (j < ((Segment) list.get(i)).startTime) {
                return i;
            }
            i++;
        }
    }

    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap map = (StreamConfigurationMap) this.state;
        // ImageFormat.PRIVATE is passed by class because that format is queried through the
        // SurfaceTexture class.
        return format == ImageFormat.PRIVATE ? map.getOutputSizes(SurfaceTexture.class) : map.getOutputSizes(format);
    }

    /**
     * Fetches the private preferences on the first call and keeps them in state. An instance whose
     * state already holds another type fails the cast instead.
     */
    public SharedPreferences getPreferences() {
        if (this.state == null) {
            this.state = AppContext.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) this.state;
    }
}
