/*
 * Handles one log message: forwards it to the view model's sink, then prints it with a decoded
 * prefix under a decoded tag through Log2.d.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

// Lambda type: Function1<String, Unit>
class LogMessageHandler(val viewModel: MessageViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // The sink receives the raw message before any prefixing, so it is unaffected by the
        // decoding below.
        viewModel.messageSink.submit(p1)
        val seed = (RuntimeOffset.value() xor -27626).toShort()
        // Decodes the protected log prefix
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            // The shift grows with the position. For n = 3 it is 2 * seed + 3, with seed read once
            // per call.
            codes[n] = codec.encode(codec.decode(c) - (2 * seed + n))
            n++
        }
        val prefix = String(codes, 0, n)
        val message = StringBuilder(prefix).append(p1).toString()
        // The tag uses its own key, derived from RuntimeNonce and separate from the prefix's seed.
        Log2.d.print(
            TextUnscrambler.unscramble("", (RuntimeNonce.value() xor 0x55cf).toShort()),
            message
        )
    }
}
