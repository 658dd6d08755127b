/*
 * Login UI event that carries a third-party one-time code result.
 */
package app.ui

import com.ixdatro.payco.login.model.ThirdPartyOnetimeCodeResult

public data class OnetimeCodeResultHolder(
    public val result: ThirdPartyOnetimeCodeResult
) : LoginUiEvent
