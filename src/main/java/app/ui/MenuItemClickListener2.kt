/*
 * Passes a click on a menu row to the item's callback, along with the menu's URL and event name.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class MenuItemClickListener2(
    private val item: MenuItemData2
) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no menu the click is ignored; a null URL or event name is passed on as an empty
        // string.
        val menu: PaycoMainAllMenu = item.menu ?: return
        item.callback(
            menu.url ?: "",
            menu.gaEventName ?: ""
        )
    }
}
