/*
 * Wraps a plain lambda as a View.OnClickListener and ignores the clicked view.
 */
package app.ui

import android.view.View

class OnClickAction(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action()
    }
}
