package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Column content that shows a full-width action button whose click
 * is handled with [viewModel].
 */
class ColumnActionContent(val viewModel: PointFamilyInputViewModel2) {

    @Composable
    public operator fun invoke(scope: ColumnScope) {
        ThemedActionButton(
            modifier = Modifier.fillMaxWidth(),
            methodRef = ResetActionLambda(viewModel)
        )
    }
}
