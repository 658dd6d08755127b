/*
 * Forwards a click on a contact row to the adapter, passing the holder's current item.
 */
package app.ui

import android.view.View

internal class ItemClickListener6(private val presenter: ContactAdapter, private val item: ContactViewHolder2) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.onItemClick(item.item)
    }
}
