/*
 * Checks ResultMapper instances, each built from an integer or from a K4.l_2 receiver, by the
 * value invoke returns or the state it leaves behind. The cases cover plain conversions, a JSON
 * element descriptor, JSON entry text, clean-up of per-key string sets, and a fallback for corrupt
 * config with one warning log. They also cover character tests and a coroutine-context key that
 * finds only dispatchers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.camera.state

import android.util.Log
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

@RunWith(RobolectricTestRunner::class)
class ResultMapperKindsTest {
    @Test
    fun plainValueFunctions() {
        // Case 0 returns true for Unit and throws for null.
        assertEquals(true, ResultMapper(0).invoke(Unit))
        assertThrows(NullPointerException::class.java) { ResultMapper(0).invoke(null) }
        // Case 1 prints nested arrays deeply, as contentDeepToString does, and prints a null input
        // as the text "null".
        assertEquals("[1, [a, null], []]", ResultMapper(1).invoke(arrayOf(1, arrayOf("a", null), arrayOf<Any>())))
        assertEquals("null", ResultMapper(1).invoke(null))
        assertSame(Unit, ResultMapper(2).invoke(listOf(1)))
        assertEquals("id", ResultMapper(15).invoke(I.T0_2().apply { i = "id" }))
        assertSame(Unit, ResultMapper(21).invoke(F6.l_2(1)))
        assertSame(f0.g_2.b, ResultMapper(28).invoke(null))
    }

    @Test
    fun buildsJsonElementDescriptorAndEntryText() {
        // Case 3 adds exactly the elements that make this descriptor print like the library's own
        // JsonElement descriptor.
        val descriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonElement", PolymorphicKind.SEALED) {
            ResultMapper(3).invoke(B7.a_2(this))
        }
        assertEquals(JsonElement.serializer().descriptor.toString(), descriptor.toString())
        val json = JsonObject(mapOf("a" to JsonPrimitive(1), "q\"" to JsonPrimitive("x")))
        // Each entry must print as a quoted key with the embedded quote escaped, then a colon and
        // the value, because wrapping the joined entries in braces must equal JsonObject.toString.
        assertEquals(json.toString(), json.entries.joinToString(",", "{", "}") { ResultMapper(4).invoke(it) as String })
    }

    @Test
    fun heartbeatCleanUpKeepsOnlyToday() {
        val today = K4.l_2.b(System.currentTimeMillis())
        val agentA = S0.f_2()
        val agentB = S0.f_2()
        val prefs = S0.c_2()
        prefs.e(agentA, setOf("2020-01-01", today))
        prefs.e(agentB, setOf("2020-01-02"))
        prefs.e(K4.l_2.c, 3L)
        // The first pass keeps only today's value for agentA. It drops agentB, whose only value is
        // old, and sets K4.l_2.c from 3 to 1.
        ResultMapper(K4.l_2()).invoke(prefs)
        assertEquals(mapOf(agentA to setOf(today), K4.l_2.c to 1L), prefs.a())
        prefs.e(agentA, setOf("2020-01-01"))
        // When agentA holds only an old value, it is removed, and with no entry left K4.l_2.c is
        // removed as well, so the map ends empty.
        ResultMapper(K4.l_2()).invoke(prefs)
        assertEquals(emptyMap<Any, Any>(), prefs.a())
    }

    @Test
    fun corruptSessionConfigsFallBackToDefault() {
        val corruption = O0.b_2("bad proto")
        // The fallback is the very instance Z4.h_2.b, and exactly one WARN log under the
        // FirebaseSessions tag carries the corruption as its throwable.
        assertSame(Z4.h_2.b, ResultMapper(17).invoke(corruption))
        val logged = ShadowLog.getLogsForTag("FirebaseSessions").single()
        assertEquals(Log.WARN, logged.type)
        assertSame(corruption, logged.throwable)
    }

    @Test
    fun isoInstantCharacterChecks() {
        // Each case from 22 to 27 filters the same ten characters. Cases 22 and 23 accept only
        // '-', case 24 accepts 'T' and 't', and cases 25 and 26 accept ':'. Case 27 accepts the
        // digits 0, 5 and 9 but not 'a', 'Z' or the space.
        val accepted = (22..27).map { case -> "-Tt:059aZ ".filter { ResultMapper(case).invoke(it) == true } }
        assertEquals(listOf("-", "-", "Tt", ":", ":", "059"), accepted)
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Test
    fun dispatcherKeyFindsOnlyDispatchers() {
        @Suppress("UNCHECKED_CAST")
        val key = object : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
            ContinuationInterceptor, ResultMapper(29) as (CoroutineContext.Element) -> CoroutineDispatcher?) {}
        assertSame(Dispatchers.Default, (CoroutineName("n") + Dispatchers.Default)[key])
        val plain = object : ContinuationInterceptor {
            override val key = ContinuationInterceptor
            override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
        }
        assertNull(plain[key])
        assertNull(ResultMapper(29).invoke(CoroutineName("n")))
    }
}
