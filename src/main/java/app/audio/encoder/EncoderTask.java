/*
 * Runs one of many small, unrelated jobs as a Runnable, picking the job by the integer type given
 * at construction. Each job casts target and argument to the classes it needs, so a mismatched
 * type and target fails with ClassCastException when the task runs. The jobs cover several areas:
 * audio recording (queueing PCM chunks, the record loop, and forwarding bytes, states and errors
 * to Flutter event sinks), camera capture results, camera presence teardown, printing and
 * file-save callbacks, and a health-data token reply. Some jobs schedule further instances of this
 * class: types 22 and 23 hand off to types 26 and 25 on the capture request's executor, and
 * CodecCallback posts type 5 to deliver encoded bytes.
 */
package app.audio.encoder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.WorkSource;
import android.print.PrintJob;
import android.util.Log;

import androidx.camera.core.CameraInfo;
import androidx.lifecycle.D_2;

import backend.Backend;

import bridge.PluginBridge;

import callbacks.TaskListener;

import calls.RemoteCallAction;

import camera.CameraRuntime;
import camera.CaptureError;
import camera.CaptureWatcher;
import camera.CapturedImage;
import camera.CleanupAction;
import camera.EntryKey;
import camera.ImageCapturer;
import camera.ManagedExecutor;
import camera.PendingRequest;
import camera.RequestHandler;
import camera.SavedOutput;

import cameraimpl.CameraHandle;
import cameraimpl.InfoAdapter;
import cameraimpl.ObservableState;
import cameraimpl.SessionHandle;
import cameraimpl.StateObserver;

import cameraplugin.CameraSession;
import cameraplugin.LocationTagger;

import capture.CaptureRequest;
import capture.PendingCapture;
import capture.RequestCallback;
import capture.RequestQueue;
import capture.ResultTask;

import device.DeviceManager;

import dispatch.ListenerAction;

import exif.ExifData;

import filepicker.PickTask;
import filepicker.SaveResult;

import futures.FutureSlot;

import handles.Subscription;

import health.TokenCallbackProxy;
import health.TokenService;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

import location.LocationClient;

import locationrequest.CurrentRequest;
import locationrequest.Priorities;

import observers.ObserverSet;

import photo.CaptureCallback;

import picker.SelectionTask;

import pipe.PresenceSource;
import pipe.PresenceState;

import preconditions.Args;

import presence.PresenceTracker;

import printing.PrintJobTracker;
import printing.PrintingHandler;

import record.RecordState;

import recorder.AudioSource;
import recorder.RecordingSession;

import registry.KeyedRegistry;

import stream.EventForwarder;

import support.CallBuilder;

import tasks.CancelToken;
import tasks.MainExecutor;
import tasks.PendingResult;
import tasks.ResultSource;
import tasks.StateWatcher;

import util.Encoders;
import util.Logs;
import util.States;
import util.Threads;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs one of several small tasks, chosen by {@code type}, on {@code target} with {@code argument}. */
public final class EncoderTask implements Runnable {
    /**
     * Values 0 to 28 each have their own case. Any other value falls through to the default
     * branch, which treats target as an InfoAdapter.
     */
    public final int type;
    public final Object target;
    /**
     * The job's input, such as a chunk, an exception, a latch or a result. Only some cases accept
     * null, such as the second CleanupAction in type 16.
     */
    public final Object argument;

