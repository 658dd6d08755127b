/*
 * Holds six nullable string fields that Gson fills from the JSON keys named in SerializedName, and
 * it can be passed between Android components as a Parcelable. The two color getters turn the
 * stored color strings into Compose colors. When a field is null they substitute a decoded
 * default, and when parsing throws they return a fixed palette color. writeToParcel writes the
 * fields in declaration order, and the companion's CREATOR rebuilds instances from a parcel.
 * toString joins all six values with labels that are decoded at call time from seeds and keys.
 */
package com.ixdatro.payco.mealticket.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.HomeWelfarePointCreator
import app.ui.PaletteColors
import app.ui.PayloadCodec
import app.ui.SecureSeed
import app.ui.SeedProvider3
import app.ui.SeedProviderH
import app.ui.SeedProviderQ
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.ShortTable
import app.ui.StringDecoder2
import app.ui.StringDecoderH
import app.ui.StringDecoderM
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any of them may be absent. The data class supplies equals,
 * hashCode and copy over all six fields.
 */
data class HomeWelfarePoint(
    @SerializedName("availablePoint")
    val availablePoint: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("fontColor")
    val fontColor: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("point")
    val point: String? = null
) : Parcelable {

    /**
     * parseColor turns a value like "#FF0000" into the ARGB int 0xFFFF0000, which then becomes a
     * Compose Color. Any exception, such as from an unrecognized format, falls back to
     * paletteColor22.
     */
    fun getBackgroundColorValue(): Color {
        // A null field is replaced by a decoded default keyed by a seed XOR constant cut to a
        // Short. That default still goes through the parse and can also fall back.
        val colorString = backgroundColor ?: StringDecoderM.decodeStringA("", (SeedProvider3.seed() xor 0x1cb4).toShort())
        return try {
            Color(android.graphics.Color.parseColor(colorString))
        } catch (e: Exception) {
            PaletteColors.paletteColor22
        }
    }

    /**
     * Works like getBackgroundColorValue, but it decodes its default with two Short keys and falls
     * back to paletteColor26.
     */
    fun getFontColorValue(): Color {
        val colorString = fontColor ?: StringDecoderW.decode(
            "",
            (SecureSeed.seed() xor 0x4a81).toShort(),
            (SecureSeed.seed() xor 0x56c8).toShort()
        )
        return try {
            Color(android.graphics.Color.parseColor(colorString))
        } catch (e: Exception) {
            PaletteColors.paletteColor26
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all six strings, nulls included, in declaration order. Any reader must read them back
     * in exactly this order, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availablePoint)
        parcel.writeString(backgroundColor)
        parcel.writeString(desc)
        parcel.writeString(fontColor)
        parcel.writeString(name)
        parcel.writeString(point)
    }

    override fun toString(): String {
        // The field labels are stored encoded and decoded character by character
        val prefixKey = (SeedProviderV.seed() xor 0xffff8e44.toInt()).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.charValue(codePoint)
            // The modulo wraps the table index, so with a four-entry table position 5 uses entry
            // 1. The key also shifts with the position, so equal encoded characters can decode
            // differently.
            val tableKey = ShortTable.values[prefixLength % ShortTable.values.size].toInt()
            prefixChars[prefixLength] = codec.fromValue(value - ((prefixKey + prefixLength) xor tableKey))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)

        // A null field is appended as the text "null", because StringBuilder.append does that for
        // a null String.
        val builder = StringBuilder(prefix).append(availablePoint)
            .append(StringDecoder2.decodeWithKeyB("", (SecureSeed.seed() xor 0x3c49).toShort(), (SecureSeed.seed() xor 0x1e66).toShort()))
            .append(backgroundColor)
            .append(StringDecoderM.decodeStringB("", (SecureSeed.seed() xor 0x571d).toShort()))
            .append(desc)
            .append(StringDecoderU.decode("", (SeedProviderH.seed() xor 0x4ec6).toShort()))
            .append(fontColor)
            .append(StringDecoderH.decode("", (PayloadCodec.seed() xor 0xffff9d99.toInt()).toShort()))
            .append(name)

        // Both keys are bit-inverted before being cut to a Short. Each character is then shifted
        // by its position times pointStep, XORed with pointKey, with no table involved.
        val pointKey = (SeedProviderT.seed() xor 0x2b12).inv().toShort().toInt()
        val pointStep = (SeedProviderT.seed() xor 0x9c7).inv().toShort().toInt()
        val pointChars = IntArray("".length)
        val pointIterator = CodePointIterator("")
        var pointLength = 0
        while (pointIterator.hasNext()) {
            val codePoint = pointIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.charValue(codePoint)
            pointChars[pointLength] = codec.fromValue(value - ((pointLength * pointStep) xor pointKey))
            pointLength++
        }
        builder.append(String(pointChars, 0, pointLength)).append(point)

        // The closing label uses plain subtraction of the offset plus position and then the key,
        // with no XOR.
        val suffixOffset = (SeedProviderQ.seed() xor 0x11d7).inv().toShort().toInt()
        val suffixKey = (SeedProviderQ.seed() xor 0xffff9171.toInt()).toShort().toInt()
        val suffixChars = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            suffixChars[suffixLength] = codec.fromValue(codec.charValue(codePoint) - (suffixOffset + suffixLength) - suffixKey)
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Parcelable contract
         * looks up when rebuilding instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeWelfarePoint> = HomeWelfarePointCreator()
    }
}
