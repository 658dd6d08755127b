/*
 * Hands the notice and the two-string result callback to showCard on the given modifier, with
 * nothing else done here.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FinanceNoticeComposable(modifier: Modifier, notice: PaymentGatewayInfo, onResult: (String, String) -> Unit) {
    modifier.showCard(notice, onResult)
}
