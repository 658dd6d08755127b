/*
 * Models one coupon entry of a coupon box. Gson fills the fields from JSON, with custom adapters
 * turning couponType and state into enums, and the entry appears in lists as a ViewItem whose
 * title is the coupon name. As a Parcelable, writeToParcel writes the fields in declaration order,
 * and the Parcel constructor, reached through CREATOR, reads them back in exactly that order.
 * toString builds a summary from issueId, couponId and couponName.
 */
package com.milevo.payapp.menu.coupon.renewal.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.CouponStateDeserializer
import app.ui.CouponTypeDeserializer
import app.ui.KeySource
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.StringCipher
import app.ui.TimeConstants2
import app.ui.ViewItem
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.menu.coupon.renewal.types.CouponState
import com.milevo.payapp.menu.coupon.renewal.types.CouponType

/**
 * The JSON key "name" maps to couponName, and detailScheme overrides a ViewItem member, so
 * renaming either affects both parsing and the list item.
 */
data class CouponBoxItem(
    @SerializedName("couponType") @JsonAdapter(CouponTypeDeserializer::class) val couponType: CouponType,
    @SerializedName("state") @JsonAdapter(CouponStateDeserializer::class) val state: CouponState,
    @SerializedName("payMethodType") val payMethodType: String?,
    @SerializedName("useStartYmdt") val useStartYmdt: String,
    @SerializedName("useEndYmdt") val useEndYmdt: String,
    @SerializedName("couponId") val couponId: Int?,
    @SerializedName("issueId") val issueId: Int?,
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("name") val couponName: String,
    @SerializedName("publisherName") val publisherName: String,
    @SerializedName("imgUrl") val imgUrl: String?,
    @SerializedName("useImgUrl") val useImgUrl: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("detailScheme") override val detailScheme: String,
    @SerializedName("maximumBenefit") val maximumBenefit: String?,
    @SerializedName("availableDateTime") val availableDateTime: String?
) : ViewItem(), Parcelable, TimeConstants2 {
    override val viewType: Int
        get() = 2

    override fun getTitle(): String {
        return couponName
    }

    /**
     * Every read must match writeToParcel's order, so a field change has to be made in both
     * places. Enums are restored by name with valueOf, which throws IllegalArgumentException for
     * an unknown name. For couponId and issueId, a flag int is read first: 0 gives null, and any
     * other value means the next int is the id.
     */
    constructor(parcel: Parcel) : this(
        CouponType.valueOf(parcel.readString().toString()),
        CouponState.valueOf(parcel.readString().toString()),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Each label comes from decodeLabel or StringCipher.decode, using a short key made by XORing a
     * KeySource, SaltSource or SeedSource value with a constant, inverted in some cases. Labels
     * alternate with issueId, couponId and couponName, and a null id prints as "null".
     */
    override fun toString(): String {
        val issueIdKey = (KeySource.value() xor 0x67ef).inv().toShort()
        val issueIdLabel = decodeLabel("") { index -> issueIdKey + index }
        val couponIdKey = (SaltSource.value() xor -3866).toShort()
        val couponIdLabel = decodeLabel("") { index -> 3 * couponIdKey + index }
        val couponNameLabel = StringCipher.decode("", (SeedSource.value() xor 0x1cbb).inv().toShort())
        val closingBase = (KeySource.value() xor 0x52c7).inv().toShort()
        val closingStep = (KeySource.value() xor 0x19f9).inv().toShort()
        // This offset is index times closingStep, XORed with closingBase, so it changes per
        // position instead of rising by one.
        val closingLabel = decodeLabel(" ") { index -> (index * closingStep) xor closingBase.toInt() }
        return "$issueIdLabel$issueId$couponIdLabel$couponId$couponNameLabel$couponName$closingLabel"
    }

    // Decodes an encoded label, shifting each code point back by an index-dependent offset
    private fun decodeLabel(encoded: String, offset: (Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never less than the number of code points.
        // index counts code points, and String(codes, 0, index) keeps only the filled slots. For
        // the issueId label, the code point at position 2 is shifted by issueIdKey + 2.
        val codes = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // The offset is applied to CharCodec's decoded value, then re-encoded.
            codes[index] = codec.encode(codec.decode(codePoint) - offset(index))
            index++
        }
        return String(codes, 0, index)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponType.name)
        parcel.writeString(state.name)
        parcel.writeString(payMethodType)
        parcel.writeString(useStartYmdt)
        parcel.writeString(useEndYmdt)
        // Parcel has no nullable int, so a 0 or 1 flag precedes the value, and a present id takes
        // two ints.
        if (couponId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponId)
        }
        if (issueId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(issueId)
        }
        parcel.writeString(ticketId)
        parcel.writeString(couponName)
        parcel.writeString(publisherName)
        parcel.writeString(imgUrl)
        parcel.writeString(useImgUrl)
        parcel.writeString(description)
        parcel.writeString(detailScheme)
        parcel.writeString(maximumBenefit)
        parcel.writeString(availableDateTime)
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static CREATOR field, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<CouponBoxItem> {
        override fun createFromParcel(parcel: Parcel): CouponBoxItem {
            return CouponBoxItem(parcel)
        }

        /**
         * The returned array has only null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<CouponBoxItem?> {
            return arrayOfNulls(size)
        }
    }
}
