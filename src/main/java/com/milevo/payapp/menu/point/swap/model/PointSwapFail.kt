/*
 * A two-field failure record, holding a partner point type name and a failure message, is read
 * from JSON through Gson field names and passed between Android components as a Parcelable. Each
 * overridden member forwards a fixed request code to dispatch, which picks one branch of a single
 * when expression and returns its result as Any?, so each caller casts the result back to the type
 * it needs. The companion adds a copy helper driven by a bit mask and exposes the Parcelable
 * creator.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.Dispatchable2
import app.ui.HashSeed
import app.ui.MersenneRandom
import app.ui.PartnerAmountInfo
import app.ui.PayloadParser
import app.ui.PcgRandom
import app.ui.PdsResources
import app.ui.PointSwapFailCreator
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringDecoder2

data class PointSwapFail(
        @SerializedName("partnerPointTypeName")
        val partnerPointTypeName: String,
        @SerializedName("failMessage")
        val failMessage: String
) : Parcelable, Dispatchable2 {
    /**
     * The cast throws ClassCastException if the selected branch yields anything other than a
     * PartnerAmountInfo.
     */
    override fun dispatcher(): PartnerAmountInfo = dispatch(11200) as PartnerAmountInfo

    override fun describeContents(): Int = dispatch(572575) as Int

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dispatch(799841, dest, flags)
    }

    override fun toString(): String = dispatch(253368) as String

    // request codes are reduced by a runtime key before they are matched
    override fun dispatch(request: Int, vararg args: Any?): Any? =
            when (request % (0x586c8949 xor MersenneRandom.seed())) {
                // Codes 1 and 4 both yield partnerPointTypeName, and codes 2 and 3 both yield
                // failMessage.
                1 -> this@PointSwapFail.partnerPointTypeName
                2 -> this@PointSwapFail.failMessage
                3 -> this@PointSwapFail.failMessage
                4 -> this@PointSwapFail.partnerPointTypeName
                2465 -> 0
                // Equality is checked field by field: identity short-circuits to true, a
                // non-PointSwapFail argument (null included) gives false, and otherwise both
                // strings must match.
                2794 -> {
                    if (this === args[0]) {
                        true
                    } else if (args[0] is PointSwapFail) {
                        val compareTo = args[0] as PointSwapFail
                        if (!(this@PointSwapFail.partnerPointTypeName == compareTo.partnerPointTypeName)) false
                        else if (!(this@PointSwapFail.failMessage == compareTo.failMessage)) false
                        else true
                    } else false
                }
                // Uses the usual 31-based combination, so a name hash of 5 and a message hash of 7
                // give 5*31+7 = 162.
                6430 -> this.partnerPointTypeName.hashCode().times(31).plus(this.failMessage.hashCode())
                10768 -> {
                    val builder = StringBuilder(StringDecoder2.decode("", (HashSeed.seed() xor 0x22c3).toShort(), (HashSeed.seed() xor 0xb3e).toShort()))
                            .append(partnerPointTypeName)
                    // the separator is decoded in place, one code point at a time
                    val separatorKey = (SeedProviderT.seed() xor -32589).toShort()
                    // The array is sized by the source's char count, which bounds its code-point
                    // count, so the loop cannot write past the end.
                    val separatorCodes = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val strategy = ShiftStrategy.forCodePoint(codePoint)
                        // Each code point is mapped to a value by its strategy, lowered by the key
                        // plus its index, and mapped back, so the third code point loses key+2.
                        separatorCodes[length] = strategy.toCodePoint(strategy.toValue(codePoint) - (separatorKey + length))
                        length++
                    }
                    builder.append(String(separatorCodes, 0, length)).append(failMessage)
                            .append(PayloadParser.decode("", (PcgRandom.seed() xor -23590).toShort()))
                            .toString()
                }
                11200 -> PartnerAmountInfo(this.partnerPointTypeName, this.failMessage, amountTextAppearance = PdsResources.style.PDS_TextAppearance_Body2)
                // Writes the name and then the message, and any reader must consume the two
                // strings in that order; the flags in args[1] are not read.
                11391 -> {
                    val parcel: Parcel = args[0] as Parcel
                    parcel.writeString(partnerPointTypeName)
                    parcel.writeString(failMessage)
                    null
                }
                else -> null
            }

    companion object {
        @JvmStatic
        fun dispatchCopy(request: Int, vararg args: Any?): Any? =
                when (request % (0x586c8949 xor MersenneRandom.seed())) {
                    // Bit 1 of args[3] takes the name from the source object args[0] instead of
                    // args[1], and bit 2 does the same for the message instead of args[2]; mask 1
                    // keeps the old name and takes the message from args[2].
                    7 -> PointSwapFail(if (args[3] as Int and 1 != 0) (args[0] as PointSwapFail).partnerPointTypeName else args[1] as String, if (args[3] as Int and 2 != 0) (args[0] as PointSwapFail).failMessage else args[2] as String)
                    else -> null
                }

        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapFail> = PointSwapFailCreator()
    }
}
