/*
 * Logs a chosen BankSelectItem under the view's label, prefixed by text rebuilt from shifted code
 * points, then hands its payload to the callback as an EasyPaymentMethod.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistWithDrawBankSelectDialogView

class BankSelectCallback(
    val view: ReserveRegistWithDrawBankSelectDialogView,
    val callback: (EasyPaymentMethod) -> Unit,
) : (BankSelectItem) -> Unit {
    override fun invoke(bank: BankSelectItem) {
        // Decode the log message prefix
        val key = (DecodeKey.value() xor 0x60c8).toShort()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var count = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // Each code point's index shifts by three times the key plus its position.
            codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) + key + key + key + count)
            count++
        }
        Logger.info(view.label, String(codePoints, 0, count) + bank.description)
        // The cast fails at runtime if the payload is not an EasyPaymentMethod.
        callback(bank.payload as EasyPaymentMethod)
    }
}
