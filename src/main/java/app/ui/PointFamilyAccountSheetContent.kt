/*
 * Compose content for a point family bottom sheet, chosen by screen type. The tutorial type shows
 * the tutorial screen with close, complete-account and point-plan actions tied to the view model.
 * Every other type shows the family account content for the selected account. Its bottom button
 * and account selector get actions that hold the coroutine scope and sheet state, so they can
 * control the sheet.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.BottomSheetViewModel.ScreenType
import kotlinx.coroutines.CoroutineScope

class PointFamilyAccountSheetContent(
    val viewModel: BottomSheetViewModel,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState
) {
    @Composable
    fun Content(screenType: ScreenType) {
        // Only TUTORIAL is singled out; every other ScreenType renders the account content.
        when (screenType) {
            ScreenType.TUTORIAL -> {
                PointFamilyTutorial.TutorialScreen(
                    modifier = Modifier.fillMaxSize(),
                    onCloseClick = DismissAction(viewModel),
                    onCompleteAccountClick = TriggerAction(viewModel),
                    onPointPlanClick = PointPlanClickAction(viewModel),
                )
            }
            else -> {
                val modifier = Modifier.fillMaxSize()
                val selectedAccount = viewModel.selectedAccount()
                // selectedAccount() is called a second time here; hasAccount is false when it
                // returns null.
                val hasAccount = viewModel.selectedAccount() != null
                val bottomButtonLabel = stringResource(R.string.point_family_account_bottom_button_label_intro)

                // Both sheet actions get the same scope and sheet state, so either can change the
                // sheet from a click.
                val onBottomButtonClick = BottomSheetLauncher2(scope, viewModel, sheetState)
                val onAccountSelectClick = ModalSheetOpenAction(viewModel, scope, sheetState)

                FamilyAccountContent.familyAccountContent(
                    modifier = modifier,
                    viewModel = selectedAccount,
                    hasAccount = hasAccount,
                    bottomButtonLabel = bottomButtonLabel,
                    onBottomButtonClick = onBottomButtonClick,
                    onAccountSelectClick = onAccountSelectClick
                )
            }
        }
    }
}
