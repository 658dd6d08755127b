/*
 * Hides the holder's view with GONE, so it also takes no layout space.
 */
package app.ui

import android.view.View

// Lambda Classes
class HideViewLambda(private val holder: ImportHeaderBinding) {
    fun hideView() {
        holder.view.visibility = View.GONE
    }
}
