/*
 * Forwards a click on a sign request row to the adapter's listener, passing the name of the item's
 * first entry.
 */
package app.ui

import android.view.View

class ItemClickListener22(
    @JvmField val presenter: SignRequestAdapter,
    @JvmField val item: SignRequestInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        val l = presenter.listener
        if (l != null) {
            // Nothing happens when no listener is set; when one is set, an empty `items` list
            // throws IndexOutOfBoundsException.
            val cardName = item.items[0].name
            l.onItemSelected(cardName)
        }
    }

    // Routes an obfuscated member id to the matching member
    fun dispatchCall(id: Int, vararg args: Any?): Any? {
        // Only remainder 7872 triggers `onClick`; null is returned either way.
        if (id % (0x586c8949 xor DispatchSeed.value()) == 7872) {
            onClick(args[0] as View)
        }
        return null
    }
}
