/*
 * Click handler that opens the open-trade scheme URL with the point payment method code appended
 * as a query parameter.
 */
package app.ui

import android.net.Uri
import android.view.View
import com.milevo.payapp.scheme.SchemeType

class OpenTradeClickListener(val item: InvoiceAutoPaymentManageAdapter) : View.OnClickListener {
    // 결제수단화면 호출
    override fun onClick(v: View) {
        item.context.apply {
            // Nothing is opened when the adapter's context fails this check.
            if (ContextChecks.isAvailable(this)) {
                val code = PaymentMethodInfo.PaymentMethodType.POINT_METHOD.code
                // The query parameter name is produced by TextDecoder at click time, and its value
                // is the POINT_METHOD code.
                Uri.parse(SchemeType.OPEN_TRADE.url)
                    .buildUpon()
                    .appendQueryParameter(
                        TextDecoder.decode(
                            "",
                            (SeedValue.seed() xor -4298).toShort(),
                            (SeedValue.seed() xor -23796).toShort()
                        ),
                        code
                    )
                    .build().let {
                        UrlHandler.open(this, null, it.toString())
                    }
            }
        }
    }
}
