/*
 * Wraps a lambda as a View.OnClickListener and passes each clicked view to it unchanged.
 */
package app.ui

import android.view.View

internal class ClickDelegate2(private val action: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(view: View) = action(view)
}
