/*
 * Static entry points for parsing and formatting amounts. Every method forwards to the shared
 * AmountFormatter2 instance held in formatter, except formatText, which also does its own
 * formatting step.
 */
package app.ui

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

object AmountFormatter {

    /**
     * This single instance is used by every method, so changing it changes all their results.
     */
    val formatter = AmountFormatter2

    @JvmStatic
    fun parseLong(value: String): Long =
        formatter.removeUnit(value)

    @JvmStatic
    fun formatLong(value: Long, unit: String): String =
        formatter.formatWithSeparator(value, unit)

    @JvmStatic
    fun formatDouble(value: Double?, digits: Int): String =
        formatter.formatDecimal(value, digits)

    @JvmStatic
    fun <T> formatValue(value: T): String =
        formatter.toNumericWords(value)

    @JvmStatic
    fun formatObject(value: Any?): String =
        formatter.formatDigits(value)

    @JvmStatic
    fun formatText(value: String): String {
        val longValue = formatter.removeUnit(value)

        // Parses before formatting, then formats the Long with a DecimalFormat whose pattern is
        // decoded on each call from two keys derived from KeySeed.
        return DualKeyDecoder.decode("", (KeySeed.get() xor 0x3E93).toShort(), (KeySeed.get() xor 333).toShort()).let { pattern ->
            DecimalFormat(pattern).format(longValue)
        }
    }

    @JvmStatic
    fun formatLongAs(value: Long, unit: String): String =
        formatter.formatAmountWithSuffix(value, unit)

    @JvmStatic
    fun parseInt(value: String): Int =
        formatter.removePrefixUnit(value)

    @JvmStatic
    fun sanitizeText(value: String): String =
        formatter.formatGroupedNumber(value)
}
