/*
 * Passes an activity result to the optional listener. Code 50 counts as cancel, and any code other
 * than OK counts as failure.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult

class ActivityResultHandler14(
    val listener: SuccessCallback5?
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // When the listener is null, no code has any effect.
        when (result.resultCode) {
            Activity.RESULT_OK -> listener?.onSuccess()
            // result code 50 is reported as a cancellation
            50 -> listener?.onCancel()
            else -> listener?.onFail()
        }
    }
}
