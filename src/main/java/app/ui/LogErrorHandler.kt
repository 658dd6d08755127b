/*
 * Logs every message at debug level with a decoded tag and prefix, null included, but forwards
 * only non-null messages to the owning adapter's callback.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogErrorHandler(private val owner: CouponCollectionAdapter) : (String?) -> Unit {
  override fun invoke(msg: String?) {
    val message = TextDecoder.decode("", (MessageSeed.current() xor 0x3f04).toShort()) + msg
    val tag = TagDecoder.decode("", (PrimarySeed.current() xor 0x1455).toShort(), (PrimarySeed.current() xor 0x410e).toShort())
    Log2.d.print(tag, message)

    if (msg != null) {
      owner.callback.onMessage(msg)
    }
  }
}
