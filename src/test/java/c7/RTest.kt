/*
 * Checks the objects r returns for kinds 0, 1 and 2 against fixed inputs; the file-level
 * suppression lets the test build kotlinx.coroutines' internal SafeCollector directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c7

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RTest {
    /**
     * A null field counts as not yet set.
     */
    class Signs(var hours: Boolean?, var minutes: Boolean?)

    @Test
    fun findsNextDelimiterFromIndex() {
        val two = r(0, listOf(", ", ";"))
        /**
         * From 0 in "a, b;c" the test expects ", " at index 1 with length 2; from 2 it expects ";"
         * at 4 with length 1, for a StringBuilder as for a String.
         */
        assertEquals(Pair(1, 2), two.invoke("a, b;c", 0))
        assertEquals(Pair(4, 1), two.invoke("a, b;c", 2))
        assertEquals(Pair(4, 1), two.invoke(StringBuilder("a, b;c"), 2))
        assertNull(two.invoke("abc", 0))
        assertEquals(Pair(3, 2), r(0, listOf("--")).invoke("ab,--", 0))
        /**
         * From index 4 only one '-' remains, so nothing is found.
         */
        assertNull(r(0, listOf("--")).invoke("ab,--", 4))
    }

    @Test
    fun flowEmitsOnlyFromCollectorContext() = runBlocking {
        val context = coroutineContext
        val check = r(1, SafeCollector(FlowCollector<Int> {}, context))
        // size counts the context's elements; folding with check must return that count, so every
        // element passes.
        val size = context.fold(0) { count, _ -> count + 1 }
        assertEquals(size, context.fold(0, check))
        // A scope coroutine of the collecting job passes; another element or job does not.
        coroutineScope { assertEquals(size, coroutineContext.fold(0, check)) }
        assertEquals(Int.MIN_VALUE, check.invoke(0, CoroutineName("other")))
        // Adding a new Job makes the fold fail with the flow-invariant error.
        val error = assertThrows(IllegalStateException::class.java) { (context + Job()).fold(0, check) }
        assertTrue(error.message!!.startsWith("Flow invariant is violated"))
    }

    @Test
    fun appliesParsedSignToEverySignedField() {
        val signs = v7.r(setOf(t7.L_2(v7.PropertyAccessor(Signs::hours)), t7.L_2(v7.PropertyAccessor(Signs::minutes))))
        val unset = Signs(null, null)
        // Both unset fields take the parsed sign false.
        r(2, signs).invoke(unset, false)
        assertEquals(listOf(false, false), listOf(unset.hours, unset.minutes))
        // A field already set keeps its value; only the unset one takes the sign.
        val half = Signs(true, null)
        r(2, signs).invoke(half, true)
        assertEquals(listOf(true, true), listOf(half.hours, half.minutes))
    }
}
