/*
 * Handles API results for the test account screen. Each emitted value is cast to ApiResult8 and
 * logged with its result status. Its status then shows the loading dialog, shows an error notice,
 * or fills the account adapter.
 */
package app.ui

import androidx.lifecycle.Observer
import com.milevo.payapp.base.mvvm.ApiResultStatus
import com.milevo.payapp.menu.test.kotlin.ui.mvvm.KotlinTestMainActivity3

class ResultObserver(val activity: KotlinTestMainActivity3) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val xq = t as ApiResult8

        val saltA = SaltSource.value()
        val saltB = SaltSource.value()
        // The log format string is decoded with two keys derived from separate SaltSource reads.
        ErrorLogger.warnf(activity.label, StringCipher.decode("", (((-32614).inv() and saltA) or (saltA.inv() and 0x7f65.inv())).toShort(), (((-9774).inv() and saltB) or (saltB.inv() and 0x262d.inv())).toShort()), xq.resultStatus)
        when (xq.status) {
            ApiResultStatus.START -> ProgressDialogs.showLoading(activity, true)

            ApiResultStatus.PARSE_ERROR, ApiResultStatus.SERVER_ERROR, ApiResultStatus.API_ERROR -> {
                ProgressDialogs.hideProgress()
                // For error statuses the message must be non-null, or this throws.
                PaycoAlertDialog.showNotice(activity, xq.message!!)
            }

            ApiResultStatus.SUCCESS -> {
                ProgressDialogs.hideProgress()
                (xq.data as MemberAccountInfo?)?.accountList?.let {
                    activity.adapter.accounts.addAll(it)
                }
                activity.adapter.notifyDataSetChanged()
            }

            else -> {}
        }
    }

}
