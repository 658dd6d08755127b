/*
 * Builds and starts a PassCodeAuthDialog for the family master settings, using master ID info from
 * the activity's view model. Fido and pass-code results go to handlers built on the same activity.
 */
package app.ui

import com.milevo.payapp.menu.point.family.master.PointFamilyMasterSettingActivity
import com.ixdatro.payco.api.ApiUrlV2

/**
 * 마스터 정보가 있으면 인증 다이얼로그를 띄우는 람다
 */
class FamilyMasterSettingDialogLambda(private val activity: PointFamilyMasterSettingActivity): () -> Unit {

    override fun invoke() {
        // When masterIdInfo() returns null, no dialog is created or shown.
        PointFamilyMasterSettingActivity.viewModelOf(activity).masterIdInfo()?.let { masterIdInfo ->
            PassCodeAuthDialog(activity).apply {
                input = ApiUrlV2.masterSettingUrl()
                accountId = masterIdInfo.paymentInflowPath
                userName = masterIdInfo.paymentReferenceKey
                onFidoResult = FidoAuthResultHandler3(activity)
                onPassCodeResult = PointFamilyPassCodeResultHandler(activity)
                // Called last, after the input, account, name and both result handlers are
                // assigned.
                start()
            }
        }
    }
}
