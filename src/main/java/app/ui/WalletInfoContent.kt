/*
 * Renders the wallet's payment account list as one lazy list item, reading accounts from the view
 * model's summary state and routing clicks and actions to handlers built on that view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

class WalletInfoContent(
    private val viewModel: WalletMainViewModel
) {

    /* Wallet - payment account list */
    @Composable
    fun Content(
        scope: LazyItemScope
    ) {
        with(scope) {
            // A null summary state passes null as dataList; the info type is fixed to ACCOUNT and
            // account auth is always passed as true.
            WalletAccountList(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
                    .fillMaxWidth(),
                selectedAccountKey = "",
                walletInfoType = MyWalletInfoType.ACCOUNT,
                dataList = viewModel
                    .getSummaryState()
                    ?.accountList,
                hasAccountAuth = true,
                onTypeClick = WalletInfoTypeHandler(viewModel),
                onItemClick = AuthBundleLambda(viewModel),
                onAction = WalletActionHandler(viewModel)
            )
        }
    }
}
