/*
 * Covers the roles of ComponentProvider, which the tests name by kind numbers; the constructor
 * arguments choose the kind, and the kind decides what its methods do. Each test builds one kind
 * by hand: image tint from style attributes, a video spec copy, a serialization JSON path,
 * rotation from the accelerometer, two muxer state machines, graph and use-case providers,
 * lifecycle callbacks keyed by tag, a growing key and value builder, and log event encoding.
 * Results are read back through the payload, state and count fields, or through the Android
 * objects the provider drives.
 */
package app.camera.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ComponentProviderTest {

    @Test
    public void kind6LoadsSourceTintAndModeFromStyleAndAppliesStoredTint() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme carries the tint attributes (a framework style applied on top); the source comes from
        // the overflow button style named by defStyleAttr.
        context.getTheme().applyStyle(context.getResources().getIdentifier("aerr_list_item", "style", "android"), true);
        // The view receives whatever the helper reads from styles and stored tint.
        ImageView view = new ImageView(context);
        ComponentProvider helper = new ComponentProvider(view);
        // Reads the source, tint and tint mode, using actionOverflowButtonStyle as the default
        // style attribute.
        helper.applyStyleAttributes(android.R.attr.actionOverflowButtonStyle);
        assertNotNull(view.getDrawable());
        assertNotNull(view.getImageTintList());
        // The tint mode read from the theme is SRC_ATOP.
        assertEquals(PorterDuff.Mode.SRC_ATOP, view.getImageTintMode());

        // With no stored tint state, applyImageTint leaves the drawable without a color filter.
        helper.applyImageTint();
        assertNull(view.getDrawable().getColorFilter());
        T1.e_2 tint = new T1.e_2();
        tint.a = true;
        tint.c = ColorStateList.valueOf(Color.RED);
        // Once state holds a red color list, applyImageTint filters the drawable with red in
        // SRC_IN mode, not the SRC_ATOP mode read from the style.
        helper.state = tint;
        helper.applyImageTint();
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), view.getDrawable().getColorFilter());
    }

    @Test
    public void configureVideoSpecReplacesSpecWithEditedCopy() {
        g0.v_2 quality = new g0.v_2() {
        };
        g0.g0_2 old = new g0.g0_2(quality, 30, 4_000_000, "video/avc");
        // Kind 0 with old as its state: configureVideoSpec passes a builder to the callback and
        // replaces state with what that builder builds.
        ComponentProvider spec = new ComponentProvider(0, 0, null, old);
        spec.configureVideoSpec(builder -> ((g0.f0_2) builder).c = 8_000_000);
        g0.g0_2 edited = (g0.g0_2) spec.state;
        // The edit makes a new object: the copy has 8,000,000 while the old spec keeps 4,000,000,
        // and quality, 30 and the mime type are carried over.
        assertNotSame(old, edited);
        assertSame(quality, edited.a);
        assertEquals(30, edited.b);
        assertEquals(8_000_000, edited.c);
        assertEquals("video/avc", edited.d);
        assertEquals(4_000_000, old.c);
    }

    @Test
    public void kind3RendersJsonPathAndGrows() {
        SerialDescriptor list = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE)).getDescriptor();
        SerialDescriptor pair = BuiltinSerializersKt.PairSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
                BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE)).getDescriptor();
        // Index slots start at -1; each entry in payload pairs with the index at the same depth.
        int[] indices = new int[8];
        Arrays.fill(indices, -1);
        // Kind 3 holds eight entries in payload and eight indices in state; count is the index of
        // the top entry, so -1 means empty and prints only $.
        ComponentProvider path = new ComponentProvider(-1, 3, new Object[8], indices);
        assertEquals("$", path.toString());
        Object[] entries = (Object[]) path.payload;
        entries[0] = list;
        // A list descriptor with index 2 prints as [2].
        indices[0] = 2;
        entries[1] = pair;
        // A pair descriptor with index 1 prints the element name second.
        indices[1] = 1;
        // A string entry prints as the quoted key ['key']; with count 4, entries 3 and 4 add
        // nothing to the text.
        entries[2] = "key";
        entries[3] = list;
        entries[4] = F7.m_2.a;
        path.count = 4;
        assertEquals("$[2].second['key']", path.toString());

        path.count = 8;
        // With count at 8 the stack is full, so resizePathStack doubles both arrays to 16, fills
        // the new index slots with -1 and keeps the old entries, so the same path prints
        // afterwards.
        path.resizePathStack();
        assertEquals(16, ((Object[]) path.payload).length);
        assertEquals(16, ((int[]) path.state).length);
        assertEquals(-1, ((int[]) path.state)[15]);
        path.count = 4;
        assertEquals("$[2].second['key']", path.toString());
    }

    @Test
    public void kind9FollowsDeviceOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager sensors = activity.getApplicationContext().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // Building it registers one listener with the sensor manager, and the rotation starts at
        // 0.
        ComponentProvider rotation = new ComponentProvider(activity, new ArrayList());
        assertEquals(1, shadowOf(sensors).getListeners().size());
        assertEquals(0, rotation.getRotation());
        // Gravity along +x, -y, -x and then +y gives rotations 1, 2, 3 and 0 in turn.
        float[][] gravity = {{9.8f, 0, 0}, {0, -9.8f, 0}, {-9.8f, 0, 0}, {0, 9.8f, 0}};
        int[] expected = {1, 2, 3, 0};
        for (int i = 0; i < gravity.length; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(gravity[i]).setTimestamp(i + 1).build());
            assertEquals(expected[i], rotation.getRotation());
        }
    }

    @Test
    public void defaultMuxerDrivesMediaMuxerThroughItsStates() throws Exception {
        File file = File.createTempFile("muxer", ".mp4");
        file.deleteOnExit();
        // Kind 0 drives a real MediaMuxer, starting in CONFIGURED.
        ComponentProvider muxer = new ComponentProvider(0, 0,
                new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4), o0.c_2.CONFIGURED);
        // A capture rate of 0 is refused; 30 is kept and written into the next track's format
        // under time-lapse-fps.
        assertThrows(IllegalStateException.class, () -> muxer.setCaptureFps(0));
        muxer.setCaptureFps(30);
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 640, 480);
        assertEquals(0, muxer.addTrack(video));
        assertEquals(30, video.getInteger("time-lapse-fps"));
        muxer.setOrientationHint(90);
        // stop before start fails, and the message names the current state.
        assertEquals("Muxer is not started. Current state: CONFIGURED",
                assertThrows(IllegalStateException.class, muxer::stop).getMessage());
        muxer.start();
        // Starting twice raises no error.
        muxer.start();
        // Once started, adding a track is refused with the state in the message.
        assertEquals("Muxer is not configured. Current state: STARTED",
                assertThrows(IllegalStateException.class, () -> muxer.addTrack(video)).getMessage());
        byte[] sample = {1, 2, 3, 4};
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, sample.length, 0, 0);
        muxer.writeSampleData(0, ByteBuffer.wrap(sample), info);
        // Writing to a track index that was never added wraps the muxer's IllegalArgumentException
        // with the fixed message MediaMuxer operation failed.
        o0.d_2 failure = assertThrows(o0.d_2.class, () -> muxer.writeSampleData(5, ByteBuffer.wrap(sample), info));
        assertEquals("MediaMuxer operation failed", failure.getMessage());
        assertTrue(failure.getCause() instanceof IllegalArgumentException);
        muxer.stop();
        muxer.release();
        // After release the state is RELEASED and payload no longer holds the muxer.
        assertSame(o0.c_2.RELEASED, muxer.state);
        assertNull(muxer.payload);
        // The file holds exactly the four sample bytes that were written.
        assertArrayEquals(sample, Files.readAllBytes(file.toPath()));

        // A stop that fails still leaves the muxer STOPPED.
        MediaMuxer released = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        ComponentProvider broken = new ComponentProvider(0, 0, released, o0.c_2.STARTED);
        // The muxer is released directly, so the provider's stop fails inside it.
        released.release();
        assertThrows(o0.d_2.class, broken::stop);
        assertSame(o0.c_2.STOPPED, broken.state);
    }

    @Test
    public void media3MuxerRecordsTracksSamplesAndMetadata() throws Exception {
        T1.e_2 media3 = new T1.e_2();
        T1.f_2 metadata = new T1.f_2();
        media3.d = metadata;
        // Kind 7 works on the object given as payload, starting in CONFIGURED.
        ComponentProvider muxer = new ComponentProvider(0, 7, media3, o0.b_2.CONFIGURED);
        // -1 is refused; 24 is kept and written into the next track's format under capture-rate.
        assertThrows(IllegalArgumentException.class, () -> muxer.setCaptureFps(-1));
        muxer.setCaptureFps(24);
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 640, 480);
        assertEquals(0, muxer.addTrack(video));
        assertEquals(24, video.getInteger("capture-rate"));
        // The orientation hint is stored as the first metadata entry.
        muxer.setOrientationHint(180);
        assertEquals(180, ((S1.c_2) metadata.a.get(0)).a);
        muxer.start();
        assertTrue(media3.a);
        byte[] sample = {9, 8, 7};
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Offset 1 and size 2 take only the bytes 8 and 7 from the buffer.
        info.set(1, 2, 0, 0);
        muxer.writeSampleData(0, ByteBuffer.wrap(sample), info);
        assertArrayEquals(new byte[] {8, 7}, (byte[]) ((kotlin.Pair) media3.f.get(0)).getSecond());
        // A track index that was never added fails the same way as with the default muxer.
        o0.d_2 failure = assertThrows(o0.d_2.class, () -> muxer.writeSampleData(3, ByteBuffer.wrap(sample), info));
        assertTrue(failure.getCause() instanceof IllegalArgumentException);
        muxer.stop();
        assertTrue(media3.b);
        // After stop, writing fails with STOPPED named in the message.
        assertEquals("Muxer is not started. Current state: STOPPED",
                assertThrows(IllegalStateException.class, () -> muxer.writeSampleData(0, ByteBuffer.wrap(sample), info)).getMessage());
        muxer.release();
        assertSame(o0.b_2.RELEASED, muxer.state);
    }

    @Test
    public void graphProvidersBuildGraphControllerAndUseCaseCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, 1);
        C.d0_2 metadata = new C.d0_2(characteristics);
        D.f_2 pipe = new D.f_2();
        pipe.f = new A.g_2(new E.n_2(Dispatchers.getUnconfined()));
        pipe.d = new A.g_2(JobKt.Job(null));
        pipe.o = new A.g_2(new B.v0_2() {
        });
        pipe.u = new A.g_2(new C.D1_2() {
        });
        pipe.z = new A.g_2(new B.H_2() {
        });
        pipe.p = new A.g_2(new C.y0() {
        });
        pipe.m = new A.g_2(new E.m_2() {
        });
        pipe.A = new A.g_2(new C.g1() {
        });
        pipe.n = new A.g_2(new C.w0_2() {
        });
        pipe.r_2 = new A.g_2(new C.I_2() {
        });
        pipe.y = new A.g_2(new D.c_2() {
        });
        pipe.g = new A.g_2("cameraManager");
        // The backend returns metadata only for camera id 0 and null for any other id.
        C.M_2 backend = new C.M_2(id -> "0".equals(id) ? metadata : null, new A.g_2(pipe));
        pipe.w = new A.g_2(new G.a_2(backend));
        B.l_2 config = new B.l_2();
        config.a = "0";
        b4.G_2 module = new b4.G_2();
        module.Y = config;
        module.Z = new B.q_2() {
        };

        D.e_2 graphComponent = new D.e_2(pipe, module);
        // The graph is built from pipe and the graph component, and its parts are checked by index
        // below.
        F.b_2 graph = (F.b_2) new ComponentProvider(0, 2, pipe, graphComponent).get();
        // The graph listeners hold the 3A listener once, then the frame distributor.
        assertEquals(Arrays.asList(graphComponent.d.get(), graphComponent.k.get()), graphComponent.l.get());
        // The backend's metadata is part 1, parts 2 and 3 are one object, and the backend records
        // part 6 as its only entry.
        assertSame(metadata, graph.parts[1]);
        assertSame(graph.parts[2], graph.parts[3]);
        assertEquals(Collections.singletonList(graph.parts[6]), backend.g);
        assertEquals(true, ((G.o_2) graph.parts[7]).parts[2]);
        Object[] controller = ((C.Z_2) graph.parts[6]).parts;
        // The controller runs in its own coroutine scope named CXCP-Camera2Controller, and its
        // part 6 carries the camera id 0.
        assertEquals("CXCP-Camera2Controller",
                ((CoroutineScope) controller[0]).getCoroutineContext().get(CoroutineName.Key).getName());
        assertTrue(controller[7] instanceof C.v_2);
        assertEquals("0", ((C.g0_2) controller[6]).parts[2]);
        D.a_2 extension = new D.a_2();
        B.l_2 extensionConfig = new B.l_2();
        extensionConfig.h = 2;
        extension.b = extensionConfig;
        // An extension config, with h set to 2, gives the factory type checked here.
        assertTrue(new ComponentProvider(3, 1, pipe, new D.d_2(pipe, extension)).get() instanceof C.o_2);
        // Below API 24 a normal session gets the M factory, not the N one.
        D.a_2 normal = new D.a_2();
        normal.b = new B.l_2();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed statically and restored in finally, so later tests see the real
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            // At level 23 the factory built for a normal config reports mode 0.
            assertEquals(0, ((C.t_2) new ComponentProvider(3, 1, pipe, new D.d_2(pipe, normal)).get()).mode);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // First argument 18, with the same component, makes get fail with AssertionError.
        assertThrows(AssertionError.class, () -> new ComponentProvider(18, 2, pipe, new D.e_2(pipe, module)).get());

        D.a_2 cameraConfig = new D.a_2();
        cameraConfig.a = RuntimeEnvironment.getApplication();
        cameraConfig.b = new O.f_2(Runnable::run);
        cameraConfig.c = new B.B_2((C.M_2.MetadataSource) backend.c);
        cameraConfig.d = new n0.s_2(0, null, null);
        cameraConfig.e = new t.d_2() {
        };
        cameraConfig.f = new I.E_2() {
        };
        x.a_2 camera = new x.a_2(cameraConfig);
        x.b_2 useCase = new x.b_2(camera);
        useCase.a = new T0.r("0");
        useCase.f = new A.g_2(new t.P() {
        });
        useCase.D = new A.g_2(new O.j0_2() {
        });
        useCase.F = new A.g_2(new O.G_2() {
        });
        useCase.I = new A.g_2(new O.F_2() {
        });
        // The use-case control is built from camera and useCase, and its parts are read by index.
        Object[] control = ((t.b_2) new ComponentProvider(31, 0, camera, useCase).get()).parts;
        Object[] useCaseCamera = ((flow.a1_2) control[10]).parts;
        // Part 10 is the same object that useCase.H gives, so both share one instance.
        assertSame(useCase.H.get(), control[10]);
        // The inner set has nine entries, one of them the control's part 1.
        assertEquals(9, ((Set) useCaseCamera[5]).size());
        assertTrue(((Set) useCaseCamera[5]).contains(control[1]));
        // The use-case scope's name carries the camera id: CXCP-UseCase-0.
        assertEquals("CXCP-UseCase-0", ((CoroutineScope) ((flow.f1_2) control[11]).parts[0]).getCoroutineContext()
                .get(CoroutineName.Key).getName());
        // useCase.d gives the metadata that the backend holds for camera 0.
        assertSame(metadata, useCase.d.get());

        // Metadata refused (Do Not Disturb) gives no metadata binding.
        cameraConfig.c = new B.B_2((C.M_2.MetadataSource) id -> {
            throw new B.L_2("dnd");
        });
        // The refusal does not escape: get returns null.
        assertNull(new ComponentProvider(4, 0, camera, useCase).get());
    }

    @Test
    public void kind5HandsEachCallbackItsStateByTag() {
        List<String> calls = new ArrayList<>();
        class Callback extends g3.f_2 {
            final String name;

            Callback(String name) {
                this.name = name;
            }

            @Override
            public void d(Bundle state) {
                calls.add(name + " create " + (state == null ? null : state.getString("v")));
            }

            @Override
            public void f(Bundle out) {
                out.putString("v", name + "-saved");
            }
        }
        // Kind 5 keeps lifecycle callbacks by tag, and adding a second callback under a tag
        // already in use is refused with the tag in the message.
        ComponentProvider registry = new ComponentProvider(5);
        registry.addCallback("a", new Callback("a"));
        assertEquals("LifecycleCallback with tag a already added to this fragment.",
                assertThrows(IllegalArgumentException.class, () -> registry.addCallback("a", new Callback("x"))).getMessage());
        Bundle saved = new Bundle();
        Bundle forA = new Bundle();
        forA.putString("v", "1");
        saved.putBundle("a", forA);
        saved.putBundle("late", forA);
        // dispatchCreate gives each registered callback the bundle stored under its own tag; late
        // is not registered yet, so only a is created.
        registry.dispatchCreate(saved);
        assertEquals(Collections.singletonList("a create 1"), calls);

        // A callback added after create is not created at once; its create runs after the main
        // looper is idled and gets the saved bundle under its tag, here 1.
        registry.addCallback("late", new Callback("late"));
        assertEquals(1, calls.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("late create 1", calls.get(1));

        Bundle out = new Bundle();
        // Each callback writes into its own bundle inside out, keyed by its tag.
        registry.dispatchSaveInstanceState(out);
        assertEquals("a-saved", out.getBundle("a").getString("v"));
        assertEquals("late-saved", out.getBundle("late").getString("v"));
    }

    @Test
    public void kind10StoresPairsAndGrows() {
        // Kind 10 stores keys and values in turn in one array, and count counts pairs.
        ComponentProvider builder = new ComponentProvider(10);
        e3.c_2[] values = new e3.c_2[5];
        for (int i = 0; i < 5; i++) {
            values[i] = new e3.c_2() {
            };
            builder.addEntry("k" + i, values[i]);
        }
        Object[] entries = (Object[]) builder.payload;
        assertEquals(5, builder.count);
        // Pair i takes slots 2i and 2i+1, so k4 is at 8 and its value at 9; after five pairs the
        // array has 13 slots, more than the 10 needed.
        assertEquals(13, entries.length);
        assertEquals("k4", entries[8]);
        assertSame(values[4], entries[9]);
        assertSame(values[0], entries[1]);
    }

    @Test
    public void kind12EncodesLogEventAsJsonOrProto() throws Exception {
        y4.d_2 event = new y4.d_2();
        event.Z = "face";
        // Kind 12 encodes the event, whose content is Z: r(0) gives JSON and r(1) gives protobuf
        // bytes.
        ComponentProvider log = new ComponentProvider(event, 0);
        // The JSON state shows isJson true for the JSON encoding, followed by the content.
        assertEquals("{\"state\":{\"isJson\":true,\"h\":false},\"content\":\"face\"}", new String(log.r(0), "UTF-8"));
        // state (field 1, 4 bytes: isJson false, h false), content (field 2, "face").
        assertArrayEquals(new byte[] {0x0a, 4, 0x08, 0, 0x10, 0, 0x12, 4, 'f', 'a', 'c', 'e'}, log.r(1));
        // With content that is not a string, the protobuf encoding fails with the exception type
        // checked here.
        event.Z = new Object();
        assertThrows(F4.b_2.class, () -> log.r(1));
    }
}
