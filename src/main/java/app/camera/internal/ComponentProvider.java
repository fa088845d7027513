package app.camera.internal;

import B.H_2;
import B.l0_2;
import B.l_2;
import B.t0_2;
import B.v0_2;

import C.D1_2;
import C.M_2;
import C.R1_2;
import C.V0_2;
import C.Z_2;
import C.d0_2;
import C.g1;
import C.s_2;
import C.w0_2;
import C.y0;

import D.f_2;

import E.n_2;

import F.I_2;
import F.J_2;
import F.h_2;
import F.w_2;
import F.z_2;

import F7.m_2;

import G.x_2;

import H.g_2;

import I.B0_2;

import I0.B_2;

import O.F_2;
import O.I0_2;
import O.j0_2;

import T0.r;

import U6.j;

import W4.t_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.OrientationEventListener;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import b4.G_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import g0.f0_2;
import g0.g0_2;
import g0.v_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import n.L_2;
import n.o_2;

import t.P;
import t.Q_2;
import t.i_2;

import u.k_2;

import w3.U_2;
import w3.f7_2;
import w3.i0_2;
import w3.q4_2;

import x3.I8;
import x3.b8;
import x3.d6_2;
import x3.m6_2;
import x3.s0_2;
import x3.u0_2;
import x3.y8;

import flow.A0_2;
import flow.T_2;
import flow.a0_2;
import flow.a1_2;
import flow.f1_2;
import flow.i1_2;
import flow.m0_2;
import flow.x0_2;

public final class ComponentProvider implements I5.b_2, y8 {
    /**
     * Fixed at construction. Each switch on it names only a few values (7 for the muxer methods, 1
     * and 2 for get, 3 for toString) and sends every other kind to its default branch, so an
     * unexpected kind gets default behaviour rather than an error.
     */
    public final int kind;
    /**
     * Role-specific main object: the ImageView, the muxer target, the path key array, the flat
     * entry array, the callback map, the log event, or the component whose providers get reads.
     * Muxer release sets it to null.
     */
    public Object payload;
    /**
     * Role-specific companion of payload: the tint info, the video spec, the int index array
     * parallel to the path keys, the muxer lifecycle enum, the orientation listener, the saved
     * Bundle, or the component get reads bindings from.
     */
    public Object state;
    /**
     * Role-specific integer: capture frame rate for the muxer, orientation degrees for
     * getRotation, index of the top path entry, number of name/value entries, a created flag for
     * the callback registry, or the binding id that get switches on.
     */
    public int count;

