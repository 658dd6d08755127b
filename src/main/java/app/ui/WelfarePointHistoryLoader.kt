package app.ui

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Calls requestGiftCancel on the welfare point history screen.
 *
 * @param activity welfare point history screen
 * @param title text passed to requestGiftCancel
 * @param amount amount passed to requestGiftCancel
 */
class WelfarePointHistoryLoader(
    val activity: WelfarePointHistoryHomeActivity,
    val title: String,
    val amount: Double
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        WelfarePointHistoryHomeActivity.requestGiftCancel(activity, title, amount)
    }
}
