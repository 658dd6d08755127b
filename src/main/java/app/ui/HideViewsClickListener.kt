/*
 * Click listener that hides both the holder's root view and its container view by setting them to
 * GONE.
 */
package app.ui

import android.view.View

class HideViewsClickListener(
    private val host: MealTicketViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        host.root.visibility = View.GONE
        host.container.visibility = View.GONE
    }
}
