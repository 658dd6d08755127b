// Stand-in for the login SDK (com.ixdatro.payco.login.model.PaycoLoginRequest): a login request with its query parameters.
package com.ixdatro.payco.login.model

import java.io.Serializable

data class PaycoLoginRequest(
    val queryParameterList: List<PaycoLoginQueryParameter>? = null,
) : Serializable
