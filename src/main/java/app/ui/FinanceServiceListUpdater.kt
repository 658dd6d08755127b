package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Stores the new service list in the finance home service list view and refreshes
 * its adapter, unless the fragment is invalid or its binding is gone.
 */
class FinanceServiceListUpdater(
    val presenter: FinanceHomeFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = it as List<Any?>?

        if (!presenter.isInvalid() && presenter._binding != null) {
            val serviceListView = presenter.binding.serviceListView
            serviceListView.ServiceShortcutList = list!!
            serviceListView.adapter.items = serviceListView.ServiceShortcutList as MutableList<Any?>
            serviceListView.adapter.notifyDataSetChanged()
        }
    }
}
