/*
 * Function object that stores a modifier, wallet state, two selection callbacks and changed flags.
 * When invoked, it forwards them with the given Composer to the wallet info renderer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

class WalletScreenLambda(
    val modifier: Modifier,
    val viewModel: MyWalletState,
    val onInfoSelected: (MyWalletInfoType) -> Unit,
    val onPairSelected: (String, String) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    // Routes calls by selector; an unmatched selector yields null.
    private fun render(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                // Rendering uses the flags captured at construction, ORed with 1 and passed
                // through updateChangedFlags, rather than the changed value given to invoke.
                app.ui.MyWalletInfoItem.renderWalletInfo(
                    modifier,
                    viewModel,
                    onInfoSelected,
                    onPairSelected,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                Unit
            }
            else -> null
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(710204, composer, changed)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return render(selector, *args)
    }
}
