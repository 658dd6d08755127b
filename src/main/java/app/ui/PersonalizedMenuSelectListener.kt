/*
 * Adapts a (HomeMenu, List) callback from the personalized home-menu list view into a click
 * notification on that view's listener, routed through a tag-based handler.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.widget.personalized.PaycoHomeSelectorPersonalizedHomeMenuListView
import com.milevo.payapp.model.home.HomeMenu

class PersonalizedMenuSelectListener(
    @JvmField val view: PaycoHomeSelectorPersonalizedHomeMenuListView
) : (HomeMenu, List<*>) -> Unit {
    override fun invoke(menu: HomeMenu, list: List<*>) {
        notifyMenuSelected(928544, menu, list)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? = notifyMenuSelected(tag, *args)

    private fun notifyMenuSelected(tag: Int, vararg args: Any?): Any? {
        // The tag is reduced by a runtime key before a case is chosen.
        when (tag % (RandomGenerator.getSeedInt() xor 0x586c8949)) {
            6664 -> {
                val menu = args[0] as HomeMenu
                // Only the menu is forwarded; the list argument is never read. When the view has
                // no listener, the ?. call skips the click entirely.
                view.listViewListener?.onMenuClicked(menu)
                return Unit
            }
            else -> return null
        }
    }
}
