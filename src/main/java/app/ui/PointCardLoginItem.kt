/*
 * Renders one lazy-list row as a HistoryRow with fixed padding and full width, showing the view
 * model's payment count for this month and sending clicks to its handleMyBenefitsClick. A missing
 * summary shows zero payments.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PointCardLoginItem(
    private val owner: WalletMainViewModel
) {

    @Composable
    fun renderItem(scope: LazyItemScope) {
        val paymentCount = owner.summaryState?.paymentsCountThisMonth ?: 0
        HistoryRow(
            modifier = Modifier
                .padding(top = 18.dp, start = 20.dp, end = 26.dp, bottom = 18.dp)
                .fillMaxWidth(),
            paymentCount = paymentCount,
            onClick = { owner.handleMyBenefitsClick() }
        )
    }
}
