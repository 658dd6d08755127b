package com.milevo.payapp.menu.point.card.configuration.cancel

import app.ui.StringDecoder2
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.milevo.payapp.base.mvvm.SimpleMvvmActivity
import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity
import com.milevo.payapp.widget.DotTextView
import app.ui.CharCodec
import app.ui.DispatchSeed
import app.DensityUtil
import app.ui.DualKeyDecoder
import app.ui.FunctionObserver
import app.ui.KeyTable
import app.ui.MaskSeed
import app.ui.OffsetSeed
import app.ui.PairKeyDecoder
import app.ui.PointCardCancelClickListener
import app.ui.PrimarySeed
import com.milevo.payapp.R
import app.ui.SaltSeed
import app.ui.SharedViewModel
import app.ui.ShiftSeed
import app.ui.StringCipher
import app.ui.StringCursor
import app.ui.StringMask
import app.ui.StringScrambler
import app.ui.UiCallback
import app.ui.XorSeed
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class PointCardCancelActivity : SimpleMvvmActivity<SharedViewModel, PointCardCancelBinding>(PointCardCancelBinding::inflate) {

    var bottomSheet: CommonPointCardCancelBottomSheet? = null

    // The activity result is not used.
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@PointCardCancelActivity.finish()
        }
    }

    val passwordReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PointCardConfigurePaymentPasswordActivity.openPasswordScreen(this@PointCardCancelActivity)
        }
    }

    override fun setupWindow() {
        super.setupWindow()

        // 1. finishReceiver 등록
        val finishBase = (ShiftSeed.value() xor 0x48a4).toShort().toInt()
        val finishStep = (ShiftSeed.value() xor 0x1192).toShort().toInt()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(finishReceiver, IntentFilter(decodeString("") { code, index ->
                code - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * finishStep + finishBase))
            }))

        // 2. passwordReceiver 등록
        val passwordBase = (PrimarySeed.value() xor 0x8819).toShort().toInt()
        val passwordStep = (PrimarySeed.value() xor 0x8396).toShort().toInt()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(passwordReceiver, IntentFilter(decodeString("") { code, index ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (passwordBase + passwordBase + index * passwordStep)) + code
            }))

        val cancelViewModel = viewModel
        cancelViewModel.viewModelScope.launch {
            cancelViewModel.loadCancelInfo()
        }
    }

    override fun initViews() {
        binding.bottomActionButton.setOnBottomActionButtonListener(BottomButtonListener(this))
        binding.closeButton.setOnClickListener(PointCardCancelClickListener(this))
        NfcConfigurator().launchWithKey(
            StringMask.decode("", (ShiftSeed.value() xor 0x549f).toShort()),
            PointCardCancelActionCallback(this)
        )
    }

    override fun initObservers() {
        viewModel.stateLiveData.observe(this, FunctionObserver(UiCallback(this)))
        viewModel.eventLiveData.observe(this, FunctionObserver(EventIfCallback(this)))
    }

    // Touches away from the screen edges are handed to TouchEventMonitor; the window manager is looked up by reflection.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(TouchEventMonitor::class.java) {
            val stateClassName = PairKeyDecoder.decode(
                "",
                (SaltSeed.value() xor 0xabde).toShort(),
                (SaltSeed.value() xor 0xe937).toShort()
            )
            val stateFieldName = StringScrambler.unscramble("", (OffsetSeed.value() xor 0xdcc2).toShort())
            if (!(readStaticField(stateClassName, stateFieldName) as AtomicBoolean).get()) {
                val guardBase = (MaskSeed.value() xor 0x3de2).toShort().toInt()
                val guardOffset = (MaskSeed.value() xor 0x5062).toShort().toInt()
                val guardClassName = decodeString("") { code, index -> guardBase + index + code - guardOffset }
                val guardFieldName = StringMask.decodeRotated("", (MaskSeed.value() xor 0x5214).toShort())
                if (!(readStaticField(guardClassName, guardFieldName) as AtomicBoolean).get()) {
                    val managerClassName = StringScrambler.unscrambleReversed("", (MaskSeed.value() xor 0x74b2).toShort())
                    val managerFieldName = StringDecoder2.decode("", (OffsetSeed.value() xor 0x9358).toShort())
                    if ((readStaticField(managerClassName, managerFieldName) as WindowManager?) == null) {
                        val holderKey = (PrimarySeed.value() xor 0x90d3).toShort().toInt()
                        val holderStep = (PrimarySeed.value() xor 0xd31d).toShort().toInt()
                        val contextHolder = Class.forName(decodeString("") { code, index ->
                            code - (index * holderStep xor holderKey)
                        })
                        val contextGetter = contextHolder.getDeclaredMethod(
                            DualKeyDecoder.decode(
                                "",
                                (DispatchSeed.value() xor 0x8dbf).toShort(),
                                (DispatchSeed.value() xor 0xc27c).toShort()
                            )
                        )
                        val contextValue = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceKey = (SaltSeed.value() xor 0xf76f).toShort().toInt()
                            val serviceName = decodeString("") { code, index -> (serviceKey xor index) + code }
                            val contextClass = Class.forName(
                                StringDecoder2.decode("", (PrimarySeed.value() xor 0x91bb).toShort())
                            )
                            val parameterClass = Class.forName(
                                StringDecoder2.decode("", (OffsetSeed.value() xor 0x8570).toShort())
                            )
                            val nameKey = (DispatchSeed.value() xor 0xcc04).toShort().toInt()
                            val serviceGetter = contextClass.getMethod(
                                decodeString("") { code, index -> nameKey + index + code },
                                parameterClass
                            )
                            val serviceValue = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceValue as WindowManager?
                            val targetClassName = StringCipher.decode("", (SaltSeed.value() xor 0xd571).toShort())
                            val targetStart = (MaskSeed.value() xor 0x5c26).toShort().toInt()
                            val targetOffset = (MaskSeed.value() xor 0x7e88).toShort().toInt()
                            val targetFieldName = decodeString("") { code, index ->
                                code - (targetStart + index) + targetOffset
                            }
                            try {
                                val owner = Class.forName(targetClassName)
                                val field = if (0 != 0) owner.getField(targetFieldName) else owner.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val displayClassName = StringDecoder2.decode(
                        "",
                        (SaltSeed.value() xor 0xaa63).toShort(),
                        (SaltSeed.value() xor 0xa22e).toShort()
                    )
                    val displayFieldName = StringDecoder2.decode(
                        "",
                        (OffsetSeed.value() xor 0xbf1d).toShort(),
                        (OffsetSeed.value() xor 0x96ca).toShort()
                    )
                    if ((readStaticField(displayClassName, displayFieldName) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsBase = (XorSeed.value() xor 0x11d4).toShort().toInt()
                        val metricsStep = (XorSeed.value() xor 0x6149).toShort().toInt()
                        val metricsClassName = decodeString("") { code, index ->
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (metricsBase + metricsBase + index * metricsStep)) + code
                        }
                        val metricsFieldName = StringMask.decode("", (XorSeed.value() xor 0x15ee).toShort())
                        (readStaticField(metricsClassName, metricsFieldName) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                        ) {
                            TouchEventMonitor.record(event)
                            TouchEventMonitor.track(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        // 3. 해제
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(passwordReceiver)
        super.onDestroy()
    }

    // Decodes an encoded string code point by code point with the given transform.
    private fun decodeString(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codes[index] = codec.charFor(transform(codec.codeOf(codePoint), index))
            index++
        }
        return String(codes, 0, index)
    }

    // Reads a static field by reflection; null when it cannot be read.
    private fun readStaticField(className: String, fieldName: String): Any? {
        var value: Any? = null
        try {
            val owner = Class.forName(className)
            val field = if (0 != 0) owner.getField(fieldName) else owner.getDeclaredField(fieldName)
            field.isAccessible = true
            value = field.get(null)
        } catch (e: Throwable) {
        }
        return value
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PointCardCancelActivity::class.java))
        }

        @JvmStatic
        fun showPointCardList(activity: PointCardCancelActivity, pointCardList: List<String>) {
            activity.binding.lineContainer.removeAllViews()
            pointCardList.forEach { value ->
                activity.binding.lineContainer.addView(
                    DotTextView(activity).apply {
                        text = value
                        setTextColor(activity.getColor(R.color.payco_black_dark))
                        setPadding(0, DensityUtil.roundPx(6F), 0, 0)
                    }
                )
            }
        }
    }
}
