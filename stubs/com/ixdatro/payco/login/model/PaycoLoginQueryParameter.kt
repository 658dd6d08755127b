// Stand-in for the login SDK (com.ixdatro.payco.login.model.PaycoLoginQueryParameter): one query parameter of the login page.
package com.ixdatro.payco.login.model

import java.io.Serializable

data class PaycoLoginQueryParameter(
    val key: String,
    val value: String,
) : Serializable
