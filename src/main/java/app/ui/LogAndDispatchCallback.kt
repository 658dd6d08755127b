/*
 * Logs each incoming string, then forwards it to the adapter's callback only when it is non-null.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

public class LogAndDispatchCallback(
  private val `this$0`: CouponCollectionAdapter,
) : Function1<String?, Unit> {
  public override operator fun invoke(value: String?): Unit {
    Log2.d.print("", "" + value)
    value?.let {
        `this$0`.callback.onResult(it)
      }
    }
}
