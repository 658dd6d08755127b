/*
 * Holds one feature entry as eight nullable strings that Gson fills from JSON through the
 * SerializedName keys, and carries it between Android components as a Parcelable that is written
 * field by field and rebuilt by the CREATOR. isAvailable compares availabilityYn with a literal
 * that is rebuilt character by character at call time. toString builds its labels the same way,
 * each with a key taken from one of the Source objects. equals and hashCode both cover all eight
 * fields, so equal objects always hash alike.
 */
package com.ixdatro.payco.mealticket.home.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.CharMapper
import app.ui.KeyTable
import app.ui.MaskSource
import app.ui.MealTicketAvailableFeatureCreator
import app.ui.NonceSource
import app.ui.PairCodec
import app.ui.PepperSource
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftCodec
import app.ui.ShiftSource
import app.ui.StringCursor
import com.dranerio.samlib.TextCodec
import app.ui.TweakSource

/**
 * Every property defaults to null except availabilityYn, whose default TextCodec decodes with a
 * key derived from SeedSource. backgroundColor is the only var, and equals and hashCode read it,
 * so changing it while the object is a HashMap key or HashSet member makes it unfindable there.
 */
data class MealTicketAvailableFeature(
    @SerializedName("availabilityYn") val availabilityYn: String? = TextCodec.decode("", (SeedSource.value() xor 0x5519).inv().toShort()),
    @SerializedName("url") val url: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("serviceName") val serviceName: String? = null,
    @SerializedName("backgroundColor") var backgroundColor: String? = null,
    @SerializedName("loginType") val loginType: String? = null,
    @SerializedName("linkType") val linkType: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealTicketAvailableFeature> = MealTicketAvailableFeatureCreator()
    }

    val isAvailable: Boolean
        get() {
            // Decodes the literal that marks an available feature
            val key = (SaltSource.value() xor 0x472e).inv().toShort()
            val offset = (SaltSource.value() xor -10106).toShort()
            // The array is sized to the literal's length, so each character fills exactly one slot
            // and length ends equal to the number of characters read.
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            // Each character's code is shifted up by the 16-bit key, its index and the 16-bit
            // offset; for example, key 3, offset 1, index 2 and code 100 give 106.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = CharMapper.of(code)
                val value = mapper.toCode(code)
                codes[length] = mapper.fromCode(key + length + value + offset)
                length++
            }
            // A null availabilityYn never equals the rebuilt String, so isAvailable is false for
            // it.
            return availabilityYn == String(codes, 0, length)
        }

    override fun toString(): String {
        // Each label below is decoded at runtime before being appended
        val prefixKey = (SeedSource.value() xor -12110).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.next()
            val mapper = CharMapper.of(code)
            val value = mapper.toCode(code)
            // KeyTable.keys is cycled by index modulo its size, so a label longer than the table
            // reuses its keys from the start.
            val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size]
            val mixed = prefixKey + prefixLength
            // The amount subtracted is (prefixKey + index) xor the table key, so it changes with
            // every position.
            prefixCodes[prefixLength] = mapper.fromCode(value - (mixed xor tableKey.toInt()))
            prefixLength++
        }
        // StringBuilder.append writes "null" for a null field, so every label appears even when
        // its value is missing. Labels and values alternate in declaration order.
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(availabilityYn)

        val urlKey = (SeedSource.value() xor -18676).toShort()
        val urlOffset = (SeedSource.value() xor 0x4bda).inv().toShort()
        val urlCodes = IntArray("".length)
        val urlCursor = StringCursor("")
        var urlLength = 0
        while (urlCursor.hasNext()) {
            val code = urlCursor.next()
            val mapper = CharMapper.of(code)
            val value = mapper.toCode(code)
            // Here the offset is subtracted rather than added, unlike the loop in isAvailable.
            urlCodes[urlLength] = mapper.fromCode(urlKey + urlLength + value - urlOffset)
            urlLength++
        }
        builder.append(String(urlCodes, 0, urlLength)).append(url)

        val imageUrlKey = (NonceSource.value() xor 0x428b).toShort()
        val imageUrlCodes = IntArray("".length)
        val imageUrlCursor = StringCursor("")
        var imageUrlLength = 0
        while (imageUrlCursor.hasNext()) {
            val code = imageUrlCursor.next()
            val mapper = CharMapper.of(code)
            // Each character is shifted down by the key plus its index.
            imageUrlCodes[imageUrlLength] = mapper.fromCode(mapper.toCode(code) - (imageUrlKey + imageUrlLength))
            imageUrlLength++
        }
        builder.append(String(imageUrlCodes, 0, imageUrlLength)).append(imageUrl)

        val titleKey = (MaskSource.value() xor -10059).toShort()
        val titleCodes = IntArray("".length)
        val titleCursor = StringCursor("")
        var titleLength = 0
        while (titleCursor.hasNext()) {
            val code = titleCursor.next()
            val mapper = CharMapper.of(code)
            val value = mapper.toCode(code)
            // The key is tripled before the index is added; for example, titleKey 2, index 1 and
            // code 80 give 80 - 7 = 73.
            titleCodes[titleLength] = mapper.fromCode(value - (titleKey * 3 + titleLength))
            titleLength++
        }
        builder.append(String(titleCodes, 0, titleLength)).append(title)

        // The serviceName and backgroundColor labels come from ShiftCodec and PairCodec instead of
        // an inline loop, keyed from PepperSource and TweakSource.
        builder.append(ShiftCodec.unscramble("", (PepperSource.value() xor 0x7677).toShort())).append(serviceName)

        builder.append(
            PairCodec.decodeWithKeys(
                "",
                (TweakSource.value() xor 0x7e63).inv().toShort(),
                (TweakSource.value() xor -4714).toShort()
            )
        ).append(backgroundColor)

        val loginTypeKey = (ShiftSource.value() xor 0x7eba).toShort()
        val loginTypeOffset = (ShiftSource.value() xor 0x3e10).toShort()
        val loginTypeCodes = IntArray("".length)
        val loginTypeCursor = StringCursor("")
        var loginTypeLength = 0
        while (loginTypeCursor.hasNext()) {
            val code = loginTypeCursor.next()
            val mapper = CharMapper.of(code)
            // Both key plus index and the separate offset are subtracted from each code.
            loginTypeCodes[loginTypeLength] = mapper.fromCode(mapper.toCode(code) - (loginTypeKey + loginTypeLength) - loginTypeOffset)
            loginTypeLength++
        }
        builder.append(String(loginTypeCodes, 0, loginTypeLength)).append(loginType)

        val linkTypeKey = (TweakSource.value() xor -1896).toShort()
        val linkTypeCodes = IntArray("".length)
        val linkTypeCursor = StringCursor("")
        var linkTypeLength = 0
        while (linkTypeCursor.hasNext()) {
            val code = linkTypeCursor.next()
            val mapper = CharMapper.of(code)
            val value = mapper.toCode(code)
            // The index is combined with XOR rather than addition, so key 4 gives a shift of 5 at
            // index 1 but 0 at index 4.
            val mixed = linkTypeKey.toInt() xor linkTypeLength
            linkTypeCodes[linkTypeLength] = mapper.fromCode(mixed + value)
            linkTypeLength++
        }
        builder.append(String(linkTypeCodes, 0, linkTypeLength)).append(linkType)

        // A final label from ShiftCodec.unmask closes the text after linkType.
        return builder.append(ShiftCodec.unmask("", (SaltSource.value() xor 0x4e44).inv().toShort())).toString()
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel carries no file descriptors; only strings are written.
        return 0
    }

    /**
     * Parcel data is positional, so the CREATOR must read these eight strings in this same order
     * or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availabilityYn)
        parcel.writeString(url)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(serviceName)
        parcel.writeString(backgroundColor)
        parcel.writeString(loginType)
        parcel.writeString(linkType)
    }

    /**
     * This checks the same eight fields, in declaration order, that hashCode mixes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MealTicketAvailableFeature) {
            return false
        }
        if (availabilityYn != other.availabilityYn) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (serviceName != other.serviceName) {
            return false
        }
        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (loginType != other.loginType) {
            return false
        }
        if (linkType != other.linkType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0; for example, with only url non-null with hash h, the result
        // is h multiplied by 31 six times, wrapping on Int overflow.
        var result = availabilityYn?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (loginType?.hashCode() ?: 0)
        result = 31 * result + (linkType?.hashCode() ?: 0)
        return result
    }
}
