/*
 * Replaces the activity adapter's items with the given list and redraws every row. If the adapter
 * is null, it throws an uninitialized-property exception instead.
 */
package app.ui

import com.milevo.payapp.menu.support.home.CustomerSupportHomeActivity

class CustomerSupportListUpdater(private val activity: CustomerSupportHomeActivity) : Function1<List<Any>, Unit> {
    override fun invoke(items: List<Any>) {
        (activity.adapter
            ?: throw UninitializedPropertyAccessException(
                decodePropertyName("")
            )).also {
                it.items = items
                it.notifyDataSetChanged()
            }
    }
}
