/*
 * Turns a boolean click result into a CONFIRM_GET_VKA prompt state, logs that state through a
 * format string decoded at runtime, and then submits it to the activity's flow handler.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

/** Submits a VKA confirmation step built from the given confirm flag. */
class SendmoneyReserveClickLambda(private val activity: SendmoneyReserveListActivity) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        sendConfirmRequest(p1)
    }

    private fun sendConfirmRequest(p1: Boolean) {
        // Only the confirm flag varies per call; the message comes from the activity's
        // resourceTag, and the prompt is marked not visible and not ready, but cancelable.
        val stateInfo = PasswordPromptState()
        stateInfo.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA
        stateInfo.message = activity.resourceTag
        stateInfo.title = ""
        stateInfo.confirmed = p1
        stateInfo.visible = false
        stateInfo.ready = false
        stateInfo.cancelable = true

        val tag = activity.logTag
        val arg = stateInfo.toString()

        // The log text is decoded at runtime.
        val salt = (MaskSeed.value() xor 0xffffb355.toInt()).toShort()
        val step = (MaskSeed.value() xor 0x60bc).inv().toShort()
        val encoded = ""
        val scanner = CodePointScanner(encoded)
        val decoded = IntArray(encoded.length)
        var length = 0
        while (scanner.hasNext()) {
            val codePoint = scanner.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val offset = OffsetTable.values[length % OffsetTable.values.size]
            // Decoding subtracts from the codec offset a table entry XORed with the position times
            // step plus salt, and the table index wraps by the table's size.
            decoded[length] = codec.fromOffset(codec.toOffset(codePoint) - (offset.toInt() xor (length * step + salt)))
            length++
        }

        ErrorLogger.warnf(tag, String(decoded, 0, length), arg)
        activity.flowHandler.submit(stateInfo)
    }
}
