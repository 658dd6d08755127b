/*
 * Finishes the context when invoked, but only if shouldFinish is true and the context is an
 * Activity.
 */
package app.ui

import android.app.Activity
import android.content.Context

class FinishActivityAction20(
    val shouldFinish: Boolean,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        if (shouldFinish) {
            if (context is Activity) context.finish()
        }
    }
}
