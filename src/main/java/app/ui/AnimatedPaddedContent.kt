/*
 * Shows the owner's dotTexts as a ListSection inside an AnimatedVisibility scope, inset 20.dp on
 * each side.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** AnimatedVisibility 콘텐츠 본문 — 가로 20.dp 여백을 둔 [ExpandableGroup.dotTexts] 목록. */
class AnimatedPaddedContent(val owner: ExpandableGroup) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Padding comes before fillMaxWidth, so the list spans the full width minus 40.dp of
        // horizontal inset.
        ListSection(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            dataList = owner.dotTexts,
        )
    }
}
