/*
 * A zero-argument factory that builds a new MealTicketLifecycleObserver from the captured activity
 * on every call.
 */
package app.ui

import com.milevo.payapp.menu.setting.homeselector.PaycoHomeSelectorActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class HomeSelectorProvider(
    @JvmField val activity: PaycoHomeSelectorActivity,
) : Function0<MealTicketLifecycleObserver>, Lambda<MealTicketLifecycleObserver>(0) {
    private fun createPresenter(
    ): MealTicketLifecycleObserver {
        // Throws if the activity does not implement ToolbarHost.
        return MealTicketLifecycleObserver(activity as ToolbarHost)
    }

    override operator fun invoke(
    ): MealTicketLifecycleObserver = createPresenter()
}
