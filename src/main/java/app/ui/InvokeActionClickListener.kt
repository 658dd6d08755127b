/*
 * Adapts a Kotlin lambda to View.OnClickListener and runs it on every click, whichever view was
 * clicked.
 */
package app.ui

import android.view.View

internal class InvokeActionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
