/*
 * Composable that renders the shopping saving home by calling ComposedWebViewScreen with the
 * activity's view model and five new objects built around the activity each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity

class ShoppingSavingHomeScreen(
    @JvmField val activity: ShoppingSavingHomeActivity,
) {

    @Composable
    operator fun invoke() {
        ComposedWebViewScreen(
            activity.getViewModel(),
            CategoryFilterHandler(activity),
            ShoppingSavingItemAction(activity),
            ShoppingSavingLaunchLambda(activity),
            ShareIntentLambda(activity),
            ShoppingSavingHomeLambda2(activity),
        )
    }
}
