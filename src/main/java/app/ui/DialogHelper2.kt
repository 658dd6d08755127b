/*
 * Shows a one-button or two-button alert dialog. Every entry point except createWithCallbacks only
 * reshapes its arguments and ends in showWithListener. Both builders get buttons from
 * DialogButtonFactory using a binder that carries the callback key, the context and the callbacks,
 * then create an AppAlertDialog, apply the cancelable flag, show it and return it. The activity is
 * finished only inside a cancel callback, and only when finishActivity is true and the context is
 * an Activity.
 */
package app.ui

import android.app.Activity
import android.content.Context

/**
 * 알림/확인 다이얼로그를 띄우는 유틸리티
 */
class DialogHelper2 {
    companion object {
        /**
         * 정보 다이얼로그를 표시합니다 (취소 가능, 닫을 때 액티비티 유지)
         */
        @JvmStatic
        fun showInfo(context: Context, title: CharSequence, message: CharSequence?) {
            // Passes finishActivity as false and keeps cancelable at its default of true, so
            // closing never ends the activity.
            showConfirmWithOptions(context, title, message, false)
        }

        /**
         * 확인 다이얼로그를 표시합니다
         * 제목이 비어 있으면 메시지를 제목 자리에 표시합니다
         */
        @JvmStatic
        fun showConfirm(
            context: Context, title: CharSequence?, message: CharSequence? = null,
            finishActivity: Boolean = false
        ) {
            // A null or blank title promotes the message to the title slot and drops the body. For
            // example, title "" with message "Saved" gives title "Saved" and no body. If both are
            // null, the title becomes an empty string.
            showWithListener(
                context,
                if (title != null && !title.isBlank()) title else message ?: "",
                if (title == null || title.isBlank()) null else message,
                cancelCallback = { if (finishActivity && context is Activity) context.finish() }
            )
        }

        /**
         * 확인 다이얼로그를 표시합니다 (액티비티 종료, 취소 가능 여부 옵션 포함)
         */
        @JvmStatic
        fun showConfirmWithOptions(
            context: Context, title: CharSequence, message: CharSequence? = null,
            finishActivity: Boolean = false, cancelable: Boolean = true
        ) {
            showWithListener(
                context, title, message, cancelable,
                cancelCallback = { if (finishActivity && context is Activity) context.finish() }
            )
        }

        /**
         * 알림 다이얼로그를 표시합니다 (닫을 때 액티비티 유지)
         */
        @JvmStatic
        fun showNotice(context: Context, message: CharSequence) {
            // Passes finishActivity as false, so the cancel callback does nothing.
            showCancelable(context, message, false)
        }

        /**
         * 메시지만 있는 다이얼로그를 표시합니다
         */
        @JvmStatic
        fun showCancelable(context: Context, message: CharSequence, finishActivity: Boolean = false) {
            // The message fills the title slot and the body stays null.
            showWithListener(
                context, message,
                cancelCallback = { if (finishActivity && context is Activity) context.finish() }
            )
        }

        /**
         * 버튼 하나와 리스너를 가진 다이얼로그를 생성하여 표시합니다
         */
        @JvmStatic
        fun showWithListener(
            context: Context, title: CharSequence, message: CharSequence? = null,
            cancelable: Boolean = true, callbackKey: String? = null,
            listener: DialogListener2? = null, cancelCallback: (() -> Unit)? = null
        ): AppAlertDialog {
            // The cancel callback goes to ConfirmTextBinder rather than to the dialog itself.
            val buttons = DialogButtonFactory.build(ConfirmTextBinder(callbackKey, context, cancelCallback))
            val dialog = AppAlertDialog(context, title, message, buttons = buttons, listener = listener)
            // Cancelable is set before show(), so it already applies when the dialog first
            // appears.
            dialog.setCancelable(cancelable)
            dialog.show()
            // Returns the already-shown dialog so callers can keep or dismiss it.
            return dialog
        }

        /**
         * 버튼 두 개와 각 콜백을 가진 다이얼로그를 생성하여 표시합니다
         */
        @JvmStatic
        fun createWithCallbacks(
            context: Context, title: CharSequence, message: CharSequence? = null,
            cancelable: Boolean = true, callbackKey: String? = null,
            callbackKey2: String? = null, listener: DialogListener2? = null,
            cancelCallback: (() -> Unit)? = null,
            backCallback: (() -> Unit)? = null
        ): AppAlertDialog {
            // ConfirmCallbackBinder gets both callback keys plus separate cancel and back
            // callbacks, one per button.
            val buttons = DialogButtonFactory.build(
                ConfirmCallbackBinder(callbackKey, context, callbackKey2, cancelCallback, backCallback)
            )
            val dialog = AppAlertDialog(context, title, message, buttons = buttons, listener = listener)
            dialog.setCancelable(cancelable)
            dialog.show()
            return dialog
        }
    }
}
