/*
 * Supplies TabLayoutMediator with a custom view for each invoice tab, labelled from the activity's
 * string resources. Positions 0, 1 and 2 map to received documents, register documents and lookup.
 * Any other position keeps the tab's default view.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.menu.invoice.main.view.InvoiceMainActivity
import com.milevo.payapp.menu.invoice.main.view.v2.widget.InvoiceMainTabView

/**
 * Configures tab items for the invoice main screen.
 */
class InvoiceTabConfigurator(private val activity: InvoiceMainActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The activity also serves as the Context for each InvoiceMainTabView.
        val ctx = activity as Context
        val act = activity
        when (position) {
            0 -> {
                tab.customView = InvoiceMainTabView(ctx, act.getString(R.string.invoice_received_documents))
            }
            1 -> {
                tab.customView = InvoiceMainTabView(ctx, act.getString(R.string.invoice_register_documents))
            }
            2 -> {
                tab.customView = InvoiceMainTabView(ctx, act.getString(R.string.invoice_lookup))
            }
            else -> {
                // no-op for unknown positions
            }
        }
    }
}
