/*
 * Callable action that finishes the stored context as an activity, only when the exit flag is
 * true.
 */
package app.ui

import android.app.Activity
import android.content.Context

internal class FinishActivityAction18(
    private val finishOnExit: Boolean,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        val activity = context
        if (finishOnExit) {
            // Contexts that are not activities are left alone.
            if (activity is Activity) {
                activity.finish()
            }
        }
    }
}
