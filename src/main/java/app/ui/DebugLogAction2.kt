/*
 * Writes one debug log entry whose tag and message are both built at call time by passing an empty
 * string and a key, XORed from RuntimeKey or LogKey, to decoding helpers.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

/** Prints a fixed message to the debug log **/
object DebugLogAction2 {
    fun logDefaultMessage() {
        Log2.d.print(
            tag = PayloadParser.transformString(
                stringValue = "",
                keyS = (RuntimeKey.current() xor 0xffffb067.toInt()).toShort()
            ),
            msg = PayloadCodec.decodeString(
                stringValue = "",
                keyS = (LogKey.current() xor 0x5524).toShort()
            )
        )
    }
}
