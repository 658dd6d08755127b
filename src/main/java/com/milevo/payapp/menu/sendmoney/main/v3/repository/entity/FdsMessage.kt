/*
 * Holds a description, title and subtitle, with Gson mapping each property to the JSON key of the
 * same name, and lets them pass between Android components through a Parcel. writeToParcel writes
 * the three strings in a fixed order, which the companion's creator must read back in that same
 * order. equals and hashCode both use all three fields, so messages with equal text count as equal
 * in sets and maps. toString joins the fields with labels computed at runtime from seeded keys.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.FdsMessageCreator
import app.ui.KeyTable
import app.ui.SeedProvider2
import app.ui.SeedProviderH
import app.ui.SeedProviderW
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, copy and componentN are still generated, but the hand-written equals,
 * hashCode and toString below replace the generated ones.
 */
data class FdsMessage(
        @SerializedName("description")
        @JvmField
        val description: String,
        @SerializedName("title")
        @JvmField
        val title: String,
        @SerializedName("subTitle")
        @JvmField
        val subTitle: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = FdsMessageCreator()

    }

    /**
     * Adding a field means changing this order and the creator's read order together; otherwise
     * values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(title)
        dest.writeString(subTitle)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FdsMessage) {
            return false
        }

        return description == other.description
                && title == other.title
                && subTitle == other.subTitle
    }

    /**
     * Combines as 961*h(description) + 31*h(title) + h(subTitle), wrapping on Int overflow, and
     * must keep using the same fields as equals.
     */
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        return result
    }

    override fun toString(): String {
        // The labels between the values are decoded at runtime.
        val seedH = SeedProviderH.get()
        // toShort().toInt() keeps only the low 16 bits, sign-extended, so each key lies in
        // -32768..32767.
        val prefixKey = ((seedH or 0x6b5e) and (seedH.inv() or 27486.inv())).toShort().toInt()
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // writes cannot overrun it.
        val prefixCodes = IntArray("".length)
        val prefixIterator = CodePointIterator("")
        var prefixLength = 0
        while (prefixIterator.hasNext()) {
            val codePoint = prefixIterator.next()
            val codec = CharCodec.of(codePoint)
            // The index is mixed into the key, so the same character maps to a different value at
            // each position.
            prefixCodes[prefixLength] = codec.toCodePoint(codec.toValue(codePoint) - (prefixKey xor prefixLength))
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)

        val titleKey = (SeedProvider2.get() xor 0xffffc207.toInt()).toShort().toInt()
        val seedV = SeedProvider2.get()
        val titleOffset = ((seedV or 0xffff8da3.toInt()) and (seedV.inv() or (-29277).inv())).toShort().toInt()
        val titleCodes = IntArray("".length)
        val titleIterator = CodePointIterator("")
        var titleLength = 0
        while (titleIterator.hasNext()) {
            val codePoint = titleIterator.next()
            val codec = CharCodec.of(codePoint)
            titleCodes[titleLength] = codec.toCodePoint(titleKey + titleLength + codec.toValue(codePoint) + titleOffset)
            titleLength++
        }
        val titleSeparator = String(titleCodes, 0, titleLength)

        val seedV2 = SeedProvider2.get()
        val subTitleKey = (((-13558).inv() and seedV2) or (seedV2.inv() and 0x34f5.inv())).toShort().toInt()
        val subTitleCodes = IntArray("".length)
        val subTitleIterator = CodePointIterator("")
        var subTitleLength = 0
        while (subTitleIterator.hasNext()) {
            val codePoint = subTitleIterator.next()
            val codec = CharCodec.of(codePoint)
            // The modulo cycles through the table, restarting at entry 0 once the index reaches
            // the table size.
            val tableKey = KeyTable.values[subTitleLength % KeyTable.values.size].toInt()
            val mixed = subTitleKey + subTitleLength
            subTitleCodes[subTitleLength] = codec.toCodePoint(
                    codec.toValue(codePoint) - ((mixed.inv() and tableKey) or (tableKey.inv() and mixed)))
            subTitleLength++
        }
        val subTitleSeparator = String(subTitleCodes, 0, subTitleLength)

        val seedW = SeedProviderW.get()
        val suffixKey = ((21311.inv() and seedW) or (seedW.inv() and 0x533f)).toShort().toInt()
        val seedW2 = SeedProviderW.get()
        val suffixOffset = ((28557.inv() and seedW2) or (seedW2.inv() and 0x6f8d)).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixIterator = CodePointIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val codec = CharCodec.of(codePoint)
            suffixCodes[suffixLength] = codec.toCodePoint(suffixKey + suffixLength + codec.toValue(codePoint) - suffixOffset)
            suffixLength++
        }
        val suffix = String(suffixCodes, 0, suffixLength)

        // Output order is description, title, subtitle, each preceded by its label, with the
        // suffix last.
        return "$prefix$description$titleSeparator$title$subTitleSeparator$subTitle$suffix"
    }

    /**
     * Returns title unchanged.
     */
    fun getTitleText(): String = title
}
