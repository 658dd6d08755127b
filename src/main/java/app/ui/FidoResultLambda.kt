/*
 * Callable on a FIDO auth result: wraps it with the activity in a FidoAuthSubmitter listener and
 * sends a FidoAuthRequest with it.
 */
package app.ui

import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult

internal class FidoResultLambda(
  val activity: PointFamilyInputActivity
) : (FidoAuthResult) -> Unit {
  override fun invoke(authResult: FidoAuthResult) {
    val listener: RequestListener = FidoAuthSubmitter(activity, authResult)
    FidoAuthRequest().send("", listener)
  }
}
