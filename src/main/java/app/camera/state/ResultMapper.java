/*
 * Bundles many small single-argument functions behind Function1. The case number given at
 * construction picks one, and invoke dispatches on it. The branches share no state; each casts its
 * input to the type that case expects. They cover JSON entry text and descriptor building,
 * capability lookups on devices that yield a bound operation or null, pruning of stored date sets,
 * checks and decoding of byte lists, and single-character tests.
 */
package app.camera.state;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import device.AllDataDeletable;
import device.AllDataLoadable;
import device.Connectable;
import device.Device;
import device.DeviceInfoProvider;
import device.LastDataDeletable;
import device.LastDataLoadable;
import device.Measurable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

// Holds several single-argument functions; caseIndex selects which one invoke runs.
public final class ResultMapper implements Function1 {
    /**
     * Chosen at construction and never changed. Values 0 through 28 pick a numbered case; any
     * other value, negatives included, falls to the default branch.
     */
    public final int caseIndex;

    public ResultMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            case 0:
                Unit unit = (Unit) input;
                // checkNotNullParameter throws on a null argument, here and in every other case
                // that calls it. Any non-null Unit yields true.
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                return Boolean.TRUE;
            case 1:
                // Nested arrays are handled by recursion, so {1, {2, 3}} gives "[1, [2, 3]]". A
                // limit of -1 means no truncation, so "..." is never appended. Primitive arrays
                // such as int[] are not Object[] and fall through to String.valueOf.
                if (input instanceof Object[]) {
                    // Arrays are joined with a fresh case-1 mapper for each element. Anything else,
                    // null included, becomes its String.valueOf text, so null yields "null".
                    return ArraysKt.joinToString((Object[]) input, ", ", "[", "]", -1, "...", new ResultMapper(1));
                }
                return String.valueOf(input);
            case 2:
                List list = (List) input;
                // Only checks that the list is non-null; its contents are ignored.
                Intrinsics.checkNotNullParameter(list, "it");
                return Unit.INSTANCE;
            case 3:
                // Adds five named elements in the fixed order JsonPrimitive, JsonNull,
                // JsonLiteral, JsonObject, JsonArray. Each is paired with its own D7.N_2, built
                // from a distinct integer and wrapped in E7.n_2.
                B7.a_2 descriptorBuilder = (B7.a_2) input;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                D7.N_2 primitiveSupplier = new D7.N_2(4);
                descriptorBuilder.a("JsonPrimitive", new E7.n_2(primitiveSupplier));
                D7.N_2 nullSupplier = new D7.N_2(5);
                descriptorBuilder.a("JsonNull", new E7.n_2(nullSupplier));
                D7.N_2 literalSupplier = new D7.N_2(6);
                descriptorBuilder.a("JsonLiteral", new E7.n_2(literalSupplier));
                D7.N_2 objectSupplier = new D7.N_2(7);
                descriptorBuilder.a("JsonObject", new E7.n_2(objectSupplier));
                D7.N_2 arraySupplier = new D7.N_2(8);
                descriptorBuilder.a("JsonArray", new E7.n_2(arraySupplier));
                return Unit.INSTANCE;
            case 4:
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // For key a and a value that prints as 1, the result is "a":1, with the key in
                // quotes.
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder entryText = new StringBuilder();
                // The key is written quoted by printQuoted rather than appended directly. The value follows
                // a single ':' in its toString form.
                StringOpsKt.printQuoted(entryText, key);
                entryText.append(':');
                entryText.append(value);
                return entryText.toString();
            case 5:
                Device deviceForDeleteLast = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForDeleteLast, "it");
                // Devices that do not implement the capability interface get null instead of an
                // adapter. The adapter is bound to this device and names the suspend method and
                // its signature; the trailing number differs from case to case.
                if (deviceForDeleteLast instanceof LastDataDeletable) {
                    return new MultiFunctionAdapter(1, deviceForDeleteLast, LastDataDeletable.class, "deleteLastData", "deleteLastData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4);
                }
                return null;
            case 6:
                Device deviceForConnect = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForConnect, "it");
                // Cases 6 and 13 both test Connectable, for connect and disconnect. Cases 8 and 9
                // both test Measurable, for stopMeasure and startMeasure.
                if (deviceForConnect instanceof Connectable) {
                    return new MultiFunctionAdapter(1, deviceForConnect, Connectable.class, "connect", "connect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 2);
                }
                return null;
            case 7:
                Device deviceForDeleteAll = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForDeleteAll, "it");
                if (deviceForDeleteAll instanceof AllDataDeletable) {
                    return new MultiFunctionAdapter(1, deviceForDeleteAll, AllDataDeletable.class, "deleteAllData", "deleteAllData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 3);
                }
                return null;
            case 8:
                Device deviceForStop = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForStop, "it");
                if (deviceForStop instanceof Measurable) {
                    return new MultiFunctionAdapter(1, deviceForStop, Measurable.class, "stopMeasure", "stopMeasure(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 10);
                }
                return null;
            case 9:
                Device deviceForStart = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForStart, "it");
                if (deviceForStart instanceof Measurable) {
                    return new MultiFunctionAdapter(1, deviceForStart, Measurable.class, "startMeasure", "startMeasure(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 9);
                }
                return null;
            case 10:
                Device deviceForInfo = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForInfo, "it");
                if (deviceForInfo instanceof DeviceInfoProvider) {
                    return new MultiFunctionAdapter(1, deviceForInfo, DeviceInfoProvider.class, "getDeviceInfo", "getDeviceInfo(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 6);
                }
                return null;
            case 11:
                Device deviceForLoadLast = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForLoadLast, "it");
                if (deviceForLoadLast instanceof LastDataLoadable) {
                    return new MultiFunctionAdapter(1, deviceForLoadLast, LastDataLoadable.class, "loadLastData", "loadLastData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 8);
                }
                return null;
            case 12:
                Device deviceForLoadAll = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForLoadAll, "it");
                if (deviceForLoadAll instanceof AllDataLoadable) {
                    return new MultiFunctionAdapter(1, deviceForLoadAll, AllDataLoadable.class, "loadAllData", "loadAllData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 7);
                }
                return null;
            case 13:
                Device deviceForDisconnect = (Device) input;
                Intrinsics.checkNotNullParameter(deviceForDisconnect, "it");
                if (deviceForDisconnect instanceof Connectable) {
                    return new MultiFunctionAdapter(1, deviceForDisconnect, Connectable.class, "disconnect", "disconnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 5);
                }
                return null;
            case 14:
                // Cuts every stored date set down to today's date, drops sets without it,
                // and stores how many sets remain (or removes the count when none do).
                S0.c_2 preferences = (S0.c_2) input;
                S0.f_2 countKey = K4.l_2.c;
                long count = 0;
                for (Map.Entry preferenceEntry : (Set<Map.Entry>) preferences.a().entrySet()) {
                    // Entries whose value is not a Set are skipped. This leaves the count stored
                    // under countKey, which is a long, out of the pruning.
                    if (preferenceEntry.getValue() instanceof Set) {
                        S0.f_2 dateKey = (S0.f_2) preferenceEntry.getKey();
                        Set dates = (Set) preferenceEntry.getValue();
                        // today is the string that K4.l_2.b produces for the current time; a set
                        // is kept only if it contains that exact string.
                        String today = K4.l_2.b(System.currentTimeMillis());
                        if (dates.contains(today)) {
                            Object[] elements = {today};
                            // Builds a one-element set that holds today and stores it read-only,
                            // so a set {x, today} becomes {today}.
                            HashSet todayOnly = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!todayOnly.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            preferences.e(dateKey, Collections.unmodifiableSet(todayOnly));
                            count++;
                        } else {
                            preferences.d(dateKey);
                        }
                    }
                }
                // If two of three date sets contain today, count is 2 and is written as a long. If
                // none do, the key is removed rather than storing 0.
                if (count == 0) {
                    preferences.d(countKey);
                } else {
                    preferences.e(countKey, count);
                }
                return null;
            case 15:
                I.T0_2 item = (I.T0_2) input;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.i;
            case 16:
                R7.b_2 record = (R7.b_2) input;
                Intrinsics.checkNotNullParameter(record, "it");
                StringBuilder recordText = new StringBuilder();
                // Joins a, the name of b, and c with '|', adding d only when it is non-null. For
                // example, a=1, b named X, c=2 and d null give 1|X|2.
                recordText.append(record.a);
                recordText.append('|');
                recordText.append(record.b.name());
                recordText.append('|');
                recordText.append(record.c);
                String str = record.d;
                if (str != null) {
                    recordText.append('|');
                    recordText.append(str);
                }
                return recordText.toString();
            case 17:
                O0.b_2 ex = (O0.b_2) input;
                Intrinsics.checkNotNullParameter(ex, "ex");
                // Logs the corruption as a warning and returns the fixed value Z4.h_2.b rather
                // than rethrowing ex.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                return Z4.h_2.b;
            case 18:
                List triple = (List) input;
                Intrinsics.checkNotNullParameter(triple, "it");
                // True only for exactly three elements. Cases 19 and 20 index into the list
                // without checking its size.
                return Boolean.valueOf(triple.size() == 3);
            case 19:
                List checksumBytes = (List) input;
                Intrinsics.checkNotNullParameter(checksumBytes, "it");
                // Each byte is masked with 255 so it counts as 0 to 255, and the sum is compared
                // modulo 256. [200, 100, 44] gives 300 & 255 = 44, so the result is true. A list
                // with fewer than three elements throws IndexOutOfBoundsException.
                int sum = (((Number) checksumBytes.get(0)).byteValue() & 255)
                        + (((Number) checksumBytes.get(1)).byteValue() & 255);
                return Boolean.valueOf((sum & 255) == (((Number) checksumBytes.get(2)).byteValue() & 255));
            case 20:
                List littleEndianBytes = (List) input;
                Intrinsics.checkNotNullParameter(littleEndianBytes, "it");
                // Reads the first two elements as a little-endian unsigned 16-bit value. [0x34,
                // 0x12] gives 0x1234 = 4660, so results range from 0 to 65535.
                return Integer.valueOf(((((Number) littleEndianBytes.get(1)).byteValue() & 255) << 8) | (((Number) littleEndianBytes.get(0)).byteValue() & 255));
            case 21:
                // The value is unused, but the cast still throws ClassCastException for a non-null
                // input of another type.
                F6.l_2 ignored = (F6.l_2) input;
                return Unit.INSTANCE;
            case 22:
                // Cases 22 and 23 perform the same test, as do cases 25 and 26.
                return Boolean.valueOf(((Character) input).charValue() == '-');
            case 23:
                return Boolean.valueOf(((Character) input).charValue() == '-');
            case 24:
                char charValue = ((Character) input).charValue();
                // Accepts T in either upper or lower case.
                return Boolean.valueOf(charValue == 'T' || charValue == 't');
            case 25:
                return Boolean.valueOf(((Character) input).charValue() == ':');
            case 26:
                return Boolean.valueOf(((Character) input).charValue() == ':');
            case 27:
                char digitChar = ((Character) input).charValue();
                // In ASCII, ':' comes right after '9', so this accepts exactly the digits 0
                // through 9.
                return Boolean.valueOf('0' <= digitChar && digitChar < ':');
            case 28:
                // Void has no instances, so only null passes the cast; the result is always
                // f0.g_2.b.
                Void nothing = (Void) input;
                return f0.g_2.b;
            default:
                CoroutineContext.Element contextElement = (CoroutineContext.Element) input;
                // Returns the element only when it is a CoroutineDispatcher, and null otherwise.
                if (!(contextElement instanceof CoroutineDispatcher)) {
                    return null;
                }
                return (CoroutineDispatcher) contextElement;
        }
    }

    /**
     * The owner argument is not stored; this constructor always selects case 14.
     */
    public ResultMapper(K4.l_2 owner) {
        this.caseIndex = 14;
    }
}
