package app.ui

import com.ixdatro.payco.login.model.ThirdPartyLoginRequest
import java.util.UUID

// Authorization code and state of a third-party login, together with the request that started it.
data class LoginCredentials(
    val authorizationCode: String,
    val state: String = UUID.randomUUID().toString(),
    val thirdPartyLoginRequest: ThirdPartyLoginRequest
)
