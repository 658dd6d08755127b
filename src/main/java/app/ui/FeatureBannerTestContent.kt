/*
 * Builds a Compose test screen that fills the available space with a column, placing a banner at
 * the top and, below it, a full-width button whose click runs a reset action built from the
 * activity.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.test.banner.FeatureBannerTestActivity

class FeatureBannerTestContent(
    private val activity: FeatureBannerTestActivity
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LegacyBanner(
                bannerId = StringDecoder.decode("", (KeySeed.current() xor 0x7173).toShort()),
                useLocalize = true,
                badgeSize = 8.dp
            )

            // Keyed on activity, remember keeps one action instance across recompositions and
            // builds a new one only when the activity reference changes.
            val onReset = remember(activity) { BannerTestResetAction(activity) }
            Button(
                onClick = onReset,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The button's label is whatever rowContent emits inside the button's row scope.
                RowScopeComposables.rowContent()
            }
        }
    }
}
