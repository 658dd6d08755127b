/*
 * Click listener that passes the item's home menu to its selector listener, doing nothing if
 * either is null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.homeselector.widget.PaycoHomeSelectorPersonalizedItem

class PersonalizedItemClickListener2(
    val item: PaycoHomeSelectorPersonalizedItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.homeMenu?.let { menu ->
            item.paycoHomeSelectorListener?.selectMenu(menu)
        }
    }
}
