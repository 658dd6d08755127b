/*
 * Lays out a logout screen as a full-size column, with a top surface whose close-button slot holds
 * a menu-close renderer and a list below it. The same activity goes to each child renderer and
 * supplies the list's view model.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdatro.payco.login.ui.PaycoLogoutActivity

class LogoutScreenContent(private val activity: PaycoLogoutActivity) {
    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SurfaceWithSlots(
                menuCloseBtn = {
                    LogoutMenuCloseContent(activity).renderContent()
                }
            )
            // weight(1F) gives the list whatever height the surface leaves, and each lambda builds
            // a fresh renderer per call and passes its argument on.
            ListScreen(
                Modifier.weight(1F).background(PaletteColors.paletteColor26),
                PaycoLogoutActivity.getViewModel(activity),
                { PaycoLogoutContent(activity).renderContent(it) },
                { LogoutContentLambda(activity).renderContent(it) }
            )
        }
    }
}
