/*
 * Closes the wrapped KicaSelectCertActivity whenever the view this listener is attached to is
 * clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.kica.sign_cert.KicaSelectCertActivity

class FinishOnClickListener5(
    private val activity: KicaSelectCertActivity,
) : View.OnClickListener {
    override fun onClick(view: View) = activity.finish()
}
