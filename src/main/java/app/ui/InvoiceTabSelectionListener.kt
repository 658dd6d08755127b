/*
 * Mirrors TabLayout selection onto tabs whose custom view is an InvoiceMainTabView, marking that
 * view selected or unselected. Reselecting a tab does nothing.
 */
package app.ui

import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceMainTabView

class InvoiceTabSelectionListener() : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs with no custom view, or a view of another type, are ignored.
        if (tab.customView is InvoiceMainTabView) {
            (tab.customView as InvoiceMainTabView).setTabSelected(true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        if (tab.customView is InvoiceMainTabView) {
            (tab.customView as InvoiceMainTabView).setTabSelected(false)
        }
    }

    // Calls the callback selected by the given id
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Remainders 8505 to 8507 call reselected, selected and unselected in that order, with the
        // tab taken from args[0]. Every id returns null.
        when (id % (0x586c8949 xor KeyProvider.current())) {
            8505 -> onTabReselected(args[0] as TabLayout.Tab)
            8506 -> onTabSelected(args[0] as TabLayout.Tab)
            8507 -> onTabUnselected(args[0] as TabLayout.Tab)
        }
        return null
    }
}
