/*
 * Function object bound to a point card password activity. For remainder 6663 it reads a
 * ConfirmRequest and passes the activity, the title, the message and a finish flag to
 * BusinessCommonDialogHelper.Companion.LaunchedEffect, then returns Unit.
 */
package app.ui

import com.milevo.payapp.menu.point.card.password.PaycoPointCardCommonV2PasswordActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.jvm.internal.Lambda

class PasswordMessageHandler(@JvmField val activity: PaycoPointCardCommonV2PasswordActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    private fun dispatchMessage(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val result = args[0] as ConfirmRequest
                val confirmRequest = result
                // A null title becomes an empty string. The last argument is true only when the
                // confirm action type is FINISH.
                BusinessCommonDialogHelper.Companion.LaunchedEffect(
                    activity,
                    confirmRequest.title ?: "",
                    confirmRequest.message,
                    confirmRequest.confirmActionType == ConfirmActionType.FINISH
                )
                Unit
            }
            else -> null
        }
    }

    override fun invoke(request: Any?): Any? = dispatchMessage(685943, request)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchMessage(code, *args)
}
