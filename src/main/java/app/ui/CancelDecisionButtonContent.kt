/*
 * Stores a modifier, button type and click callback at construction, and Content passes all three
 * unchanged to CancelDecisionButton whenever it is composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.payment.detail.compose.PaymentReceiptCancelDecisionButtonType

class CancelDecisionButtonContent(
    private val modifier: Modifier,
    private val type: PaymentReceiptCancelDecisionButtonType,
    private val onClick: () -> Unit,
) {
    @Composable
    fun Content() {
        CancelDecisionButton(modifier, type, onClick)
    }
}
