/*
 * Chooses what an account screen shows from its screen type. The sheet type fills the screen with
 * a bottom sheet bound to the activity's view model. The confirm type shows a full-size confirm
 * button. Any other type renders nothing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity

class FamilyAccountScreen(private val activity: PointFamilyAccountActivity) {

    @Composable
    fun renderScreen(screenType: AccountState.ScreenType) {
        when (screenType) {
            AccountState.ScreenType.SHEET -> {
                val modifier = Modifier.fillMaxSize()
                val accountState = PointFamilyAccountActivity.getViewModel(activity)
                familyAccountBottomSheet(modifier, accountState)
            }

            AccountState.ScreenType.CONFIRM -> {
                val modifier = Modifier.fillMaxSize()
                // remember keyed on the activity keeps one click handler across recompositions and
                // builds a new one only when the activity instance changes.
                val onClick = remember(activity) { PointFamilyAccountInflowHandler(activity) }
                // The button label is recomputed on each composition: the current seed is
                // bit-mixed with a fixed mask, cut to its low 16 bits by toShort, then passed to
                // transformString.
                val seed = SeedProvider.getSeedInt()
                val text = StringDecoderU.transformString(
                    "",
                    (((-407).inv() and seed) or (seed.inv() and 0x196.inv())).toShort()
                )
                val text2 = text
                ConfirmButton(modifier, text2, null, onClick)
            }

            else -> {}
        }
    }
}
