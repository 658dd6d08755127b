/*
 * Holds the suspended state of fetchUserId; when resumed, it stores the result, flags label and
 * calls fetchUserId again with itself.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationState(
	val owner: LoginManager,
	continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {

	@JvmField
	var result: Any? = null

	@JvmField
	var label: Int = 0

	// 여기서 실제로 fetchUserId 의 연속 처리 로직을 수행합니다
	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// The or with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of label
		// unchanged.
		this.label = this.label or Int.MIN_VALUE
		return owner.fetchUserId(this)
	}
}
