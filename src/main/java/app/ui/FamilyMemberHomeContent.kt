/*
 * Draws a full-size column for a family member's home whose contents switch on the view model's
 * screen state. In state LR it shows an action button that finishes the activity, with a family
 * home panel below it; in state kR it shows only a full-size confirm button wired to a refresh
 * action; any other state leaves the column empty.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberHomeActivity
import app.ui.PointFamilyMemberScreens.PointFamilyMemberScreenType

class FamilyMemberHomeContent(
    private val activity: PointFamilyMemberHomeActivity
) {

    @Composable
    fun Content(){
        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement =  Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            val viewModel = activity.viewModelOf()
            // Reading the state through the delegate makes this composable recompose whenever
            // screenState changes, which swaps the branch below.
            val screenState by viewModel.screenState
            when(screenState){
                PointFamilyMemberScreenType.LR -> {
                    // Keyed on activity, remember reuses one action object across recompositions
                    // until the activity instance changes.
                    ThemedActionButton(modifier = Modifier.fillMaxWidth(), remember(activity) { FinishActivityAction(activity) })
                    // weight(1f) lets the panel take all height left under the button.
                    FamilyHome(modifier = Modifier
                        .background(
                            PaletteColors.paletteColor21
                        )
                        .weight(1f)
                        .fillMaxWidth(), viewModel)
                }
                PointFamilyMemberScreenType.kR -> {
                    ConfirmButton(modifier = Modifier.fillMaxSize(),
                        text = stringResource(AppResources.string.point_family_member_home_leave_complete),
                        action = remember(activity) { PointFamilyMemberRefresh(activity) }
                    )
                }
                else -> {}
            }
        }
    }
}
