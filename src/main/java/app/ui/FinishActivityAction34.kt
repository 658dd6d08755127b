/*
 * A no-argument callback that finishes the context only when finishing was requested and the
 * context is an Activity.
 */
package app.ui

import android.app.Activity
import android.content.Context

internal class FinishActivityAction34(
    private val shouldFinish: Boolean,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        if (shouldFinish && context is Activity) {
            context.finish()
        }
    }
}
