/*
 * Builds and shows AlertDialog instances from an optional title, message, button texts and
 * Function0 callbacks. Every public entry point in the companion ends in createFull, directly or
 * through another wrapper; createFull checks that an Activity context is still alive, assembles
 * the builder, shows the dialog and returns it, or returns null. The wrappers differ only in which
 * arguments they fix: the cancelable flag, button texts and callbacks, with showWithCancelFlags
 * also changing the outside-touch setting after the dialog is shown.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/**
 * 앱 공통 알림 대화상자. 제목, 내용, 확인/취소 버튼과 버튼을 눌렀을 때의 동작을 받아 띄운다.
 */
open class PaycoAlertDialog protected constructor() {

    companion object {

        /**
         * Callback return values are ignored; a button click dismisses the dialog, after which
         * onDismiss runs when it is given.
         */
        @JvmStatic
        fun createFull(
            context: Context,
            title: CharSequence?,
            message: CharSequence?,
            cancelable: Boolean,
            positiveButtonText: String?,
            negativeButtonText: String?,
            onDismiss: Function0<*>?,
            onPositiveClick: Function0<*>?,
            onNegativeClick: Function0<*>?
        ): AlertDialog? {
            // A finishing or destroyed Activity gives null with nothing shown, so callers must
            // handle null; other contexts skip this check.
            if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                return null
            }
            // The positive button is always added, labelled with the platform OK string when
            // positiveButtonText is null.
            val builder = AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setPositiveButton(positiveButtonText ?: context.getString(android.R.string.ok)) { _, _ ->
                    onPositiveClick?.invoke()
                }
            // Null and empty titles or messages are both left unset, so an empty string adds no
            // title.
            if (!title.isNullOrEmpty()) {
                builder.setTitle(title)
            }
            if (!message.isNullOrEmpty()) {
                builder.setMessage(message)
            }
            // The negative button appears when either its text or its callback is given; a
            // callback alone gets the platform Cancel label, and with neither the dialog has only
            // the positive button.
            if (negativeButtonText != null || onNegativeClick != null) {
                builder.setNegativeButton(negativeButtonText ?: context.getString(android.R.string.cancel)) { _, _ ->
                    onNegativeClick?.invoke()
                }
            }
            if (onDismiss != null) {
                builder.setOnDismissListener { onDismiss.invoke() }
            }
            val dialog = builder.create()
            // Outside-touch cancelling follows cancelable here; showWithCancelFlags overrides it
            // afterwards.
            dialog.setCanceledOnTouchOutside(cancelable)
            // Shown before returning, so callers always receive a dialog that is already visible.
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun showWithCallbacks(
            context: Context,
            title: CharSequence?,
            message: CharSequence?,
            cancelable: Boolean,
            positiveButtonText: String?,
            negativeButtonText: String?,
            onPositiveClick: Function0<*>?,
            onNegativeClick: Function0<*>?
        ): AlertDialog? = createFull(context, title, message, cancelable, positiveButtonText, negativeButtonText, null, onPositiveClick, onNegativeClick)

        @JvmStatic
        fun createWithCallbacks(
            context: Context,
            title: CharSequence?,
            message: CharSequence?,
            cancelable: Boolean,
            positiveButtonText: String?,
            negativeButtonText: String?,
            onPositiveClick: Function0<*>?
        ): AlertDialog? = createFull(context, title, message, cancelable, positiveButtonText, negativeButtonText, null, onPositiveClick, null)

        @JvmStatic
        fun showWithCallback(
            context: Context,
            title: CharSequence?,
            message: CharSequence?,
            cancelable: Boolean,
            positiveButtonText: String?,
            negativeButtonText: String?,
            onPositiveClick: Function0<*>?
        ): AlertDialog? = createWithCallbacks(context, title, message, cancelable, positiveButtonText, negativeButtonText, onPositiveClick)

        /**
         * Message-only dialog that cannot be cancelled; onPositiveClick runs when OK is pressed.
         */
        @JvmStatic
        fun showWithListener(context: Context, message: CharSequence?, onPositiveClick: Function0<*>?): AlertDialog? =
            createFull(context, null, message, false, null, null, null, onPositiveClick, null)

        @JvmStatic
        fun showWithListener(context: Context, title: CharSequence?, message: CharSequence? = null, cancelable: Boolean = true, onConfirm: Function0<*>? = null): AlertDialog? =
            createFull(context, title, message, cancelable, null, null, null, onConfirm, null)

        @JvmStatic
        fun showWithCancelFlags(
            context: Context,
            title: CharSequence?,
            message: CharSequence?,
            cancelable: Boolean,
            canceledOnTouchOutside: Boolean
        ): AlertDialog? {
            val dialog = createFull(context, title, message, cancelable, null, null, null, null, null)
            // The safe call skips the override when createFull returned null; with cancelable true
            // and canceledOnTouchOutside false, back cancels but outside taps do nothing.
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return dialog
        }

        /**
         * Same as the five-argument show below: both forward everything to showWithCancelFlags.
         */
        @JvmStatic
        fun showConfirmWithOptions(
            context: Context,
            title: CharSequence?,
            message: CharSequence?,
            cancelable: Boolean,
            canceledOnTouchOutside: Boolean
        ): AlertDialog? = showWithCancelFlags(context, title, message, cancelable, canceledOnTouchOutside)

        @JvmStatic
        fun show(
            context: Context,
            title: CharSequence?,
            message: CharSequence?,
            cancelable: Boolean,
            canceledOnTouchOutside: Boolean
        ): AlertDialog? = showWithCancelFlags(context, title, message, cancelable, canceledOnTouchOutside)

        @JvmStatic
        fun show(context: Context, message: CharSequence?): AlertDialog? = showSimple(context, message)

        /**
         * Single OK button, no title, not cancelable.
         */
        @JvmStatic
        fun showSimple(context: Context, message: CharSequence?): AlertDialog? =
            createFull(context, null, message, false, null, null, null, null, null)

        /**
         * The same single-button dialog with the cancel flag left to the caller;
         * showWithCancelable, showAlert, showDialog and showToastOfNetworkError forward here
         * unchanged.
         */
        @JvmStatic
        fun showSimple(context: Context, message: CharSequence?, cancelable: Boolean): AlertDialog? =
            createFull(context, null, message, cancelable, null, null, null, null, null)

        @JvmStatic
        fun showWithCancelable(context: Context, message: CharSequence?, cancelable: Boolean): AlertDialog? =
            showSimple(context, message, cancelable)

        @JvmStatic
        fun showAlert(context: Context, message: CharSequence?, cancelable: Boolean): AlertDialog? =
            showSimple(context, message, cancelable)

        @JvmStatic
        fun showDialog(context: Context, message: CharSequence?, cancelable: Boolean): AlertDialog? =
            showSimple(context, message, cancelable)

        @JvmStatic
        fun showToastOfNetworkError(context: Context, message: CharSequence?, cancelable: Boolean): AlertDialog? =
            showSimple(context, message, cancelable)

        @JvmStatic
        fun showCancelable(context: Context, title: CharSequence?, message: CharSequence?, cancelable: Boolean): AlertDialog? =
            createFull(context, title, message, cancelable, null, null, null, null, null)

        /**
         * Titled dialog fixed as not cancelable; showTitleMessage and showInfo forward here.
         */
        @JvmStatic
        fun showWithMessage(context: Context, title: CharSequence?, message: CharSequence?): AlertDialog? =
            showCancelable(context, title, message, false)

        @JvmStatic
        fun showTitleMessage(context: Context, title: CharSequence?, message: CharSequence?): AlertDialog? =
            showWithMessage(context, title, message)

        @JvmStatic
        fun showInfo(context: Context, title: CharSequence?, message: CharSequence?): AlertDialog? =
            showWithMessage(context, title, message)

        @JvmStatic
        fun showMessage(context: Context, message: CharSequence?): AlertDialog? = showSimple(context, message)

        @JvmStatic
        fun showNotice(context: Context, message: CharSequence?): AlertDialog? = showSimple(context, message)

        /**
         * With singleButton false a negative button with the platform Cancel text and no callback
         * is added, so pressing it only dismisses; true leaves only OK.
         */
        @JvmStatic
        fun showWithFlags(context: Context, message: CharSequence?, singleButton: Boolean, cancelable: Boolean): AlertDialog? =
            createFull(
                context, null, message, cancelable, null,
                if (singleButton) null else context.getString(android.R.string.cancel), null, null, null
            )

        /**
         * Takes the message before the title, unlike the other titled overloads, so positional
         * callers must keep that order.
         */
        @JvmStatic
        fun showWithFlags(
            context: Context,
            message: CharSequence?,
            title: CharSequence?,
            singleButton: Boolean,
            cancelable: Boolean
        ): AlertDialog? = createFull(
            context, title, message, cancelable, null,
            if (singleButton) null else context.getString(android.R.string.cancel), null, null, null
        )
    }
}
