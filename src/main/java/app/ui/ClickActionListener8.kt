/*
 * Adapts a Kotlin lambda to View.OnClickListener and ignores the clicked view.
 */
package app.ui

import android.view.View

class ClickActionListener8(
    private val onAction: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onAction()
    }
}
