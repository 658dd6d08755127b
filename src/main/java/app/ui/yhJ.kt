/*
 * Binds one all-menu entry into a RecyclerView row and routes its clicks. setMenu stores the
 * entry, wires the container click to the static onItemClick, fills the title, sets icon
 * visibility and builds the accessibility description, and onItemClick then passes the click on to
 * the adapter's listener.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu
import java.lang.reflect.InvocationTargetException

class AllMenuViewHolder3(
    @JvmField val callbacks: MainAllMenuAdapter,
    @JvmField val binding: AllMenuItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var menu: PaycoMainAllMenu? = null

    fun setMenu(menu: PaycoMainAllMenu?) {
        this.menu = menu
        // A null menu is stored but returns before any view is touched, so a recycled row keeps
        // its earlier listener and text.
        val subItem = this.menu ?: return
        binding.container.setOnClickListener {
            onItemClick(subItem, this@AllMenuViewHolder3.callbacks, it)
        }
        // When the title is hidden the text is not cleared, so the description built below can
        // read a title left over from a recycled row.
        if (subItem.isTitleVisible()) {
            binding.title.text = subItem.title
        }
        if (subItem.hasDescription()) {
            ImageLoader2.getInstance().loadImage(
                callbacks.context, binding.icon, subItem.badgeImageUrl
            )
            ViewVisibility.setVisible(binding.icon as View, true)
        } else {
            ViewVisibility.setVisible(binding.icon as View, false)
        }
        // This call runs last, so displayBadge alone decides whether the icon ends up visible.
        ViewVisibility.setVisible(binding.icon as View, subItem.displayBadge)
        binding.container.contentDescription =
            if (subItem.hasDescription() && subItem.displayBadge) {
                val context: Context = callbacks.context
                // Resolved reflectively and invoked on the context with the title as format argument
                val method = Class.forName("").getMethod(
                    "", Int::class.javaPrimitiveType, Array<Any>::class.java
                )
                // Reflection wraps anything the invoked method throws, so the catch rethrows the
                // original cause to the caller.
                val result = try {
                    method.isAccessible = true
                    method.invoke(
                        context,
                        R.string.payco_main_all_menu_acc_update_menu_title,
                        arrayOf<Any>(binding.title.text.toString())
                    )
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String
            } else {
                binding.title.text.toString()
            }
    }

    fun getBinding() = binding

    fun getMenu() = menu

    companion object {
        @JvmStatic
        fun onItemClick(menu: PaycoMainAllMenu, callbacks: MainAllMenuAdapter, view: View) {
            val subItem = menu
            if (subItem.hasImageUrl()) {
                callbacks.listener.openUrl(subItem.url ?: "")
            }
            if (subItem.hasTitle()) {
                callbacks.listener.sendGaEvent(subItem.gaEventName ?: "")
            }
            callbacks.listener.onMenuClick(subItem)
        }
    }
}
