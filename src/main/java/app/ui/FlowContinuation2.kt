/*
 * Holds coroutine state for CouponFetcher.fetchFlagged. On resume it stores the result, sets
 * label's sign bit and re-enters fetchFlagged with false and itself as continuation. The
 * suppressions permit extending the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowContinuation2(
  val repository: CouponFetcher,
  continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
  var label: Int = 0
  var result: Any? = null
  // Holds the raw resumed value
  var value: Result<Any?> = Result.success(null)
  var temp: Any? = null
  var stateIndex: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    value = result
    label = label or Int.MIN_VALUE
    return repository.fetchFlagged(false, this)
  }
}
