/*
 * Adapts a Kotlin function that takes the clicked view into a View.OnClickListener.
 */
package app.ui

import android.view.View

class ClickListenerAdapter(
    val onClick: (View?) -> Unit
) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        onClick(clicked)
    }
}
