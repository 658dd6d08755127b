/*
 * Forwards a tapped finance service shortcut to the list view's event listener, reporting it as a
 * banner click.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.financev2.widget.service.FinanceHomeServiceListView
import com.milevo.payapp.model.common.banner.Banner
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut

class FinanceShortcutClickHandler(
    private val listView: FinanceHomeServiceListView
) : (FinanceServiceShortcut) -> Unit {

    override fun invoke(shortcutParam: FinanceServiceShortcut) {
        // The cast throws if the shortcut is not a Banner, and a null listener silently drops the
        // click.
        listView.eventListener?.onBannerClick(shortcutParam as Banner)
    }
}
