/*
 * Holds a report read from JSON, with Gson's SerializedName keys, and passes it between Android
 * components as a Parcelable. Two helpers derive an average and a padded upper bound from the
 * amounts in the series. equals, hashCode and writeToParcel all cover the same seven fields in the
 * same order. Any creator reading the parcel must consume values in exactly the order
 * writeToParcel writes them.
 */
package com.milevo.payapp.model.home.financemydata

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.IntMath
import app.ui.IntMath2
import app.ui.KeyProvider
import app.ui.KeyProvider2
import app.ui.PaycoMainFinanceMyDataUsageReportCreator
import app.ui.SaltProvider
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoderD

/**
 * JvmOverloads gives Java callers constructors that omit trailing arguments, which then take these
 * defaults: empty strings, a zero total and an empty series.
 */
data class PaycoMainFinanceMyDataUsageReport @JvmOverloads constructor(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("subTitle")
    var subTitle: String? = "",
    @SerializedName("totalAmount")
    var totalAmount: Long = 0L,
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("series")
    var series: List<PaycoMainFinanceMyDataUsageReportSeries> = emptyList(),
    @SerializedName("linkType")
    var linkType: String? = "",
    @SerializedName("loginType")
    var loginType: String? = ""
) : Parcelable {
    /**
     * Adds every entry's mAmount and divides by the entry count with integer division, so the
     * result truncates: amounts 100 and 101 give 201 / 2 = 100.
     */
    fun getAverageAmount(): Long {
        var sum = 0L
        for (monthData in this.series) {
            sum += monthData.mAmount
        }
        return sum / this.series.size
    }

    /**
     * Pads the largest mAmount by 5 percent, using a Float multiply and truncating back to Long.
     * For example, a maximum of 2000 gives 2100. A maximum of exactly zero gives a fixed 1000
     * instead.
     */
    fun getMaxAmount(): Long {
        val maxAmount = this.series.maxOf { it.mAmount }
        return if (maxAmount == 0L) 1000L else (maxAmount * 1.05f).toLong()
    }

    /**
     * Zero means the parceled form carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks the fields one by one and returns false at the first mismatch. series uses List
     * equality, which compares elements in order with each element's own equals.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other !is PaycoMainFinanceMyDataUsageReport -> {
                false
            }
            this.title != other.title -> {
                false
            }
            this.subTitle != other.subTitle -> {
                false
            }
            this.totalAmount != other.totalAmount -> {
                false
            }
            this.url != other.url -> {
                false
            }
            this.series != other.series -> {
                false
            }
            this.linkType != other.linkType -> {
                false
            }
            this.loginType != other.loginType -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Folds the same seven fields that equals compares, in the same order, each step scaled by 31,
     * with nulls counting as 0. This keeps equal reports hashing alike. totalAmount enters
     * together with its upper 32 bits.
     */
    override fun hashCode(): Int {
        return (((StringDecoderD.qe(((((this.title?.hashCode() ?: 0) * 31) + (this.subTitle?.hashCode() ?: 0)) * 31 + IntMath2.Qe(
            totalAmount,
            totalAmount ushr 32
        ).toInt()) * 31, this.url?.hashCode() ?: 0) * 31) + this.series.hashCode()) * 31 + (this.linkType?.hashCode() ?: 0)) * 31 + (this.loginType?.hashCode() ?: 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.subTitle)
        parcel.writeLong(this.totalAmount)
        parcel.writeString(this.url)
        // The size goes first so that a reader knows how many entries follow before linkType.
        parcel.writeInt(this.series.size)
        for (item in this.series) {
            // writeParcelable records each item's class along with its data, so the reader has to
            // use the matching readParcelable call.
            parcel.writeParcelable(item, flags)
        }
        parcel.writeString(this.linkType)
        parcel.writeString(this.loginType)
    }

    // The text between the field values is decoded at runtime.
    override fun toString(): String {
        // Builds the text field by field, inserting separator text between values and ending with
        // ')'.
        val builder = StringBuilder()
        // Each run block walks a string by code point, maps every code point through CharCodec,
        // adjusts it using a key and the running index, and builds the result from the collected
        // int array up to the final length.
        builder.append(run {
            val key = IntMath.qe(SeedProvider.qe(), -8607).toShort()
            val shift = StringDecoder.Ke(SeedProvider.qe(), -26341).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.znB()) {
                val codePoint = iterator.lnB()
                val codec = CharCodec.Ke(codePoint)
                codes[length] = codec.KQB(StringDecoder2.Ke(codec.qQB(codePoint) - (key + length), shift.toInt()))
                length = StringDecoderD.qe(length, 1)
            }
            String(codes, 0, length)
        }).append(this.title)
            .append(IntMath2.xe("", IntMath.qe(SaltProvider.qe(), 26970).toShort()))
            .append(this.subTitle)
            .append(
                StringDecoderD.ke(
                    "",
                    StringDecoder.Ke(KeyProvider2.qe(), -9412).toShort(),
                    StringDecoder.Ke(KeyProvider2.qe(), -28492).toShort()
                )
            ).append(this.totalAmount)
        builder.append(run {
            val key = IntMath2.Qe(SeedProvider.qe(), -24786).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.znB()) {
                val codePoint = iterator.lnB()
                val codec = CharCodec.Ke(codePoint)
                // In this block the adjustment per position subtracts a value derived from the key
                // plus the index, so each character is shifted differently.
                codes[length] = codec.KQB(codec.qQB(codePoint) - (StringDecoder2.Ke(key.toInt(), key.toInt()) + length))
                length = StringDecoder2.Ke(length, 1)
            }
            String(codes, 0, length)
        }).append(this.url)
        builder.append(run {
            val seed = SeedProvider2.qe()
            val key = (seed xor 0x4f75).toShort()
            val shift = StringDecoder.Ke(SeedProvider2.qe(), 12977).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.znB()) {
                val codePoint = iterator.lnB()
                val codec = CharCodec.Ke(codePoint)
                val value = codec.qQB(codePoint)
                val offset = StringDecoderD.qe(key.toInt(), length)
                // Unlike the other blocks, this one combines the code point with the key and index
                // offset before applying shift.
                codes[length] = codec.KQB(StringDecoderD.qe(offset + value, shift.toInt()))
                length = IntMath.Qe(length, 1)
            }
            String(codes, 0, length)
        }).append(this.series)
        builder.append(run {
            val key = IntMath2.Qe(SaltProvider.qe(), 6602).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.znB()) {
                val codePoint = iterator.lnB()
                val codec = CharCodec.Ke(codePoint)
                codes[length] = codec.KQB(codec.qQB(codePoint) - StringDecoder2.Ke(key + key + key, length))
                length++
            }
            String(codes, 0, length)
        }).append(this.linkType)
            .append(StringDecoderD.qe("", IntMath.qe(KeyProvider.qe(), 6148).toShort()))
            .append(this.loginType).append(')')
        return builder.toString()
    }

    companion object {
        /**
         * Android finds this creator through the static CREATOR field when it rebuilds the object
         * from a Parcel, and JvmField exposes it as that static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaycoMainFinanceMyDataUsageReport> = PaycoMainFinanceMyDataUsageReportCreator() as Parcelable.Creator<PaycoMainFinanceMyDataUsageReport>
    }

}
