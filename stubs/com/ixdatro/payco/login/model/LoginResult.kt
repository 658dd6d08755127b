// Stand-in for the login SDK (com.ixdatro.payco.login.model.LoginResult): result of a finished login.
package com.ixdatro.payco.login.model

import java.io.Serializable

data class LoginResult(
    val isNewMember: Boolean = false,
    val isAutoLogin: Boolean = false,
) : Serializable