    /**
     * Stores the four values with no checks; the caller must pass a payload and state of the types
     * that the chosen kind's methods cast to.
     */
    public ComponentProvider(int count, int kind, Object payload, Object state) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.state = state;
        this.count = count;
    }

    /**
     * Applies the stored tint to the image view's drawable.
     */
    public void applyImageTint() {
        ImageView view = (ImageView) this.payload;
        Drawable drawable = view.getDrawable();

        // L_2.a runs on the drawable first, whether or not a tint is stored.
        if (drawable != null) {
            L_2.a(drawable);
        }

        if (drawable != null) {
            // The tint is applied only when a tint info object has been stored in state, together
            // with the view's current drawable state array; with no drawable or no tint nothing
            // else changes.
            T1.e_2 tintInfo = (T1.e_2) this.state;
            if (tintInfo != null) {
                o_2.c(drawable, tintInfo, view.getDrawableState());
            }
        }
    }

    /**
     * Edits the stored video spec through a builder: the builder is filled from the current spec,
     * handed to the configurator, then turned into a new g0_2 that replaces state. This method
     * leaves the old spec object as it was, so anyone still holding it keeps the old values.
     */
    public void configureVideoSpec(H0.a_2 configurator) {
        g0_2 spec = (g0_2) this.state;
        // getClass() throws NullPointerException here when no spec is stored, before any builder
        // work starts.
        spec.getClass();
        // The defaults set on the next lines are replaced at once by the current spec's fields, so
        // the configurator sees the spec's own values, not these defaults.
        f0_2 builder = new f0_2();
        v_2 defaultQuality = g0_2.e;
        builder.a = g0_2.e;
        builder.c = -1;
        builder.d = "video/*";
        v_2 qualitySelector = spec.a;
        j.e(qualitySelector, "qualitySelector");
        builder.a = qualitySelector;
        builder.b = spec.b;
        builder.c = spec.c;
        String mimeType = spec.d;
        j.e(mimeType, "mimeType");
        builder.d = mimeType;
        // The configurator may change any of the four builder fields; whatever they hold
        // afterwards becomes the new spec.
        configurator.accept(builder);
        this.state = new g0_2(builder.a, builder.b, builder.c, builder.d);
    }

    /**
     * Walks path entries 0 through count inclusive, so count is the index of the top entry, not
     * the number of entries. Descriptors of kind StructureKind.LIST add "[n]", which is skipped while
     * their index is -1. Other descriptors add ".name" from e(index) when the index is 0 or more.
     * Any other key except m_2.a adds "['key']". For example, a LIST descriptor at index 2
     * followed by a descriptor whose e(0) is "id" gives "$[2].id".
     */
    public String buildJsonPath() {
        // If count is -1 the loop body never runs and the result is just "$".
        StringBuilder builder = new StringBuilder("$");
        Object[] path = (Object[]) this.payload;
        // Runs through index count inclusive, so both the key array and the int index array must
        // hold at least count + 1 slots.
        for (int index = 0; index < this.count + 1; ++index) {
            Object key = path[index];
            if (key instanceof SerialDescriptor) {
                SerialDescriptor descriptor = (SerialDescriptor) key;
                if (j.a(descriptor.getKind(), StructureKind.LIST.INSTANCE)) {
                    if (((int[]) this.state)[index] != -1) {
                        builder.append("[");
                        builder.append(((int[]) this.state)[index]);
                        builder.append("]");
                    }
                } else if (((int[]) this.state)[index] >= 0) {
                    builder.append(".");
                    builder.append(descriptor.getElementName(((int[]) this.state)[index]));
                }
            } else if (key != m_2.a) {
                builder.append("['");
                builder.append(key);
                builder.append("']");
            }
        }
        return builder.toString();
    }

    /**
     * Reads count as an orientation in degrees and maps it to a quarter-turn code 0 to 3 using
     * 90-degree bands centred on 0, 90, 180 and 270. For example 100 lies in 45 to 134 and gives
     * 3, 270 gives 1, and 320, 10 or any negative value fall through to 0.
     */
    public int getRotation() {
        int orientation = this.count;
        if (225 <= orientation && orientation < 315) {
            return 1;
        }
        if (135 <= orientation && orientation < 225) {
            return 2;
        }
        // Lower bounds are inclusive and upper bounds exclusive, so 45 gives 3 while 44 gives 0,
        // and 315 gives 0 while 314 gives 1.
        return 45 <= orientation && orientation < 135 ? 3 : 0;
    }

    /**
     * Reads the view's image attributes from the i.a_2.e styleable with the given default style
     * attribute: index 1 as a fallback drawable resource, index 2 as the tint list and index 3 as
     * the tint mode. Each attribute is applied only when present, and a drawable already on the
     * view takes precedence over the resource at index 1.
     */
    public void applyStyleAttributes(int defStyleAttr) {
        ImageView view = (ImageView) this.payload;
        Context context = view.getContext();
        int[] styleable = i.a_2.e;
        t_2 attributes = t_2.H(context, null, styleable, defStyleAttr);
        TypedArray array = (TypedArray) attributes.Z;

        // B_2.d receives the same styleable and typed array before this method reads any values
        // from it.
        B_2.d(view, view.getContext(), styleable, null, (TypedArray) attributes.Z, defStyleAttr);

        try {
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                // -1 is the not-found default, so a missing attribute leaves the view with no
                // drawable.
                int resourceId = array.getResourceId(1, -1);
                if (resourceId != -1) {
                    // f7_2.b may give null; then the view is left as it was and the null check
                    // below skips L_2.a.
                    drawable = f7_2.b(view.getContext(), resourceId);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            // Runs on either the view's existing drawable or the one just loaded from the
            // resource.
            if (drawable != null) {
                L_2.a(drawable);
            }
            if (array.hasValue(2)) {
                view.setImageTintList(attributes.y(2));
            }
            if (array.hasValue(3)) {
                // The -1 default never applies here because this runs only when index 3 has a
                // value; the int is translated by L_2.c with null as its second argument.
                view.setImageTintMode(L_2.c(array.getInt(3, -1), null));
            }
        } finally {
            // Sits in finally so it runs even when loading the drawable or reading an attribute
            // throws.
            attributes.L();
        }
    }

    /**
     * Kind 6 wraps an ImageView; state stays null, so applyImageTint only runs L_2.a until a tint
     * info object is stored in state.
     */
    public ComponentProvider(ImageView view) {
        super();
        this.kind = 6;
        this.count = 0;
        this.payload = view;
    }

    /**
     * Once state is RELEASED, later calls do nothing. Otherwise it closes the payload target,
     * catches any Throwable and passes it to U_2.a, then clears payload and marks RELEASED. There
     * is no state check, so release may be called from CONFIGURED, STARTED or STOPPED, including
     * after a failed stop.
     */
    public void release() {
        switch (this.kind) {
            case 7: {
                if (((o0.b_2) this.state) != o0.b_2.RELEASED) {
                    try {
                        T1.e_2 muxer = (T1.e_2) this.payload;
                        if (muxer != null) {
                            // The target's a() is called only while its b flag is false; when b is
                            // already true the target is simply dropped.
                            if (!muxer.b) {
                                muxer.a();
                            }
                        }
                    } catch (Throwable error) {
                        U_2.a(error);
                    }
                    // Cleared even when closing failed, so a second release never retries the
                    // close.
                    this.payload = null;
                    this.state = o0.b_2.RELEASED;
                }

                break;
            }
            default: {
                // Kinds other than 7 cast state to o0.c_2, a separate enum from kind 7's o0.b_2,
                // so each variant keeps its lifecycle in its own type.
                if (((o0.c_2) this.state) != o0.c_2.RELEASED) {
                    try {
                        MediaMuxer muxer = (MediaMuxer) this.payload;
                        if (muxer != null) {
                            muxer.release();
                        }
                    } catch (Throwable error) {
                        U_2.a(error);
                    }
                    this.payload = null;
                    this.state = o0.c_2.RELEASED;
                }
            }
        }
    }

    /**
     * Sets only kind; payload, state and count keep the Java defaults of null, null and 0.
     */
    public ComponentProvider(int kind, boolean unused) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 9: keeps the list in payload and creates a B0_2 orientation listener bound to this
     * instance and the application context rather than the activity, then enables it immediately
     * and keeps it in state.
     */
    public ComponentProvider(Activity activity, List list) {
        super();
        this.kind = 9;
        j.e(activity, "activity");
        this.payload = list;
        Context context = activity.getApplicationContext();
        OrientationEventListener listener = new B0_2(this, context);
        this.state = listener;
        listener.enable();
    }

    /**
     * Kind 12, the log event encoder used by r: state gets a fresh D.d_2 built with 3, and I8.b()
     * runs here as well as at each encode.
     */
    public ComponentProvider(y4.d_2 logEvent, int count) {
        super();
        this.kind = 12;
        this.state = new D.d_2(3);
        this.payload = logEvent;
        I8.b();
        this.count = count;
    }

    /**
     * Allocates per kind: 5 gets a synchronized map for callbacks, 10 an eight-slot array that
     * holds four name/value pairs, and every other kind a five-slot array assigned to both payload
     * and state, so writes through either field show in the other.
     */
    public ComponentProvider(int kind) {
        super();
        this.kind = kind;
        switch (this.kind) {
            case 5: {
                this.payload = Collections.synchronizedMap(new r0.e_2(0));
                this.count = 0;
                return;
            }
            case 10: {
                this.payload = new Object[8];
                this.count = 0;
                return;
            }
            default: {
                this.payload = new Object[5];
                this.state = this.payload;
            }
        }
    }

    /**
     * Runs the operation and wraps any Exception in o0.d_2 with a fixed message; Errors and other
     * non-Exception Throwables pass through unchanged.
     */
    public static Object runMuxerOperation(Function0<?> operation) throws o0.d_2 {
        try {
            return operation.invoke();
        } catch (Exception e1) {
            throw new o0.d_2("MediaMuxer operation failed", e1);
        }

    }

    /**
     * Adds a track only in CONFIGURED state. For a format whose mime starts with "video/", a
     * positive count from setCaptureFps is written into the format first: kind 7 sets
     * capture-rate, other kinds set time-lapse-enable to 1 and time-lapse-fps. After
     * setCaptureFps(120), a video/avc format gets capture-rate 120 on kind 7, while an audio
     * format is added unchanged. The caller's format object is modified in place.
     */
    public int addTrack(MediaFormat format) throws o0.d_2 {
        int trackIndex;
        switch (this.kind) {
            case 7: {
                if (((o0.b_2) this.state) == o0.b_2.CONFIGURED) {
                    String sMime = format.getString("mime");
                    // The prefix match is case-sensitive and a missing mime counts as non-video,
                    // so "VIDEO/avc" or no mime at all gets no frame-rate keys.
                    if (sMime != null ? StringsKt.startsWith(sMime, "video/", false) : false) {
                        if (this.count > 0) {
                            format.setInteger("capture-rate", this.count);
                        }
                    }

                    // Kind 7 adds the track through a C.a_2 operation built from this and the
                    // format; its result is unboxed from a Number as the track index, and any
                    // Exception it throws becomes o0.d_2.
                    trackIndex = ((Number) ComponentProvider.runMuxerOperation(new C.a_2(8, this, format))).intValue();
                }
                else {
                    throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.b_2)this.state)).toString());
                }
                break;
            }
            default: {
                if (((o0.c_2)this.state) == o0.c_2.CONFIGURED) {
                    String sMime = format.getString("mime");
                    if ((sMime != null ? StringsKt.startsWith(sMime, "video/", false) : false) && this.count > 0) {
                        format.setInteger("time-lapse-enable", 1);
                        format.setInteger("time-lapse-fps", this.count);
                    }

                    try {
                        // The same wrapping as runMuxerOperation, written inline for the
                        // MediaMuxer path.
                        MediaMuxer muxer = (MediaMuxer) payload;
                        j.b(muxer);
                        trackIndex = muxer.addTrack(format);
                    }
                    catch (Exception e) {
                        throw new o0.d_2("MediaMuxer operation failed", e);
                    }
                }
                else {
                    throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.c_2)this.state)).toString());
                }
            }
        }

        return trackIndex;
    }

    /**
     * Stores the rate in count for later addTrack calls; tracks already added are not changed. The
     * state is checked before the value, so an unconfigured muxer reports its state even when the
     * rate is also 0 or negative.
     */
    public void setCaptureFps(int captureFps) {
        switch (this.kind) {
            case 7: {
                if (((o0.b_2) this.state) == o0.b_2.CONFIGURED) {
                    if (captureFps <= 0) {
                        throw new IllegalArgumentException("captureFps must be positive");
                    }

                    this.count = captureFps;
                } else {
                    throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.b_2)this.state)).toString());
                }

                break;
            }
            default: {
                if (((o0.c_2)this.state) != o0.c_2.CONFIGURED) {
                    throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.c_2)this.state)).toString());
                }

                if (captureFps <= 0) {
                    throw new IllegalStateException("captureFps must be positive");
                }

                this.count = captureFps;
            }
        }
    }

    /**
     * Allowed only in CONFIGURED state, so it must come before start. Kind 7 passes the negated a
     * flag of the target to q4_2.i and then gives an S1.c_2 built from the degrees to the target's
     * d object; other kinds hand the degrees to MediaMuxer.setOrientationHint.
     */
    public void setOrientationHint(int degrees) {
        switch (this.kind) {
            case 7: {
                if (((o0.b_2)this.state) != o0.b_2.CONFIGURED) {
                    throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.b_2)this.state)).toString());
                }

                T1.e_2 encoder = (T1.e_2) this.payload;
                j.b(encoder);
                q4_2.i(!encoder.a);
                ((T1.f_2)encoder.d).a(new S1.c_2(degrees));

                break;
            }
            default: {
                if (((o0.c_2)this.state) != o0.c_2.CONFIGURED) {
                    throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.c_2)this.state)).toString());
                }

                MediaMuxer muxer = (MediaMuxer) this.payload;
                j.b(muxer);
                muxer.setOrientationHint(degrees);
            }
        }
    }

    /**
     * Moves CONFIGURED to STARTED; a second call while STARTED does nothing and any other state
     * throws IllegalStateException. If the underlying start throws, it becomes o0.d_2 and state
     * stays CONFIGURED, so start can be tried again.
     */
    public void start() throws o0.d_2 {
        switch (this.kind) {
            case 7: {
                if (((o0.b_2)this.state) != o0.b_2.STARTED) {
                    if (((o0.b_2)this.state) != o0.b_2.CONFIGURED) {
                        throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.b_2)this.state)).toString());
                    }

                    try {
                        T1.e_2 encoder = (T1.e_2) this.payload;
                        j.b(encoder);
                        q4_2.i(!encoder.a);
                        q4_2.i(!encoder.b);
                        // This a flag is the one setOrientationHint and stop pass to q4_2.i on the
                        // kind 7 target.
                        encoder.a = true;
                    }
                    catch (Exception e1) {
                        throw new o0.d_2("MediaMuxer operation failed", e1);
                    }

                    // Reached only after the target accepted the start.
                    this.state = o0.b_2.STARTED;
                }

                break;
            }
            default: {
                if (((o0.c_2)this.state) != o0.c_2.STARTED) {
                    if (((o0.c_2)this.state) != o0.c_2.CONFIGURED) {
                        throw new IllegalStateException(("Muxer is not configured. Current state: " + ((o0.c_2)this.state)).toString());
                    }

                    try {
                        MediaMuxer muxer = (MediaMuxer) this.payload;
                        j.b(muxer);
                        muxer.start();
                    } catch (Exception e) {
                        throw new o0.d_2("MediaMuxer operation failed", e);
                    }

                    this.state = o0.c_2.STARTED;
                }
            }
        }
    }

    /**
     * Moves STARTED to STOPPED; a repeat call while STOPPED does nothing and a call from
     * CONFIGURED or RELEASED throws IllegalStateException. Once STOPPED, start, addTrack and
     * writeSampleData all throw, leaving release as the only call that still acts.
     */
    public void stop() throws o0.d_2 {
        switch (this.kind) {
            case 7: {
                if (((o0.b_2)this.state) != o0.b_2.STOPPED) {
                    if (((o0.b_2)this.state) != o0.b_2.STARTED) {
                        throw new IllegalStateException(("Muxer is not started. Current state: " + ((o0.b_2)this.state)).toString());
                    }

                    try {
                        try {
                            T1.e_2 encoder = (T1.e_2) this.payload;
                            j.b(encoder);
                            q4_2.i(encoder.a);
                            encoder.a();
                        }
                        catch (Exception ex) {
                            throw new o0.d_2("MediaMuxer operation failed", ex);
                        }
                    } catch (Throwable e) {
                        // The muxer counts as stopped even when stopping failed.
                        this.state = o0.b_2.STOPPED;
                        throw e;
                    }
                    this.state = o0.b_2.STOPPED;
                }

                break;
            }
            default: {
                if (((o0.c_2)this.state) != o0.c_2.STOPPED) {
                    if (((o0.c_2)this.state) != o0.c_2.STARTED) {
                        throw new IllegalStateException(("Muxer is not started. Current state: " + ((o0.c_2)this.state)).toString());
                    }

                    try {
                        try {
                            MediaMuxer muxer = (MediaMuxer) this.payload;
                            j.b(muxer);
                            muxer.stop();
                        }
                        catch (Exception e) {
                            throw new o0.d_2("MediaMuxer operation failed", e);
                        }
                    } catch (Throwable e) {
                        this.state = o0.c_2.STOPPED;
                        throw e;
                    }

                    this.state = o0.c_2.STOPPED;
                }
            }
        }
    }

    /**
     * Writes one sample only in STARTED state; both buffer arguments are passed to j.e before the
     * state is checked. For other kinds track goes straight to MediaMuxer, which expects an index
     * that addTrack returned.
     */
    public void writeSampleData(int track, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws o0.d_2 {
        switch (this.kind) {
            case 7: {
                j.e(byteBuffer, "byteBuffer");
                j.e(bufferInfo, "bufferInfo");
                if (((o0.b_2)this.state) != o0.b_2.STARTED) {
                    throw new IllegalStateException(("Muxer is not started. Current state: " + ((o0.b_2)this.state)).toString());
                }

                // Kind 7 writes through an o0.a_2 operation holding this, the track and both
                // buffers, with exceptions wrapped by runMuxerOperation.
                runMuxerOperation(new o0.a_2(this, track, byteBuffer, bufferInfo));

                break;
            }
            default: {
                j.e(byteBuffer, "byteBuffer");
                j.e(bufferInfo, "bufferInfo");
                if (((o0.c_2)this.state) != o0.c_2.STARTED) {
                    throw new IllegalStateException(("Muxer is not started. Current state: " + ((o0.c_2)this.state)).toString());
                }

                try {
                    MediaMuxer muxer = (MediaMuxer) this.payload;
                    j.b(muxer);
                    muxer.writeSampleData(track, byteBuffer, bufferInfo);
                }
                catch (Exception e) {
                    throw new o0.d_2("MediaMuxer operation failed", e);
                }
            }
        }
    }

    // kind selects the component, count selects the binding within it.
    @Override
    public Object get() {
        // Kind 1 reads a controller component, kind 2 a graph component, and every other kind a
        // camera module plus use case component; in each, an unknown count throws AssertionError
        // carrying the id.
        switch (this.kind) {
            case 1: {
                f_2 component = (f_2) this.payload;
                D.d_2 controllerComponent = (D.d_2) this.state;
                // The D.a_2 fields are read with the meanings that kind 2's binding 8 assigns: a
                // graph id, b graph config, c processor, d stream graph, e surface tracker, f
                // backend.
                D.a_2 controllerConfig = (D.a_2) controllerComponent.b;
                int id = this.count;
                Object result;
                switch (id) {
                    case 0: {
                        // Binding 0 builds the Z_2 controller from seventeen dependencies; its
                        // R1_2 sequence processor factory is created anew on each call from the
                        // controller component's c field rather than from payload.
                        CoroutineScope scope = (CoroutineScope) ((I5.b_2) controllerComponent.d).get();
                        n_2 threads = (n_2) component.f.get();
                        v0_2 timeSource = (v0_2) component.o.get();
                        l_2 graphConfig = (l_2) controllerConfig.b;
                        i0_2.a(graphConfig);
                        w_2 graphProcessor = (w_2) controllerConfig.c;
                        J_2 surfaceTracker = (J_2) controllerConfig.e;
                        C.g0_2 cameraOpener = (C.g0_2) ((I5.b_2) controllerComponent.e).get();
                        V0_2 sessionFactory = (V0_2) ((I5.b_2) controllerComponent.f).get();
                        f_2 parentComponent = (f_2) controllerComponent.c;
                        n_2 processorThreads = (n_2) parentComponent.f.get();
                        l_2 processorGraphConfig = (l_2) controllerConfig.b;
                        i0_2.a(processorGraphConfig);
                        I_2 processorStreamGraph = (I_2) controllerConfig.d;
                        y0 processorStatusListener = (y0) parentComponent.p.get();
                        v0_2 processorTimeSource = (v0_2) parentComponent.o.get();
                        R1_2 sequenceProcessorFactory = new R1_2(processorThreads, processorGraphConfig,
                                processorStreamGraph, processorStatusListener, processorTimeSource);
                        D1_2 deviceManager = (D1_2) component.u.get();
                        H_2 cameraSurfaceManager = (H_2) component.z.get();
                        y0 statusListener = (y0) component.p.get();
                        E.m_2 cameraErrorListener = (E.m_2) component.m.get();
                        B.q_2 graphId = (B.q_2) controllerConfig.a;
                        M_2 cameraBackend = (M_2) controllerConfig.f;
                        I_2 streamGraph = (I_2) controllerConfig.d;
                        g1 interopCallbacks = (g1) component.A.get();
                        result = new Z_2(scope, threads, timeSource, graphConfig, graphProcessor, surfaceTracker,
                                cameraOpener, sessionFactory, sequenceProcessorFactory, deviceManager,
                                cameraSurfaceManager, statusListener, cameraErrorListener, graphId, cameraBackend,
                                streamGraph, interopCallbacks);
                        break;
                    }
                    case 1: {
                        n_2 threads = (n_2) component.f.get();
                        Job cameraPipeJob = (Job) component.d.get();
                        j.e(threads, "threads");
                        j.e(cameraPipeJob, "cameraPipeJob");
                        // Binding 1 makes a scope whose SupervisorJob is a child of cameraPipeJob:
                        // cancelling that job cancels the scope, while one failing child coroutine
                        // does not cancel its siblings. It uses threads.f's context and carries
                        // the name CXCP-Camera2Controller.
                        result = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(cameraPipeJob).plus(
                                threads.f.plus(new CoroutineName("CXCP-Camera2Controller"))));
                        break;
                    }
                    case 2: {
                        // Binding 2 builds the camera opener for the camera id in graphConfig.a,
                        // passing the camera manager provider itself rather than a value fetched
                        // from it.
                        I5.b_2 cameraManager = component.g;
                        n_2 threads = (n_2) component.f.get();
                        l_2 graphConfig = (l_2) controllerConfig.b;
                        i0_2.a(graphConfig);
                        Job cameraPipeJob = (Job) component.d.get();
                        j.e(cameraManager, "cameraManager");
                        j.e(threads, "threads");
                        j.e(cameraPipeJob, "cameraPipeJob");
                        String cameraId = graphConfig.a;
                        result = new C.g0_2(cameraManager, threads, cameraId, cameraPipeJob);
                        break;
                    }
                    case 3: {
                        // The five session factories are ComponentProvider instances held by the
                        // controller component; only the chosen one's get() runs, so the others
                        // are never built.
                        ComponentProvider androidMProvider = (ComponentProvider) controllerComponent.h;
                        ComponentProvider androidMHighSpeedProvider = (ComponentProvider) controllerComponent.i;
                        ComponentProvider androidNProvider = (ComponentProvider) controllerComponent.j;
                        ComponentProvider androidPProvider = (ComponentProvider) controllerComponent.k;
                        ComponentProvider androidExtensionProvider = (ComponentProvider) controllerComponent.l;
                        l_2 graphConfig = (l_2) controllerConfig.b;
                        i0_2.a(graphConfig);
                        j.e(androidMProvider, "androidMProvider");
                        j.e(androidMHighSpeedProvider, "androidMHighSpeedProvider");
                        j.e(androidNProvider, "androidNProvider");
                        j.e(androidPProvider, "androidPProvider");
                        j.e(androidExtensionProvider, "androidExtensionProvider");
                        int sessionMode = graphConfig.h;
                        if (sessionMode == 2) {
                            if (Build.VERSION.SDK_INT < 31) {
                                throw new IllegalStateException("Cannot use Extension sessions below Android S");
                            }
                            result = (V0_2) androidExtensionProvider.get();
                            break;
                        }
                        // Extension mode (2) needs API 31 or higher and otherwise throws. For any
                        // other mode, API 28 or higher always uses the P provider. Below 28, mode
                        // 1 uses the high-speed provider, API 24 to 27 the N provider and below 24
                        // the M provider. For example, mode 1 on API 29 gets the P provider.
                        result = Build.VERSION.SDK_INT >= 28 ? (V0_2) androidPProvider.get()
                                : sessionMode == 1 ? (V0_2) androidMHighSpeedProvider.get()
                                : Build.VERSION.SDK_INT >= 24 ? (V0_2) androidNProvider.get()
                                : (V0_2) androidMProvider.get();
                        break;
                    }
                    case 4: {
                        // Bindings 4 and 6 build the same C.t_2 type from the same inputs and
                        // differ only in the last argument, 0 or 1.
                        n_2 threads = (n_2) component.f.get();
                        I_2 streamGraph = (I_2) controllerConfig.d;
                        l_2 graphConfig = (l_2) controllerConfig.b;
                        i0_2.a(graphConfig);
                        result = new C.t_2(threads, streamGraph, graphConfig, 0);
                        break;
                    }
                    case 5: {
                        I_2 streamGraph = (I_2) controllerConfig.d;
                        n_2 threads = (n_2) component.f.get();
                        result = new s_2(streamGraph, threads);
                        break;
                    }
                    case 6: {
                        n_2 threads = (n_2) component.f.get();
                        I_2 streamGraph = (I_2) controllerConfig.d;
                        l_2 graphConfig = (l_2) controllerConfig.b;
                        i0_2.a(graphConfig);
                        result = new C.t_2(threads, streamGraph, graphConfig, 1);
                        break;
                    }
                    case 7: {
                        n_2 threads = (n_2) component.f.get();
                        l_2 graphConfig = (l_2) controllerConfig.b;
                        i0_2.a(graphConfig);
                        I_2 streamGraph = (I_2) controllerConfig.d;
                        result = new C.v_2(threads, graphConfig, streamGraph);
                        break;
                    }
                    case 8: {
                        // Binding 8 additionally takes the request tracker and the time source
                        // from the parent component.
                        n_2 threads = (n_2) component.f.get();
                        l_2 graphConfig = (l_2) controllerConfig.b;
                        i0_2.a(graphConfig);
                        I_2 streamGraph = (I_2) controllerConfig.d;
                        w0_2 requestTracker = (w0_2) component.n.get();
                        v0_2 timeSource = (v0_2) component.o.get();
                        result = new C.o_2(threads, graphConfig, streamGraph, requestTracker, timeSource);
                        break;
                    }
                    default:
                        throw new AssertionError(id);
                }
                return result;
            }
            case 2: {
                Object result;
                switch (this.count) {
                    case 0: {
                        // Kind 2: state is the graph component, whose a field holds the graph
                        // config in Y and the graph id in Z, and payload is the parent component
                        // supplying shared objects such as threads. In binding 0 provider e is
                        // fetched twice, once as the processor and once as the listener, so both
                        // arguments come from one binding.
                        l_2 graphConfig = (l_2) ((D.e_2) this.state).a.Y;
                        i0_2.a(graphConfig);
                        B.v_2 cameraMetadata = (B.v_2) ((D.e_2) this.state).c.get();
                        w_2 graphProcessor = (w_2) ((D.e_2) this.state).e.get();
                        w_2 graphListener = (w_2) ((D.e_2) this.state).e.get();
                        I_2 streamGraph = (I_2) ((D.e_2) this.state).f.get();
                        J_2 surfaceTracker = (J_2) ((D.e_2) this.state).h.get();
                        Z_2 cameraController = (Z_2) ((D.e_2) this.state).g.get();
                        G.o_2 frameDistributor = (G.o_2) ((D.e_2) this.state).k.get();
                        G.n_2 frameCaptureQueue = (G.n_2) ((D.e_2) this.state).i.get();
                        C.I_2 cameraDeviceRegistry = (C.I_2) ((f_2) this.payload).r_2.get();
                        D.e_2 graphComponent = (D.e_2) this.state;
                        B.q_2 graphId = (B.q_2) graphComponent.a.Z;
                        G.c_2 parameterProcessor = (G.c_2) graphComponent.o.get();
                        G.d_2 stateProcessor = (G.d_2) ((D.e_2) this.state).p.get();
                        x_2 sessionLock = (x_2) ((D.e_2) this.state).m.get();
                        CoroutineScope graphScope = (CoroutineScope) ((D.e_2) this.state).n.get();
                        h_2 controller3A = (h_2) ((D.e_2) this.state).r.get();
                        result = new F.b_2(graphConfig, cameraMetadata, graphProcessor, graphListener, streamGraph,
                                surfaceTracker, cameraController, frameDistributor, frameCaptureQueue,
                                cameraDeviceRegistry, graphId, parameterProcessor, stateProcessor, sessionLock,
                                graphScope, controller3A);
                        break;
                    }
                    case 1: {
                        l_2 graphConfig = (l_2) ((D.e_2) this.state).a.Y;
                        i0_2.a(graphConfig);
                        // Binding 1 asks the backend's c object for metadata by the graph's camera
                        // id; the backend is cast to M_2, so a backend of another class fails
                        // here.
                        B.e_2 cameraBackend = (B.e_2) ((D.e_2) this.state).b.get();
                        j.e(cameraBackend, "cameraBackend");
                        String cameraId = graphConfig.a;
                        M_2 backend = (M_2) cameraBackend;
                        j.e(cameraId, "cameraId");
                        result = backend.c.d(cameraId);
                        break;
                    }
                    case 2: {
                        // Binding 2 returns the d field of the parent component's backends object;
                        // the camera context is fetched and passed to j.e but not used further.
                        G.a_2 cameraBackends = (G.a_2) ((f_2) this.payload).w.get();
                        i0_2.a((l_2) ((D.e_2) this.state).a.Y);
                        D.c_2 cameraContext = (D.c_2) ((f_2) this.payload).y.get();
                        j.e(cameraBackends, "cameraBackends");
                        j.e(cameraContext, "cameraContext");
                        result = cameraBackends.d;
                        i0_2.a(result);
                        break;
                    }
                    case 3: {
                        // Binding 3 builds the graph processor w_2 with the listener list from
                        // provider l and the status listener from the parent component.
                        n_2 threads = (n_2) ((f_2) this.payload).f.get();
                        G_2 graphModule = ((D.e_2) this.state).a;
                        B.q_2 graphId = (B.q_2) graphModule.Z;
                        l_2 graphConfig = (l_2) graphModule.Y;
                        i0_2.a(graphConfig);
                        F.A_2 listener3A = (F.A_2) ((D.e_2) this.state).d.get();
                        List graphListeners = (List) ((D.e_2) this.state).l.get();
                        y0 statusListener = (y0) ((f_2) this.payload).p.get();
                        result = new w_2(threads, graphId, graphConfig, listener3A, graphListeners, statusListener);
                        break;
                    }
                    case 4:
                        // Binding 4 creates a new F.A_2 on every call.
                        result = new F.A_2();
                        break;
                    case 5: {
                        // Binding 5 orders the listeners as the 3A listener, then the frame
                        // distributor, then every listener of graphConfig.k in its own order.
                        l_2 graphConfig = (l_2) ((D.e_2) this.state).a.Y;
                        i0_2.a(graphConfig);
                        F.A_2 listener3A = (F.A_2) ((D.e_2) this.state).d.get();
                        G.o_2 frameDistributor = (G.o_2) ((D.e_2) this.state).k.get();
                        j.e(listener3A, "listener3A");
                        j.e(frameDistributor, "frameDistributor");
                        ArrayList listeners = CollectionsKt.arrayListOf(new l0_2[]{listener3A});
                        listeners.add(frameDistributor);
                        listeners.addAll(graphConfig.k);
                        result = listeners;
                        break;
                    }
                    case 6: {
                        I_2 streamGraph = (I_2) ((D.e_2) this.state).f.get();
                        G.n_2 frameCaptureQueue = (G.n_2) ((D.e_2) this.state).i.get();
                        B.v_2 cameraMetadata = (B.v_2) ((D.e_2) this.state).c.get();
                        E.l_2 systemClockOffsets = (E.l_2) ((D.e_2) this.state).j.get();
                        j.e(streamGraph, "streamGraphImpl");
                        j.e(frameCaptureQueue, "frameCaptureQueue");
                        j.e(cameraMetadata, "cameraMetadata");
                        j.e(systemClockOffsets, "systemClockOffsets");
                        // Binding 6 treats only timestamp source 1, Android's
                        // SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME, as realtime; a missing value
                        // (null) or 0 gives false.
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                        j.d(key, "SENSOR_INFO_TIMESTAMP_SOURCE");
                        Integer timestampSource = (Integer) ((d0_2) cameraMetadata).d(key);
                        boolean realtimeTimestamps = timestampSource != null && timestampSource.intValue() == 1;
                        result = new G.o_2(streamGraph, frameCaptureQueue, realtimeTimestamps);
                        break;
                    }
                    case 7: {
                        Object streamGraphDefault = I_2.n0;
                        B.v_2 cameraMetadata = (B.v_2) ((D.e_2) this.state).c.get();
                        l_2 graphConfig = (l_2) ((D.e_2) this.state).a.Y;
                        i0_2.a(graphConfig);
                        j.e((n_2) ((f_2) this.payload).f.get(), "threads");
                        // Binding 7 creates a fresh g_2 for stream ids on every call and passes
                        // the controller provider g itself, not its value.
                        g_2 streamIds = new g_2();
                        A.g_2 cameraController = ((D.e_2) this.state).g;
                        result = new I_2(cameraMetadata, graphConfig, streamIds, cameraController);
                        break;
                    }
                    case 8: {
                        // Binding 8 creates a new controller component on every call: it fills a
                        // D.a_2 with the graph's id, config, processor, stream graph, surface
                        // tracker and backend, builds a D.d_2 from that and the controller
                        // factory's Y parent, and takes the controller from the new component's g
                        // provider.
                        G_2 graphModule = ((D.e_2) this.state).a;
                        B.q_2 graphId = (B.q_2) graphModule.Z;
                        l_2 graphConfig = (l_2) graphModule.Y;
                        i0_2.a(graphConfig);
                        B.e_2 cameraBackend = (B.e_2) ((D.e_2) this.state).b.get();
                        D.c_2 cameraContext = (D.c_2) ((f_2) this.payload).y.get();
                        w_2 graphProcessor = (w_2) ((D.e_2) this.state).e.get();
                        t0_2 streamGraph = (t0_2) ((D.e_2) this.state).f.get();
                        J_2 surfaceTracker = (J_2) ((D.e_2) this.state).h.get();
                        j.e(cameraBackend, "cameraBackend");
                        j.e(cameraContext, "cameraContext");
                        j.e(graphProcessor, "graphProcessor");
                        j.e(streamGraph, "streamGraph");
                        j.e(surfaceTracker, "surfaceTracker");
                        M_2 backend = (M_2) cameraBackend;
                        A.g_2 controllerFactory = backend.e;
                        I_2 streamGraphImpl = (I_2) streamGraph;
                        j.e(graphConfig, "graphConfig");
                        D.a_2 controllerConfig = new D.a_2();
                        controllerConfig.a = graphId;
                        controllerConfig.b = graphConfig;
                        controllerConfig.c = graphProcessor;
                        controllerConfig.d = streamGraphImpl;
                        controllerConfig.e = surfaceTracker;
                        controllerConfig.f = backend;
                        f_2 parentComponent = (f_2) controllerFactory.Y;
                        result = (Z_2) ((I5.b_2) new D.d_2(parentComponent, controllerConfig).g).get();
                        // The new controller is appended to backend.g while holding the backend.f
                        // monitor, so concurrent graph creations cannot interleave their additions
                        // to that collection.
                        synchronized (backend.f) {
                            backend.g.add(result);
                        }
                        i0_2.a(result);
                        break;
                    }
                    case 9: {
                        I_2 streamGraph = (I_2) ((D.e_2) this.state).f.get();
                        A.g_2 cameraController = ((D.e_2) this.state).g;
                        H_2 cameraSurfaceManager = (H_2) ((f_2) this.payload).z.get();
                        j.e(streamGraph, "streamGraphImpl");
                        j.e(cameraController, "cameraController");
                        j.e(cameraSurfaceManager, "cameraSurfaceManager");
                        // Binding 9 hands the surface tracker the stream graph's j0 map object
                        // itself, so both refer to the same map.
                        Map streamOutputs = streamGraph.j0;
                        result = new J_2(streamGraph, cameraController, cameraSurfaceManager, streamOutputs);
                        break;
                    }
                    case 10:
                        result = new G.n_2();
                        break;
                    case 11: {
                        // Samples the latency of clock reads; the measured values are not used.
                        long bestMonotonicDelta = Long.MAX_VALUE;
                        long bestRealtimeDelta = Long.MAX_VALUE;
                        for (int sample = 0; sample < 3; sample++) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            System.currentTimeMillis();
                            long delta = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                            if (delta < bestRealtimeDelta) {
                                bestRealtimeDelta = delta;
                            }
                        }
                        for (int sample = 0; sample < 3; sample++) {
                            long nanoTime = System.nanoTime();
                            SystemClock.elapsedRealtimeNanos();
                            long nanoTimeAfter = System.nanoTime();
                            long delta = nanoTimeAfter - nanoTime;
                            if (delta < bestMonotonicDelta) {
                                long midpoint = (nanoTime + nanoTimeAfter) / 2;
                                bestMonotonicDelta = delta;
                            }
                        }
                        result = new E.l_2();
                        break;
                    }
                    case 12: {
                        // Bindings 12 and 15 take identical inputs, the session lock, processor
                        // and graph scope, and build G.c_2 and G.d_2 respectively.
                        x_2 sessionLock = (x_2) ((D.e_2) this.state).m.get();
                        w_2 graphProcessor = (w_2) ((D.e_2) this.state).e.get();
                        CoroutineScope graphScope = (CoroutineScope) ((D.e_2) this.state).n.get();
                        result = new G.c_2(sessionLock, graphProcessor, graphScope);
                        break;
                    }
                    case 13:
                        result = new x_2();
                        break;
                    case 14: {
                        n_2 threads = (n_2) ((f_2) this.payload).f.get();
                        Job cameraPipeJob = (Job) ((f_2) this.payload).d.get();
                        j.e(threads, "threads");
                        j.e(cameraPipeJob, "cameraPipeJob");
                        // Binding 14 matches kind 1's binding 1 but is named CXCP-Graph: a
                        // supervisor child of cameraPipeJob, so graph coroutines end when that job
                        // is cancelled.
                        result = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(cameraPipeJob).plus(threads.f.plus(new CoroutineName("CXCP-Graph"))));
                        break;
                    }
                    case 15: {
                        x_2 sessionLock = (x_2) ((D.e_2) this.state).m.get();
                        w_2 graphProcessor = (w_2) ((D.e_2) this.state).e.get();
                        CoroutineScope graphScope = (CoroutineScope) ((D.e_2) this.state).n.get();
                        result = new G.d_2(sessionLock, graphProcessor, graphScope);
                        break;
                    }
                    case 16: {
                        Object controllerDefault = h_2.f;
                        // Binding 16 builds the 3A controller h_2 from the processor, the
                        // metadata, the 3A state from provider q and the 3A listener.
                        w_2 graphProcessor = (w_2) ((D.e_2) this.state).e.get();
                        B.v_2 cameraMetadata = (B.v_2) ((D.e_2) this.state).c.get();
                        z_2 state3A = (z_2) ((D.e_2) this.state).q.get();
                        F.A_2 listener3A = (F.A_2) ((D.e_2) this.state).d.get();
                        result = new h_2(graphProcessor, cameraMetadata, state3A, listener3A);
                        break;
                    }
                    case 17:
                        result = new z_2();
                        break;
                    default: {
                        int id = this.count;
                        throw new AssertionError(id);
                    }
                }
                return result;
            }
            default: {
                // Other kinds: payload is the camera module and state the use case component; most
                // cases return directly, while bindings 4 and 9 can leave the switch and return
                // null.
                x.a_2 cameraModule = (x.a_2) this.payload;
                x.b_2 useCaseComponent = (x.b_2) this.state;
                int id = this.count;
                switch (id) {
                    case 0: {
                        r cameraConfig = useCaseComponent.a;
                        // getClass() throws NullPointerException when the camera config is
                        // missing, so every binding that reads it stops early in that case.
                        cameraConfig.getClass();
                        a1_2 useCaseCamera = (a1_2) useCaseComponent.H.get();
                        O.G_2 cameraStateAdapter = (O.G_2) useCaseComponent.F.get();
                        F_2 cameraCoordinator = (F_2) useCaseComponent.I.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        t.n_2 sessionStateRegistry = (t.n_2) useCaseComponent.y.get();
                        return new i_2(cameraConfig, useCaseCamera, cameraStateAdapter, cameraCoordinator, threads,
                                sessionStateRegistry);
                    }
                    case 1: {
                        // Binding 1 builds the use case camera; backendConfig and contextConfig
                        // are both cameraModule.a, read for the camera graph in c, device adapter
                        // in e, session options in f and context in a.
                        D.a_2 backendConfig = cameraModule.a;
                        D.a_2 contextConfig = cameraModule.a;
                        B.B_2 cameraGraph = (B.B_2) backendConfig.c;
                        i0_2.a(cameraGraph);
                        t.d_2 cameraDeviceAdapter = (t.d_2) contextConfig.e;
                        i0_2.a(cameraDeviceAdapter);
                        // A new n0.s_2 factory holding the module and this component is created
                        // per call.
                        n0.s_2 useCaseCameraFactory = new n0.s_2(15, cameraModule, useCaseComponent);
                        P cameraState = (P) useCaseComponent.f.get();
                        m0_2 captureRequestControl = (m0_2) useCaseComponent.n.get();
                        // Nine controls are collected in this order: providers p, r, s, l, t, q,
                        // n, u_3 and v.
                        I.I_2 controlsBuilder = new I.I_2(1);
                        controlsBuilder.a(useCaseComponent.p.get());
                        controlsBuilder.a(useCaseComponent.r.get());
                        controlsBuilder.a(useCaseComponent.s.get());
                        controlsBuilder.a(useCaseComponent.l.get());
                        controlsBuilder.a(useCaseComponent.t.get());
                        controlsBuilder.a(useCaseComponent.q.get());
                        controlsBuilder.a(useCaseComponent.n.get());
                        controlsBuilder.a(useCaseComponent.u_3.get());
                        controlsBuilder.a(useCaseComponent.v.get());
                        ArrayList controlList = controlsBuilder.a;
                        // Becomes an unmodifiable set: no controls gives the shared empty set, one
                        // gives a singleton, more give a HashSet copy, which drops duplicates by
                        // equals and does not keep the order above.
                        Set controls = controlList.isEmpty() ? Collections.EMPTY_SET
                                : controlList.size() == 1 ? Collections.singleton(controlList.get(0))
                                : Collections.unmodifiableSet(new HashSet<>(controlList));
                        A.a_2 cameraCaptureCompat = (A.a_2) useCaseComponent.x.get();
                        t.n_2 sessionStateRegistry = (t.n_2) useCaseComponent.y.get();
                        A.g_2 configProvider = useCaseComponent.z;
                        I5.b_2 threadsProvider = useCaseComponent.k;
                        I5.b_2 cameraStateProvider = useCaseComponent.F;
                        j0_2 displayInfoManager = (j0_2) useCaseComponent.D.get();
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        I.E_2 sessionOptions = (I.E_2) contextConfig.f;
                        y.h_2 surfaceManager = (y.h_2) useCaseComponent.G.get();
                        Context context = (Context) contextConfig.a;
                        y.Z_2 cameraEnvironment = y.Z_2.g.c(context);
                        return new a1_2(cameraGraph, cameraDeviceAdapter, useCaseCameraFactory, cameraState,
                                captureRequestControl, controls, cameraCaptureCompat, sessionStateRegistry,
                                configProvider, threadsProvider, cameraStateProvider, displayInfoManager,
                                cameraProperties, sessionOptions, surfaceManager, context, cameraEnvironment);
                    }
                    case 2: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        j.e(cameraProperties, "cameraProperties");
                        return new Q_2(cameraProperties);
                    }
                    case 3: {
                        r cameraConfig = useCaseComponent.a;
                        cameraConfig.getClass();
                        B.v_2 cameraMetadata = (B.v_2) useCaseComponent.d.get();
                        return new y.j(cameraConfig, cameraMetadata);
                    }
                    case 4: {
                        B.B_2 cameraGraph = (B.B_2) cameraModule.a.c;
                        i0_2.a(cameraGraph);
                        r cameraConfig = useCaseComponent.a;
                        cameraConfig.getClass();
                        try {
                            // Binding 4 builds G.b_2 from the graph's b() value and the camera
                            // config's X; on B.L_2 it logs at level 6, the value of Log.ERROR,
                            // when w3.d0_2.e(6, "CXCP") returns true, and then returns null.
                            return G.b_2.b(cameraGraph.b(), cameraConfig.X);
                        } catch (B.L_2 error) {
                            if (w3.d0_2.e(6, "CXCP")) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                            }
                            break;
                        }
                    }
                    case 5: {
                        B.v_2 cameraMetadata = (B.v_2) useCaseComponent.d.get();
                        y.t0_2 flashControl = (y.t0_2) useCaseComponent.l.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        T_2 requestListener = (T_2) useCaseComponent.m.get();
                        return new m0_2(cameraMetadata, flashControl, threads, requestListener);
                    }
                    case 6: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        v.a_2 cameraQuirks = (v.a_2) useCaseComponent.j_2.get();
                        j.e(cameraQuirks, "cameraQuirks");
                        boolean autoFlashCaptureFails = cameraQuirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
                        // Binding 6 picks w.b_2.b when v.b_2.a finds the crash quirk or this
                        // camera's quirks contain the capture-fail quirk, otherwise w.b_2.d. The
                        // crash quirk is looked up through v.b_2.a, not through cameraQuirks.
                        w.b_2 flashMode = v.b_2.a(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || autoFlashCaptureFails
                                ? w.b_2.b : w.b_2.d;
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        return new y.t0_2(cameraProperties, flashMode, threads);
                    }
                    case 7: {
                        B.v_2 cameraMetadata = (B.v_2) useCaseComponent.d.get();
                        u.i_2 streamConfigMapCompat = (u.i_2) useCaseComponent.i.get();
                        return new v.a_2(cameraMetadata, streamConfigMapCompat);
                    }
                    case 8: {
                        StreamConfigurationMap map = (StreamConfigurationMap) useCaseComponent.g.get();
                        w.i_2 outputSizesCorrector = (w.i_2) useCaseComponent.h.get();
                        // Binding 8 pairs the stream configuration map from provider g with the
                        // output size corrector from provider h.
                        return new u.i_2(map, outputSizesCorrector);
                    }
                    case 9: {
                        B.v_2 cameraMetadata = (B.v_2) useCaseComponent.d.get();
                        // Binding 9 reads SCALER_STREAM_CONFIGURATION_MAP from the metadata; when
                        // the metadata provider gives null it breaks out and get returns null.
                        if (cameraMetadata != null) {
                            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                            j.d(key, "SCALER_STREAM_CONFIGURATION_MAP");
                            return (StreamConfigurationMap) ((d0_2) cameraMetadata).d(key);
                        }
                        break;
                    }
                    case 10: {
                        B.v_2 cameraMetadata = (B.v_2) useCaseComponent.d.get();
                        StreamConfigurationMap map = (StreamConfigurationMap) useCaseComponent.g.get();
                        return new w.i_2(cameraMetadata);
                    }
                    case 11: {
                        r cameraConfig = useCaseComponent.a;
                        cameraConfig.getClass();
                        Executor cameraExecutor = ((O.f_2) cameraModule.a.b).a;
                        j.d(cameraExecutor, "getCameraExecutor(...)");
                        // Binding 11 builds a dispatcher over the camera module's executor and a
                        // SupervisorJob with no parent, so this scope is not cancelled by any
                        // other job. For a camera config whose X is "0" the scope is named
                        // CXCP-UseCase-0.
                        CoroutineDispatcher dispatcher = ExecutorsKt.from(cameraExecutor);
                        CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatcher);
                        String scopeName = "CXCP-UseCase-" + cameraConfig.X;
                        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new CoroutineName(scopeName)));
                        return new f1_2(scope, cameraExecutor, dispatcher);
                    }
                    case 12:
                        return new T_2();
                    case 13: {
                        u.g_2 evCompCompat = (u.g_2) useCaseComponent.o.get();
                        return new a0_2(evCompCompat);
                    }
                    case 14: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        T_2 requestListener = (T_2) useCaseComponent.m.get();
                        return new u.g_2(cameraProperties, threads, requestListener);
                    }
                    case 15: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        y.t0_2 flashControl = (y.t0_2) useCaseComponent.l.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        A0_2 stillCaptureControl = (A0_2) useCaseComponent.q.get();
                        v.a_2 cameraQuirks = (v.a_2) useCaseComponent.j_2.get();
                        j.e(cameraQuirks, "cameraQuirks");
                        // Binding 15 picks torch flash mode w.b_2.j_2 when
                        // TorchFlashRequiredFor3aUpdateQuirk is present, otherwise w.b_2.h.
                        w.b_2 torchFlashMode = cameraQuirks.a().a(TorchFlashRequiredFor3aUpdateQuirk.class) ? w.b_2.j_2 : w.b_2.h;
                        return new y.f0_2(cameraProperties, flashControl, threads, stillCaptureControl, torchFlashMode);
                    }
                    case 16: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        y.t0_2 flashControl = (y.t0_2) useCaseComponent.l.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        return new A0_2(cameraProperties, flashControl, threads);
                    }
                    case 17: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        v.a_2 cameraQuirks = (v.a_2) useCaseComponent.j_2.get();
                        j.e(cameraQuirks, "cameraQuirks");
                        // Binding 17 picks w.b_2.c when AfRegionFlipHorizontallyQuirk is present,
                        // otherwise w.b_2.f, and takes the zoom compat from useCaseComponent.b()
                        // rather than from a provider.
                        w.b_2 afRegionMode = cameraQuirks.a().a(AfRegionFlipHorizontallyQuirk.class) ? w.b_2.c : w.b_2.f;
                        y.t0_2 flashControl = (y.t0_2) useCaseComponent.l.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        k_2 zoomCompat = useCaseComponent.b();
                        return new y.i0_2(cameraProperties, afRegionMode, flashControl, threads, zoomCompat);
                    }
                    case 18: {
                        y.f0_2 torchControl = (y.f0_2) useCaseComponent.r.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        return new x0_2(torchControl, threads);
                    }
                    case 19:
                        return new y.g1();
                    case 20: {
                        // Binding 20 also gets its zoom compat from useCaseComponent.b(), the same
                        // call binding 17 uses.
                        k_2 zoomCompat = useCaseComponent.b();
                        return new i1_2(zoomCompat);
                    }
                    case 21: {
                        u.a_2 compat = (u.a_2) useCaseComponent.w_3.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        T_2 requestListener = (T_2) useCaseComponent.m.get();
                        j.e(compat, "compat");
                        j.e(threads, "threads");
                        j.e(requestListener, "requestListener");
                        // Binding 21 builds A.a_2 from the u.a_2 compat of provider w_3, the
                        // threads and the request listener.
                        return new A.a_2(compat, threads, requestListener);
                    }
                    case 22:
                        return new u.a_2();
                    case 23:
                        return new t.n_2();
                    case 24: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        r cameraConfig = useCaseComponent.a;
                        cameraConfig.getClass();
                        t.n_2 sessionStateRegistry = (t.n_2) useCaseComponent.y.get();
                        t.c_2 cameraControlState = (t.c_2) useCaseComponent.A_3.get();
                        y.f_2 sessionConfigAdapter = (y.f_2) useCaseComponent.B.get();
                        y.i0_2 focusMeteringControl = (y.i0_2) useCaseComponent.s.get();
                        v.a_2 cameraQuirks = (v.a_2) useCaseComponent.j_2.get();
                        j0_2 displayInfoManager = (j0_2) useCaseComponent.D.get();
                        u.i_2 streamConfigMapCompat = (u.i_2) useCaseComponent.i.get();
                        z.d_2 cameraInfoCompat = (z.d_2) useCaseComponent.E.get();
                        R5.d_2 cameraFactoryRef = useCaseComponent.b;
                        // Binding 24 builds t.g_2 from eleven inputs and passes the component's b
                        // reference itself, not a value fetched from it.
                        return new t.g_2(cameraProperties, cameraConfig, sessionStateRegistry, cameraControlState,
                                sessionConfigAdapter, focusMeteringControl, cameraQuirks, displayInfoManager,
                                streamConfigMapCompat, cameraInfoCompat, cameraFactoryRef);
                    }
                    case 25: {
                        i1_2 zoomControl = (i1_2) useCaseComponent.v.get();
                        a0_2 evCompControl = (a0_2) useCaseComponent.p.get();
                        A0_2 stillCaptureControl = (A0_2) useCaseComponent.q.get();
                        m0_2 captureRequestControl = (m0_2) useCaseComponent.n.get();
                        return new t.c_2(zoomControl, evCompControl, stillCaptureControl, captureRequestControl);
                    }
                    case 26:
                        return new y.f_2();
                    case 27: {
                        String cameraIdString = (String) useCaseComponent.C.get();
                        v.a_2 cameraQuirks = (v.a_2) useCaseComponent.j_2.get();
                        j.e(cameraIdString, "cameraIdString");
                        j.e(cameraQuirks, "cameraQuirks");
                        // Binding 27 hands t.z_2 the quirks set from cameraQuirks.a() together
                        // with the camera id string from provider C.
                        I0_2 quirks = cameraQuirks.a();
                        return new t.z_2(cameraIdString, quirks);
                    }
                    case 28: {
                        r cameraConfig = useCaseComponent.a;
                        cameraConfig.getClass();
                        Object cameraId = cameraConfig.X;
                        // Binding 28 returns the camera config's X value itself.
                        i0_2.a(cameraId);
                        return cameraId;
                    }
                    case 29: {
                        // Binding 29 calls the module's a() method, which is distinct from the a
                        // field read by the other bindings.
                        G.b_2 cameraInfoSnapshot = cameraModule.a();
                        return new z.d_2(cameraInfoSnapshot);
                    }
                    case 30: {
                        y.f_2 sessionConfigAdapter = (y.f_2) useCaseComponent.B.get();
                        T_2 requestListener = (T_2) useCaseComponent.m.get();
                        r cameraConfig = useCaseComponent.a;
                        cameraConfig.getClass();
                        v.a_2 cameraQuirks = (v.a_2) useCaseComponent.j_2.get();
                        P cameraState = (P) useCaseComponent.f.get();
                        w.l_2 cameraOptions = useCaseComponent.a();
                        B.v_2 cameraMetadata = (B.v_2) useCaseComponent.d.get();
                        D.a_2 moduleConfig = cameraModule.a;
                        I.E_2 sessionOptions = (I.E_2) moduleConfig.f;
                        n0.s_2 useCaseCameraFactory = (n0.s_2) moduleConfig.d;
                        // Binding 30 needs moduleConfig.d to hold an n0.s_2 factory, while binding
                        // 1 builds its own n0.s_2 instead.
                        i0_2.a(useCaseCameraFactory);
                        return new y.h_2(sessionConfigAdapter, requestListener, cameraConfig, cameraQuirks, cameraState,
                                cameraOptions, cameraMetadata, sessionOptions, useCaseCameraFactory);
                    }
                    case 31: {
                        y.j cameraProperties = (y.j) useCaseComponent.e.get();
                        a0_2 evCompControl = (a0_2) useCaseComponent.p.get();
                        y.f0_2 torchControl = (y.f0_2) useCaseComponent.r.get();
                        y.i0_2 focusMeteringControl = (y.i0_2) useCaseComponent.s.get();
                        x0_2 torchStateControl = (x0_2) useCaseComponent.t.get();
                        A0_2 stillCaptureControl = (A0_2) useCaseComponent.q.get();
                        m0_2 captureRequestControl = (m0_2) useCaseComponent.n.get();
                        i1_2 zoomControl = (i1_2) useCaseComponent.v.get();
                        P cameraState = (P) useCaseComponent.f.get();
                        A.a_2 cameraCaptureCompat = (A.a_2) useCaseComponent.x.get();
                        a1_2 useCaseCamera = (a1_2) useCaseComponent.H.get();
                        f1_2 threads = (f1_2) useCaseComponent.k.get();
                        y.g1 sessionConfigControl = (y.g1) useCaseComponent.u_3.get();
                        // Binding 31 gathers thirteen dependencies into t.b_2, including the use
                        // case camera from provider H.
                        return new t.b_2(cameraProperties, evCompControl, torchControl, focusMeteringControl,
                                torchStateControl, stillCaptureControl, captureRequestControl, zoomControl, cameraState,
                                cameraCaptureCompat, useCaseCamera, threads, sessionConfigControl);
                    }
                    default:
                        throw new AssertionError(id);
                }
                // Reached only through the break in bindings 4 and 9, so those are the only two
                // that can give null.
                return null;
            }
        }
    }

    public void resizePathStack() {
        // Sizes both arrays from count, not from their current length. The key array keeps its
        // entries and gains null slots; a new index array is filled with -1 before the old indices
        // are copied to its front, so new slots count as unset for buildJsonPath. For count 8 with
        // 8-slot arrays, both become 16 slots with indices 8 to 15 at -1.
        int newSize = this.count * 2;
        Object[] path = Arrays.copyOf((Object[]) this.payload, newSize);
        j.d(path, "copyOf(...)");
        this.payload = path;
        int[] indices = new int[newSize];
        for (int index = 0; index < newSize; index++) {
            indices[index] = -1;
        }
        ArraysKt.copyInto((int[]) this.state, indices, 0, 0, ((int[]) this.state).length);
        this.state = indices;
    }

    // Entries are stored as name/value pairs in a flat array.
    public void addEntry(String name, e3.c_2 value) {
        // size is the entry count after this addition and each entry takes two slots, so the array
        // needs 2 × size slots. With count 4 and an 8-slot array, required is 10, the array grows
        // to the length d6_2.a picks from 8 and 10, the name goes to slot 8, the value to slot 9
        // and count becomes 5.
        int size = this.count + 1;
        Object[] entries = (Object[]) this.payload;
        int length = entries.length;
        int required = size + size;
        if (required > length) {
            this.payload = Arrays.copyOf(entries, d6_2.a(length, required));
        }
        Object[] storage = (Object[]) this.payload;
        int entryCount = this.count;
        int offset = entryCount + entryCount;
        storage[offset] = name;
        storage[offset + 1] = value;
        this.count = entryCount + 1;
    }

    /**
     * Registers a callback under a unique tag; a repeated tag throws IllegalArgumentException and
     * the earlier callback stays. When count is above 0, as dispatchCreate sets it, an F0.m_2 task
     * holding this, the callback and its tag is posted to an A3.a_2 built on the main looper
     * instead of running here.
     */
    public void addCallback(String tag, g3.f_2 callback) {
        Map callbacks = (Map) this.payload;
        if (callbacks.containsKey(tag)) {
            // The fixed text is 27 characters before the tag and 32 after it, so 59 plus the tag
            // length sizes the builder exactly.
            int capacity = tag.length() + 59;
            String message = new StringBuilder(capacity).append("LifecycleCallback with tag ").append(tag)
                    .append(" already added to this fragment.").toString();
            throw new IllegalArgumentException(message);
        }
        callbacks.put(tag, callback);
        if (this.count > 0) {
            Looper mainLooper = Looper.getMainLooper();
            new A3.a_2(mainLooper, 3).post(new F0.m_2(this, callback, tag, 2));
        }
    }

    public void dispatchCreate(Bundle savedState) {
        // Setting count to 1 marks the registry as created, which makes later addCallback calls
        // post their task.
        this.count = 1;
        this.state = savedState;
        // Each callback receives the sub-bundle saved under its tag, or null when there is no
        // saved state; Bundle.getBundle also gives null for a tag with no saved entry.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
            ((g3.f_2) entry.getValue()).d(savedState != null ? savedState.getBundle((String) entry.getKey()) : null);
        }
    }

    // Format 0 is written as text, any other format as binary.
    public byte[] r(int format) {
        // Before encoding, the event state's j flag is set true only for format 0, because format
        // ^ 1 equals 1 exactly when format is 0 (format 1 gives 0, so false). Its h flag is set to
        // FALSE and a new b8 wrapping that state is attached to logEvent.Y.
        y4.d_2 logEvent = (y4.d_2) this.payload;
        ((D.d_2) this.state).j = 1 == (format ^ 1);
        D.d_2 eventState = (D.d_2) this.state;
        eventState.h = Boolean.FALSE;
        logEvent.Y = new b8(eventState);
        try {
            I8.b();
            I8 encoding = I8.Z;
            if (format == 0) {
                m6_2 event = new m6_2(logEvent);
                H4.d_2 jsonConfig = new H4.d_2();
                encoding.a(jsonConfig);
                // The i0 flag is forced to true after I8.Z registers into the config, and it is
                // passed as the JSON encoder's last argument.
                jsonConfig.i0 = true;
                StringWriter writer = new StringWriter();
                try {
                    H4.e_2 jsonEncoder = new H4.e_2(writer, jsonConfig.X, jsonConfig.Y, jsonConfig.Z, jsonConfig.i0);
                    jsonEncoder.h(event);
                    jsonEncoder.j();
                    jsonEncoder.b.flush();
                } catch (IOException ignored) {
                }
                return writer.toString().getBytes("utf-8");
            }
            m6_2 event = new m6_2(logEvent);
            u0_2 encoderConfig = new u0_2(0);
            encoding.a(encoderConfig);
            // The encoder maps are copied before use, so the encoder gets its own HashMap objects
            // rather than the ones inside encoderConfig.
            HashMap objectEncoders = new HashMap<>((HashMap) encoderConfig.Y);
            HashMap valueEncoders = new HashMap<>((HashMap) encoderConfig.Z);
            s0_2 fallbackEncoder = (s0_2) encoderConfig.i0;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                x3.t0_2 protoEncoder = new x3.t0_2(stream, objectEncoders, valueEncoders, fallbackEncoder);
                F4.a_2 eventEncoder = (F4.d_2) objectEncoders.get(m6_2.class);
                // A missing encoder for m6_2 raises F4.b_2 with the class name in the message.
                if (eventEncoder == null) {
                    throw new F4.b_2("No encoder for ".concat(String.valueOf(m6_2.class)));
                }
                eventEncoder.a(event, protoEncoder);
            } catch (IOException ignored) {
            }
            return stream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    public void dispatchSaveInstanceState(Bundle bundle) {
        // Gives each callback a fresh Bundle to fill through f and stores it under the callback's
        // tag, the key dispatchCreate reads back; a null bundle skips every callback.
        if (bundle != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                Bundle callbackState = new Bundle();
                ((g3.f_2) entry.getValue()).f(callbackState);
                bundle.putBundle((String) entry.getKey(), callbackState);
            }
        }
    }

    @Override
    public String toString() {
        // Kind 3 renders the JSON path through buildJsonPath; other kinds use Object's default
        // text.
        switch (this.kind) {
            case 3:
                return buildJsonPath();
            default:
                return super.toString();
        }
    }
}
