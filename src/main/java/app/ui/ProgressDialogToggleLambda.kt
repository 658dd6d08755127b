/*
 * Shows or dismisses the host activity's progress dialog according to the flag, and does nothing
 * when the fragment reports itself invalid.
 */
package app.ui

import com.milevo.payapp.base.compat.PaycoCompatActivity

class ProgressDialogToggleLambda(
    @JvmField val fragment: CouponHomeFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(isVisible: Boolean?) {
        setProgressVisible(isVisible)
    }

    fun setProgressVisible(isVisible: Boolean?) {
        if (fragment.isInvalid()) {
            return
        }

        // A null flag throws here, and the cast fails unless the host is a PaycoCompatActivity.
        if (isVisible!!) {
            (fragment.activity as PaycoCompatActivity).showProgressDialog(false, true)
        } else {
            (fragment.activity as PaycoCompatActivity).dismissProgressDialog()
        }
    }
}
