/*
 * Writes one debug log entry when invoked, with a message that StringDecoderW builds from two keys
 * derived from StringSalt.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.Unit

object LogMessageLambda : Function0<Unit> {
    override fun invoke() {
        Log2.d.print(StringDecoderW.decodeString("", (StringSalt.current() xor 0x163b).toShort(), (StringSalt.current() xor 0x541e).toShort()), "")
    }
}
