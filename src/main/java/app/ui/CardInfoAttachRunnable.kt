/*
 * Runnable whose run passes the activity's binding composeView to the activity's attachView. Both
 * run and dispatch go through one selector-keyed handler.
 */
package app.ui

import androidx.compose.ui.platform.ComposeView

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardInfoAttachRunnable(val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity) :
    Runnable {

    // Picks the body by the selector; any other selector yields null.
    private fun handleCall(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a value mixed from DispatchSeed, so which body runs
        // depends on that seed as well as on the selector.
        return when (selector % (0x586c8949 xor DispatchSeed.seedInt())) {
            9610 -> {
                val composeView: ComposeView = activity.binding.composeView
                activity.attachView(composeView)
                null
            }
            else -> null
        }
    }

    override fun run() {
        handleCall(9610)
    }

    /**
     * Exposes the same handler for callers that supply their own selector and arguments. Unmatched
     * selectors return null.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handleCall(selector, *args)
    }
}
