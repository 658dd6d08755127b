/*
 * Click listener that builds an explicit intent for the company-name search screen and starts it
 * through the activity's result launcher.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.fitloan.FitLoanCompanyNameSearchActivity
import com.milevo.payapp.menu.fitloan.v2.input.optional.FitLoanOptionalInputActivity

class CompanyNameSearchClickListener(private val activity: FitLoanOptionalInputActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(
            activity,
            FitLoanCompanyNameSearchActivity::class.java,
        )
        // If the launcher is null, the click starts nothing.
        activity.activityResultLauncher?.launch(intent)
    }
}
