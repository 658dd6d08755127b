/*
 * A no-argument callback that writes one debug log line, with its tag and message decoded from
 * embedded strings.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogMessageAction : () -> Unit {

    override fun invoke() {
        Log2.d.print(
            StringDecoderM.decode("", (KeySource.key() xor 0x3c33.inv()).toShort()),
            TwoKeyStringDecoder.decode(
                "",
                (StringDecoderW.key() xor 0x269c).toShort(),
                (StringDecoderW.key() xor 0xc19).toShort()
            )
        )
    }
}
