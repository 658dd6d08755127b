/*
 * Closes the sign-certificate activity when the attached view is clicked, whatever view fired the
 * click.
 */
package app.ui

import android.view.View

import com.milevo.payapp.menu.kica.sign_cert.KicaSignCertActivity

class KicaSignCertCloseListener(private val activity: KicaSignCertActivity) : View.OnClickListener {
    override fun onClick(view: View?) = handleClick(view)

    private fun handleClick(view: View?) {
        activity.finish()
    }
}
