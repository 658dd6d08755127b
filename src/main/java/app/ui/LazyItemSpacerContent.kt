/*
 * Supplies a lazy-list item showing the partner call-center row, stretched to full width with 20
 * dp side padding and 24 dp top padding.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LazyItemSpacerContent {
    @Composable
    operator fun LazyItemScope.invoke() {
        PartnerCardView.CallCenterRowWithModifier(
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp
                )
                .fillMaxWidth()
        )
    }
}
