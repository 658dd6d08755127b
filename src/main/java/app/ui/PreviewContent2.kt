/*
 * Design-tool preview of MealTicketScreen with argument 0 inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PreviewContent2() {
    AppTheme {
        MealTicketScreen(0)
    }
}
