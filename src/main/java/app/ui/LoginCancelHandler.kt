package app.ui

import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

class LoginCancelHandler(@JvmField val activity: PaycoSimpleLoginActivity) : () -> Unit {

    override fun invoke() {
        // Report result code 49 to the caller before closing
        activity.setResult(49)
        activity.finish()
    }
}
