// Stand-in for the login SDK (com.ixdatro.payco.login.constants.LoginUrl): the sign-in service's pages, each the
// string resource of the sign-in server's base address (R.string.login_domain: the host the in-tree sign-in SDK's
// RealPaycoUrl gives) and the page's path. Only the page the app's login-page builders open is listed.
package com.ixdatro.payco.login.constants

import com.milevo.payapp.R

enum class LoginUrl(private val domain: Int, val path: String) {
    Kl(R.string.login_domain, "/login");

    fun domainResId(): Int = domain
}
