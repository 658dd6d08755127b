/*
 * Composable that hands its modifier, flags and click handler unchanged to HistoryRow and adds
 * nothing else.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PaymentButtonLambda(modifier: Modifier, flags: Int, onClick: () -> Unit) {
    HistoryRow(modifier, flags, onClick)
}
