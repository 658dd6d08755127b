/*
 * Handles a click on the notification toggle by opening one of two alert dialogs, chosen by
 * whether the toggle's switch is checked. Each dialog's title, message and two button labels are
 * built at runtime from source text and 16-bit keys taken from shared key sources, either inline
 * or through decoder helpers. The checked branch passes a NotificationSettingRefresher, and the
 * unchecked branch a DisableNotificationAction, in the same callback slot of showWithCallbacks.
 * onClick and dispatch share one tag-routed handler, and onClick discards its result.
 */
package app.ui

import android.content.Context
import android.view.View
import com.milevo.payapp.menu.setting.NotificationSettingActivity

class NotificationSwitchClickListener(
    @JvmField val activity: NotificationSettingActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        handleClick(7872, view)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? = handleClick(tag, *args)

    private fun handleClick(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            7872 -> {
                val view = args[0] as View
                // binding!! throws if the activity has not set its binding, so clicks must arrive
                // only after setup.
                val binding = activity.binding!! as NotificationSettingBinding
                // The switch state is read at click time, not from any stored value.
                if (binding.notificationToggle.switchView().isChecked) {
                    val dialog = PaycoAlertDialog.INSTANCE
                    val ctx = activity as Context

                    // Dialog texts are decoded from obfuscated character data at runtime.
                    val titleKey = (SeedSource.current() xor 0x7961).toShort()
                    // The array is sized to the source text's length and each loop pass fills one
                    // slot, so the finished array holds exactly one code per source character and
                    // the String call uses all of it.
                    val titleCodes = IntArray("".length)
                    val titleCursor = StringCursor("")
                    var titleLength = 0
                    while (titleCursor.hasNext()) {
                        val charCode = titleCursor.nextChar()
                        // A strategy is picked for each character; measure turns the character
                        // into the number the formula shifts, and transform turns the shifted
                        // number back.
                        val cipher = ShiftStrategy.forCode(charCode)
                        // For example, with a key of 5, the character at index 2 gets 3*5+2 = 17
                        // added to its measured value.
                        titleCodes[titleLength] = cipher.transform(3 * titleKey + titleLength + cipher.measure(charCode))
                        titleLength++
                    }
                    val title = String(titleCodes, 0, titleLength)

                    // The message uses two keys from one source. With key 4, offset 10 and index
                    // 1, the code is measure - (4+1) + 10, which is measure + 5.
                    val msgKey = (SaltSource.current() xor 0xca70).toShort()
                    val msgOffset = (SaltSource.current() xor 0xeb72).toShort()
                    val msgCodes = IntArray("".length)
                    val msgCursor = StringCursor("")
                    var msgLength = 0
                    while (msgCursor.hasNext()) {
                        val charCode = msgCursor.nextChar()
                        val cipher = ShiftStrategy.forCode(charCode)
                        msgCodes[msgLength] = cipher.transform(cipher.measure(charCode) - (msgKey + msgLength) + msgOffset)
                        msgLength++
                    }
                    val msg = String(msgCodes, 0, msgLength)

                    // This callback is created early but handed over only in the final
                    // showWithCallbacks call.
                    val onConfirm = NotificationSettingRefresher(activity)
                    val confirmKey = (MaskSource.current() xor 4164).toShort()
                    val confirmStep = (MaskSource.current() xor 12302).toShort()
                    val confirmCodes = IntArray("".length)
                    val confirmCursor = StringCursor("")
                    var confirmLength = 0
                    while (confirmCursor.hasNext()) {
                        val charCode = confirmCursor.nextChar()
                        val cipher = ShiftStrategy.forCode(charCode)
                        // The shift here is key xor (index*step). With key 6 and step 3, index 2
                        // gives 6 xor 6 = 0, so that character is not shifted.
                        confirmCodes[confirmLength] = cipher.transform(
                            (confirmKey.toInt() xor (confirmLength * confirmStep)) + cipher.measure(charCode)
                        )
                        confirmLength++
                    }
                    val confirmLabel = String(confirmCodes, 0, confirmLength)
                    // The cancel label goes through a helper that takes two keys, both derived
                    // from SeedSource like the title key.
                    val cancelLabel = PairedKeyDecoder.decode(
                        "",
                        (SeedSource.current() xor 0x6d97).toShort(),
                        (SeedSource.current() xor 4749).toShort()
                    )
                    // The false flag and the null slots are the same in both branches; only the
                    // texts and the callback differ.
                    dialog.showWithCallbacks(ctx, title, msg, false, confirmLabel, cancelLabel, null, onConfirm, null)
                } else {
                    val dialog = PaycoAlertDialog.INSTANCE
                    val ctx = activity as Context
                    // In this branch, the title comes from a two-key helper and the message from a
                    // one-key helper.
                    val title = SplitKeyDecoder.decode(
                        "",
                        (MaskSource.current() xor 0x3074).toShort(),
                        (MaskSource.current() xor 24489).toShort()
                    )

                    val msg = SingleKeyDecoder.decode("", (SeedSource.current() xor 30931).toShort())

                    // Despite its name, this action takes the same argument position that
                    // onConfirm takes in the checked branch.
                    val onCancel = DisableNotificationAction(activity)

                    // Button labels are decoded from obfuscated character data at runtime.
                    val confirmKey = (OffsetSource.current() xor 0x313e).toShort()
                    val confirmOffset = (OffsetSource.current() xor 8249).toShort()
                    val confirmCodes = IntArray("".length)
                    val confirmCursor = StringCursor("")
                    var confirmLength = 0
                    while (confirmCursor.hasNext()) {
                        val charCode = confirmCursor.nextChar()
                        val cipher = ShiftStrategy.forCode(charCode)
                        confirmCodes[confirmLength] =
                            cipher.transform(confirmKey + confirmLength + cipher.measure(charCode) + confirmOffset)
                        confirmLength++
                    }
                    val confirmLabel = String(confirmCodes, 0, confirmLength)

                    val cancelKey = (RandomGenerator.getSeedInt() xor -1939).toShort()
                    val cancelCodes = IntArray("".length)
                    val cancelCursor = StringCursor("")
                    var cancelLength = 0
                    while (cancelCursor.hasNext()) {
                        val charCode = cancelCursor.nextChar()
                        val cipher = ShiftStrategy.forCode(charCode)
                        // The table is cycled by index modulo its size, so labels longer than the
                        // table reuse its values from the start; the table must not be empty.
                        val tableValue = ShortTable.values[cancelLength % ShortTable.values.size].toInt()
                        cancelCodes[cancelLength] =
                            cipher.transform(cipher.measure(charCode) - (tableValue xor (cancelKey + cancelLength)))
                        cancelLength++
                    }
                    val cancelLabel = String(cancelCodes, 0, cancelLength)
                    dialog.showWithCallbacks(ctx, title, msg, false, confirmLabel, cancelLabel, null, onCancel, null)
                }
                // Both branches end here with null, which onClick ignores.
                return null
            }
            else -> return null
        }
    }
}
