/*
 * No-argument function that calls the stored callback with the wallet type captured at
 * construction, when route's remainder check selects that branch.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

internal class WalletTypeCallback(
    private val callback: (walletType: MyWalletInfoType) -> Unit,
    private val walletType: MyWalletInfoType
): Function0<Any?> {
    override fun invoke(): Any? = route(564642)
    private fun route(methodCode: Int, vararg args: Any?): Any? = when (methodCode % (0x586c8949 xor DispatchSeed.value())) {
        // This returns the callback's Unit result. Any other remainder returns null without
        // calling it.
        6662 -> callback.invoke(walletType)
        else -> null
    }

    fun dispatch(methodCode: Int, vararg args: Any?): Any? = route(methodCode, *args)
}
