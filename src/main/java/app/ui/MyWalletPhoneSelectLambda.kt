/*
 * Callback that reports MyWalletInfoType.PHONE as the chosen wallet info type when invoked.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

class MyWalletPhoneSelectLambda(
    private val onPhoneSelected: (MyWalletInfoType) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onPhoneSelected(MyWalletInfoType.PHONE)
    }
}
