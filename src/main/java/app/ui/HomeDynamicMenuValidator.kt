/*
 * A callback on HomeDynamicMenu that does nothing with the menu it receives.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeDynamicMenu

class HomeDynamicMenuValidator : Function1<HomeDynamicMenu, Unit> {
    override fun invoke(menu: HomeDynamicMenu) {
    }
}
