/*
 * Replays a receipt detail section in a later composition from the arguments it stored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.milevo.payapp.menu.payment.detail.compose.PaymentReceiptDetailLineType

// Recomposition callback that re-runs the detail section with the captured arguments.
class ReceiptDetailLineContent(
    val modifier: Modifier,
    val lineItems: List<ReceiptDetailLineItem>,
    val modelTitle: String,
    val type: PaymentReceiptDetailLineType,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags are ORed with 1 before updateChangedFlags, so a stored 6
        // becomes 7, while defaults pass through as stored.
        ReceiptDetailComposables.drawDetailSection(
            modifier,
            lineItems,
            modelTitle,
            type,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
