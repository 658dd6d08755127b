/*
 * Holds one payment's details, filled from JSON by Gson through the SerializedName keys, and turns
 * its date text into display strings. Both methods parse date with one SimpleDateFormat and
 * reformat it with another. Every pattern and label comes from a shared code-point shift loop or
 * from a decoder helper, using keys derived from seed holders such as SeedProviderT, ShiftSeed and
 * MaskSeed. parseDateTime adds a separator and a day-of-week label; formatDate returns only the
 * reformatted date. Parse failures are printed and reported to ErrorLogger under CAMPUS_HISTORY.
 */
package app.ui

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.error.NeloThrowableEnum
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PaymentDetail2 {
    /**
     * Amount is kept as received text and is not parsed anywhere in this class.
     */
    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("storeName")
    var storeName: String? = null

    /**
     * Source text for both methods below; it must be non-null when either runs, and must match the
     * incoming pattern for parsing to succeed.
     */
    @SerializedName("date")
    var date: String? = null

    @SerializedName("payMethodList")
    var payMethodList: List<PayMethod>? = null

    @SerializedName("rewardList")
    var rewardList: List<Reward>? = null

    @SerializedName("benefit")
    var benefit: String? = null

    @SerializedName("cancelInfo")
    var cancelInfo: CancelStatus? = null

    /** Formatted date followed by a separator and the day of the week. */
    @SuppressLint("SimpleDateFormat")
    fun parseDateTime(): String {
        // Two separate draws from SeedProviderT are taken in this order and passed as the two key
        // arguments of the input-pattern decoder.
        val seed = SeedProviderT.nextInt()
        val seed2 = SeedProviderT.nextInt()

        // pattern of the incoming date text
        val inputPattern = StringDecoder2.decodeWithKeyB("",
            (seed xor 0xFCD).inv().toShort(),
            (seed2 xor -1093).toShort())

        val currentFormat = SimpleDateFormat(inputPattern)

        val keySeed = KeyTable.getIntValue()
        // toShort().toInt() keeps only the low 16 bits, sign-extended: an xor result of 0x18000
        // becomes 0x8000 and then -32768.
        val outputKey = (keySeed xor 0x6A39).toShort().toInt()

        // pattern of the displayed date text
        val newFormat = SimpleDateFormat(buildString {
            // Shift loop used throughout the file: the ShiftStrategy chosen for each code point
            // measures it, the offset is applied, and transform turns the result back into a code
            // point. Here the offset is outputKey plus the position, so with outputKey 5 the code
            // point at index 2 is shifted down by 7.
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val c = iterator.next()
                val s = ShiftStrategy.forCode(c)
                appendCodePoint(s.transform(s.measure(c) - (outputKey + index)))
                index++
            }
        })
        // Each successful parse sets this, because DAY_OF_WEEK always yields one of the seven
        // constants handled below.
        var dayOfWeekText = ""

        // Declared outside the try so the return can format it; it stays null when parse throws.
        var parsedDate: Date? = null
        try {
            // date!! throws NullPointerException for a null date, and the ParseException handler
            // does not catch that.
            parsedDate = currentFormat.parse(date!!)

            val cal = Calendar.getInstance()

            // Calendar.getInstance uses the default time zone and locale, so the weekday is judged
            // in device time.
            cal.setTime(parsedDate)
            when (cal.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> {
                    // Sunday's offset doubles the key: with key 3, index 0 shifts down by 6 and
                    // index 1 by 7.
                    val key = (ShiftSeed.current() xor 12744).toShort().toInt()
                    dayOfWeekText = buildString {
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val s = ShiftStrategy.forCode(c)
                            appendCodePoint(s.transform(s.measure(c) - (key + key + index)))
                            index++
                        }
                    }
                }

                Calendar.MONDAY -> {
                    // Monday uses a single-key decoder instead of the shift loop, with the key
                    // bit-inverted after the xor.
                    val key = ValidatorHolder.getValidationFlag()
                    dayOfWeekText = SimpleDecoder.decode("", (key xor 0x5920).inv().toShort())
                }

                Calendar.TUESDAY -> {
                    val key = (ShiftSeed.current() xor 0x72E6).toShort().toInt()
                    dayOfWeekText = buildString {
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val s = ShiftStrategy.forCode(c)
                            // Tuesday adds rather than subtracts, and mixes in the position by
                            // xor: with key 4, index 1 adds 5 and index 4 adds 0.
                            appendCodePoint(s.transform((key xor index) + s.measure(c)))
                            index++
                        }
                    }
                }

                Calendar.WEDNESDAY -> {
                    val key = (OffsetSeed.current() xor 2103).toShort().toInt()
                    // Both values come from OffsetSeed.current() with different xor constants;
                    // offset is subtracted after the per-position key.
                    val offset = (OffsetSeed.current() xor 0x5427).toShort().toInt()
                    dayOfWeekText = buildString {
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val s = ShiftStrategy.forCode(c)
                            appendCodePoint(s.transform(s.measure(c) - (key + index) - offset))
                            index++
                        }
                    }
                }

                Calendar.THURSDAY -> {
                    val key = (MaskSeed.current() xor -17437).toShort().toInt()
                    // step is bit-inverted before truncation. At index 0 the shift is key alone,
                    // since 0 * step is 0.
                    val step = (MaskSeed.current() xor 0x643C).inv().toShort().toInt()
                    dayOfWeekText = buildString {
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val s = ShiftStrategy.forCode(c)
                            appendCodePoint(s.transform(s.measure(c) - (key xor (index * step))))
                            index++
                        }
                    }
                }

                Calendar.FRIDAY -> {
                    // Friday shifts upward by twice the key plus the position.
                    val key = (KeyTable.getIntValue() xor 6333).toShort().toInt()
                    dayOfWeekText = buildString {
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val s = ShiftStrategy.forCode(c)
                            appendCodePoint(s.transform(key + key + index + s.measure(c)))
                            index++
                        }
                    }
                }

                Calendar.SATURDAY -> {
                    // Saturday triples the key: with key 2, index 1 is shifted down by 7.
                    val key = (MaskSeed.current() xor -5972).toShort().toInt()
                    dayOfWeekText = buildString {
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val c = iterator.next()
                            val s = ShiftStrategy.forCode(c)
                            appendCodePoint(s.transform(s.measure(c) - (key + key + key + index)))
                            index++
                        }
                    }
                }
            }
        } catch (e: ParseException) {
            // After printing the trace, the handler reports title and detail strings built by
            // shift loops. Execution then continues with parsedDate still null.
            e.printStackTrace()

            val detailKey = (MaskSeed.current() xor -4035).toShort().toInt()
            val logDetail = buildString {
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val s = ShiftStrategy.forCode(c)
                    // The detail offset starts at detailKey and rises by one per position.
                    appendCodePoint(s.transform(detailKey + index + s.measure(c)))
                    index++
                }
            }
            val titleKey = (KeyTable.getIntValue() xor 0x2D0C).toShort().toInt()
            val logTitle = buildString {
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val s = ShiftStrategy.forCode(c)
                    // The title offset is three times titleKey plus the position.
                    appendCodePoint(s.transform(titleKey + titleKey + titleKey + index + s.measure(c)))
                    index++
                }
            }
            ErrorLogger.reportSimple(logTitle, NeloThrowableEnum.CAMPUS_HISTORY, logDetail)
        }

        // The result joins the display-formatted date, a decoded separator and the weekday label,
        // in that order.
        return newFormat.format(parsedDate) +
            AppUtils2.decodeWithOffset("", (ShiftSeed.current() xor 14823).toShort(),
                (ShiftSeed.current() xor 0x1745).toShort()) +
                dayOfWeekText
    }

    /** Date reformatted into the display pattern. */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(): String {
        // Both keys derive from the same validation flag. stepKey is inverted before being cut to
        // 16 bits.
        val inputKey = (ValidatorHolder.getValidationFlag() xor -30202).toShort().toInt()
        val stepKey = (ValidatorHolder.getValidationFlag() xor 0x513B).inv().toShort().toInt()

        // pattern of the incoming date text
        val currentFormat = SimpleDateFormat(buildString {
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val c = iterator.next()
                val s = ShiftStrategy.forCode(c)
                // The offset is (index * stepKey) xor inputKey, so index 0 uses inputKey alone.
                appendCodePoint(s.transform(((index * stepKey) xor inputKey) + s.measure(c)))
                index++
            }
        })

        val seed = SeedProviderT.nextInt()
        val seed2 = SeedProviderT.nextInt()
        // The output pattern comes from a two-key decoder fed by two new SeedProviderT draws.
        val newFormat = SimpleDateFormat(AppUtils2.decodeWithKeys("",
            (seed xor -22571).toShort(),
            (seed2 xor -30754).toShort()))

        var parsedDate: Date?
        try {
            // Unlike parseDateTime, no Calendar step follows; the parsed value is used only for
            // the reformat.
            parsedDate = currentFormat.parse(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()

            val baseKey = (SeedProviderT.nextInt() xor -7765).toShort().toInt()
            val stepSeed = SeedProviderT.nextInt()
            val step = (stepSeed xor -21953).toShort().toInt()
            val logDetail = buildString {
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val c = iterator.next()
                    val s = ShiftStrategy.forCode(c)
                    // ShortTable.values is cycled by position: with 4 entries, index 5 reads entry
                    // 1. An empty table would make the modulo throw ArithmeticException.
                    val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                    // mixed grows by step per position on top of twice baseKey. It is xored with
                    // the table entry before the measured value is added.
                    val mixed = baseKey + baseKey + index * step
                    appendCodePoint(s.transform((tableValue xor mixed) + s.measure(c)))
                    index++
                }
            }
            val titleSeed = ValidatorHolder.getValidationFlag()
            ErrorLogger.reportSimple(CertificateUtil.decodeStringA("", (titleSeed xor 0x3B56).inv().toShort()),
                NeloThrowableEnum.CAMPUS_HISTORY, logDetail)
            // The explicit assignment keeps parsedDate definitely assigned for the return, since
            // it was declared without an initializer.
            parsedDate = null
        }

        return newFormat.format(parsedDate)
    }

    /**
     * This property has no SerializedName annotation and defaults to false; nothing in this class
     * reads or sets it.
     */
    var cancelable: Boolean = false
}
