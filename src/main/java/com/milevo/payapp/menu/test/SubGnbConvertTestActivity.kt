package com.milevo.payapp.menu.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import app.ui.ActivityTarget
import app.ui.ConvertTestClickListener
import app.DensityUtil
import app.ui.InputHook
import app.ui.OrderType
import app.ui.TestMainActivityBinding
import com.milevo.payapp.api.base.handler.impl.ReadPhoneStatePermissionActivity
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.auth.AuthPhoneCertiInfoActivity
import com.milevo.payapp.menu.brandhome.BrandHomeCompleteActivity
import com.milevo.payapp.menu.common.eventpopup.CommonEventPopupActivity
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class SubGnbConvertTestActivity : PaycoCompatActivity() {

    private var binding: TestMainActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TestMainActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        val targetList: MutableList<ActivityTarget> = ArrayList<ActivityTarget>().also {
            it.add(ReadPhoneStatePermissionActivity::class.java.run { ActivityTarget("", this) })
            it.add(AuthPhoneCertiInfoActivity::class.java.run { ActivityTarget("", this) })
            it.add(ActivityTarget("", null, BrandHomeCompleteActivity.createIntentWithOrderType(this, OrderType.ORDER_TYPE.GIFT)))
            it.add(CommonEventPopupActivity::class.java.run { ActivityTarget("", this) })
        }

        // One shared layout params instance for every button
        val buttonParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = DensityUtil.roundPx(5f)
        }

        targetList.forEach {
            binding!!.buttonsWrap.addView(
                Button(baseContext).apply {
                    text = it.title
                    layoutParams = buttonParams
                    setOnClickListener(ConvertTestClickListener(it, this@SubGnbConvertTestActivity))
                }
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            // Hook state and the window manager are static fields resolved by name at runtime
            val disabledFlag = try {
                Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
            } catch (e: Throwable) {
                null
            }
            if (!(disabledFlag as AtomicBoolean).get()) {
                val suspendedFlag = try {
                    Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                } catch (e: Throwable) {
                    null
                }
                if (!(suspendedFlag as AtomicBoolean).get()) {
                    val cachedWindowManager = try {
                        Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if (cachedWindowManager as WindowManager? == null) {
                        // Lazily resolve the window manager from a globally held context
                        val contextGetter = Class.forName("").getDeclaredMethod("")
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val managerKey = ""
                            val managerGetter = Class.forName("").getMethod("", Class.forName(""))
                            val managerResult = try {
                                managerGetter.isAccessible = true
                                managerGetter.invoke(context, managerKey)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = managerResult as WindowManager?
                            try {
                                Class.forName("").getDeclaredField("").apply { isAccessible = true }
                                    .set(null, windowManager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val checkedWindowManager = try {
                        Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if (checkedWindowManager as WindowManager? != null) {
                        val displayMetrics = DisplayMetrics()
                        val displayWindowManager = try {
                            Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                        } catch (e: Throwable) {
                            null
                        }

                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)

                        val offsetValue = 75

                        with(ev) {
                            if (x.toInt().let { x -> x > offsetValue && x < displayMetrics.widthPixels - offsetValue }
                                    && y.toInt().let { y -> y > offsetValue && y < displayMetrics.heightPixels - offsetValue }) {

                                InputHook.record(ev)
                                InputHook.record(ev)
                            }
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val TAG = ""

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SubGnbConvertTestActivity::class.java)
        }
    }
}
