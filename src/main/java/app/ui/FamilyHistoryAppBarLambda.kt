/*
 * Composes the family history app bar as one themed button whose text is the localized title and
 * whose click runs a back navigation action built on the view model.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class FamilyHistoryAppBarLambda(
    val viewModel: FamilyHistoryViewModel
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val title = stringResource(ResourceIds.string.point_family_history_appbar_title)

        ThemedActionButton(
            onClick = BackNavigationAction(viewModel),
            text = title
        )
    }
}
