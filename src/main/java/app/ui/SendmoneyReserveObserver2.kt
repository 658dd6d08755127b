/*
 * Reacts to new SendmoneyReserveData by logging the account, then looking up the matching reserve
 * in the activity's view model by paySeq. When a reserve is found, it fills the account, receiver
 * and amount views, selects that reserve and refreshes the view model. When none is found, the
 * update ends after the log line.
 */
package app.ui

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class SendmoneyReserveObserver2(
    private val activity: SendmoneyReserveRegistActivity,
) : Observer<SendmoneyReserveData> {

    override fun onChanged(data: SendmoneyReserveData) {
        AppLog.write(activity.logTag, logFormat(), data.account)
        val reserve = activity.viewModel().findReserve(data.paySeq)
        if (reserve != null) {
            activity.binding.accountView.setAccount(reserve.account.number)
            activity.binding.receiverView.setReceiver(
                data.receiverName,
                data.bankName,
                data.account
            )
            activity.binding.amountView.setAmount(data.amount.toInt())
            activity.viewModel().selectReserve(reserve.reserveId)
            activity.viewModel().refresh()
        }
    }

    // Decodes the obfuscated log format
    private fun logFormat(): String {
        val key = (KeySeed.current() xor 27265).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is raised by its index xor key. For example, with key 3 at index 1
            // it gains 2.
            codes[count] = codec.fromInt((count xor key.toInt()) + codec.toInt(codePoint))
            count++
        }
        return String(codes, 0, count)
    }
}
