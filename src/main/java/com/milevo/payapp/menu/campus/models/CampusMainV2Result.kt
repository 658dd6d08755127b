/*
 * Holds the campus main screen response, which Gson fills by serialized name and Android passes
 * between components as a Parcelable. getCertificationStatusEnum maps the raw status string to
 * CampusCertStatus and logs any failure. writeToParcel writes fields in a fixed order, and the
 * reader must follow that same order.
 */
package com.milevo.payapp.menu.campus.models

import android.os.Parcel
import android.os.Parcelable
import app.ui.CampusMainV2ResultCreator
import app.ui.CharCodec
import app.ui.DualKeyDecoder
import app.ui.PrimaryKeySource
import app.ui.SecondaryKeySource
import app.ui.SplitKeyDecoder
import app.ui.StringCursor
import app.ui.TertiaryKeySource
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.toast.logger.Log2

data class CampusMainV2Result(
    @SerializedName("certificationStatus")
    val certificationStatus: String,

    @SerializedName("certifiedEmail")
    val certifiedEmail: String,

    @SerializedName("certificationDescription")
    val certificationDescription: String,

    @SerializedName("isEmailCertificable")
    val isEmailCertificable: Boolean,

    @SerializedName("emailCertificationLink")
    val emailCertificationLink: String,

    @SerializedName("campusName")
    val campusName: String?,

    @SerializedName("merchantCount")
    val merchantCount: Int,

    @SerializedName("campusLocation")
    val campusLocation: CampusLocation,

    @SerializedName("actionBtnList")
    val rollingButtons: List<CampusMainRollerBtn>
) : Parcelable {

    /**
     * valueOf needs an exact, case-sensitive name match; for any other string it throws, the
     * failure is logged, and the result is NONE.
     */
    fun getCertificationStatusEnum(): CampusCertStatus {
        return runCatching {
            CampusCertStatus.valueOf(certificationStatus)
        }.onFailure { t ->
            val prefixKey = (PrimaryKeySource.key() xor 0xffff8c94.toInt()).toShort()
            val prefixSeed = PrimaryKeySource.key()
            val prefix = DualKeyDecoder.decode("", prefixKey, (prefixSeed xor -30400).toShort())
            val suffixKey = (SecondaryKeySource.key() xor 0x7b6c).toShort()
            val suffixSeed = SecondaryKeySource.key()
            val message = prefix + certificationStatus +
                SplitKeyDecoder.decode("", suffixKey, (suffixSeed xor 0x5561).toShort())

            // The log tag is stored encoded and rebuilt character by character.
            val tagSeed = TertiaryKeySource.key()
            val tagKey = (tagSeed xor -7326).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val ch = tagCursor.next()
                val codec = CharCodec.forChar(ch)
                // Each code is shifted down by the key XORed with the current index, so the offset
                // differs at each position.
                tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey.toInt() xor tagLength))
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)

            Log2.e.printSend(tag, message, t)
        }.getOrDefault(CampusCertStatus.NONE)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(certificationStatus)
        dest.writeString(certifiedEmail)
        dest.writeString(certificationDescription)
        // Stored as 1 for true and 0 for false.
        dest.writeInt(if (isEmailCertificable) 1 else 0)
        dest.writeString(emailCertificationLink)
        dest.writeString(campusName)
        dest.writeInt(merchantCount)
        // Nested objects are written inline, with no class name recorded.
        campusLocation.writeToParcel(dest, flags)
        // The size goes first so the reader knows how many buttons follow; an empty list writes
        // only 0.
        dest.writeInt(rollingButtons.size)

        rollingButtons.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CampusMainV2Result> = CampusMainV2ResultCreator()

    }
}
