/*
 * Works as a one-argument function reference bound to a CouponBoxOldActivity. Each call passes the
 * chosen category to that activity's view model. The selection is refreshed only when the view
 * model reports that applying the category changed something.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.old.CouponBoxOldActivity
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class CouponBoxCategoryHandler(
    boundReceiver: Any?,
) : Function1<CouponCategoryType, Unit>, FunctionReferenceImpl(
    1,
    boundReceiver,
    CouponBoxOldActivity::class.java,
    NAME,
    SIGNATURE,
    0,
) {
    private fun handleCategoryType(
        value: CouponCategoryType,
    ) {
        // The bound receiver must be a CouponBoxOldActivity, or this cast throws.
        val activity = this.receiver as CouponBoxOldActivity
        val changed = activity.viewModel.applySelectionChanged(value)
        // An unchanged selection skips the update, so choosing the same category again does
        // nothing.
        if (changed) {
            activity.viewModel.updateSelection()
        }
    }

    override fun invoke(value: CouponCategoryType): Unit {
        handleCategoryType(value)
    }

    companion object {
        private val NAME = ""
        private val SIGNATURE = ""
    }
}
