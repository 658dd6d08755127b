/*
 * Holds a fixed wallet info type with a callback, so calling it with no arguments passes that type
 * to onSelect.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

internal class WalletInfoSelectAction(
    private val onSelect: (MyWalletInfoType) -> Unit,
    private val type: MyWalletInfoType
) : () -> Unit {

    override fun invoke() {
        val selectedWalletType = type

        onSelect(selectedWalletType)
    }
}
