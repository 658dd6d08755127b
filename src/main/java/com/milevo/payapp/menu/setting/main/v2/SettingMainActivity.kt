package com.milevo.payapp.menu.setting.main.v2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.view.ViewCompat
import com.milevo.payapp.base.mvvm.SimpleMvvmActivity
import app.ui.ActivityLauncher7
import app.ui.ApkCertLoader
import app.ui.AppUtils2
import app.ui.BalanceObserverCallback
import app.ui.ByteUtils4
import app.ui.CheckBoxUpdateLambda
import app.ui.CodePointIterator
import app.ui.EasyPaySettingClickListener
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.ReflectionHelper
import app.ui.RefundAccountClickListener
import app.ui.RegisterBank
import app.ui.SafeManagementClickListener
import app.ui.SecureSeed
import app.ui.SecurityCheckViewModel
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.SettingCardAuthClickListener
import app.ui.SettingCheckBoxClickListener
import app.ui.SettingClickListener
import app.ui.SettingClickListener2
import app.ui.SettingClickListener3
import app.ui.SettingClickListener4
import app.ui.SettingMainBinding
import app.ui.SettingMainClickListener
import app.ui.SettingMainClickListener2
import app.ui.SettingMainClickListener10
import app.ui.SettingMainClickListener12
import app.ui.SettingMainClickListener11
import app.ui.SettingMainClickListener3
import app.ui.SettingMainClickListener4
import app.ui.SettingMainClickListener5
import app.ui.SettingMainClickListener7
import app.ui.SettingMainClickListener8
import app.ui.SettingMainClickListener9
import app.ui.SettingMainInflater
import app.ui.SettingMenuToggleLambda
import app.ui.Sha256Util
import app.ui.ShakeModeToggleListener
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringDecoder2
import app.ui.UserAgentProvider
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class SettingMainActivity : SimpleMvvmActivity<SecurityCheckViewModel, SettingMainBinding>(SettingMainInflater) {



    override fun initViews() {
        with(binding) {
            termsAndPolicyMenu.setOnClickListener(SettingMainClickListener2(this@SettingMainActivity))

            shakePaymentMenu.setOnClickListener(ShakeModeToggleListener(this@SettingMainActivity))

            autoBrightnessPaymentMenu.setOnClickListener(SettingCheckBoxClickListener(this@SettingMainActivity))

            homeConfigureMenu.setOnClickListener(SettingClickListener4(this@SettingMainActivity))

            if (ShortcutManagerCompat.isRequestPinShortcutSupported(this@SettingMainActivity)) {
                shortcutMenu.visibility = View.VISIBLE
                shortcutMenu.setOnClickListener(SettingClickListener3(this@SettingMainActivity))
            } else {
                shortcutMenu.visibility = View.GONE
            }

            incomeDeductionMenu.setOnClickListener(SettingMainClickListener12(this@SettingMainActivity))

            registerPaymentMethodMenu.setOnClickListener(SettingMainClickListener(this@SettingMainActivity))

            managePaymentPasswordMenu.setOnClickListener(SettingMainClickListener10(this@SettingMainActivity))
            manageFingerPrintMenu.setOnClickListener(SettingMainClickListener7(this@SettingMainActivity))
            
            managePaymentRefundAccountMenu.setOnClickListener(SettingMainClickListener11(this@SettingMainActivity))

            accountInfoMenu.setOnClickListener(SettingMainClickListener9(this@SettingMainActivity))

            manageAutoPaymentMenu.setOnClickListener(SettingClickListener(this@SettingMainActivity))
            managePointRefundAccountMenu.setOnClickListener(RefundAccountClickListener(this@SettingMainActivity))
            managePaymentSafeMenu.setOnClickListener(SafeManagementClickListener(this@SettingMainActivity))
            cashReceiptsMenu.setOnClickListener(SettingMainClickListener5(this@SettingMainActivity))
            modifyCardSigningMenu.setOnClickListener(SettingCardAuthClickListener(this@SettingMainActivity))

            modifyPaymentMethodMenu.setOnClickListener(SettingMainClickListener4(this@SettingMainActivity))

            privacyPolicyMenu.setOnClickListener(SettingClickListener2(this@SettingMainActivity))

            locationServiceTermsMenu.setOnClickListener(SettingMainClickListener8(this@SettingMainActivity))

            val setting = UserAgentProvider.getVersionName()
            appVersionMenu.setMenu(
                ApkCertLoader.decodePair(
                    "",
                    (KeyTable.seed() xor 0x3226).toShort(),
                    (KeyTable.seed() xor 0x53d0).toShort()
                ),
                null,
                null,
                setting,
                0
            )
            appVersionMenu.setOnClickListener(SettingMainClickListener3(this@SettingMainActivity))

            ViewCompat.setAccessibilityHeading(myInfoTitle, true)
            ViewCompat.setAccessibilityHeading(paymentTitle, true)
            ViewCompat.setAccessibilityHeading(convenienceFeatureTitle, true)
            ViewCompat.setAccessibilityHeading(alarmTitle, true)
        }

    }

    override fun initObservers() {
        observeState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.launchCheck(this)
        viewModel.startCheck()
        viewModel.retryCheck()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Reads the input hook's flags and window manager by reflection and passes touches
        // that lie inside the screen margins on to the hook.
        synchronized(InputHook::class.java) {
            val outerFlagClassName = Sha256Util.decodePair(
                "",
                ((0x49bddb44 xor 0x46b283a5 xor 0xf0f0ce8) xor KeyTable.seed()).toShort(),
                ((0x7a808e22 xor 0x7a80b476) xor KeyTable.seed()).toShort()
            )
            val outerFlagFieldName = ByteUtils4.decodeSingle(
                "",
                (RegisterBank.seed() xor (0x32ca8769 xor 0x32ca8039)).toShort()
            )
            var outerFlag: Any? = null
            try {
                val owner = Class.forName(outerFlagClassName)
                val field = if (0 != 0) owner.getField(outerFlagFieldName) else owner.getDeclaredField(outerFlagFieldName)
                field.isAccessible = true
                outerFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(outerFlag as AtomicBoolean).get()) {
                val innerFlagClassName = run {
                    val mask = ((-1195875950).inv() and 0x4747d8dd) or (1195890909.inv() and 0xb8b86192.toInt())
                    val shift = (mask xor RandomGenerator.seed()).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val strategy = ShiftStrategy.of(codePoint)
                        val value = strategy.toValue(codePoint)
                        val key = ShortTable.values[index % ShortTable.values.size].toInt()
                        codes[index] = strategy.fromValue((key xor (shift + shift + index)) + value)
                        index++
                    }
                    String(codes, 0, index)
                }
                val innerFlagFieldName = ApkCertLoader.decodeSingle(
                    "",
                    (RegisterBank.seed() xor ((0x5bb2cf xor 0x2624e978) xor 0x267f6477)).toShort()
                )
                var innerFlag: Any? = null
                try {
                    val owner = Class.forName(innerFlagClassName)
                    val field = if (0 != 0) owner.getField(innerFlagFieldName) else owner.getDeclaredField(innerFlagFieldName)
                    field.isAccessible = true
                    innerFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(innerFlag as AtomicBoolean).get()) {
                    val cacheClassName = run {
                        val shift = ((0x3d3fd840 xor 0x3d3f9cdc) xor KeyTable.seed()).toShort()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val strategy = ShiftStrategy.of(codePoint)
                            val value = strategy.toValue(codePoint)
                            codes[index] = strategy.fromValue(shift + index + value)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val cacheFieldName = run {
                        val shift = (MersenneRandom.seed() xor (0x56134937 xor 0xa9ecf2f9.toInt())).toShort()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val strategy = ShiftStrategy.of(codePoint)
                            val value = strategy.toValue(codePoint)
                            codes[index] = strategy.fromValue(shift + shift + shift + index + value)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    var cachedManager: Any? = null
                    try {
                        val owner = Class.forName(cacheClassName)
                        val field = if (0 != 0) owner.getField(cacheFieldName) else owner.getDeclaredField(cacheFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (cachedManager as WindowManager? == null) {
                        val appClass = Class.forName(
                            AppUtils2.decodePair(
                                "",
                                (SecureSeed.seed() xor (0x100e8886 xor 0x100ec15d)).toShort(),
                                (SecureSeed.seed() xor ((0x37c3c713 xor 0x13057d6e) xor 0x24c6b59a)).toShort()
                            )
                        )
                        val contextGetter = appClass.getDeclaredMethod(
                            StringDecoder2.decodePair(
                                "",
                                ((0x47f42c77 xor 0x47f45a94) xor RegisterBank.seed()).toShort(),
                                (RegisterBank.seed() xor ((0x3a7f2960 xor 0x2886fa75) xor 0x12f9a708)).toShort()
                            )
                        )
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = AppUtils2.decodeShifted(
                                "",
                                (KeyTable.seed() xor (0x287c8ac3 xor 0x287cdc69)).toShort(),
                                (KeyTable.seed() xor (0x79092f25 xor 0x79095add)).toShort()
                            )
                            val contextClassName = run {
                                val base = (SeedGenerator.seed() xor (0x52872574 xor 0x52875e4a)).toShort()
                                val step = (SeedGenerator.seed() xor (0x15861db9 xor 0x15865caf)).toShort()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val strategy = ShiftStrategy.of(codePoint)
                                    val value = strategy.toValue(codePoint)
                                    val key = ShortTable.values[index % ShortTable.values.size].toInt()
                                    val mixed = (base + base + index * step) xor key
                                    codes[index] = strategy.fromValue(mixed + value)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val contextClass = Class.forName(contextClassName)
                            val parameterClassName = run {
                                val shift = (((0x2ad3a284 xor 0x2a22bc1c) xor 0xf11eb5) xor SecureSeed.seed()).toShort()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val strategy = ShiftStrategy.of(codePoint)
                                    codes[index] = strategy.fromValue(strategy.toValue(codePoint) - (shift.toInt() xor index))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val parameterType = Class.forName(parameterClassName)
                            val serviceGetter = contextClass.getMethod(
                                ReflectionHelper.decodePair(
                                    "",
                                    ((0xff5a1c4 xor 0xff58f14) xor SecureSeed.seed()).toShort(),
                                    (((0x5789ac97 xor 0x2937a472) xor 0x7ebe2420) xor SecureSeed.seed()).toShort()
                                ),
                                parameterType
                            )
                            val serviceResult = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val storeClassName = run {
                                val shift = (((0x44695c20 xor 0x65f56d40) xor 0xde63aa5c.toInt()) xor SeedProviderT.seed()).toShort()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val strategy = ShiftStrategy.of(codePoint)
                                    val value = strategy.toValue(codePoint)
                                    val key = ShortTable.values[index % ShortTable.values.size].toInt()
                                    codes[index] = strategy.fromValue(value - (key xor (shift + index)))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            val storeFieldName = run {
                                val base = (SeedProviderT.seed() xor (0x27bc7ffa xor 0xd843d6a6.toInt())).toShort()
                                val offset = ((0x2abcce11 xor 0xd5430598.toInt()) xor SeedProviderT.seed()).toShort()
                                val codes = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val strategy = ShiftStrategy.of(codePoint)
                                    val value = strategy.toValue(codePoint)
                                    codes[index] = strategy.fromValue(base + index + value - offset)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            try {
                                val owner = Class.forName(storeClassName)
                                val field = if (0 != 0) owner.getField(storeFieldName) else owner.getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerClassName = run {
                        val shift = ((0x7812ab6c xor 0x7812beaf) xor RegisterBank.seed()).toShort()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val strategy = ShiftStrategy.of(codePoint)
                            val value = strategy.toValue(codePoint)
                            codes[index] = strategy.fromValue(value - (shift + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val managerFieldName = run {
                        val shift = ((0x4a882f44 xor 0x4a884015) xor SeedGenerator.seed()).toShort()
                        val codes = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val strategy = ShiftStrategy.of(codePoint)
                            val value = strategy.toValue(codePoint)
                            codes[index] = strategy.fromValue(value - (shift + shift + shift + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    var storedManager: Any? = null
                    try {
                        val owner = Class.forName(managerClassName)
                        val field = if (0 != 0) owner.getField(managerFieldName) else owner.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (storedManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val displayClassName = PayloadCodec.decodeSingle(
                            "",
                            ((0x2749337e xor 0xd8b6e8f1.toInt()) xor PcgRandom.seed()).toShort()
                        )
                        val displayFieldName = ApkCertLoader.decodePair(
                            "",
                            (PcgRandom.seed() xor ((0x3132c2a8 xor 0x1f5cca73) xor 0xd191dc20.toInt())).toShort(),
                            (PcgRandom.seed() xor ((0x5365cd00 xor 0x59cc5152) xor 0xf556799e.toInt())).toShort()
                        )
                        var displayManager: Any? = null
                        try {
                            val owner = Class.forName(displayClassName)
                            val field = if (0 != 0) owner.getField(displayFieldName) else owner.getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 0x60ccc26c xor 0x60ccc227
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun observeState() {
        viewModel.isLoadingLive.observe(this, SettingMenuToggleLambda(this))

        viewModel.isSuccessLive.observe(this, BalanceObserverCallback(this))

        viewModel.isFailureLive.observe(this, CheckBoxUpdateLambda(this))

        binding.quickPaymentSettingMenu.setOnClickListener(EasyPaySettingClickListener(this))
    }

    companion object {
        const val NO_CODE = 0

        /**
         * 세팅 메인 창을 띄운다.
         */
        @JvmStatic
        fun launch(activity : Activity){
            activity.startActivity(Intent(activity, SettingMainActivity::class.java))
            ActivityLauncher7.applyActivityTransition(activity)
        }

        /**
         * 세팅 인턴트를 생성한다.
         */
        @JvmStatic
        fun intentFor(context: Context) : Intent {
            return Intent(context, SettingMainActivity::class.java)
        }
    }
}
