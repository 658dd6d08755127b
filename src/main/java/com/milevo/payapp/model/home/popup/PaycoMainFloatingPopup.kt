/*
 * Holds one floating popup for the main screen, filled from JSON through the Gson field names and
 * passed between Android components as a Parcelable. The three strings and the two nested objects
 * are written to a Parcel in a fixed order, and the CREATOR from PopupParcelCreator has to read
 * them back in that same order. Default values and the toString labels are built at run time by
 * decoding calls that take keys derived from seed providers, and the private decodeInline does the
 * same kind of per-character mapping locally.
 */
package com.milevo.payapp.model.home.popup

import android.os.Parcel
import android.os.Parcelable
import app.ui.AppUtils2
import app.ui.CharMapper
import app.ui.KeyTable
import app.ui.MenuType
import app.ui.PayloadParser
import app.ui.PopupParcelCreator
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedProviderT
import app.ui.SeedSource
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringDecoder2
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec

/**
* Model of main Floating popup
* @property popupSeq popup sequence
* @property imageUrl popup image url
* @property targetMainMenu name of the main menu the popup targets
* @property floatingPopupContent popup content
* @property dialogExposureSpec popup button
*/
data class PaycoMainFloatingPopup @JvmOverloads constructor(
    @SerializedName("popupSeq") private val popupSeq: String = AppUtils2.decodeWithOffset("",
        (KeyTable.getIntValue() xor 18492).toShort(), (KeyTable.getIntValue() xor 11194).toShort()),
    @SerializedName("imageUrl") private val imageUrl: String? = "",
    @SerializedName("targetMainMenu") private val targetMainMenu: String = defaultTargetMainMenu(),
    @SerializedName("content") val floatingPopupContent: PaycoMainFloatingPopupContent,
    @SerializedName("button") val dialogExposureSpec: PaycoDialogExposureSpec
) : Parcelable {

    /**
     * For popup seq
     * @return popupSeq
     */
    fun getPopupSeq() = popupSeq

    /**
     * For image url
     * @return imageUrl
     */
    fun getImageUrl() = imageUrl

    /**
     * Returns a @see[MenuType.MENU]  from targetMainMenu, or NONE when it cannot be resolved
     * @return @see[MenuType]
     */
    fun getTargetMenu(): MenuType.MENU {
        // A value equal to the decoded marker string maps to NONE, and any other value goes
        // through fromMenuName; the !! turns a null lookup into an exception, so callers never
        // receive null.
        return try {
            (if (targetMainMenu == PayloadParser.transformStringWithTable("", (SeedProviderT.getSeedValue() xor -21270).toShort()))
                MenuType.MENU.NONE
            else MenuType.MENU.fromMenuName(targetMainMenu))!!
        } catch (e: Exception) {
            // Every exception lands here, whether from the !! on an unknown name or from the
            // decoding call, so the result falls back to NONE.
            MenuType.MENU.NONE
        }
    }

    /**
     * For targetMainMenu
     * @return targetMainMenu
     */
    fun getTargetMainMenu() = targetMainMenu

    /**
     * Create a string representation of this main floating popup.
     *
     * @return a string representation.
     */
    override fun toString(): String {
        // The result alternates decoded labels with field values: a leading label and popupSeq,
        // then one label before each later field, then a closing piece.
        val builder = StringBuilder(StringDecoder2.decodeWithKeyB("", (SeedSource.getSeedValue() xor -4323).toShort(),
            (SeedSource.getSeedValue() xor -18020).toShort()))
            .append(popupSeq)
        // The key is computed once, outside the lambda, so each character only adds its index;
        // with key 5, the character at index 2 has 7 subtracted from its code.
        val imageUrlKey = (SeedSource.getSeedValue() xor -21868).toShort()
        builder.append(decodeInline("") { code, index -> code - (imageUrlKey + index) })
            .append(imageUrl)
            .append(PayloadParser.transformString("", (SeedProviderT.getSeedValue() xor -9680).toShort()))
            .append(targetMainMenu)
        val contentKey = (KeyTable.getIntValue() xor 32594).toShort()
        // Here the key is added twice, plus the index: with key 3, index 1 and code 100, the
        // result is 107.
        builder.append(decodeInline("") { code, index -> contentKey + contentKey + index + code })
            .append(floatingPopupContent)
            .append(ShiftStrategy.deterministicCrypt("", (SeedProvider.getSeedValue() xor -5817).toShort(),
                (SeedProvider.getSeedValue() xor -18351).toShort()))
            .append(dialogExposureSpec)
        val endKey = (SeedGenerator.getSeedValue() xor 17171).toShort()
        val endShift = (SeedGenerator.getSeedValue() xor 11570).toShort()
        // The closing piece subtracts the key plus the index, and then a second shift.
        return builder.append(decodeInline("") { code, index -> code - (endKey + index) - endShift }).toString()
    }

    override fun describeContents(): Int {
        // Zero means the parceled data holds no file descriptors.
        return 0
    }

    override
    /**
     * The write order is the parcel layout. The content writes itself inline, with no class name
     * in front of it, while writeParcelable also records the class name of dialogExposureSpec.
     */
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(popupSeq)
        parcel.writeString(imageUrl)
        parcel.writeString(targetMainMenu)
        floatingPopupContent.writeToParcel(parcel, flags)
        parcel.writeParcelable(dialogExposureSpec, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaycoMainFloatingPopup> = PopupParcelCreator()

        private fun defaultTargetMainMenu(): String {
            val baseKey = (SeedGenerator.getSeedValue() xor 8408).toShort()
            val stepKey = (SeedGenerator.getSeedValue() xor 15481).toShort()
            // Used when a caller leaves out targetMainMenu; with step 3 and base 1, index 2 adds
            // (6 xor 1) = 7 to the code.
            return decodeInline("") { code, index -> code + ((index * stepKey) xor baseKey.toInt()) }
        }

        /**
         * Decodes an encoded string character by character, mapping each code with [transform].
         */
        private fun decodeInline(encoded: String, transform: (code: Int, index: Int) -> Int): String {
            // Only the first index entries of codes become the String.
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                // The mapper chosen for the character turns it into a number for transform and
                // turns the result back into a character.
                val mapper = CharMapper.of(c)
                codes[index] = mapper.charOf(transform(mapper.codeOf(c), index))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
