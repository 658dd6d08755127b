/*
 * A parcelable record of a recurring transfer, built from JSON through Gson, holding a cycle unit
 * code, a cycle detail value and an amount. getCycleUnitTypeLabel turns the code into a PeriodType
 * through periodType, then joins the period title, a decoded separator and either the day number
 * with a decoded suffix or a decoded weekday name. toString joins decoded labels with the three
 * fields. Most decoded pieces go through decodeShifted, and each piece has its own shift rule,
 * keyed from seed values.
 */
package com.ixdatro.payco.point.family.input.model

import android.os.Parcelable
import app.ui.GlyphCodec
import app.ui.KeySeed
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.SessionSeed
import app.ui.ShiftSeed
import app.ui.ShiftTable
import app.ui.SingleKeyDecoder
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.XorSeed
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the three constructor properties to the Parcel, and SerializedName ties each
 * property to its JSON key for Gson.
 */
@Parcelize
data class PointFamilyInputTransferInfo(
    @JvmField @SerializedName("cycleUnitTypeCode") val cycleUnitTypeCode: String,
    @JvmField @SerializedName("cycleDetailValue") val cycleDetailValue: Int,
    @JvmField @SerializedName("transferAmount") val transferAmount: Long,
) : Parcelable {

    // Monthly cycles show the day number, weekly cycles the day of the week (1..7).
    fun getCycleUnitTypeLabel(): String {
        // A null type falls into the else branch below, so any code that is not MONTH gets the
        // weekly label.
        val type = periodType
        // The key and the mask come from two separate seed calls. Each is XORed with its own
        // constant and narrowed to Short before it goes to the decoder.
        val separatorKey = KeySeed.value()
        val separatorMask = KeySeed.value()
        val separator = StringDecoder.decode(
            "",
            (separatorKey xor -20833).toShort(),
            (separatorMask xor -9177).toShort()
        )
        return when (type) {

            PeriodType.MONTH -> {
                val title = PeriodType.MONTH.title
                val suffixKey = SessionSeed.value()
                val suffixMask = SessionSeed.value()
                title + separator + cycleDetailValue + TextDecoder.decode(
                    "",
                    (suffixKey xor -15121).toShort(),
                    (suffixMask xor -4467).toShort()
                )
            }

            else -> {
                val title = PeriodType.WEEK.title
                // A value outside 1..7 gives an empty day name, so the label then ends at the
                // separator.
                val dayName = when (cycleDetailValue) {
                    1 -> {
                        val key = (OffsetSeed.value() xor -24102).toShort()
                        // Each weekday branch has its own rule. In this one, with key 3, index 2
                        // and offset 10, the result is 3+3+2+10 = 18.
                        decodeShifted("") { offset, index -> key + key + index + offset }
                    }

                    2 -> {
                        val key = (MaskSeed.value() xor 0x2e67).toShort()
                        decodeShifted("") { offset, index -> offset - (key + key + key + index) }
                    }

                    3 -> {
                        val key = (OffsetSeed.value() xor -20830).toShort()
                        decodeShifted("") { offset, index -> offset - (key + index) }
                    }

                    4 -> {
                        val key = (SessionSeed.value() xor -1464).toShort()
                        val mask = (SessionSeed.value() xor -22139).toShort()
                        decodeShifted("") { offset, index -> key + index + offset - mask }
                    }

                    5 -> {
                        val key = (ShiftSeed.value() xor 0x1ccf).toShort()
                        decodeShifted("") { offset, index ->
                            offset - ((key + index) xor ShiftTable.shifts[index % ShiftTable.shifts.size].toInt())
                        }
                    }

                    6 -> {
                        val key = (SessionSeed.value() xor -24535).toShort()
                        val mask = (SessionSeed.value() xor -6751).toShort()
                        decodeShifted("") { offset, index -> key + index + offset + mask }
                    }

                    7 -> {
                        val key = (XorSeed.value() xor 0x83c).toShort()
                        decodeShifted("") { offset, index -> offset - (key.toInt() xor index) }
                    }

                    else -> ""
                }
                title + separator + dayName
            }
        }
    }

    val periodType: PeriodType?
        get() = try {
            // Uppercasing lets "month" match MONTH. valueOf throws IllegalArgumentException for an
            // unknown name, and the catch turns that into null.
            PeriodType.valueOf(cycleUnitTypeCode.uppercase())
        } catch (e: Exception) {
            null
        }

    val cycleUnitTypeCode2: String
        get() = cycleUnitTypeCode

    override fun toString(): String {
        // The pieces are joined in a fixed order: prefix, code, separator, detail value, amount
        // label, amount, end.
        val prefixKey = (MaskSeed.value() xor 0x26af).toShort()
        val prefixMask = (MaskSeed.value() xor 0x7ce8).toShort()
        val prefix = decodeShifted("") { offset, index -> offset - (prefixKey + index) - prefixMask }
        val builder = StringBuilder(prefix).append(cycleUnitTypeCode)
            .append(SingleKeyDecoder.decode("", (ShiftSeed.value() xor 0x4f42).toShort()))
            .append(cycleDetailValue)
        val amountKey = (MaskSeed.value() xor 0x1d56).toShort()
        val amountLabel = decodeShifted("") { offset, index ->
            (ShiftTable.shifts[index % ShiftTable.shifts.size].toInt() xor (amountKey + amountKey + index)) + offset
        }
        builder.append(amountLabel).append(transferAmount)
        val endKey = (XorSeed.value() xor 0x2dce).toShort()
        val end = decodeShifted("") { offset, index -> offset - (endKey + endKey + index) }
        return builder.append(end).toString()
    }
}

// Rebuilds a string code point by code point, shifting each one by the given rule.
private inline fun decodeShifted(encoded: String, shift: (offset: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = GlyphCodec.of(codePoint)
        // The shift works on codec offsets, not on raw code points. For example, offset 10 at
        // index 0 with key 3 under offset - (key + index) becomes 7, and fromOffset turns that
        // back into a code point.
        codePoints[index] = codec.fromOffset(shift(codec.toOffset(codePoint), index))
        index++
    }
    // Only the first index slots were filled, so any unused slots of the array are left out of the
    // string.
    return String(codePoints, 0, index)
}
