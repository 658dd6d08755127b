/*
 * Picks the Compose screen to draw for the given screen type, using the activity passed to the
 * constructor. The account sheet gets a view model obtained from that activity. The confirm screen
 * shows a button with a remembered click handler. Every other screen type draws nothing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity

class ContentLambda3(private val activity: PointFamilyMasterSettingActivity) {
    @Composable
    fun Content(state: ComposeViewState.ScreenType) {
        val modifier = Modifier.fillMaxSize()
        when (state) {
            ComposeViewState.ScreenType.ACCOUNT_SHEET -> {
                val viewModel = PointFamilyMasterSettingActivity.viewModel(activity)
                AccountSheetScreens.AccountBottomSheet(
                    modifier = modifier,
                    viewModel = viewModel,
                )
            }
            ComposeViewState.ScreenType.CONFIRM -> {
                // Keyed on activity, so the same handler survives recomposition and is rebuilt
                // only when the activity instance changes.
                val onButtonClick = remember(activity) { FamilyMasterSettingLambda(activity) }
                // Title and body are not remembered, so both decode calls run again on every
                // recomposition of this branch.
                val title = CertificateUtil.decodeStringA("", (SeedProviderT.nextSeed() xor -27007).toShort())
                val body = ReflectionHelper.decodeString(
                    "",
                    (SecureSeed.randomInt() xor 2191).toShort(),
                    (SecureSeed.randomInt() xor 24414).toShort(),
                )
                ConfirmButton.Show(
                    modifier = modifier,
                    title = title,
                    body = body,
                    onButtonClick = onButtonClick,
                )
            }
            else -> {
            }
        }
    }
}
