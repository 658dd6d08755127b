/*
 * Applies a terms screen state by enabling or disabling the bottom bar's positive button and
 * storing the title on the activity.
 */
package app.ui

import com.milevo.payapp.menu.terms.pds.PaycoTermsBaseActivity

class TermsStateUpdater(private val activity : PaycoTermsBaseActivity) : (Boolean, String) -> Unit {
    override fun invoke(enabled : Boolean, title : String) {
        activity.binding.bottomActionBar.setPositiveButtonEnable(enabled)
        activity.termsTitle = title
    }
}
