/*
 * When invoked, opens a passcode auth dialog aimed at the family member auth URL. It fills the
 * account and user fields from the member info and binds the success and passcode result handlers
 * to the activity before starting it.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity
import com.ixdatro.payco.api.ApiUrlV2

class PointFamilyMemberLauncher(
    private val activity: PointFamilyMasterMemberActivity,
    private val options: FamilyMemberInfo
) : Function0<Unit> {
    override fun invoke() {
        val act = activity
        val info = options
        PassCodeAuthDialog(act).apply {
            setInput(ApiUrlV2.FAMILY_MEMBER_AUTH.getUrl())
            // accountId is filled from paymentInflowPath and userName from paymentReferenceKey.
            accountId = info.paymentInflowPath
            userName = info.paymentReferenceKey
            onFidoResult = OnRequestSuccess(activity)
            onPassCodeResult = PassCodeAuthResultLambda(activity)
        }.start()
    }
}
