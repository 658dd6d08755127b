/*
 * On dismiss, shows the register form's overlay again, since 0 is View.VISIBLE. registerForm must
 * already be set, or !! throws.
 */
package app.ui

import com.milevo.payapp.menu.invoice.main.view.v2.nationalsecretary.register.NationalSecretaryRegisterActivity

class NationalSecretaryDismissListener(
    private val activity: NationalSecretaryRegisterActivity
) : DismissListener {
    override fun onDismiss() {
        val owner: NationalSecretaryRegisterActivity = activity
        owner.registerForm!!.overlay.visibility = 0
    }

}
