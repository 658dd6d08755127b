/*
 * Formats numeric amounts as text: fixed-decimal patterns, values divided by ten thousand with a
 * suffix, digit-by-digit wording with place and group units, and four-digit groups joined by
 * units. removeUnit is the shared parser: it deletes whatever a regex matches, parses the
 * remainder as a Long, and returns 0 on any failure; formatDigits, toNumericWords and
 * formatGroupedNumber all pass their input through it. Patterns, units and separators are produced
 * at call time by decoding routines keyed with lR() values from other classes. All members sit in
 * a stateless companion object, so calls need no particular order.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import app.ui.Kd
import app.ui.QR
import app.ui.TJ
import app.ui.VY
import app.ui.Vl
import app.ui.Wd
import app.ui.Xd
import java.text.DecimalFormat

class AmountFormatter2 {

    companion object {
        /**
         * Builds a DecimalFormat pattern by appending one piece per unit of scale to a decoded
         * base pattern. Values below 1.0 get a different per-place piece than values of 1.0 or
         * more. For null or zero it skips formatting and returns a decoded string followed by
         * scale copies of the separator. A scale of zero or less appends nothing in either branch.
         */
        @JvmStatic
        fun formatDecimal(value: Double?, scale: Int): String {
            val separator = StringDecoder.decode("", (QR.lR() xor 0x5798).toShort())
            var i = 0
            // Both null and 0.0 fall through to the fixed-string path below. A negative value is
            // below 1.0, so it takes the first per-place piece.
            if (value != 0.0 && value != null) {
                var pattern = StringDecoder.decode("", (Wd.lR() xor 29254).toShort())
                while (i < scale) {
                    pattern += if (value < 1.0) {
                        DualKeyDecoder.decode("", (QR.lR() xor -21653).toShort(), (QR.lR() xor -25731).toShort())
                    } else {
                        separator
                    }
                    i++
                }
                // DecimalFormat built from a pattern alone uses the default locale's symbols, so
                // the output can vary with the device locale.
                return DecimalFormat(pattern).format(value)
            }
            var out = DualKeyDecoder.decode("", (Wd.lR() xor 8969).toShort(), (Wd.lR() xor 0x6d19).toShort())
            while (i < scale) {
                out += separator
                i++
            }
            return out
        }

        /**
         * Uses integer division and appends unit only when value is strictly above 10000, so
         * exactly 10000 stays as plain digits. Example: 25300 gives 2 followed by unit, and the
         * remainder 5300 is dropped.
         */
        @JvmStatic
        fun formatWithSeparator(value: Long, unit: String): String {
            return if (value > 10000) {
                "${value / 10000}$unit"
            } else {
                value.toString()
            }
        }

        /**
         * Converts input with toString, parses it through removeUnit, and formats the resulting
         * Long with a pattern decoded at call time. Input that cannot be parsed is formatted as 0.
         */
        @JvmStatic
        fun formatDigits(input: Any?): String {
            val amount = run {
                val key = (TJ.lR() xor -21250).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val glyph = CharCodec.of(point)
                    // The shift for each code point depends on its position: the Vl.lR entry at
                    // that index wrapped by the table size, XORed with twice the key plus the
                    // index.
                    val shift = Vl.lR[length % Vl.lR.size].toInt() xor (key + key + length)
                    codes[length] = glyph.fromCode(shift + glyph.toCode(point))
                    length++
                }
                String(codes, 0, length)
            }
            return DecimalFormat(amount).format(removeUnit(input.toString()))
        }

        /**
         * Parses text into a Long by keeping the part chosen below and deleting every match of a
         * decoded regex. Null or empty input returns 0.
         */
        @JvmStatic
        fun removeUnit(input: String?): Long {
            var result = 0L
            if (!input.isNullOrEmpty()) {
                val clean = try {
                    // When the text contains '.', only the first element returned by split is
                    // kept; any exception here returns 0.
                    if (input.contains('.')) {
                        input.split(*charArrayOf())[0]
                    } else input
                } catch (e: Exception) {
                    return result
                }
                val unitPattern = run {
                    val key = (TJ.lR() xor -19195).toShort()
                    val step = (TJ.lR() xor -27207).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val glyph = CharCodec.of(point)
                        // Each code point is reduced by the key XORed with the index times step.
                        codes[length] = glyph.fromCode(glyph.toCode(point) - (key.toInt() xor (length * step)))
                        length++
                    }
                    String(codes, 0, length)
                }
                try {
                    // What remains after the deletion must parse as a Long. A non-numeric
                    // remainder, or one beyond Long range, throws, and the catch leaves the result
                    // at 0; an empty remainder also leaves 0.
                    val digits = Regex(unitPattern).replace(clean, "")
                    if (digits.isNotEmpty()) {
                        result = digits.toLong()
                    }
                } catch (e: Exception) {
                    // not a number: the result stays 0
                }
            }
            return result
        }

        /**
         * Mirrors removeUnit but with its own decoded pattern and an Int result, so a remainder
         * beyond Int range yields 0 rather than a truncated value.
         */
        @JvmStatic
        fun removePrefixUnit(input: String?): Int {
            var result = 0
            if (!input.isNullOrEmpty()) {
                val clean = try {
                    if (input.contains('.')) {
                        input.split(*charArrayOf())[0]
                    } else input
                } catch (e: Exception) {
                    return result
                }
                val unitPattern = run {
                    val key = (Kd.lR() xor 16959).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val glyph = CharCodec.of(point)
                        codes[length] = glyph.fromCode(key + key + length + glyph.toCode(point))
                        length++
                    }
                    String(codes, 0, length)
                }
                try {
                    val digits = Regex(unitPattern).replace(clean, "")
                    if (digits.isNotEmpty()) {
                        result = digits.toInt()
                    }
                } catch (e: Exception) {
                    // not a number: the result stays 0
                }
            }
            return result
        }

        /**
         * Writes a number digit by digit with units. The input is parsed through removeUnit and
         * its digits are reversed, so index 0 is the ones digit, and the result is built from
         * right to left by prepending. placeUnits supplies the unit for a position inside a group
         * of four, and groupUnits the unit for each group.
         */
        @JvmStatic
        fun <T> toNumericWords(input: T): String {
            var result = ""
            // A null input returns result immediately, before any unit is decoded.
            if (input == null) {
                return result
            }
            // unit for each digit inside a group of four
            val placeUnits = listOf(
                "",
                run {
                    val key = (VY.lR() xor -6878).toShort()
                    val step = (VY.lR() xor -22287).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val glyph = CharCodec.of(point)
                        val shift = Vl.lR[length % Vl.lR.size].toInt() xor (length * step + key)
                        codes[length] = glyph.fromCode(glyph.toCode(point) - shift)
                        length++
                    }
                    String(codes, 0, length)
                },
                run {
                    val key = (Xd.lR() xor -2173).toShort()
                    val step = (Xd.lR() xor -21739).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val glyph = CharCodec.of(point)
                        val shift = Vl.lR[length % Vl.lR.size].toInt() xor (key + key + length * step)
                        codes[length] = glyph.fromCode(shift + glyph.toCode(point))
                        length++
                    }
                    String(codes, 0, length)
                },
                run {
                    val key = (Kd.lR() xor 8308).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val glyph = CharCodec.of(point)
                        codes[length] = glyph.fromCode(glyph.toCode(point) - (length xor key.toInt()))
                        length++
                    }
                    String(codes, 0, length)
                }
            )
            // unit for each group of four digits
            val groupUnits = listOf(
                "",
                run {
                    val key = (Kd.lR() xor 0x23b2).toShort()
                    val offset = (Kd.lR() xor 17298).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val glyph = CharCodec.of(point)
                        codes[length] = glyph.fromCode(key + length + glyph.toCode(point) + offset)
                        length++
                    }
                    String(codes, 0, length)
                },
                StringDecoder.decode("", (Wd.lR() xor 0x5157).toShort()),
                DualKeyDecoder.decode("", (TJ.lR() xor -25602).toShort(), (TJ.lR() xor -14143).toShort()),
                StringDecoder.decode("", (Xd.lR() xor -4965).toShort())
            )
            val digits = removeUnit(input.toString()).toString().reversed()
            var index = 0
            while (index < digits.length) {
                val digit = digits[index]
                // At each group start (index 0, 4, 8, and so on) the group unit is prepended. A
                // failed lookup is logged under a decoded tag, and the loop continues without that
                // unit.
                if (index % placeUnits.size == 0) {
                    try {
                        result = "" + groupUnits[index / placeUnits.size] + result
                    } catch (e: Exception) {
                        val tag = run {
                            val key = (Kd.lR() xor 108).toShort()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val point = cursor.next()
                                val glyph = CharCodec.of(point)
                                codes[length] = glyph.fromCode(glyph.toCode(point) - (key + key + key + length))
                                length++
                            }
                            String(codes, 0, length)
                        }
                        Log2.e.print(tag, e.message)
                    }
                }
                if (digit != '0') {
                    // Zero digits add neither the digit nor its place unit, but the group unit is
                    // still added at every group start. Example: 10020 reversed is 02001; index 1
                    // adds 2 with placeUnits[1], and index 4 adds groupUnits[1] and then 1 with
                    // placeUnits[0]. The result reads 1, placeUnits[0], groupUnits[1], 2,
                    // placeUnits[1].
                    result = "" + digit + placeUnits[index % placeUnits.size] + result
                }
                index++
            }
            return result
        }

        /**
         * Splits the parsed amount into groups of four digits, lowest first, and prepends each
         * group with its unit, so the highest group ends up leftmost. Example: 1230005 gives part
         * 5 with list[0], then part 123 with list[1], so the result is 123, list[1], 5, list[0].
         */
        @JvmStatic
        fun formatGroupedNumber(input: String?): String {
            val list = listOf(
                "",
                StringDecoder.decode("", (Kd.lR() xor 0x7961).toShort()),
                StringDecoder.decode("", (QR.lR() xor -10231).toShort()),
                StringDecoder.decode("", (Wd.lR() xor 4313).toShort()),
                DualKeyDecoder.decode("", (QR.lR() xor 4586).toShort(), (QR.lR() xor 20426).toShort())
            )
            var result = ""
            // Null or empty input returns result without parsing.
            if (input.isNullOrEmpty()) {
                return result
            }
            var amount = try {
                removeUnit(input)
            } catch (e: Exception) {
                return result
            }
            // A zero amount, including input that removeUnit could not parse, returns a fixed
            // decoded string instead of grouped output.
            if (amount == 0L) {
                return DualKeyDecoder.decode("", (Xd.lR() xor -19460).toShort(), (Xd.lR() xor -24997).toShort())
            }
            // prepend one unit per group of four digits, lowest group first
            for (unit in list) {
                // Groups are not zero-padded, so 10005 yields 1 and 5 around list[1]. A zero group
                // adds no digits but still adds its unit, and the loop ends as soon as no higher
                // digits remain.
                val part = amount % 10000L
                amount /= 10000L
                result = unit + result
                if (part > 0L) {
                    result = part.toString() + result
                }
                if (amount == 0L) {
                    break
                }
            }
            return result
        }

        /**
         * Uses >= 10000, so exactly 10000 becomes 1 followed by suffix, unlike
         * formatWithSeparator, which leaves it as plain digits.
         */
        @JvmStatic
        fun formatAmountWithSuffix(
            value: Long,
            suffix: String = run {
                // The default suffix is decoded afresh on each call that omits the argument.
                val key = (VY.lR() xor -24204).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val glyph = CharCodec.of(point)
                    val shift = Vl.lR[length % Vl.lR.size].toInt() xor (key + key + length)
                    codes[length] = glyph.fromCode(shift + glyph.toCode(point))
                    length++
                }
                String(codes, 0, length)
            }
        ): String {
            return if (value >= 10000) {
                "${value / 10000}$suffix"
            } else {
                value.toString()
            }
        }
    }
}