    public EncoderTask(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // Drops every registry entry whose key id matches one of the given keys.
    private final void removeMatchingSessions() {
        // Used by type 27, where target is the SessionHandle and argument is a Set of EntryKey.
        SessionHandle handle = (SessionHandle) this.target;
        Set set = (Set) this.argument;
        KeyedRegistry keyedRegistry = handle.registry;
        Threads.checkMainThread();
        synchronized (keyedRegistry.lock) {
            for (EntryKey key : (Set<EntryKey>) set) {
                // Matching keys are collected first and removed afterwards, because removing from
                // the HashMap while iterating its key set would throw
                // ConcurrentModificationException. Keys are compared by id only, so entries that
                // differ in other fields are removed as well.
                ArrayList<Object> matches = new ArrayList<>();
                for (Object entry : ((HashMap) keyedRegistry.entries).keySet()) {
                    if (((EntryKey) entry).id.equals(key.id)) {
                        matches.add(entry);
                    }
                }
                for (Object match : matches) {
                    ((HashMap) keyedRegistry.entries).remove((EntryKey) match);
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.type;
        Object target = this.target;
        switch (kind) {
            // Appends the chunk to the encoder's pending queue. If an input buffer index is held,
            // the codec is fed right away; otherwise the chunk waits for the next
            // onInputBufferAvailable.
            case 0: {
                AudioEncoder audioEncoder = (AudioEncoder) target;
                audioEncoder.pendingChunks.add((EncodedChunk) this.argument);
                if (audioEncoder.inputBufferIndex >= 0) {
                    audioEncoder.queueInput();
                }
                return;
            }
            // The refs' elements are read when the task runs, so the scopes cancelled are
            // whichever ones were assigned by then, not those present when the task was created.
            case 1: {
                Ref.ObjectRef first = (Ref.ObjectRef) target;
                Ref.ObjectRef second = (Ref.ObjectRef) this.argument;
                CoroutineScopeKt.cancel((CoroutineScope) first.element, null);
                CoroutineScopeKt.cancel((CoroutineScope) second.element, null);
                return;
            }
            case 2: {
                ObserverSet observerSet = (ObserverSet) target;
                Subscription subscription = (Subscription) this.argument;
                // The removal happens while holding the items collection's monitor, so it is
                // serialized with any other code that synchronizes on that collection.
                synchronized (observerSet.items) {
                    observerSet.items.remove(subscription);
                }
                return;
            }
            case 3: {
                // Reads audio from the source and feeds it to the encoder until recording stops.
                RecordingSession session = (RecordingSession) target;
                // The latch lets the starting thread wait for setup. It is counted down once after
                // the source and encoder start, and again in finally, so a waiter is still
                // released if setup throws before the first countDown.
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                AudioSource source = null;
                PcmEncoder encoder = null;
                try {
                    // Encoders.create returns the encoder together with the MediaFormat it chose,
                    // and the AudioSource is built from that same format.
                    Pair pair = Encoders.create(session.config, session);
                    PcmEncoder created = (PcmEncoder) pair.getFirst();
                    MediaFormat mediaFormat = (MediaFormat) pair.getSecond();
                    source = new AudioSource(session.config, mediaFormat);
                    source.audioRecord.startRecording();
                    // The encoder is assigned only after recording has started, so if
                    // startRecording throws, finally releases the source with a null encoder.
                    encoder = created;
                    encoder.startEncoding();
                    session.activeSource = source;
                    session.onStarted();
                    countDownLatch.countDown();
                    while (session.isRecording()) {
                        // Pausing is honoured only while recordThread is set. Each time through, a
                        // PAUSE state is reported and the thread blocks on resumeSignal.
                        // Afterwards the loop checks isRecording again before reading, so a stop
                        // issued during the pause ends the loop.
                        if (session.recordThread != null && session.paused.get()) {
                            session.listener.stateSink.onState(RecordState.PAUSE);
                            session.resumeSignal.acquire();
                            continue;
                        }
                        byte[] samples = source.read();
                        // Empty reads are skipped, so the encoder never receives zero-length
                        // input.
                        if (samples.length == 0) {
                            continue;
                        }
                        encoder.encode(samples);
                    }
                } catch (Exception e) {
                    // Any failure, including an interrupted wait on resumeSignal, is reported
                    // through the listener and not rethrown.
                    session.listener.onError(e);
                } finally {
                    // The finally block always clears activeSource and passes both source and
                    // encoder, either of which may be null, to session.release.
                    countDownLatch.countDown();
                    session.activeSource = null;
                    session.release(source, encoder);
                }
                return;
            }
            // Forwards a plugin error to the Flutter event sink with code "-1". While no sink is
            // attached, the error is dropped.
            case 4: {
                Exception error = (Exception) this.argument;
                EventChannel.EventSink output = ((PluginBridge) target).sink;
                if (output != null) {
                    output.error("-1", error.getMessage(), error);
                }
                return;
            }
            // Delivers encoded audio bytes, as posted by CodecCallback, to the Flutter stream.
            // While no sink is attached, the bytes are dropped.
            case 5: {
                EventChannel.EventSink output = ((PluginBridge) target).sink;
                if (output != null) {
                    output.success((byte[]) this.argument);
                }
                return;
            }
            // Sends the record state as its numeric code(), so the Dart side receives a number
            // rather than an enum.
            case 6: {
                RecordState recordState = (RecordState) this.argument;
                EventChannel.EventSink output = ((EventForwarder) target).output;
                if (output != null) {
                    output.success(recordState.code());
                }
                return;
            }
            // Same as type 4, but for the EventForwarder's sink.
            case 7: {
                Exception error = (Exception) this.argument;
                EventChannel.EventSink output = ((EventForwarder) target).output;
                if (output != null) {
                    output.error("-1", error.getMessage(), error);
                }
                return;
            }
            // Answers a health-data permission token callback. It reads the stored token from
            // shared preferences, substitutes an empty string when none is saved, and sends it to
            // the remote callback in a Parcel headed by the callback's interface token.
            case 8: {
                TokenService tokenService = (TokenService) target;
                TokenCallbackProxy callbackProxy = (TokenCallbackProxy) this.argument;
                tokenService.getClass();
                try {
                    String string = tokenService.context.getSharedPreferences("PermissionTokenManager.healthdata", 0).getString("token", null);
                    if (string == null) {
                        string = "";
                    }
                    // The parcel is recycled in finally whether or not transact succeeds. A
                    // RemoteException is logged and swallowed, so the caller gets no reply.
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                        parcel.writeString(string);
                        callbackProxy.remote.transact(1, parcel, null, 1);
                        return;
                    } finally {
                        parcel.recycle();
                    }
                } catch (RemoteException e) {
                    Log.e("c", "HealthDataSdkService#getPermissionToken failed: " + e.getMessage());
                    return;
                }
            }
            // Reports a successful save with the URI's path, which can be null for a URI that has
            // no path.
            case 9:
                ((SaveResult) target).onSaved(((Uri) this.argument).getPath());
                return;
            // Reports a save failure with a fixed message, passing the IOException's message as
            // the details.
            case 10: {
                IOException ioException = (IOException) this.argument;
                ((SaveResult) target).onError("Error while saving file", ioException.getMessage());
                return;
            }
            // Returns the picked files to Dart. If reply.success throws OutOfMemoryError, an
            // out_of_memory error is sent on the same Result instead.
            case 11: {
                PickTask pickTask = (PickTask) target;
                MethodChannel.Result reply = pickTask.result;
                Object result = this.argument;
                try {
                    reply.success(result);
                    return;
                } catch (OutOfMemoryError e) {
                    reply.error("out_of_memory", "Selected files are too large to load into memory.", null);
                    return;
                }
            }
            // Checks the print job once. State 5 reports success, state 7 reports failure with no
            // message, and state 6 reports failure with "Unable to print"; a missing job counts as
            // 6. Each of these clears running[0], while any other state leaves running[0]
            // unchanged.
            case 12: {
                PrintJobTracker tracker = (PrintJobTracker) target;
                boolean[] running = (boolean[]) this.argument;
                PrintingHandler bridge = tracker.bridge;
                PrintJob printJob = tracker.printJob;
                int state = printJob == null ? 6 : printJob.getInfo().getState();
                if (state == 5) {
                    bridge.reportPrintResult(tracker, true, null);
                    running[0] = false;
                    return;
                } else if (state == 7) {
                    bridge.reportPrintResult(tracker, false, null);
                    running[0] = false;
                    return;
                } else {
                    if (state == 6) {
                        bridge.reportPrintResult(tracker, false, "Unable to print");
                        running[0] = false;
                        return;
                    }
                    return;
                }
            }
            // Reports an exception raised during printing. Success is true only if the job exists
            // and has completed, and the exception's message goes along as the error text.
            case 13: {
                PrintJobTracker tracker = (PrintJobTracker) target;
                PrintJob printJob = tracker.printJob;
                tracker.bridge.reportPrintResult(tracker, printJob != null && printJob.isCompleted(), ((Exception) this.argument).getMessage());
                return;
            }
            // Detaches the state watcher from the observable state.
            case 14: {
                StateWatcher watcher = (StateWatcher) target;
                ((ObservableState) this.argument).removeWatcher(watcher);
                return;
            }
            // Tears down the camera runtime and then completes slot with null.
            case 15: {
                CameraRuntime cameraRuntime = (CameraRuntime) target;
                FutureSlot slot = (FutureSlot) this.argument;
                PresenceTracker tracker = cameraRuntime.presence;
                // Presence tracking is torn down only once.
                if (!((AtomicBoolean) tracker.closed).getAndSet(true)) {
                    // listener and active are cleared outside the lock. The snapshot fields
                    // (current, IDs, version, pending) are reset inside presenceState.lock, so
                    // anything else synchronizing on that lock sees them change together.
                    PresenceState presenceState = (PresenceState) tracker.state;
                    presenceState.listener = null;
                    presenceState.active = false;
                    synchronized (presenceState.lock) {
                        presenceState.current = null;
                        presenceState.cameraIds = EmptyList.INSTANCE;
                        presenceState.knownIds = EmptySet.INSTANCE;
                        presenceState.version = 0;
                        presenceState.pending.clear();
                    }
                    PresenceSource presenceSource = (PresenceSource) tracker.source;
                    presenceSource.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet stops the ID flow at most once, and does nothing if collection
                    // was never started or has already been stopped. The job is cancelled and its
                    // reference dropped.
                    if (presenceSource.collecting.compareAndSet(true, false)) {
                        Job collectJob = presenceSource.collectJob;
                        if (collectJob != null) {
                            collectJob.cancel(null);
                        }
                        presenceSource.collectJob = null;
                    }
                    // The device manager is shut down only if the lazy value was ever initialized,
                    // so teardown never creates a manager just to release it. The released flag
                    // guards the backend shutdown, and a second release throws
                    // IllegalStateException.
                    if (((Lazy) tracker.device).isInitialized()) {
                        DeviceManager deviceManager = (DeviceManager) ((Lazy) tracker.device).getValue();
                        synchronized (deviceManager.lock) {
                            if (deviceManager.released) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((Backend) deviceManager.context.backend.get()).shutdown();
                            deviceManager.released = true;
                        }
                    }
                }
                // The executor and handler thread are stopped only when the runtime owns a handler
                // thread. Only a ManagedExecutor is shut down, under its lock, and only if it is
                // not already shut down.
                if (cameraRuntime.handlerThread != null) {
                    Executor executor = cameraRuntime.executor;
                    if (executor instanceof ManagedExecutor) {
                        ManagedExecutor managedExecutor = (ManagedExecutor) executor;
                        synchronized (managedExecutor.lock) {
                            if (!managedExecutor.service.isShutdown()) {
                                managedExecutor.service.shutdown();
                            }
                        }
                    }
                    cameraRuntime.handlerThread.quit();
                }
                // slot is completed even when presence teardown was skipped because it had already
                // run.
                slot.complete(null);
                return;
            }
            // Runs the first cleanup and then the second, if one was given. If the first throws,
            // the second does not run.
            case 16: {
                CleanupAction first = (CleanupAction) target;
                CleanupAction second = (CleanupAction) this.argument;
                first.perform();
                if (second != null) {
                    second.perform();
                    return;
                }
                return;
            }
            case 17: {
                CaptureWatcher watcher = (CaptureWatcher) target;
                ((ObservableState) this.argument).removeWatcher(watcher);
                return;
            }
            case 18:
                ((RequestHandler) target).handle((PendingRequest) this.argument);
                return;
            // Delivers the selected items list to the selection callback.
            case 19: {
                SelectionTask selectionTask = (SelectionTask) target;
                selectionTask.callback.deliver((ArrayList) this.argument);
                return;
            }
            // Sends the postview bitmap to the capture request's executor as ResultTask kind 0. If
            // the capture was aborted, the bitmap is simply dropped.
            case 20: {
                RequestCallback requestCallback = (RequestCallback) target;
                Bitmap bitmap = (Bitmap) this.argument;
                Logs.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + requestCallback.requestId);
                PendingCapture capture = requestCallback.capture;
                Threads.checkMainThread();
                if (!capture.aborted) {
                    CaptureRequest request = capture.request;
                    request.executor.execute(new ResultTask(request, bitmap, 0));
                    return;
                }
                return;
            }
            // For an aborted capture, the image is closed here because nothing else will receive
            // it. Otherwise the capture future must already be done, meaning onImageCaptured came
            // first; the capture is then marked complete and the image goes out as ResultTask kind
            // 2.
            case 21: {
                RequestCallback requestCallback = (RequestCallback) target;
                CapturedImage image = (CapturedImage) this.argument;
                Logs.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + requestCallback.requestId);
                PendingCapture capture = requestCallback.capture;
                Threads.checkMainThread();
                if (capture.aborted) {
                    image.close();
                    return;
                }
                States.check("onImageCaptured() must be called before onFinalResult()", capture.completer.future.isDone());
                capture.markComplete();
                CaptureRequest request = capture.request;
                request.executor.execute(new ResultTask(request, image, 2));
                return;
            }
            // Uses the same ordering check as type 21, but hands the saved-file result to type 26
            // on the request executor. Type 26 post-processes the file and resumes the caller.
            // Aborted captures are ignored.
            case 22: {
                RequestCallback requestCallback = (RequestCallback) target;
                SavedOutput savedOutput = (SavedOutput) this.argument;
                Logs.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + requestCallback.requestId);
                PendingCapture capture = requestCallback.capture;
                Threads.checkMainThread();
                if (!capture.aborted) {
                    States.check("onImageCaptured() must be called before onFinalResult()", capture.completer.future.isDone());
                    capture.markComplete();
                    CaptureRequest request = capture.request;
                    request.executor.execute(new EncoderTask(26, request, savedOutput));
                    return;
                }
                return;
            }
            // Failures follow the same path and go to type 25, which resumes the caller with
            // false.
            case 23: {
                RequestCallback requestCallback = (RequestCallback) target;
                CaptureError captureError = (CaptureError) this.argument;
                Logs.report("ProcessingRequest", "onProcessFailure: request ID = " + requestCallback.requestId, captureError);
                PendingCapture capture = requestCallback.capture;
                Threads.checkMainThread();
                if (!capture.aborted) {
                    States.check("onImageCaptured() must be called before onFinalResult()", capture.completer.future.isDone());
                    capture.markComplete();
                    Threads.checkMainThread();
                    CaptureRequest request = capture.request;
                    request.executor.execute(new EncoderTask(25, request, captureError));
                    return;
                }
                return;
            }
            // Removes the capture from the queue's pending collection.
            case 24: {
                RequestQueue requestQueue = (RequestQueue) target;
                PendingCapture capture = (PendingCapture) this.argument;
                requestQueue.pending.remove(capture);
                return;
            }
            // A request without a callback throws. Otherwise the error is logged and the suspended
            // caller is resumed with false rather than with an exception.
            case 25: {
                CaptureRequest request = (CaptureRequest) target;
                CaptureError captureError = (CaptureError) this.argument;
                CaptureCallback callback = request.callback;
                if (callback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                Log.e("x3.k5", "Error capturing picture", captureError);
                ((CancellableContinuation) callback.continuation).resumeWith(Boolean.FALSE);
                return;
            }
            // Finishes a saved capture in up to three steps: recolour the file if a non-default
            // matrix is set, tag the location if requested, and resume the caller with true when
            // no location is requested.
            case 26: {
                CaptureRequest request = (CaptureRequest) target;
                SavedOutput savedOutput = (SavedOutput) this.argument;
                CaptureCallback callback = request.callback;
                Objects.requireNonNull(callback);
                Objects.requireNonNull(savedOutput);
                CancellableContinuation continuation = (CancellableContinuation) callback.continuation;
                Uri uri = savedOutput.savedUri;
                CameraSession cameraSession = (CameraSession) callback.session;
                List colorMatrix = cameraSession.colorMatrix;
                // Redraws the saved photo through the color matrix and restores its EXIF data.
                if (colorMatrix != null && !Intrinsics.areEqual(cameraSession.defaultColorMatrix, colorMatrix)) {
                    // ExifData is read from the file before it is overwritten, so the original
                    // metadata can be written back after the JPEG is re-encoded, because
                    // Bitmap.compress writes no EXIF of its own.
                    boolean debugEnabled = ExifData.debugEnabled;
                    Intrinsics.checkNotNull(uri);
                    String path = uri.getPath();
                    Intrinsics.checkNotNull(path);
                    ExifData exifData = new ExifData(path);
                    Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(uri.getPath());
                    // The copy is ARGB_8888 at the source's width and height. Drawing the decoded
                    // bitmap through a ColorMatrixColorFilter applies the matrix to every pixel.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmapDecodeFile.getWidth(), bitmapDecodeFile.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    Paint paint = new Paint();
                    Iterable matrixValues = cameraSession.colorMatrix;
                    Intrinsics.checkNotNull(matrixValues);
                    // The list's numbers are converted to floats in order. ColorMatrixColorFilter
                    // reads a 4x5 matrix, so the list must hold at least 20 values. For example,
                    // the identity rows 1,0,0,0,0 / 0,1,0,0,0 / 0,0,1,0,0 / 0,0,0,1,0 leave
                    // colours unchanged.
                    ArrayList<Float> floatValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matrixValues, 10));
                    for (Number number : (Iterable<Number>) matrixValues) {
                        floatValues.add(Float.valueOf((float) number.doubleValue()));
                    }
                    float[] matrix = new float[floatValues.size()];
                    int index = 0;
                    for (Float value : floatValues) {
                        matrix[index] = value.floatValue();
                        index++;
                    }
                    paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                    canvas.drawBitmap(bitmapDecodeFile, 0.0f, 0.0f, paint);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(uri.getPath());
                        try {
                            // Re-encodes at JPEG quality 100, the highest, to limit loss from this
                            // second compression. If compress throws, the stream is closed through
                            // closeFinally and the error is rethrown.
                            bitmapCreateBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(fileOutputStream, t);
                            throw t;
                        }
                        fileOutputStream.close();
                        // The EXIF attributes are restored only after the new JPEG has been fully
                        // written and its stream closed.
                        exifData.saveAttributes();
                    } catch (IOException e) {
                        // A write failure is printed and the caller is resumed with false, as for
                        // a failed capture.
                        e.printStackTrace();
                        continuation.resumeWith(Boolean.FALSE);
                        return;
                    }
                }
                // With location tagging on, LocationTagger resumes the continuation itself, so
                // this path returns without resuming here.
                boolean includeLocation = cameraSession.options.includeLocation;
                if (includeLocation) {
                    ImageCapturer capturer = (ImageCapturer) callback.capturer;
                    LocationTagger locationTagger = new LocationTagger(savedOutput, capturer, continuation);
                    if (includeLocation) {
                        Activity activity = cameraSession.activity;
                        Intrinsics.checkNotNull(activity);
                        // Without fine-location permission, no request is made and the tagger is
                        // called with a null location.
                        if (activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                            LocationClient locationClient = cameraSession.fusedLocationClient;
                            if (locationClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                                throw null;
                            }
                            CancelToken cancelToken = cameraSession.cancellation.token;
                            Priorities.validate(100);
                            WorkSource workSource = new WorkSource(null);
                            CurrentRequest locationRequest = new CurrentRequest(10000L, 0, 100, Long.MAX_VALUE, false, 0, workSource, null);
                            if (cancelToken != null) {
                                // A cancellation token that is already cancelled fails this check
                                // before any location request is sent.
                                Args.check("cancellationToken may not be already canceled", !cancelToken.state.isCanceled());
                            }
                            CallBuilder callBuilder = CallBuilder.builder();
                            callBuilder.action = new RemoteCallAction(10, locationRequest, cancelToken);
                            callBuilder.methodKey = 2415;
                            PendingResult pendingResult = locationClient.execute(0, callBuilder.build());
                            // When a token exists, a listener links the raw result to a
                            // ResultSource built on that token, and the complete listener below is
                            // attached to the source's result rather than to the raw one.
                            if (cancelToken != null) {
                                ResultSource resultSource = new ResultSource(cancelToken);
                                ListenerAction listenerAction = new ListenerAction(10, resultSource);
                                pendingResult.getClass();
                                pendingResult.addListenerOn(MainExecutor.INSTANCE, listenerAction);
                                pendingResult = resultSource.result;
                            }
                            // The tagger receives the location outcome once the task completes.
                            pendingResult.addCompleteListener(new TaskListener(22, locationTagger));
                            return;
                        }
                    }
                    locationTagger.onLocation(null);
                    return;
                }
                continuation.getClass();
                // The caller is resumed only while the continuation is still active, which skips
                // one that was cancelled or has already been resumed.
                if (continuation.isActive()) {
                    continuation.resumeWith(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 27:
                removeMatchingSessions();
                return;
            case 28:
                ((CameraHandle) target).info().R().j((D_2) this.argument);
                return;
            default: {
                CameraInfo cameraInfo = (InfoAdapter) target;
                cameraInfo.R().f((StateObserver) this.argument);
                return;
            }
        }
    }
}
