/*
 * Handles taps on a menu row by reading the row's menu and forwarding events to the adapter's
 * itemClickListener. The three checks are independent, so one tap can open the menu's URL, log its
 * GA event and report the menu click. A null menu or listener makes the matching steps do nothing.
 */
package app.ui

import android.view.View

class MenuItemClickListener(
    @JvmField val menuItem: MenuItemViewHolder2,
    @JvmField val presenter: MenuListAdapter
) : View.OnClickListener {
    private fun handleClick(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View
                val menu = menuItem.menu
                if (menu != null) {
                    if (menu.hasImageUrl()) {
                        val listener = presenter.itemClickListener
                        if (listener != null) {
                            val url = menu.url
                            // A null url is passed on as an empty string.
                            ItemClickListenerDefaults.openUrl(listener, url ?: "", false, 2, null)
                        }
                    }
                    if (menu.hasTitle()) {
                        // A null gaEventName is sent as an empty string rather than skipping the
                        // event.
                        presenter.itemClickListener?.onGaEventClick(menu.gaEventName ?: "")
                    }
                    // Only a non-empty menuKey counts as a clickable menu; both null and empty
                    // skip onMenuClick.
                    if (!menu.menuKey.isNullOrEmpty()) {
                        presenter.itemClickListener?.onMenuClick(menu)
                    }
                }
                // Click handling produces no value, so the handled case returns null just like the
                // unmatched one.
                null
            }
            else -> null
        }
    }
    override fun onClick(view: View) {
        handleClick(747802, view)
    }
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return handleClick(opcode, *args)
    }
}
