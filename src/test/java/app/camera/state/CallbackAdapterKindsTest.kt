/*
 * Exercises CallbackAdapter built from different integer first arguments and receivers, and checks
 * in each test what invoke returns or changes. The cases cover text for descriptor elements and
 * for a self-containing collection, per-key string sets in a store, fallback for corrupt data with
 * one log line, a sequence step, and job completion forwarded to a future. They also cover an
 * activity handed from a host to a state, defaults filled into null properties, and a lookup that
 * returns the same instance.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.camera.state

import android.app.Activity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonNull
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterKindsTest {
    class Parsed(var hour: Int?, var zone: String?)

    @Test
    fun rendersDescriptorElementsAndSelfContainingCollection() {
        /**
         * ResultMapper(3) runs inside the builder block on B7.a_2(this), where this is the
         * builder, so it decides the elements that the next line renders one index at a time.
         */
        val descriptor = buildSerialDescriptor("JsonElement", PolymorphicKind.SEALED) { ResultMapper(3).invoke(B7.a_2(this)) }
        val elements = (0 until descriptor.elementsCount).map { CallbackAdapter(3, descriptor).invoke(it) }
        /**
         * Joining the per-index texts with the same prefix, separator and suffix must reproduce
         * descriptor.toString() exactly, so each invoke(i) has to print element i the way the
         * library does.
         */
        assertEquals(descriptor.toString(), elements.joinToString(", ", "JsonElement(", ")"))
        /**
         * The collection's second element is the collection itself. The expected text renders it
         * as "(this Collection)", the marker that Kotlin's AbstractCollection.toString also uses,
         * instead of recursing.
         */
        val self = object : AbstractCollection<Any?>() {
            override val size = 3
            override fun iterator() = listOf(1, this, null).iterator()
        }
        assertEquals("[1, (this Collection), null]", self.joinToString(", ", "[", "]") { CallbackAdapter(9, self).invoke(it) as String })
    }

    @Test
    fun heartbeatStoreRecordsDateAndDropsIt() {
        val agent = S0.f_2()
        val prefs = S0.c_2()
        // The store starts with two values under agent. The first invoke returns null, removes the
        // first value from agent's set and records it under K4.l_2.d.
        prefs.e(agent, setOf("2024-03-01", "2024-03-02"))
        assertNull(CallbackAdapter(K4.l_2(), "2024-03-01").invoke(prefs))
        assertEquals(mapOf(agent to setOf("2024-03-02"), K4.l_2.d to "2024-03-01"), prefs.a())
        // Removing the last value drops agent from the map entirely, so an emptied set does not
        // remain as an empty entry, while K4.l_2.d moves to the second value.
        CallbackAdapter(K4.l_2(), "2024-03-02").invoke(prefs)
        assertEquals(mapOf(K4.l_2.d to "2024-03-02"), prefs.a())
    }

    @Test
    fun corruptSessionDataStartsNewSession() {
        // The generator receives the current value, which is null here, so the first field becomes
        // [new session after, null] while the other two fields stay null.
        val serializer = W4.J_2().apply { a = W4.J_2.Generator { current -> listOf("new session after", current) } }
        val data = CallbackAdapter(12, serializer).invoke(O0.b_2("bad")) as W4.I_2
        assertEquals(listOf(listOf("new session after", null), null, null), listOf(data.a, data.b, data.c))
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseSessions").size)
    }

    @Test
    fun generatesSequenceFromNextFunction() {
        val next = D7.N_2(5)
        // generateSequence uses next as the seed and the adapter as the step. Both the seed and
        // the first computed item must equal JsonNull's descriptor, and a null input throws
        // instead of ending the sequence.
        val items = generateSequence(next, CallbackAdapter(13, next)).take(2).toList()
        assertEquals(listOf(JsonNull.serializer().descriptor, JsonNull.serializer().descriptor), items)
        assertThrows(NullPointerException::class.java) { CallbackAdapter(13, next).invoke(null) }
    }

    @Test
    fun jobCompletionCompletesFuture() {
        assertNull(completer { it.complete() }.future.get())
        assertTrue(completer { it.cancel() }.future.isCancelled)
        val failed = completer { it.completeExceptionally(IOException("x")) }
        assertTrue(assertThrows(ExecutionException::class.java) { failed.future.get() }.cause is IOException)
    }

    @Suppress("UNCHECKED_CAST")
    private fun completer(finish: (CompletableJob) -> Unit) = t0.h_2().also { completer ->
        val job = Job()
        job.invokeOnCompletion(CallbackAdapter(23, completer) as (Throwable?) -> Unit)
        finish(job)
    }

    @Test
    fun handsHostActivityToState() {
        val host = t2.u_2()
        val state = t2.D_2()
        // The adapter throws while host.Z is unset. Once Z is set, state.activity must be the very
        // same Activity instance.
        assertThrows(NullPointerException::class.java) { CallbackAdapter(24, host).invoke(state) }
        host.Z = Robolectric.buildActivity(Activity::class.java).get()
        CallbackAdapter(24, host).invoke(state)
        assertSame(host.Z, state.activity)
    }

    @Test
    fun absentOptionalPartGivesDefaults() {
        // Each v7.n_2 gets a property accessor and a value. Invoking on parsed fills the null hour
        // with 0 but leaves the already set zone "+01" instead of replacing it with "Z".
        val fields = v7.o_2(listOf(v7.n_2(v7.PropertyAccessor(Parsed::hour), 0), v7.n_2(v7.PropertyAccessor(Parsed::zone), "Z")))
        val parsed = Parsed(null, "+01")
        CallbackAdapter(27, fields).invoke(parsed)
        assertEquals(listOf(0, "+01"), listOf(parsed.hour, parsed.zone))
    }

    @Test
    fun graphConfigLooksUpBuiltGraph() {
        val graph = F.b_2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
        // Invoking with B.l_2() returns the graph instance itself, and a null argument throws
        // NullPointerException.
        assertSame(graph, CallbackAdapter(99, graph).invoke(B.l_2()))
        assertThrows(NullPointerException::class.java) { CallbackAdapter(99, graph).invoke(null) }
    }
}
