package com.milevo.payapp.menu.point.charge.account.view

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import com.milevo.payapp.base.compat.PaycoCompatActivity
import app.ui.ActivityPointChargeEasypaymentCompleteBinding
import app.ui.ActivityTransition
import app.ui.AmountFormatter
import app.ui.FinishDialogCallback
import app.ui.InputHook
import app.ui.MessageHelper
import com.milevo.payapp.R
import app.ui.SpanUtils
import app.ui.TermsConstants
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class PointChargeAccountCompleteActivity : PaycoCompatActivity() {
    private lateinit var binding: ActivityPointChargeEasypaymentCompleteBinding
    private var displayName: String? = null
    private var amount: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityPointChargeEasypaymentCompleteBinding.inflate(
                layoutInflater,
            )
        setContentView(binding.root)
        displayName = intent.getStringExtra(EXTRA_NAME)
        amount = intent.getLongExtra(EXTRA_AMOUNT, 0)
        initialize()
    }
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            // Hook state is read reflectively: two flags and a cached WindowManager
            var firstFlag: Any? = null
            try {
                val field = Class.forName("").getDeclaredField("")
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                var secondFlag: Any? = null
                try {
                    val field = Class.forName("").getDeclaredField("")
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        // Looks up a context and caches its WindowManager
                        val providerMethod = Class.forName("").getDeclaredMethod("")
                        val context =
                            try {
                                providerMethod.isAccessible = true
                                providerMethod.invoke(null) as Context?
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                        if (context != null) {
                            val serviceName = ""
                            val contextClass = Class.forName("")
                            val serviceGetter = contextClass.getMethod("", Class.forName(""))
                            val manager =
                                try {
                                    serviceGetter.isAccessible = true
                                    serviceGetter.invoke(context, serviceName) as WindowManager?
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                            try {
                                val field = Class.forName("").getDeclaredField("")
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    var windowManager: Any? = null
                    try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        windowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((windowManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName("").getDeclaredField("")
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // Touches within this many pixels of the screen edge are ignored
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
    private fun initialize() {
        setNeedAnimationForFinish(true, ActivityTransition.AnimationType.COMPLETE)
        MessageHelper.showMessage(this)
        val amountDesc = AmountFormatter.formatObject(amount)
        val titleDesc = getString(R.string.point_charge_account_complete_title, displayName, amountDesc)
        binding.titleTxt.text = SpanUtils.toSpannable(titleDesc)
        binding.confirmBtn.setOnBottomActionButtonListener(FinishDialogCallback(this))
        binding.cmsLinkView.setInit(this, TermsConstants.text)
    }
    companion object {
        const val EXTRA_NAME = ""
        const val EXTRA_AMOUNT = ""
    }
}
