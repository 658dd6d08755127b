/*
 * Wraps a plain lambda as a Function1, so each ActivityResult it receives is forwarded unchanged
 * to that lambda.
 */
package app.ui

import androidx.activity.result.ActivityResult

class ActivityResultCallbackLambda(
    private val callback: (ActivityResult) -> Unit
) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        callback(result)
    }
}
