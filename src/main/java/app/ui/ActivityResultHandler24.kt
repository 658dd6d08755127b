/*
 * Adapts a LoginRequest to an activity-result callback by passing each result and the stored
 * listener to handleResult.
 */
package app.ui

import androidx.activity.result.ActivityResult
import com.ixdatro.payco.login.model.LoginRequest

class ActivityResultHandler24(
    private val request: LoginRequest,
    private val listener: LoginCallback
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        request.handleResult(result, listener)
    }
}
