/*
 * Reacts to HomeSource action events for BizMultiCompaniesSettingActivity by their type: it
 * finishes the activity, sends a broadcast action, or shows one of two alert dialogs. invoke only
 * delegates to handleResult.
 */
package app.ui

import com.milevo.payapp.menu.mealticket.BizMultiCompaniesSettingActivity

class MultiCompanyResultHandler(private val activity: BizMultiCompaniesSettingActivity) :
        Function1<ActionEvent<out HomeSource>?, Unit> {
    override fun invoke(event: ActionEvent<out HomeSource>?) {
        handleResult(event)
    }

    fun handleResult(event: ActionEvent<out HomeSource>?) {
        // Returns without any effect when the event is null or claim() yields null.
        val state = event?.claim() ?: return
        val ctx = activity
        when (state) {
            is FallbackImpl -> activity.finish()
            is DefaultCouponSource -> BroadcastHelper.sendAction(ctx, "")
            is ApiError -> {
                // The cancelable dialog puts the state name, after applyPositionToKo, into the
                // title and the cleaned message into the body, using empty text when the message
                // is null; its negative button runs ConfirmCallback with the state.
                PaycoAlertDialog.show(ctx,
                        title = activity.getString(AppRes.string.biz_multi_companies_setting_home_change_event_title,
                                with(BizMultiCompaniesSettingActivity) { state.name.applyPositionToKo() }),
                        msg = state.message.orEmpty().cleanText(), isCancelable = true,
                        positiveBtnText = activity.getString(PdsRes.string.pds_confirm),
                        negativeBtnText = activity.getString(PdsRes.string.pds_cancel),
                        onNegativeClick = ConfirmCallback(activity, state))
            }
            is DefaultPlaceholder -> {
                // This alert uses isCancelable false, and its positive button runs
                // SettingsCallback2.
                PaycoAlertDialog.showAlert(ctx,
                        title = activity.getString(AppRes.string.biz_multi_companies_setting_home_change_error_title),
                        message = activity.getString(AppRes.string.biz_multi_companies_setting_home_change_error_desc),
                        isCancelable = false,
                        onPositiveClick = SettingsCallback2(activity))
            }
            else -> {
            }
        }
    }

}
