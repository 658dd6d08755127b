/*
 * A one-argument function that takes a HomeDynamicMenu and does nothing with it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeDynamicMenu
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object HomeMenuValidator : Lambda<Unit>(1), Function1<HomeDynamicMenu, Unit> {
    override fun invoke(menu: HomeDynamicMenu) {
    }
}
