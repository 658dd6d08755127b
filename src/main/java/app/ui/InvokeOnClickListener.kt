/*
 * Wraps a no-argument lambda as a View.OnClickListener and ignores which view was clicked.
 */
package app.ui

import android.view.View

internal class InvokeOnClickListener(val action : () -> Unit) : View.OnClickListener
{
    override fun onClick(view: View?)
    {
        action()
    }
}
