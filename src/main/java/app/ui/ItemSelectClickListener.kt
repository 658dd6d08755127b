/*
 * Forwards a click on any view to the activity's item listener, passing the bound item's id.
 */
package app.ui

import android.view.View

class ItemSelectClickListener(
    val activity: ItemListActivity,
    val item: SelectableItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.itemListener.onItemSelected(item.id)
    }
}
