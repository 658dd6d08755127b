/*
 * Lays out a screen as a column: a full-width slotted surface header built from the view model,
 * then a lazy list of that model's items, plus a preview entry.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ListScreen(modifier: Modifier, viewModel: HomeViewModel = HomeViewModel()) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SurfaceWithSlots(
            modifier = Modifier.fillMaxWidth(),
            config = ConfigurationContent(viewModel),
            loading = ThemeColors.Header
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            content = ItemListContent3(viewModel)
        )
    }
}

@Preview
@Composable
fun Preview() {
    // The preview renders only AppTheme in preview mode and does not call ListScreen.
    AppTheme(theme_mode = ThemeColors.PreviewMode)
}
