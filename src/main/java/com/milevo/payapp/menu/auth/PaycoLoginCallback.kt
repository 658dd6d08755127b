/*
 * Routes login outcomes back to AuthActivity: cancel finishes it, success stores the LoginResult
 * and relaunches login with -1, and an error relaunches login with 300.
 */
package com.milevo.payapp.menu.auth

import app.ui.LoginCallback
import com.ixdatro.payco.login.model.LoginResult

class PaycoLoginCallback(private val activity: AuthActivity) : LoginCallback {

    override fun onCancel() {
        activity.finish()
    }

    override fun onLoginSuccess(loginResult: LoginResult) {
        activity.loginResult = loginResult
        AuthActivity.launchLogin(activity, -1)
    }

    override fun onLoginError(errorMessage: String) {
        AuthActivity.launchLogin(activity, 300)
    }
}
