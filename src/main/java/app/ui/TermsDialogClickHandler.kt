/*
 * The negative button does nothing; the positive one opens the terms detail for the activity's
 * current termsTitle.
 */
package app.ui

import com.milevo.payapp.menu.terms.pds.PaycoTermsBaseActivity

class TermsDialogClickHandler(private val activity: PaycoTermsBaseActivity) : DialogButtonListener2 {
    override fun onClickNegativeButton() {
    }

    override fun onClickPositiveButton() {
        activity.showTermsDetail(activity.termsTitle)
    }
}
