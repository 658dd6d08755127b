/*
 * The conversion entry points formatDate, convert, convertDate and convertFormat all delegate to
 * reformat, parseDate and diff are aliases, and parse(pattern) only formats the current time. Null
 * text or dates short-circuit to null or an empty string before any formatter runs.
 */
package app.ui

import com.milevo.payapp.util.date.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date text helpers over [DateFormat]: parsing, formatting, changing a date text from one format to another,
 * and the distance between two dates.
 */
object DateParser {

    enum class TimeType(val millis: Long) {
        SECOND(1000L),
        MINUTE(60 * 1000L),
        HOUR(60 * 60 * 1000L),
        DAY(24 * 60 * 60 * 1000L)
    }

    @JvmStatic
    fun parse(text: String?, format: DateFormat): Date? = if (text == null) null else format.parse(text)

    /**
     * Builds a SimpleDateFormat from format.pattern and the given locale; a ParseException becomes
     * null.
     */
    @JvmStatic
    fun parse(text: String?, format: DateFormat, locale: Locale): Date? {
        if (text == null) return null
        return try {
            SimpleDateFormat(format.pattern, locale).parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun parse(pattern: String): String = formatNow(pattern)

    @JvmStatic
    fun parseDate(text: String?, format: DateFormat): Date? = parse(text, format)

    @JvmStatic
    fun format(date: Date?, format: DateFormat): String = if (date == null) "" else format.format(date)

    @JvmStatic
    fun format(time: Long, format: DateFormat): String = format.format(Date(time))

    /**
     * Formats with Locale.KOREA regardless of the device locale.
     */
    @JvmStatic
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.KOREA).format(Date())

    /**
     * Null text, or a null parse result, formats as an empty string.
     */
    @JvmStatic
    fun reformat(text: String?, from: DateFormat, to: DateFormat): String = format(parse(text, from), to)

    @JvmStatic
    fun formatDate(text: String?, from: DateFormat, to: DateFormat): String = reformat(text, from, to)

    @JvmStatic
    fun convert(text: String?, from: DateFormat, to: DateFormat): String = reformat(text, from, to)

    @JvmStatic
    fun convertDate(text: String?, from: DateFormat, to: DateFormat): String = reformat(text, from, to)

    @JvmStatic
    fun convertFormat(text: String?, from: DateFormat, to: DateFormat): String = reformat(text, from, to)

    /**
     * Truncates toward zero: 90 minutes apart with HOUR gives 1, and to before from gives a
     * negative count; the Long quotient is narrowed to Int.
     */
    @JvmStatic
    fun getDifference(from: Date, to: Date?, type: TimeType): Int =
        if (to == null) 0 else ((to.time - from.time) / type.millis).toInt()

    @JvmStatic
    fun diff(from: Date, to: Date?, type: TimeType): Int = getDifference(from, to, type)
}
