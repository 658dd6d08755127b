/*
 * Resumes a suspended coroutine with a Boolean once an activity result arrives: invoke sends the
 * result through dispatch under a fixed call number, and only the matching branch decides the
 * value.
 */
package app.ui

import androidx.activity.result.ActivityResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Activity 결과로 코루틴을 재개하는 콜백
 */
class ActivityResultContinuation(val continuation: CancellableContinuation<Boolean>) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        dispatch(164353, result)
    }

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    private fun resume(result: ActivityResult) {
        // Only this one result code counts as success; any other code resumes the coroutine with
        // false.
        if (result.resultCode == 4705) {
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }

    // 호출 번호를 실행 시 받은 키로 나눈 나머지로 분기한다
    private fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        6663 -> resume(args[0] as ActivityResult)
        else -> null
    }
}
