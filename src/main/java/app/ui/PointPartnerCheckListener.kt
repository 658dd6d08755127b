/*
 * Toggles one partner's checked state when its row is clicked. It logs the partner name with the
 * current and next state, flips the model flag, toggles the holder's checkbox and then reports the
 * partner to the view holder's onCheckedChange callback.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.toast.logger.Log2

class PointPartnerCheckListener(
    val partner: PointPartner,
    val holder: PointPartnerHolder,
    val callback: PointPartnerViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val partnerName = partner.partnerName
        val checked = partner.checked
        val nextChecked = !partner.checked
        // Decodes the first part of the log message.
        val prefixShift = (CipherSalt.value() xor -24457).toShort()
        val prefixMask = (CipherSalt.value() xor -30455).toShort()
        val prefixText = ""
        val prefixCodes = IntArray(prefixText.length)
        val prefixCursor = CodePointIterator(prefixText)
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val shifter = CharShifter.of(codePoint)
            prefixCodes[prefixLength] =
                shifter.fromOffset(shifter.toOffset(codePoint) - (prefixShift + prefixLength) - prefixMask)
            prefixLength++
        }
        // The message is built before the flip below, so checked and nextChecked record the state
        // before and after the click.
        val message = StringBuilder(String(prefixCodes, 0, prefixLength)).append(partnerName)
            .append(StringVault.open("", (CipherSalt.value() xor -21381).toShort())).append(checked)
            .append(StringMask.unmask("", (CipherPepper.value() xor 0x706e).toShort())).append(nextChecked)
            .append(StringKey.unlock("", (CipherPepper.value() xor 0x2793).toShort())).toString()
        Log2.d.print(StringVault.reveal("", (CipherNonce.value() xor 0x5d88).toShort()), message)

        // The model is flipped before the callback so the callback sees the new value. The
        // checkbox toggle keeps the view in step with the model only if both matched beforehand.
        partner.checked = !partner.checked
        holder.checkBox.toggle()
        callback.onCheckedChange.invoke(partner)
    }
}
