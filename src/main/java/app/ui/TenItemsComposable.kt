/*
 * Shows the themed transfer list screen with ten sample entries numbered 1 to 10.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

@Composable
internal fun TenItemsComposable() {
    // The selected date index starts at 0.
    val dateIndex = remember { mutableIntStateOf(0) }
    val items = (1..10).map { PeriodDetailByDate(it) }
    AppTheme {
        TransferListScreen(items, dateIndex)
    }
}
