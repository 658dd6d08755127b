/*
 * Click listener that opens the personalized dialog for the item's home menu through the item's
 * selector listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.homeselector.widget.PaycoHomeSelectorPersonalizedItem

class PersonalizedItemClickListener(private val item: PaycoHomeSelectorPersonalizedItem) : View.OnClickListener {
    override fun onClick(view: View) {
        val homeMenu = item.homeMenu
        // The click does nothing when either the menu or the listener is null.
        if (homeMenu != null) {
            val listener = item.paycoHomeSelectorListener
            listener?.showPersonalizedDialog(homeMenu)
        }
    }
}
