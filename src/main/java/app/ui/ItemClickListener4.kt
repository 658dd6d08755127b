/*
 * Forwards any click to the listener with the item fixed at construction; the view is ignored.
 */
package app.ui

import android.view.View

internal class ItemClickListener4(private val target: PointSelectionListener, private val item: PartnerItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        target.onItemSelected(item)
    }
}
