/*
 * Handles a click on a merchant detail screen by copying the merchant's address to the clipboard
 * and then showing a confirmation toast. The clipboard service name and the clip label are both
 * rebuilt at click time from stored text, with each character shifted by a key and by its
 * position.
 */
package app.ui

import com.milevo.payapp.R
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast

import com.milevo.payapp.menu.mealticket.map.detail.MealTicketMerchantDetailActivity
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantDetail

class CopyAddressClickListener(
    private val merchantDetail: MealTicketMerchantDetail,
    private val activity: MealTicketMerchantDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Does nothing when the merchant has no address, so neither the clipboard nor the toast is
        // touched.
        merchantDetail.address?.let {
            // decode the encoded name used for the system service lookup
            val serviceKey = (DispatchMask.value() xor 0x35dd).inv().toShort()
            val serviceChars = IntArray("".length)
            val serviceReader = CodePointReader("")
            var serviceIndex = 0
            while (serviceReader.hasNext()) {
                val codePoint = serviceReader.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                // Each output code point is the input's index in its glyph range plus the key
                // XORed with the position, so equal input characters at different positions map
                // differently.
                serviceChars[serviceIndex] = shifter.fromIndex((serviceKey.toInt() xor serviceIndex) + shifter.toIndex(codePoint))
                serviceIndex++
            }
            // The cast throws if the decoded name does not yield a clipboard service.
            val clipboard = activity.getSystemService(String(serviceChars, 0, serviceIndex)) as ClipboardManager

            // decode the encoded clip label
            val labelKey = (LabelMask.value() xor 0x4029).toShort()
            val labelChars = IntArray("".length)
            val labelReader = CodePointReader("")
            var labelIndex = 0
            while (labelReader.hasNext()) {
                val codePoint = labelReader.next()
                val shifter = GlyphShifter.forCodePoint(codePoint)
                // Unlike the service name, the label subtracts twice the key plus the position.
                labelChars[labelIndex] = shifter.fromIndex(shifter.toIndex(codePoint) - (labelKey + labelKey + labelIndex))
                labelIndex++
            }
            clipboard.setPrimaryClip(ClipData.newPlainText(String(labelChars, 0, labelIndex), it))
            Toast.makeText(activity, R.string.store_offline_merchant_copy_address_complete,
                Toast.LENGTH_SHORT).show()
        }
    }
}
