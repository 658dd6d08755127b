/*
 * Holds the loan-request user info together with an optional birthday string and certification
 * data, and carries them across Android Parcels. writeToParcel writes the three values in a fixed
 * order, and CREATOR (a UserInputStorageCreator) rebuilds the object, so any change to the write
 * order must be matched on the reading side. toString joins the three fields with label text built
 * at runtime from seed values.
 */
package com.milevo.payapp.menu.fitloan.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.SeedProvider3
import app.ui.SeedProviderQ
import app.ui.SeedProviderW
import app.ui.StringDecoderU
import app.ui.UserInputStorageCreator
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

data class UserInputStorage(
    @JvmField val userInfo: LoanRequestUserInfo,
    @JvmField var birthday: String? = null,
    @JvmField var certData: NumberKeypadInfo.CertData? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // Each label segment is built by walking the code points of its source string. Every code
        // point is decoded by its CharCodec, shifted by a key taken from a seed provider and by
        // the character's position, and then re-encoded, so the text depends on the seed values at
        // call time.
        val key1 = (SeedProvider3.seed() xor 0x52cf).toShort().toInt()
        val part1 = IntArray("".length)
        val iterator1 = CodePointIterator("")
        var length1 = 0
        while (iterator1.hasNext()) {
            val codePoint = iterator1.next()
            val codec = CharCodec.forCodePoint(codePoint)
            part1[length1] = codec.encode(codec.decode(codePoint) - (key1 xor length1))
            length1++
        }
        // The fields are appended in the order userInfo, birthday, certData, each after its own
        // label segment.
        val builder = StringBuilder(String(part1, 0, length1)).append(userInfo)

        val key2 = (SeedProvider3.seed() xor 0x7f24).toShort().toInt()
        val key3 = (SeedProvider3.seed() xor 0x5410).toShort().toInt()
        val part2 = IntArray("".length)
        val iterator2 = CodePointIterator("")
        var length2 = 0
        while (iterator2.hasNext()) {
            val codePoint = iterator2.next()
            val codec = CharCodec.forCodePoint(codePoint)
            part2[length2] = codec.encode(key2 + length2 + codec.decode(codePoint) + key3)
            length2++
        }
        builder.append(String(part2, 0, length2)).append(this.birthday)

        builder.append(StringDecoderU.decode("", (SeedProviderW.seed() xor 0x2da9).toShort()))
            .append(this.certData)

        val key4 = (SeedProviderQ.seed() xor 0x1444).inv().toShort().toInt()
        val key5 = (SeedProviderQ.seed() xor 0xffff9ba2.toInt()).toShort().toInt()
        val part3 = IntArray("".length)
        val iterator3 = CodePointIterator("")
        var length3 = 0
        while (iterator3.hasNext()) {
            val codePoint = iterator3.next()
            val codec = CharCodec.forCodePoint(codePoint)
            part3[length3] = codec.encode(key4 + length3 + codec.decode(codePoint) - key5)
            length3++
        }
        return builder.append(String(part3, 0, length3)).toString()
    }

    /**
     * userInfo writes its fields straight into this parcel rather than being written as a nested
     * Parcelable, so the reader must consume them first. A null birthday is passed through
     * writeString, and a null certData through writeParcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        userInfo.writeToParcel(dest, flags)
        dest.writeString(birthday)
        dest.writeParcelable(certData, flags)
    }

    /**
     * Returns the stored birthday as is, or null when it was never set.
     */
    fun getBirthdayText(): String? = birthday

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInputStorage> = UserInputStorageCreator()
    }
}
