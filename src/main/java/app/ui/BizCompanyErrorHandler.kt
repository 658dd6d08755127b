/*
 * Turns an ActionEvent that carries an ErrorInfo into feedback on the given
 * AuthBizCompanyV2Activity. Error code 4000 opens a two-button dialog that is passed
 * BizCompanyAuthEnabler as its callback, 4001 opens a notice with only a confirm label, and any
 * other code shows a toast with the error message. Every entry point goes through dispatch, which
 * picks a branch from the remainder of the passed code against a divisor read at call time. Both
 * handling branches do the same work and differ only in returning Unit or null.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.coupon.bizcompany.auth.AuthBizCompanyV2Activity
import kotlin.jvm.internal.Lambda

/**
 * Holds the activity that supplies the strings, the dialog context and the toast. As a
 * one-argument Lambda, it can be passed wherever a Function1 callback is expected.
 */
class BizCompanyErrorHandler(
    @JvmField val activity: AuthBizCompanyV2Activity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Function1 entry point that sends p1 under a fixed code. If a handling branch is selected, p1
     * must be an ActionEvent, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = dispatch(625293, p1)

    /**
     * Typed entry point with its own fixed code; the dispatch result is discarded.
     */
    fun handleResult(k: ActionEvent<*>) {
        dispatch(388161, k)
    }

    /**
     * Exposes dispatch directly. The args must match what the selected branch casts, and a
     * remainder with no branch yields null.
     */
    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // The branch is chosen by the code modulo a divisor computed at runtime.
    private fun dispatch(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor P32RuntimeSwapper.nextInt())) {
        6663 -> {
            val result = args[0] as ActionEvent<*>
            // A null claim shows nothing. A payload that is not an ErrorInfo leaves the let early,
            // so only an ErrorInfo leads to a dialog or a toast.
            result.claim()?.let { isEmpty ->
                val owner = activity
                val errorInfo = isEmpty as? ErrorInfo ?: return@let
                when (errorInfo.errorCode) {
                    // Code 4000: a titled dialog with the message converted to a spanned
                    // CharSequence, a confirm label and a cancel label, with
                    // BizCompanyAuthEnabler(owner) passed as the callback argument.
                    4000 -> {
                        val dialogs = DialogHelper6.context
                        val context: Context = owner
                        val string = owner.getString(R.string.biz_company_error_title)
                        val spanned = StringUtils2.toSpanned(errorInfo.errorMsg)
                        // A null or empty btnTitle falls back to the common confirm string. For
                        // example, "" gives the confirm label, while "Retry" is used as given.
                        val btn = errorInfo.btnTitle.takeIf { !it.isNullOrEmpty() } ?: owner.getString(R.string.auth_biz_company_common_confirm)
                        var positiveButton: CharSequence = btn
                        var negativeButton: CharSequence? = owner.getString(R.string.auth_biz_company_common_cancel)
                        // No third button label is passed.
                        var neutralButton: CharSequence? = null
                        val msg: CharSequence = spanned
                        val title: CharSequence? = string
                        val func: Function0<Unit> = BizCompanyAuthEnabler(owner)
                        DialogHelper2.`showWithCallbacks$default`(
                            dialogs,
                            context,
                            title,
                            msg,
                            false,
                            positiveButton,
                            negativeButton,
                            neutralButton,
                            func,
                            null,
                            328,
                            null
                        )
                    }
                    // Code 4001: the same title and spanned message with only the confirm label.
                    // No cancel label and no callback are passed.
                    4001 -> {
                        val dialogs = DialogHelper6.context
                        val spanned = StringUtils2.toSpanned(errorInfo.errorMsg)
                        // Holds the error title string, which goes in the same position where the
                        // 4000 dialog passes its title.
                        val positiveButton: CharSequence = owner.getString(R.string.biz_company_error_title)
                        var msg: CharSequence? = spanned
                        var ok0: CharSequence? = owner.getString(R.string.auth_biz_company_common_confirm)
                        var cancel0: CharSequence? = null
                        DialogHelper2.showWithListener(
                            dialogs,
                            owner,
                            positiveButton,
                            msg,
                            false,
                            ok0,
                            cancel0,
                            null,
                            104,
                            null
                        )
                    }
                    else -> AuthBizCompanyV2Activity.showErrorToast(owner, errorInfo.errorMsg)
                }
            }
            // This branch returns Unit after handling; the other branch returns null.
            Unit
        }
        // Does the same handling as the branch above, written with explicit null checks instead of
        // let and early return.
        1 -> {
            val k = args[0] as ActionEvent<*>
            val data = k.claim()
            if (data != null) {
                val activityR = activity
                val info = data as? ErrorInfo
                if (info != null) {
                    when (info.errorCode) {
                        4000 -> {
                            val manager = DialogHelper6.context
                            val createdActivity = activityR
                            val tag = activityR.getString(R.string.biz_company_error_title)
                            val rawMessage = StringUtils2.toSpanned(info.errorMsg)
                            val btnText = info.btnTitle
                            // Uses the same fallback as the other branch: a null or empty btnTitle
                            // gives the common confirm string.
                            val categoryTag = if (!btnText.isNullOrEmpty()) {
                                info.btnTitle
                            } else {
                                activityR.getString(R.string.auth_biz_company_common_confirm)
                            }
                            val itemType = activityR.getString(R.string.auth_biz_company_common_cancel)
                            val deleteOp = BizCompanyAuthEnabler(activityR)
                            DialogHelper2.`showWithCallbacks$default`(
                                manager,
                                createdActivity,
                                tag,
                                rawMessage,
                                false,
                                categoryTag,
                                itemType,
                                null,
                                deleteOp,
                                null,
                                328,
                                null
                            )
                        }
                        4001 -> {
                            val manager = DialogHelper6.context
                            val createdActivity = activityR
                            val tag = activityR.getString(R.string.biz_company_error_title)
                            val rawMessage = StringUtils2.toSpanned(info.errorMsg)
                            val ok = activityR.getString(R.string.auth_biz_company_common_confirm)
                            val positiveTag: CharSequence? = ok
                            val negativeTag: CharSequence? = null
                            DialogHelper2.showWithListener(
                                manager,
                                createdActivity,
                                tag,
                                rawMessage,
                                false,
                                positiveTag,
                                negativeTag,
                                null,
                                104,
                                null
                            )
                        }
                        else -> AuthBizCompanyV2Activity.showErrorToast(
                            activityR,
                            info.errorMsg
                        )
                    }
                }
            }
            // Returns null whether or not anything was shown.
            null
        }
        else -> null
    }
}
