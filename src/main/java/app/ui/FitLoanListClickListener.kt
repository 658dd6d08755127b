/*
 * Opens the credit manager screen when a view is clicked and then closes the product list screen
 * that owns this listener. The new screen is started before the current one finishes.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.creditmanager.CreditManagerActivity
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

internal class FitLoanListClickListener(
    private val activity: FitLoanPossibleProductListActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        CreditManagerActivity.createIntent(activity).apply {
            // If the credit manager screen is already in the back stack, the screens above it are
            // cleared.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.let(activity::startActivity)
            .also { activity.finish() }
    }
}
