/*
 * Lays out the meal ticket home screen as a full-size column on a palette background. The column
 * holds a top bar, whose action and title come from the activity, and the home body below it. The
 * activity's view model is fetched through the static getViewModel accessor twice on each render:
 * once to read the title and once to hand it to the body.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeV2Activity

class MealTicketHomeContent2(activity: MealTicketHomeV2Activity) {
    private val activity: MealTicketHomeV2Activity = activity

    @Composable
    fun renderContent() {
        Column(
            modifier = Modifier.background(PaletteColors.paletteColor26).fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title bar on top, the home body takes the remaining height
            CommonTopBar.TopBar(
                Modifier.fillMaxWidth(),
                MealTicketHomeTopBarAction(activity),
                MealTicketHomeV2Activity.getViewModel(activity).title.value
            )
            // weight(1f) is available only inside the Column's scope and gives the body all the
            // height left after the top bar.
            MealTicketHomeBody.Content(Modifier.weight(1f), MealTicketHomeV2Activity.getViewModel(activity))
        }
    }
}
