/*
 * Closes the card password activity by calling finish whenever the view it is attached to is
 * clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.configuration.password.card.PointCardConfigurationCardPasswordActivity

class FinishOnClickListener6(private val activity: PointCardConfigurationCardPasswordActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
