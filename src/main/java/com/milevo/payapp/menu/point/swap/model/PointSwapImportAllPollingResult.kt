/*
 * An immutable polling result for a bulk point import holds a status code, an optional amount text
 * and optional lists of per-item successes and failures, all mapped from JSON by Gson. As in
 * PointSwapFail, describeContents, writeToParcel and toString forward fixed codes to dispatch,
 * whose when branches supply each value. Unlike PointSwapFail, it implements no dispatcher
 * interface, and its companion only exposes the Parcelable creator. Nested failures are serialized
 * through PointSwapFail.writeToParcel.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.LabelDecoder
import app.ui.MersenneRandom
import app.ui.PcgRandom
import app.ui.PointSwapImportAllPollingResultCreator
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedProviderT
import app.ui.StringDecoder2
import app.ui.TextDecoder

data class PointSwapImportAllPollingResult(
        @SerializedName("statusCode")
        val statusCode: String,
        @SerializedName("paycoPointAmountText")
        val paycoPointAmountText: String?,
        @SerializedName("successList")
        val successList: List<PointSwapSuccess>?,
        @SerializedName("failList")
        val failList: List<PointSwapFail>?
) : Parcelable {

    override fun describeContents(): Int = dispatch(742395) as Int

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dispatch(229731, dest, flags)
    }

    override fun toString(): String = dispatch(932648) as String

    // request codes are reduced by a runtime key before they are matched
    fun dispatch(request: Int, vararg args: Any?): Any? =
            when (request % (0x586c8949 xor MersenneRandom.seed())) {
                // Codes 1 and 4 both return statusCode, and no code here returns either list.
                1 -> this@PointSwapImportAllPollingResult.statusCode
                3 -> this@PointSwapImportAllPollingResult.paycoPointAmountText
                4 -> this@PointSwapImportAllPollingResult.statusCode
                2465 -> 0
                // Compares all four fields in declaration order and stops at the first mismatch; a
                // nullable field counts as equal when both sides are null.
                2794 -> {
                    if (this === args[0]) {
                        true
                    } else if (args[0] is PointSwapImportAllPollingResult) {
                        val compareTo = args[0] as PointSwapImportAllPollingResult
                        if (!(this@PointSwapImportAllPollingResult.statusCode == compareTo.statusCode)) false
                        else if (!(this@PointSwapImportAllPollingResult.paycoPointAmountText == compareTo.paycoPointAmountText)) false
                        else if (!(this@PointSwapImportAllPollingResult.successList == compareTo.successList)) false
                        else if (!(this@PointSwapImportAllPollingResult.failList == compareTo.failList)) false
                        else true
                    } else false
                }
                // Each null contributes 0, so with a status hash h and all three optional fields
                // null, the result is h*31*31*31 = h*29791.
                6430 -> this.statusCode.hashCode().times(31).plus(if (null != this.paycoPointAmountText) this.paycoPointAmountText.hashCode() else 0).times(31).plus(if (null != this.successList) this.successList.hashCode() else 0).times(31).plus(if (null != this.failList) this.failList.hashCode() else 0)
                // Each label between the values is produced at run time from a seed-derived key,
                // and a null amount text or list is appended as the text "null".
                10768 -> StringBuilder(TextDecoder.decode("", (SeedProviderT.seed() xor -5712).toShort())).append(statusCode)
                        .append(LabelDecoder.decode("", (SecureSeed.seed() xor -4779).toShort())).append(paycoPointAmountText)
                        .append(StringDecoder2.decode("", (PcgRandom.seed() xor -19639).toShort(), (PcgRandom.seed() xor -30280).toShort())).append(successList)
                        .append(StringDecoder2.unscramble("", (MersenneRandom.seed() xor -7991).toShort(), (MersenneRandom.seed() xor -32603).toShort())).append(failList)
                        .append(StringDecoder2.decode("", (RandomGenerator.seed() xor 0x5d9d).toShort(), (RandomGenerator.seed() xor 0x3fb0).toShort()))
                        .toString()
                11391 -> {
                    val parcel: Parcel = args[0] as Parcel
                    // These are the caller's flags, which are passed unchanged to every nested
                    // element.
                    val i: Int = args[1] as Int
                    parcel.writeString(statusCode)
                    parcel.writeString(paycoPointAmountText)
                    // Each list is preceded by a 1/0 presence flag, and a present list also by its
                    // size, so a reader can tell null from empty: an empty list writes 1 then 0,
                    // while a null list writes only 0.
                    if (this@PointSwapImportAllPollingResult.successList == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(successList.size)
                        // Elements follow the size with no per-item marker, each laid out by its
                        // own type's field order.
                        this@PointSwapImportAllPollingResult.successList.forEach {
                            it.writeToParcel(parcel, i)
                        }
                    }
                    if (this@PointSwapImportAllPollingResult.failList == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(failList.size)
                        this@PointSwapImportAllPollingResult.failList.forEach {
                            it.writeToParcel(parcel, i)
                        }
                    }
                    null
                }
                else -> null
            }

    companion object {
        /**
         * Reading is handed to a separate creator class, which has to consume the fields in
         * exactly the order written above.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapImportAllPollingResult> = PointSwapImportAllPollingResultCreator()
    }
}
