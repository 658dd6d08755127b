/*
 * Shows an alert built from a PasswordParams error title and message, and runs an
 * ActivityCloseAction, built from the same params and activity, on confirm.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.welfarepoint.card.password.WelfarePointCardCommonV2PasswordActivity
import kotlin.jvm.functions.Function1

/**
 * 비밀번호 오류 정보를 알림 대화상자로 표시
 */
class WelfarePointPasswordDialogHandler(
    private val activity: WelfarePointCardCommonV2PasswordActivity
) :
    Function1<PasswordParams, Unit> {

    override fun invoke(passwordParams: PasswordParams) {
        // A null title is shown as an empty string, while the message is passed on unchanged.
        val title = passwordParams.errorTitle ?: ""
        AlertUtil.showAlert(
            activity as Context,
            title,
            passwordParams.errorMessage,
            false,
            onConfirm = ActivityCloseAction(passwordParams, activity)
        )
    }
}
