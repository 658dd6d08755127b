/*
 * Reacts to the result returned to the card-issuance address-selection activity by updating that
 * activity's stored address and layout. Two extra keys are rebuilt at runtime by shifting each
 * code point of a source string. The returned intent then yields a serializable address and an int
 * result code. Code 47000 stores the address as the original one and writes it into the label
 * shown with the empty layout. Code 48000 stores it as the current one and shows the address
 * layout with the change button. Missing intent data, a null address or any other code leaves the
 * activity unchanged.
 */
package app.ui

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.address.PaycoPointCardIssuanceSelectAddressActivity

internal class AddressSelectResultCallback(private val activity: PaycoPointCardIssuanceSelectAddressActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        result.data?.let {
            // key of the address extra
            val addressKeyOffset = (Wd.lR() xor 0x4555).toShort()
            val addressKeyShift = (Wd.lR() xor 0x4e0d).toShort()
            // Code points never outnumber UTF-16 chars, so this buffer fits them all;
            // addressKeyLength counts how many slots hold the rebuilt key.
            val addressKeyCodes = IntArray("".length)
            val addressKeyReader = CodePointIterator("")
            var addressKeyLength = 0
            while (addressKeyReader.hasNext()) {
                val code = addressKeyReader.next()
                val codec = CharCodec.of(code)
                addressKeyCodes[addressKeyLength] =
                    codec.fromCode(codec.toCode(code) - (addressKeyOffset + addressKeyLength) + addressKeyShift)
                addressKeyLength++
            }
            val address =
                it.getSerializableExtra(String(addressKeyCodes, 0, addressKeyLength)) as AddressInfo2?

            // key of the result code extra
            val resultKeyMask = (TJ.lR() xor -6156).toShort()
            val resultKeyStep = (TJ.lR() xor -10947).toShort()
            val resultKeyCodes = IntArray("".length)
            val resultKeyReader = CodePointIterator("")
            var resultKeyLength = 0
            while (resultKeyReader.hasNext()) {
                val code = resultKeyReader.next()
                val codec = CharCodec.of(code)
                resultKeyCodes[resultKeyLength] =
                    codec.fromCode(((resultKeyLength * resultKeyStep) xor resultKeyMask.toInt()) + codec.toCode(code))
                resultKeyLength++
            }
            // An absent result-code extra reads as 0 and so matches neither branch.
            when (it.getIntExtra(String(resultKeyCodes, 0, resultKeyLength), 0)) {
                47000 -> {
                    if (address != null) {
                        activity.originalAddress = address
                        val binding = activity.binding
                        // The empty layout stays visible, and only its label receives the address.
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.addressLayout.visibility = View.GONE

                        PaycoPointCardIssuanceSelectAddressActivity.bindAddressText(
                            activity,
                            binding.addressLabel,
                            address = activity.originalAddress!!,
                        )
                    }
                }

                48000 -> {
                    if (address != null) {
                        activity.currentAddress = address

                        val binding = activity.binding
                        binding.emptyLayout.visibility = View.GONE
                        binding.addressLayout.visibility = View.VISIBLE
                        // Once a current address is set, the change button takes the place of the
                        // add button.
                        binding.changeButton.visibility = View.VISIBLE
                        binding.addButton.visibility = View.GONE
                        PaycoPointCardIssuanceSelectAddressActivity.bindAddressText(
                            activity,
                            binding.addressText,
                            address
                        )
                    }
                }
            }
        }
    }
}
