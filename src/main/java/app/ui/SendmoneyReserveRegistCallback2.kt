/*
 * Handles a switch toggle on the reserve registration screen. It logs the new state as a warning
 * with a message built at runtime, stores the state on the activity and then notifies the switch
 * controller.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class SendmoneyReserveRegistCallback2(private val activity: SendmoneyReserveRegistActivity) : Function1<Any, Unit> {
    override operator fun invoke(it: Any) {
        // The argument must be a Boolean, or a ClassCastException is thrown.
        val checked = it as Boolean
        val tag = activity.logTag
        val seed = (MersenneRandom.nextInt() xor 0xffff9011.toInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.forCode(code)
            // The table key cycles through ShortTable.values by index modulo its size, so long
            // texts wrap around to the start of the table.
            val tableKey = ShortTable.values[length % ShortTable.values.size]
            val mixed = seed + length
            codes[length] = codec.transform(codec.measure(code) - (mixed xor tableKey.toInt()))
            length++
        }
        ErrorLogger.warnf(tag, String(codes, 0, length), checked)
        with(activity) {
            // The checked state is set before the controller is notified, so the notification
            // follows the updated value.
            SendmoneyReserveRegistActivity.setSwitchChecked(this, checked)
            this.switchController.notifyChanged()
        }
    }
}
