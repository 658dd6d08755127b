/*
 * Shows one FamilyAccountItem for the captured account, padded 20dp on every side and stretched to
 * full width, with NoOpAction10 as its click handler.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PaddedContentLambda2(val host: FamilyAccountInfo) {
    @Composable
    fun Content() {
        val family = host
        FamilyAccountItem(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            family = family,
            onClick = NoOpAction10
        )
    }
}
