/*
 * Wraps a third-party one-time code result as a Marker14 value.
 */
package app.ui

import com.ixdatro.payco.login.model.ThirdPartyOnetimeCodeResult

data class OnetimeCodeResultHolder2(val result: ThirdPartyOnetimeCodeResult) : Marker14
