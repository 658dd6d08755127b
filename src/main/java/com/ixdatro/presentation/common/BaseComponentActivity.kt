/*
 * Base activity that shows alert dialogs, pads its content clear of the system bars on newer
 * Android versions, and plays a selectable exit transition when finishing. onCreate reads a
 * boolean flag from the launching intent. onResume uses that flag to decide whether to pass the
 * activity to the injected presenter, then queues a check on the main looper. The transition used
 * by finish is whatever setAnimationType stored last, defaulting to SLIDE_RIGHT.
 */
package com.ixdatro.presentation.common

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.ContextActionHandler
import app.ui.ContextCheckRunnable
import app.ui.PaycoAlertDialog
import app.ui.ViewPresenter
import com.ixdatro.payco.ui.activity.ConfirmActionType
import com.milevo.payapp.R as CommonR
import com.milevo.payapp.R as UiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseComponentActivity : Hilt_BaseComponentActivity() {
    @Inject
    lateinit var presenter: ViewPresenter

    @Inject
    lateinit var router: ContextActionHandler
    protected var closeWithAnimation = false
    private var animationType: AnimationType = AnimationType.SLIDE_RIGHT

    companion object {
        const val extraKey = ""
    }

    fun showConfirm(
        text: String? = null,
        title: String? = null,
        actionType: ConfirmActionType = ConfirmActionType.ALERT,
    ) {
        // With no text, the dialog shows only a title, using the default alert title string when
        // title is null. ALERT gives a single-button, non-cancelable dialog, and any other type
        // gives a cancelable one.
        if (text.isNullOrEmpty()) {
            PaycoAlertDialog.showWithFlags(
                this,
                title ?: getString(CommonR.string.alertdialog_title),
                singleButton = actionType == ConfirmActionType.ALERT,
                cancelable = actionType != ConfirmActionType.ALERT
            )
        } else {
            PaycoAlertDialog.showWithFlags(
                this,
                text,
                title,
                singleButton = actionType == ConfirmActionType.ALERT,
                cancelable = actionType != ConfirmActionType.ALERT
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The comparison is strict, so the insets handling runs only on API levels above
        // UPSIDE_DOWN_CAKE and never on UPSIDE_DOWN_CAKE itself.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            // Pad the content view so it stays clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView.findViewById(android.R.id.content)
            ) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
        val intent = intent
        // When the extra is absent, the current field value, false, is kept.
        closeWithAnimation = intent.getBooleanExtra(extraKey, closeWithAnimation)
    }

    override fun finish() {
        super.finish()
        // The transition is overridden after super.finish(). NONE and IMMEDIATE both pass zero
        // resources, so neither animates.
        when (animationType) {
            AnimationType.SLIDE_RIGHT -> overridePendingTransition(UiR.anim.scale_up_activity, UiR.anim.slide_out_to_right_short)
            AnimationType.SLIDE_DOWN -> overridePendingTransition(UiR.anim.scale_up_activity, UiR.anim.slide_out_to_bottom_short)
            AnimationType.NONE -> overridePendingTransition(0, 0)
            AnimationType.IMMEDIATE -> overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        // The presenter runs before super.onResume, and only when the intent flag was true.
        if (closeWithAnimation) {
            presenter.handleResume(this)
        }
        super.onResume()
        // Posting defers the check until the main thread finishes its current work, so it runs
        // after this resume completes.
        Handler(Looper.getMainLooper()).post(ContextCheckRunnable(this))
    }

    open fun setAnimationType(type: AnimationType) {
        animationType = type
    }
}
