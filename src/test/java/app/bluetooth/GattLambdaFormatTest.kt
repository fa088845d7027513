/*
 * Checks the kotlinx-datetime layouts that GattLambda kinds build once FormatBuilder.lambda wraps
 * them. In each alternativeParsing call the primaryFormat kind decides how values are formatted,
 * while parsing accepts either branch. So each test compares formatted text with the library's own
 * ISO formats and then checks which inputs parse and which fail. Visibility checks are suppressed
 * for the file so that ParseError, which is internal to the library, can be built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bluetooth

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.alternativeParsing
import kotlinx.datetime.format.char
import kotlinx.datetime.internal.format.parser.ParseError
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import t7.FormatBuilder.lambda

@RunWith(RobolectricTestRunner::class)
class GattLambdaFormatTest {
    private val isoTime = LocalTime.Format {
        hour(); char(':'); minute()
        // Kind 5 decides what follows hh:mm when formatting, and parsing accepts either it or kind
        // 4.
        alternativeParsing(lambda(GattLambda(4)), primaryFormat = lambda(GattLambda(5)))
    }

    private fun offset(z: Int, main: Int) = UtcOffset.Format {
        alternativeParsing(lambda(GattLambda(z)), primaryFormat = lambda(GattLambda(main)))
    }

    @Test
    fun buildsIsoTimeAndDateTime() {
        // Half a second prints as the single fractional digit 15.5.
        val t = LocalTime(12, 30, 15, 500_000_000)
        assertEquals("12:30:15.5", isoTime.format(t))
        assertEquals(LocalTime.Formats.ISO.format(LocalTime(9, 5)), isoTime.format(LocalTime(9, 5)))
        assertEquals(t, isoTime.parse("12:30:15.5"))
        assertEquals(LocalTime(12, 30), isoTime.parse("12:30"))
        // A dash where the colon belongs matches neither branch, so parsing fails.
        assertThrows(IllegalArgumentException::class.java) { isoTime.parse("12-30") }
        val dateTime = LocalDateTime.Format {
            date(LocalDate.Formats.ISO)
            // This separator prints T between date and time; parsing also accepts a lowercase t
            // but not a space.
            alternativeParsing(lambda(GattLambda(2)), primaryFormat = lambda(GattLambda(3)))
            time(isoTime)
        }
        val at = LocalDateTime(LocalDate(2024, 3, 1), t)
        assertEquals("2024-03-01T12:30:15.5", dateTime.format(at))
        assertEquals(at, dateTime.parse("2024-03-01t12:30:15.5"))
        assertThrows(IllegalArgumentException::class.java) { dateTime.parse("2024-03-01 12:30") }
    }

    @Test
    fun buildsIsoAndBasicUtcOffsets() {
        val iso = offset(7, 8)
        val basic = offset(9, 10)
        val values = listOf(UtcOffset.ZERO, UtcOffset(1, 30), UtcOffset(-5, 0, -15), UtcOffset(2))
        assertEquals(values.map(UtcOffset.Formats.ISO::format), values.map(iso::format))
        assertEquals(values.map(UtcOffset.Formats.ISO_BASIC::format), values.map(basic::format))
        // The ISO form parses z and Z as zero and accepts seconds, and the basic form accepts
        // +0130 and the hour-only +02.
        assertEquals(listOf(UtcOffset.ZERO, UtcOffset.ZERO, UtcOffset(-5, 0, -15)), listOf("z", "Z", "-05:00:15").map(iso::parse))
        assertEquals(listOf(UtcOffset.ZERO, UtcOffset(1, 30), UtcOffset(2)), listOf("z", "+0130", "+02").map(basic::parse))
        assertThrows(IllegalArgumentException::class.java) { iso.parse("+0130") }
        // Each form rejects the other's separator style: ISO needs the colon, basic refuses it.
        assertThrows(IllegalArgumentException::class.java) { basic.parse("+01:30") }
    }

    @Test
    fun rendersParseErrorAndAcceptsAnyValue() {
        // Kind 16 prints a parse error as its position followed by the quoted message, and kind 17
        // returns true for the value it is given.
        assertEquals("position 5: 'Expected ':''", GattLambda(16).invoke(x7.g_2(ParseError(5) { "Expected ':'" })))
        assertEquals(true, GattLambda(17).invoke(B.N_2()))
    }
}
