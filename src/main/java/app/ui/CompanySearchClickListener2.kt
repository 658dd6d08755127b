/*
 * Opens the company name search screen from the earnings input screen through that activity's
 * launcher.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.fitloan.FitLoanCompanyNameSearchActivity
import com.milevo.payapp.menu.fitloan.v2.input.basic.FitLoanEarningsInputActivity

class CompanySearchClickListener2(val activity: FitLoanEarningsInputActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(activity, FitLoanCompanyNameSearchActivity::class.java)
        // If the launcher is null, the click does nothing.
        activity.firstActivityLauncher?.launch(intent)
    }
}
