/*
 * Fills the reserve-registration screen from an observed transfer. Each emitted value is cast to
 * AlarmTransfer and copied into the amount, withdrawal account, optional-info and message views,
 * and the receiver bank and account inputs are switched off. The withdrawal label is built as bank
 * name, a decoded middle text, account number and a decoded trailing text. Each decoded text comes
 * from a private helper that rebuilds a string one code point at a time, using keys read from
 * SeedSource or MaskSource.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistBinder(val activity: SendmoneyReserveRegistActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Any value that is not an AlarmTransfer, null included, throws ClassCastException here.
        val bi = t as AlarmTransfer
        with(activity.binding) {
            inputAmountView.setAmount(bi.tradeAmt.toInt())

            withdrawView.setAccountText(bi.senderInfo.bankName + decodeMiddleText() + bi.senderInfo.accountNumber + decodeTrailingText())

            optionalInfoView.setCheckedRetry(bi.useRetryNextDay)
            optionalInfoView.setCheckedOnlyAlarm(bi.isOnlyAlarm)
            // A missing receiver name is shown as an empty string.
            optionalInfoView.setViewHolderName(bi.receiverInfo.name ?: "")
            // With both inputs disabled, the user cannot change the receiver bank or account on
            // this screen.
            receiverView.binding.bankSelectView.isEnabled = false
            receiverView.binding.accountInputView.isEnabled = false

            // The message field is written only when a sender message exists; otherwise it keeps
            // its current text.
            bi.senderMessage?.let {
                activity.binding.optionalInfoView.binding.messageInput.setText(it)
            }
        }
    }

    // Decodes the text placed between the bank name and the account number
    private fun decodeMiddleText(): String {
        // One key from SeedSource is used for every code point of the string.
        val key = (SeedSource.value() xor 0x20b9).toShort()
        val source = ""
        // The buffer is sized by the source length, which is never less than the number of code
        // points the reader returns.
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var count = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.forCodePoint(cp)
            // Each output value is the decoded input plus three times the key plus its index,
            // encoded again by the codec chosen for that code point.
            codes[count] = codec.encode(key + key + key + count + codec.decode(cp))
            count++
        }
        return String(codes, 0, count)
    }

    // Decodes the text appended after the account number
    private fun decodeTrailingText(): String {
        val first = MaskSource.value()
        // Offset and shift each come from a separate MaskSource read, combined with a fixed
        // constant.
        val offset = (((-25845).inv() and first) or (first.inv() and 0x64f4.inv())).toShort()
        val second = MaskSource.value()
        val shift = (((-22604).inv() and second) or (second.inv() and 0x584b.inv())).toShort()
        val source = ""
        val codes = IntArray(source.length)
        val reader = CodePointReader(source)
        var count = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = CharCodec.forCodePoint(cp)
            // Each output value is the decoded input minus the offset and the index, plus the
            // shift.
            codes[count] = codec.encode(codec.decode(cp) - (offset + count) + shift)
            count++
        }
        return String(codes, 0, count)
    }
}
