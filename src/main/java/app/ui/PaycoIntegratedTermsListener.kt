/*
 * Handles the buttons of a terms dialog for an integrated terms view. A positive click writes a
 * debug log whose tag and message are built from seeded character loops. If the view has a
 * listener, it then converts the current terms state code to a string and passes it, with a key
 * built the same way, to onTermsConfirmed. A negative click does nothing.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.terms.PaycoMainFinanceIntegratedTermsView
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.pds.views.terms.PaycoTermsView

internal class PaycoIntegratedTermsListener(private val view: PaycoMainFinanceIntegratedTermsView) : DialogButtonListener2 {
    override fun onClickPositiveButton() {
        // Decode the obfuscated log tag
        val logSeed = LogSeed.value()
        // This evaluates to logSeed XOR 0x3080 (12416), cut down to a 16-bit signed value.
        val base = ((12416.inv() and logSeed) or (logSeed.inv() and 0x3080)).toShort().toInt()
        val mask = (LogSeed.value() xor 0x7d09).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagIndex = 0
        while (tagCursor.hasNext()) {
            val ch = tagCursor.nextCodePoint()
            val codec = CharCodec.of(ch)
            val value = codec.decode(ch)
            // By the and/or sum identity, offset is base + tagIndex, and the next line adds value
            // to it, so each code point becomes value + base + tagIndex - mask.
            val offset = (base and tagIndex) + (base or tagIndex)
            tagCodes[tagIndex] = codec.encode((offset and value) + (offset or value) - mask)
            tagIndex++
        }
        Log2.d.print(
            String(tagCodes, 0, tagIndex),
            TextDecoder.decode("", (LogSeed.value() xor 0x19e2).toShort())
        )

        // Reading listener into a local keeps the null check and the call on the same reference.
        val listener = view.listener
        if (listener != null) {
            val code = PaycoTermsView.codeToString(view.termsState.code)

            // Decode the obfuscated key passed to the listener
            val keyShift = (KeySeed.value() xor 0x7bce).toShort().toInt()
            val keyCodes = IntArray("".length)
            val keyCursor = CharCursor("")
            var keyIndex = 0
            while (keyCursor.hasNext()) {
                val ch = keyCursor.nextCodePoint()
                val codec = CharCodec.of(ch)
                val value = codec.decode(ch)
                // sum starts at three times keyShift and the carry loop adds keyIndex, so each
                // code point becomes value - 3*keyShift - keyIndex; with keyShift 2 and index 1,
                // that subtracts 7.
                val doubled = keyShift + keyShift
                var sum = (doubled and keyShift) + (doubled or keyShift)
                var carry = keyIndex
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                keyCodes[keyIndex] = codec.encode(value - sum)
                // This carry loop adds 1 to keyIndex, which ends as the number of characters
                // produced.
                var step = 1
                while (step != 0) {
                    val next = keyIndex xor step
                    step = (keyIndex and step) shl 1
                    keyIndex = next
                }
            }
            listener.onTermsConfirmed(String(keyCodes, 0, keyIndex), code)
        }
    }

    override fun onClickNegativeButton() {
    }

}
