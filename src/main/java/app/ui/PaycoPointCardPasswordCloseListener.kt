/*
 * Click listener that closes the password screen by finishing its activity, whichever view was
 * clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

class PaycoPointCardPasswordCloseListener(private val activity: PaycoPointCardCommonV2PasswordActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.finish()
    }
}
