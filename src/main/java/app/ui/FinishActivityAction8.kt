/*
 * A function object that, when invoked, calls finish on the activity it holds.
 */
package app.ui

import com.milevo.payapp.menu.point.card.quickregister.PaycoPointCardQuickRegisterPayServiceActivity

/**
 * 액티비티 종료
 */
class FinishActivityAction8(
    val activity: PaycoPointCardQuickRegisterPayServiceActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
