/*
 * Composable wrapper that draws a receipt detail section from a BoxListResponse. It passes the box
 * items and box text with 20 dp padding, full width and the DASH line type.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milevo.payapp.menu.payment.detail.compose.PaymentReceiptDetailLineType

class ReceiptDetailListContent(private val detail: BoxListResponse) {
    @Composable
    operator fun invoke() {
        ReceiptDetailComposables.drawDetailSection(
            Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            detail.boxItems,
            detail.boxText,
            PaymentReceiptDetailLineType.DASH,
        )
    }
}
