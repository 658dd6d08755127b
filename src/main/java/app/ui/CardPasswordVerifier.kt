/*
 * Checks that the two card-password entries typed on the keypad agree, then either submits the
 * confirmed certificate data or counts a failed attempt. verifyPassword hands a fixed selector to
 * dispatch, which reduces it modulo a value derived from SeedProvider3.computeIntHash; only
 * remainder 7430 does any work. On a match the keypad's cert data is cleared and a
 * CertSubmitCoroutine runs on the view model's scope with the activity's current cert data, card
 * key and this object's constructor values. On a mismatch the activity's failCount grows; below
 * the limit, input returns to step 0, otherwise an alert leads to ResetPasswordAction.
 */
package app.ui

import app.AppResources5
import androidx.lifecycle.viewModelScope

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * requestId, password and remember are not read here; they are passed unchanged to
 * CertSubmitCoroutine.
 */
class CardPasswordVerifier(
    private val activity: PaycoPointCardCommonV2PasswordActivity,
    private val requestId: Long,
    private val password: String,
    private val remember: Boolean
) : ActivityTask {

    override fun verifyPassword() {
        dispatch(783750)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0x586c8949 xor SeedProvider3.computeIntHash())) {
            7430 -> {
                // Both entries are read before anything is cleared, and only their fincData fields
                // are compared.
                val authenticateCardInfo =
                    activity.binding().keypad.getCertData(activity.binding().passwordView)
                val authenticateCardInfo2 =
                    activity.binding().keypad.getCertData(activity.binding().confirmView)
                if (StringUtils2.isEqual(
                        authenticateCardInfo.fincData,
                        authenticateCardInfo2.fincData
                    )
                ) {
                    activity.binding().keypad.clearCertData()
                    val bd = PaycoPointCardCommonV2PasswordActivity.accessViewModel(activity)
                    val currentCertData = activity.currentCertData
                    val cardKey = activity.cardKey
                    // The coroutine receives the confirm entry, which has just matched the first
                    // entry on fincData.
                    bd.viewModelScope.launch(
                        block = CertSubmitCoroutine(
                            bd,
                            currentCertData,
                            authenticateCardInfo2,
                            cardKey,
                            password,
                            requestId,
                            remember,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // failCount is raised before the limit check; with a limit of 5, the fourth
                    // mismatch gives 4 and retries, and the fifth gives 5 and shows the alert.
                    activity.failCount += 1
                    if (activity.failCount < PaycoPointCardCommonV2PasswordActivity.accessMaxFailCount(
                            activity
                        )
                    ) {
                        // Only confirmView is cleared, so the next attempt restarts at the first
                        // input step.
                        PaycoPointCardCommonV2PasswordActivity.accessSetInputStep(activity, 0)
                        activity.binding().confirmView.clearInput()
                        val a =
                            activity.getString(
                                AppResources5.string.point_card_common_password_v2_fail_message
                            )
                        // The message template takes the attempt count, then the limit, for
                        // example 2 and 5.
                        val c = String.format(
                            a,
                            activity.failCount,
                            PaycoPointCardCommonV2PasswordActivity.accessMaxFailCount(activity)
                        )
                        activity.showErrorMessage(c)
                    } else {
                        DialogHelper6.showAlert(
                            activity,
                            activity.getString(
                                AppResources5.string.point_card_common_password_v2_setting_fail_title
                            ),
                            activity.getString(
                                AppResources5.string.point_card_common_password_v2_setting_fail_message
                            ),
                            false,
                            onConfirm = ResetPasswordAction(activity)
                        )
                    }
                }
                // Both branches return null; results come back only through the launched coroutine
                // or the UI.
                null
            }

            else -> null
        }
}
