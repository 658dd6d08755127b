/*
 * Builds the result for an address-picking activity when its dialog is confirmed. The positive
 * button chooses the original or the current address based on whether the address image is
 * showing. It puts that address into a result Intent, both as one combined string and as separate
 * fields, and adds both address objects. It then sets the result and finishes the activity. The
 * private helpers turn encoded text into the combined string's separator and an extra key by
 * shifting each glyph's index.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.address.searchaddress.SearchAddressActivity
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity
import java.io.Serializable

class AddressSelectDialogListener(private val activity: PaycoPointCardIssuanceSelectAddressActivity) : DialogButtonListener2 {

    override fun onClickPositiveButton() {
        val binding = activity.binding

        // A visible addressImage selects originalAddress. A hidden or gone image selects
        // currentAddress.
        val addressItem = if (binding.addressImage.visibility == View.VISIBLE) {
            activity.originalAddress
        } else {
            activity.currentAddress
        }

        // A null chosen address skips the Intent and sets RESULT_CANCELED instead.
        addressItem?.let { item ->
            val intent = Intent().apply {
                // The combined address is a decoded prefix, then the zip code, a decoded
                // separator, the address, another decoded piece and finally the detail, in that
                // order.
                putExtra(SearchAddressActivity.EXTRA_FULL_ADDRESS, ShiftDecoder.decode("", (BaseSeed.current() xor 0x2cd8.inv()).toShort())
                        + item.zipCode
                        + decodeZipCodeSeparator()
                        + item.address
                        + PairDecoder.decode("", (PadSeed.current() xor 0x5706).toShort(), (PadSeed.current() xor 0x6793).toShort())
                        + item.addressDetail)
                putExtra(SearchAddressActivity.EXTRA_ZIP_CODE, item.zipCode)
                putExtra(SearchAddressActivity.EXTRA_ADDRESS, item.address)
                putExtra(SearchAddressActivity.EXTRA_ADDRESS_DETAIL, item.addressDetail)
                putExtra(SearchAddressActivity.EXTRA_ROAD_NAME_ADDRESS_CODE, item.roadNameAddressCode)
                // Both address objects go back alongside the chosen one, so the caller receives
                // the original and the current values.
                putExtra(OffsetDecoder.decode("", (ShiftSeed.current() xor 0xffffd5be.toInt()).toShort()), activity.originalAddress as Serializable)
                // The current address is cast as nullable, so a null value is put as a null extra.
                putExtra(decodeCurrentAddressKey(), activity.currentAddress as Serializable?)
            }

            activity.setResult(Activity.RESULT_OK, intent)
        } ?: activity.setResult(Activity.RESULT_CANCELED)

        // Runs after either result, so confirming always closes the activity.
        activity.finish()
    }

    override fun onClickNegativeButton() {
        // Do nothing
    }

    // Decodes the text placed between the zip code and the address.
    private fun decodeZipCodeSeparator(): String {
        val shiftA = (SaltSeed.current() xor 0x7536).toShort()
        val shiftB = (SaltSeed.current() xor 0x7125).toShort()
        // Holds one code point per encoded character. Only the first index entries are used when
        // building the String.
        val decoded = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = GlyphCodec.of(codePoint)
            // Shorts widen to Int here. For example, with shiftA 5, shiftB 3 and index 2, the
            // glyph index moves by -(5+2)+3 = -4 before mapping back.
            decoded[index] = glyph.fromIndex(glyph.toIndex(codePoint) - (shiftA + index) + shiftB)
            index++
        }
        return String(decoded, 0, index)
    }

    // Decodes the extra key under which the current address is returned.
    private fun decodeCurrentAddressKey(): String {
        val base = (SaltSeed.current() xor 0x3b16).toShort()
        val step = (SaltSeed.current() xor 0x4d74).toShort()
        val decoded = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val glyph = GlyphCodec.of(codePoint)
            // Cycles through KeyTable.codes, restarting at the first code once index passes the
            // table size.
            val key = KeyTable.codes[index % KeyTable.codes.size]
            decoded[index] = glyph.fromIndex(glyph.toIndex(codePoint) - (key.toInt() xor (index * step + base)))
            index++
        }
        return String(decoded, 0, index)
    }
}
