/*
 * Packs many unrelated one-argument callbacks into one Function1 class: the kind fixed at
 * construction picks a branch of invoke, and captured supplies the object that branch works on.
 * The branches cover camera state events, frame metadata filtering, appending to deques,
 * forwarding results to other callbacks, a Bluetooth characteristic read, releasing a lock,
 * completing on termination, and mapping permission names for a message reply. Each call reads
 * only kind, captured and its argument, so instances share no state. The two extra constructors
 * fix kind to 10 and 22 and keep only one of their arguments.
 */
package app.camera.state;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.hardware.camera2.CaptureResult;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import app.devices.DevicesPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.DeviceInfoApi;
import unnamed.ReplyHandler;
import x3.E5_2;

// One-argument callback whose behaviour is picked by kind; captured is the value the callback closes over.
public final class CallbackAdapter implements Function1<Object, Object> {
    /**
     * Final, so one instance always runs the same branch of invoke for its whole life.
     */
    public final int kind;

    public final Object captured;

    /**
     * kind selects the branch in invoke and must stay 0–28 or fall to the default branch. captured must
     * be the type that branch casts it to, or invoke throws ClassCastException.
     */
    public CallbackAdapter(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Each branch casts the argument and captured to its own types, so calling it with the wrong
     * argument type throws ClassCastException. Branches with nothing to hand back return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The throwable is read but not used, so the job completes the same way on normal
                // and failed termination.
                CompletableDeferred job = (CompletableDeferred) this.captured;
                Throwable th0 = (Throwable) obj;
                job.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                CameraOperation operation = (CameraOperation) this.captured;
                operation.completion.complete(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ActiveCamera activeCamera = (ActiveCamera) obj;
                U6.j.e(activeCamera, "activeCamera");
                // Wraps the new active camera in a change event and posts it to the holder's
                // channel e, so state changes are queued rather than applied here.
                D.a_2 stateHolder = ((CameraStateTracker) this.captured).stateHolder;
                ActiveCameraChanged changed = new ActiveCameraChanged(activeCamera);
                // trySend has no Java name; on the queue's unlimited channel trySendBlocking never blocks.
                ChannelsKt.trySendBlocking((SendChannel) stateHolder.e, changed);
                return Unit.INSTANCE;
            case 3:
                SerialDescriptor descriptor = (SerialDescriptor) this.captured;
                int intValue = (Integer) obj;
                // Renders element i as "name: serialName". For index 2 that is the name at 2, a colon
                // and a space, then the value.
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            case 4:
                ((ArrayDeque) ((CameraRunner) this.captured).pending).addLast(obj);
                return Unit.INSTANCE;
            case 5:
                ((ArrayDeque) ((D.a_2) this.captured).f).addLast(obj);
                return Unit.INSTANCE;
            case 6:
                E5.AudioRecorder session = (E5.AudioRecorder) this.captured;
                D5.c_2 interruption = (D5.c_2) obj;
                U6.j.e(interruption, "interruption");
                // Only PAUSE_RESUME acts. The recorder is resumed only when it exists, its record
                // thread runs and it is paused; other interruptions are ignored.
                if (interruption == D5.c_2.PAUSE_RESUME) {
                    recorder.RecordingSession recorder = session.c;
                    if (recorder != null && recorder.recordThread != null && recorder.paused.get()) {
                        recorder.onStarted();
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Map map = (Map) this.captured;
                FrameMetadata metadata = (FrameMetadata) obj;
                U6.j.e(metadata, "frameMetadata");
                // Each entry maps a capture result key to its allowed values. For example, with an
                // entry for one key allowing [2, 4], a frame whose value for that key is 4
                // matches, and a frame whose value is 1 does not.
                Set<Map.Entry> entrySet = map.entrySet();
                boolean allMatch = true;
                // An empty map matches every frame. Otherwise the check stops at the first entry
                // whose allowed values lack the frame's value.
                if (!entrySet.isEmpty()) {
                    for (Map.Entry entry : entrySet) {
                        if (!CollectionsKt.contains((List) entry.getValue(), metadata.get((CaptureResult.Key) entry.getKey()))) {
                            allMatch = false;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(allMatch);
            case 8:
                G5.g_2 controller = (G5.g_2) this.captured;
                B3.g_2 update = (B3.g_2) obj;
                controller.h();
                controller.i();
                return Unit.INSTANCE;
            case 9:
                // Stops a collection that contains itself from being printed recursively: that
                // element is shown as "(this Collection)" and every other element as
                // String.valueOf.
                return obj == ((AbstractCollection) this.captured) ? "(this Collection)" : String.valueOf(obj);
            case 10:
                String name = (String) this.captured;
                S0.c_2 bundle = (S0.c_2) obj;
                // Only name is kept from the constructor, so both calls get the same name with the
                // bundle.
                bundle.e(K4.l_2.d, name);
                K4.l_2.d(bundle, name);
                return null;
            case 11:
                R5.q_2 holder = (R5.q_2) this.captured;
                int intValue2 = (Integer) obj;
                I.V_2 view = holder.n;
                // The view is touched only when the holder has one and D accepts the index;
                // otherwise nothing happens.
                if (view != null && view.D(intValue2)) {
                    view.M();
                }
                return Unit.INSTANCE;
            case 12:
                W4.J_2 serializer = (W4.J_2) this.captured;
                O0.b_2 ex = (O0.b_2) obj;
                U6.j.e(ex, "ex");
                // Logs the exception as a warning, then returns a new value built from the
                // serializer's field in place of the failure.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                return new W4.I_2(serializer.a.a(null), null, null);
            case 13:
                U6.j.e(obj, "it");
                // The argument is only checked; the result comes entirely from the captured
                // function.
                return ((D7.N_2) this.captured).invoke();
            case 14:
                DevicesPlugin devicesPlugin = (DevicesPlugin) this.captured;
                Map map2 = (Map) obj;
                U6.j.e(map2, "it");
                DeviceInfoApi scannerApi = devicesPlugin.devicesFlutter;
                if (scannerApi != null) {
                    ResultMapper resultMapper = new ResultMapper(21);
                    String str2 = scannerApi.messageSuffix;
                    // The suffix part is a dot followed by messageSuffix when messageSuffix is
                    // non-empty and nothing otherwise. For example, the suffix "a" gives the base
                    // channel name followed by ".a".
                    String channelName = B.r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesFlutterApi.scannerCallback", str2.length() > 0 ? ".".concat(str2) : "");
                    // The map is sent wrapped in a one-element list, and the reply goes to a
                    // handler that knows the channel name.
                    new BasicMessageChannel(scannerApi.binaryMessenger, channelName, (MessageCodec) DeviceInfoApi.messageCodec.getValue(), null).send(CollectionsKt.listOf(map2), new ReplyHandler(resultMapper, channelName, 0));
                    return Unit.INSTANCE;
                }
                // Reached only when devicesFlutter is null; nothing is sent in that case.
                U6.j.k("devicesFlutter");
                throw null;
            case 15:
                unnamed.CallbackAdapter callback = (unnamed.CallbackAdapter) this.captured;
                Iterable iterable = (List) obj;
                U6.j.e(iterable, "analyses");
                // Capacity is the collection's size, or 10 when the size is not known, and each
                // analysis is replaced by the result of its a().
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((L7.a_2) it.next()).a());
                }
                callback.invoke(new F6.l_2(arrayList));
                return Unit.INSTANCE;
            case 16:
                unnamed.CallbackAdapter callback2 = (unnamed.CallbackAdapter) this.captured;
                U6.j.e((Unit) obj, "it");
                // The Unit argument carries no data, so every call reports the same TRUE result.
                callback2.invoke(new F6.l_2(Boolean.TRUE));
                return Unit.INSTANCE;
            case 17:
                unnamed.CallbackAdapter callback3 = (unnamed.CallbackAdapter) this.captured;
                U6.j.e((Unit) obj, "it");
                callback3.invoke(new F6.l_2(Boolean.TRUE));
                return Unit.INSTANCE;
            case 18:
                unnamed.CallbackAdapter callback4 = (unnamed.CallbackAdapter) this.captured;
                U6.j.e((Unit) obj, "it");
                callback4.invoke(new F6.l_2(Boolean.TRUE));
                return Unit.INSTANCE;
            case 19:
                unnamed.CallbackAdapter callback5 = (unnamed.CallbackAdapter) this.captured;
                Iterable iterable2 = (List) obj;
                U6.j.e(iterable2, "analyses");
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((L7.a_2) it2.next()).a());
                }
                callback5.invoke(new F6.l_2(arrayList2));
                return Unit.INSTANCE;
            case 20:
                Void r3 = (Void) obj;
                // The Void argument is ignored; the result is always the captured object's field
                // m.
                return ((I.B_2) this.captured).m;
            case 21:
                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) this.captured;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) obj;
                U6.j.e(bluetoothGatt, "$this$execute");
                U6.j.e(characteristic, "characteristic");
                // readCharacteristic returning false throws instead of returning, so callers see a
                // failed start as an exception.
                if (bluetoothGatt.readCharacteristic(characteristic)) {
                    return Unit.INSTANCE;
                }
                throw new F3.d_2(null);
            case 22:
                MutexImpl lock = (MutexImpl) this.captured;
                Throwable th5 = (Throwable) obj;
                // Unlocks whether or not a throwable came in, so the lock is released on every
                // termination path.
                lock.unlock(null);
                return Unit.INSTANCE;
            case 23:
                t0.h_2 completer = (t0.h_2) this.captured;
                Throwable th4 = (Throwable) obj;
                // Three outcomes are kept apart: null calls a(null), a CancellationException calls
                // b(), and any other throwable is passed to c.
                if (th4 != null) {
                    if (th4 instanceof CancellationException) {
                        completer.b();
                    } else {
                        completer.c(th4);
                    }
                } else {
                    completer.a(null);
                }
                return Unit.INSTANCE;
            case 24:
                t2.u_2 host = (t2.u_2) this.captured;
                t2.D_2 state = (t2.D_2) obj;
                U6.j.e(state, "state");
                Activity activity = host.Z;
                // The activity is read from the host before the state uses it.
                U6.j.b(activity);
                state.h(activity);
                return Unit.INSTANCE;
            case 25:
                r6.h_2 request = (r6.h_2) this.captured;
                Iterable iterable3 = (List) obj;
                U6.j.e(iterable3, "grantedPermissions");
                ArrayList mappedList = new ArrayList();
                Iterator iterator = iterable3.iterator();
                while (true) {
                    Object obj3 = null;
                    if (iterator.hasNext()) {
                        String permission = (String) iterator.next();

                        // Fine and coarse location both map to "location", so granting both adds
                        // "location" twice. Permissions with no case here are dropped from the
                        // list.
                        switch ((String) permission) {
                            case "android.permission.ACCESS_FINE_LOCATION":
                                obj3 = "LOCATION".toLowerCase(Locale.ROOT);

                                U6.j.d((String) obj3, "toLowerCase(...)");
                                break;
                            case "android.permission.WRITE_EXTERNAL_STORAGE":
                                obj3 = "STORAGE".toLowerCase(Locale.ROOT);

                                U6.j.d((String) obj3, "toLowerCase(...)");
                                break;
                            case "android.permission.RECORD_AUDIO":
                                obj3 = "RECORD_AUDIO".toLowerCase(Locale.ROOT);

                                U6.j.d((String) obj3, "toLowerCase(...)");
                                break;
                            case "android.permission.ACCESS_COARSE_LOCATION":
                                obj3 = "LOCATION".toLowerCase(Locale.ROOT);

                                U6.j.d((String) obj3, "toLowerCase(...)");
                                break;
                            case "android.permission.CAMERA":
                                obj3 = "CAMERA".toLowerCase(Locale.ROOT);

                                U6.j.d((String) obj3, "toLowerCase(...)");
                                break;
                            default:
                                break;
                        }

                        if (obj3 != null) {
                            mappedList.add(obj3);
                        }
                    } else {
                        // The loop exits only from this branch, after the iterator is exhausted,
                        // so the reply is sent exactly once per call.
                        BasicMessageChannel.Reply<Object> reply = request.Y;

                        Throwable failure = F6.l_2.a(mappedList);
                        if (failure != null) {
                            reply.reply(E5_2.a(failure));
                        } else {
                            // The mapped names are sent wrapped in a one-element list; the other
                            // branch replies with the failure instead.
                            reply.reply(CollectionsKt.listOf(mappedList));
                        }
                        return Unit.INSTANCE;
                    }
                }
            case 26:
                ((Ref.BooleanRef) this.captured).element = ((List) obj).isEmpty();
                return Unit.INSTANCE;
            case 27:
                ArrayList listeners = ((v7.o_2) this.captured).c;
                // The size is read once, so listeners appended while dispatching are not called in
                // this pass. Each listener gets the value together with its own b.
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    v7.n_2 listener = (v7.n_2) listeners.get(i);
                    i++;
                    listener.a.a(obj, listener.b);
                }
                return Unit.INSTANCE;
            case 28:
                flow.A0_2 releasable = (flow.A0_2) this.captured;
                Throwable th6 = (Throwable) obj;
                // Clears the field on every termination, whether or not a throwable is given.
                releasable.j_2 = null;
                return Unit.INSTANCE;
            default:
                // Returns the captured value no matter which argument comes in.
                F.b_2 value = (F.b_2) this.captured;
                U6.j.e((B.l_2) obj, "<unused var>");
                return value;
        }
    }

    public CallbackAdapter(K4.l_2 owner, String name) {
        // Setting kind to 10 makes invoke treat captured as the name.
        this.kind = 10;
        this.captured = name;
    }

    public CallbackAdapter(MutexImpl target, q7.b_2 token) {
        // Setting kind to 22 makes invoke release this mutex; the token is not stored.
        this.kind = 22;
        this.captured = target;
    }
}
