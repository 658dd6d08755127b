/*
 * Responds to each step of a point-history service request on behalf of the activity. Every
 * ServiceCallback method packs its arguments and passes a fixed opcode to handleAction. Its
 * branches show or hide progress, toast the result and reload the history, open dialogs, start a
 * phone call or open the phone-certification screen. The opcode is reduced by a runtime-seeded
 * modulus before matching, and dispatch gives callers that already hold an opcode the same router.
 */
package app.ui

import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity
import com.milevo.payapp.menu.sendmoney.history.NeedToPhoneCertiInfoActivity

class PointHistoryActionHandler(val activity: PaycoPointHistoryListV2Activity, val listener: GiftReceivePresenter) : ServiceCallback {

    private fun handleAction(action: Int, vararg args: Any?): Any? {
        // Routes the call to the branch selected by the opcode.
        when (action % (0x586c8949 xor DispatchSeed.value())) {
            607 -> {
                // Starts a new gift request whose results come back through a GiftRequestCallback
                // bound to the same presenter and activity.
                SendMoneyHelper().requestWithCallback(activity, GiftRequestCallback(listener, activity))
                return null
            }
            962 -> {
                showLoading(activity, true)
                return null
            }
            1051 -> {
                // Hides progress before showing the gift response's message as a toast, then
                // reloads the history list.
                var response = args[0] as MileageTradeInfo
                hideProgress()
                CustomToast.showMessage(activity.baseContext, response.paycoGiftResponse.message)
                showMessage(activity.baseContext)
                PaycoPointHistoryListV2Activity.reloadHistory(activity)
                return null
            }
            7115 -> {
                // The nullable message becomes the dialog body under the account-error title, with
                // confirm and close buttons; only the confirm button gets an action.
                var message = args[0] as String?
                PaycoAlertDialog.showWithCallbacks(
                    activity,
                    activity.getString(AppResources.string.point_history_gift_account_error_title),
                    message,
                    true,
                    activity.getString(AppResources.string.point_history_gift_account_error_confirm),
                    activity.getString(AppResources.string.close),
                    onPositiveClick = AccountErrorConfirmAction(activity)
                )
                return null
            }
            7461 -> {
                var phone = args[0] as String
                var callKey = args[1] as String
                PaycoPointHistoryListV2Activity.startArsCall(activity, phone, callKey)
                return null
            }
            8039 -> {
                var certMessage = args[0] as String
                hideProgress()
                PaycoAlertDialog.showWithListener(
                    activity,
                    certMessage,
                    onPositiveClick = ErrorConfirmAction(activity)
                )
                return null
            }
            11474 -> {
                var phone = args[0] as String
                var callKey = args[1] as String
                // The fixed value 11002 is passed with the call key and phone number when the
                // certification screen is started for a result.
                var offset = 11002
                NeedToPhoneCertiInfoActivity.startForResult(activity, callKey, phone, offset)
                return null
            }
            else -> return null
        }
    }

    override fun onStarted() {
        handleAction(1201477)
    }

    override fun onFinished() {
        handleAction(98002)
    }

    override fun onResponse(p0: MileageTradeInfo) {
        handleAction(207261, p0)
    }

    override fun onWarning(p0: String?) {
        handleAction(67765, p0)
    }

    override fun onConfirm(p0: String, p1: String) {
        handleAction(237931, p0, p1)
    }

    override fun onError(errorMessage: String) {
        handleAction(1172519, errorMessage)
    }

    override fun onNotice(p0: String, p1: String) {
        handleAction(1066784, p0, p1)
    }

    override fun dispatch(type: Int, vararg args: Any?): Any? {
        return handleAction(type, *args)
    }
}
