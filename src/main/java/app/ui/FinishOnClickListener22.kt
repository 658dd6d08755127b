/*
 * Finishes the held activity on any click, whichever view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.terms.openbank.TermsOpenBankCompleteActivity

class FinishOnClickListener22(private val activity: TermsOpenBankCompleteActivity) : View.OnClickListener {

    override fun onClick(dialog: View): Unit = activity.finish()
}
