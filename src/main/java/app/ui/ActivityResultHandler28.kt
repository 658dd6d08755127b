/*
 * Bridges an activity-result callback into a suspended coroutine, resuming it with true when the
 * launched activity reports RESULT_OK and with false otherwise.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class ActivityResultHandler28(
    private val continuation: CancellableContinuation<Boolean>,
) : (ActivityResult) -> Unit {
    override fun invoke(p1: ActivityResult) {
        if (p1.resultCode == Activity.RESULT_OK) {
            val result: Result<Boolean> = Result.success<Boolean>(true)
            continuation.resumeWith(result)
        } else {
            // RESULT_CANCELED and every other code resume normally with false, never with an
            // exception.
            val result1: Result<Boolean> = Result.success<Boolean>(false)
            continuation.resumeWith(result1)
        }
    }
}
