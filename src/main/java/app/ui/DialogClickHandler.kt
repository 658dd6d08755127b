/*
 * Handles both dialog buttons by writing a debug log line, and nothing else.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class DialogClickHandler : DialogButtonListener2 {

    override fun onClickNegativeButton() {
        Log2.d.print(PayloadCodec.decodeStringWithKey("", (StringDecoderW.key() xor 0x2400).toShort()), "")
    }

    override fun onClickPositiveButton() {
        Log2.d.print("", "")
    }
}
