/*
 * Logs each message under a decoded tag and prefix, then hands non-null messages to the
 * presenter's callback.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class ToastLogHandler(
    val presenter: CouponCollectionAdapter
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        // Both keys XOR CipherKey.value() with fixed constants, and the prefix is decoded anew on
        // each call.
        val prefix = AppUtils2.decodeWithKey(
            "",
            (CipherKey.value() xor -0x7d00).toShort(),
            (CipherKey.value() xor -0x239e).toShort()
        )
        Log2.d.print(
            ByteUtils2.decodeWithKey(
                "",
                (CipherOffset.value() xor 0x2948).toShort(),
                (CipherOffset.value() xor 0x1abd).toShort()
            ),
            "$prefix$message"
        )

        // A null message is still logged, as "null", but never reaches onMessage.
        message?.let { presenter.callback.onMessage(it) }
    }
}
