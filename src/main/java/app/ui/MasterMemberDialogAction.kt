/*
 * Opens an authentication dialog for one family member and can be called directly or as a () ->
 * Unit callback. Each call builds a new collector, fills it from the member info, attaches result
 * handlers bound to the activity and then shows it.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity
import com.ixdatro.payco.api.ApiUrlV2

class MasterMemberDialogAction(val activity: PointFamilyMasterMemberActivity, val familyMemberInfo: FamilyMemberInfo): () -> Unit{
    private fun run() {
        AuthCollector(activity).let { mCollector ->
            mCollector.setApiUrl(ApiUrlV2.instance.getAuthUrl())
            mCollector.paymentRequestId = familyMemberInfo.paymentReferenceKey
            mCollector.accountId = familyMemberInfo.paymentInflowPath
            mCollector.onFidoResult = FidoAuthResultHandler(activity)
            mCollector.onPassCodeResult = PassCodeResultHandler(activity)
            mCollector.startAuthDialog()
        }
    }

    fun showDialog() = run()

    override fun invoke() = run()

}
