package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.payment.detail.PaymentDetailActivity

class PaymentDetailContent(val hostActivity: PaymentDetailActivity) {

    // Root composable: wraps the payment detail body in the app theme.
    @Composable
    fun Content() {
        AppTheme(content = PaymentDetailBody(hostActivity))
    }
}
