/*
 * Holds a wallet info item's inputs and, when invoked in composition, passes them unchanged and in
 * constructor order to WalletInfoContent, so the captured values render later through one
 * callable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

class WalletInfoItemLambda(
    val modifier: Modifier,
    val title: String,
    val walletType: MyWalletInfoType,
    val items: List<PaymentOption2>,
    val enabled: Boolean,
    val onItemClick: (MyWalletInfoType) -> Unit,
    val onSubmit: (String, String, String, String, String) -> Unit,
    val onAction: (String, String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        WalletInfoContent(
            modifier,
            title,
            walletType,
            items,
            enabled,
            onItemClick,
            onSubmit,
            onAction
        )
    }
}
