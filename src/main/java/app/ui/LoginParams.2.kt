/*
 * Holds login inputs; state defaults to a fresh random UUID string for each instance unless one is
 * passed.
 */
package app.ui

import com.ixdatro.payco.login.model.AppSchemeLoginRequest
import java.util.UUID

data class LoginParams(
    val authorizationCode: String,
    val state: String = UUID.randomUUID().toString(),
    val appSchemeLoginRequest: AppSchemeLoginRequest
)
