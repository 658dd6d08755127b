/*
 * Runs the given finish callback if present, otherwise finishes the activity; with both null,
 * invoking does nothing.
 */
package app.ui

import android.app.Activity

class FinishActivityAction30(
    private val onFinish: (() -> Unit)?,
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        if (onFinish != null) {
            onFinish.invoke()
        } else {
            activity?.finish()
        }
    }
}
