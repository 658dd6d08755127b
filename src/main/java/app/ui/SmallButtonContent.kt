/*
 * Composes a fixed-size open-wallet button, 76 dp wide and 38 dp tall, and passes NoOpAction as
 * its action.
 */
package app.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

        @Composable
        private fun SmallButtonContent() {
            OpenWalletButton(
                Modifier
                    .height(38.dp)
                    .width(76.dp),
                NoOpAction
            )
        }
