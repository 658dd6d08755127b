/*
 * Handles a trade response for the offline payment screen. It collects the store name, barcode
 * data and animation flag from the activity, and picks a gateway label string from the pending
 * code. It then launches a submit coroutine in the view model's scope. The submission runs
 * asynchronously, so invoke returns before it finishes.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.payment.offline.pay.OfflinePaymentPayV2Activity
import com.ixdatro.payco.entity.payment.PgCode
import kotlinx.coroutines.launch

internal class OfflinePaymentPayLauncher(private val activity: OfflinePaymentPayV2Activity) : Function1<TradeResponse, Unit> {
    override fun invoke(response: TradeResponse) {
        val viewModel: OfflinePaymentPayTrade = OfflinePaymentPayV2Activity.getViewModel(activity)
        val storeName = activity.storeName
        val pgCode = PgCode.fromValue(activity.pendingValue)
        // Branch index from the PgCode switch table; -1 when the code is unknown
        val switchIndex = if (pgCode == null) -1 else PgCodeWhenMappings.`$SwitchMap$com$ixdatro$payco$entity$payment$PgCode`[pgCode.ordinal]
        // Branches 1 and 2 each decode with their own seed-derived key, and index -1 or any other
        // mapped index falls to the else branch.
        val pgName = when (switchIndex) {
            1 -> {
                IntMath.decode("", (SeedGenerator.getCachedInt() xor 0x410a).toShort())
            }
            2 -> {
                val seed = RegisterBank.computeIntHash()
                ByteUtils4.decodeText("", (31319.inv() and seed or (seed.inv() and 0x7a57)).toShort())
            }
            else -> {
                val seed = PcgRandom.seedInt()
                PayloadCodec.decodeStringWithKey("", ((-31130).inv() and seed or (seed.inv() and 0x7999.inv())).toShort())
            }
        }
        // The barcode's request number and the response's request number are both passed on, so
        // the coroutine receives them as separate values.
        val tradeRequestNo = activity.barcodeInfo.otcTradeRequestNo
        val responseTradeRequestNo = response.otcTradeRequestNo
        val refreshCertifyKey = activity.barcodeInfo.otcRefreshCertifyKey
        val animated = activity.animated
        val scope = viewModel.viewModelScope
        val block = SubmitPaymentCoroutine(viewModel, storeName, pgName, tradeRequestNo, responseTradeRequestNo, refreshCertifyKey, animated)
        // Launching in viewModelScope ties the submission to the view model's lifetime rather than
        // to the activity's.
        scope.launch(block = block)
    }
}
