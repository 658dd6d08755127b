/*
 * Binds one HomeDynamicMenu to a click callback and passes that menu on every invoke.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeDynamicMenu

class MenuClickAction(private val onClick: (HomeDynamicMenu) -> Unit, private val menu: HomeDynamicMenu) : () -> Unit {

    override fun invoke() {
        onClick(menu)
    }
}
