/*
 * A zero-argument callback that writes one debug log entry each time it is invoked. Its tag and
 * message are built at call time from PrimarySeed-derived keys, and a single shared instance is
 * exposed.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class LogOnInvokeAction : Lambda<Unit>(0), () -> Unit {
  public override operator fun invoke() {
    Log2.d.print(
      PayloadParser.transformStringWithTable("", (PrimarySeed.value() xor -2780).toShort()),
      StringDecoder2.decodeWithKeyB("", (PrimarySeed.value() xor -20910).toShort(), (PrimarySeed.value() xor -5457).toShort())
    )
  }

  public companion object {
    @JvmField
    public val INSTANCE: LogOnInvokeAction = LogOnInvokeAction()
  }
}
