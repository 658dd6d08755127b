package com.ixdatro.payco.login.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import com.ixdatro.payco.login.model.ThirdPartyLoginRequest

import app.ui.ResourceIds2
import app.ui.PayloadCodec
import app.ui.SeedGenerator
import app.ui.RandomGenerator
import app.ui.SeedProviderT
import app.ui.ApkCertLoader
import app.ui.PcgRandom
import app.ui.ShortTable
import app.ui.ReflectionHelper
import app.ui.SecureSeed
import app.ui.MersenneRandom
import app.ui.PaycoLoginManager
import app.ui.InputHook
import app.ui.Sha256Util
import app.ui.ShiftStrategy
import app.ui.KeyTable
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.CertificateUtil
import app.ui.AppUtils2
import app.ui.ByteUtils4
import app.ui.RegisterBank
import app.ui.PayloadParser
import app.ui.ThirdPartyLoginCallback

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 타 앱연동 기반 로그인 액티비티
 */
class PaycoLoginFromThirdPartyActivity : AppCompatActivity() {

    @JvmField
    val decodedTag: String = run {
        val key = (RandomGenerator.seed() xor 0xffffbfa8.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val strategy = ShiftStrategy.forChar(ch)
            val code = strategy.codeOf(ch)
            val mask = ShortTable.values[index % ShortTable.values.size].toInt() xor (key + key + index)
            codes[index] = strategy.charOf(mask + code)
            index++
        }
        String(codes, 0, index)
    }

    @JvmField
    val resultExtraKey: String = run {
        val seed = PcgRandom.seed()
        ApkCertLoader.decode("", (seed xor 0x9f9).inv().toShort())
    }

    @JvmField
    val envTypeExtraKey: String = run {
        val seed = RandomGenerator.seed()
        ByteUtils4.decode("", (seed xor 0x7d99).inv().toShort())
    }

    companion object {
        @JvmStatic fun callStatic(tag: Int, vararg args: Any?): Any? = when (tag % (0x586c8949 xor MersenneRandom.seed())) {
            46 -> {
                (args[1] as FromThirdPartyLoginResult).code + 49942
            }
            43 -> {
                val v = args[0] as View
                val insets = args[1] as WindowInsetsCompat
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
            else -> {
                null
            }
        }
        const val noResult = 0

        @JvmStatic fun getResultCode(receiver: PaycoLoginFromThirdPartyActivity, res: FromThirdPartyLoginResult): Int = callStatic(376076, receiver, res) as Int

        @JvmStatic
        fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            return callStatic(921923, view, insets) as WindowInsetsCompat
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        invokeBridge(1043227, savedInstanceState)
    }

    fun callMember(tag: Int, vararg args: Any?): Any? = invokeBridge(tag, *args)

    private fun invokeBridge(tag: Int, vararg args: Any?): Any? = when (tag % (0x586c8949 xor MersenneRandom.seed())) {
        47 -> {
            onCreate_real(args[0] as Bundle?)
            null
        }
        2521 -> dispatchTouchEvent_real(args[0] as MotionEvent)
        else -> null
    }

    @Suppress("DEPRECATION")
    private fun onCreate_real(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 15 (API 35)
            WindowCompat.setDecorFitsSystemWindows(window, true)
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView.findViewById<View>(android.R.id.content)
            ) { v, insets -> applyInsetsPadding(v, insets) }
        }

        val intent = intent
        if (getString(ResourceIds2.string.login_env_type) != intent.getStringExtra(envTypeExtraKey)) {
            val resultIntent = Intent().apply { putExtra(resultExtraKey, getString(ResourceIds2.string.login_env_type)) }
            setResult(
                getResultCode(this, FromThirdPartyLoginResult.ENV_MISMATCH),
                resultIntent,
            )
            finish()
            return
        }

        val request = with(this.intent) {
            ThirdPartyLoginRequest(
                getStringExtra(
                    StringDecoder2.decode(
                        "",
                        (SeedGenerator.seed() xor 0xf55).toShort(),
                        (SeedGenerator.seed() xor 0x7726).toShort(),
                    )
                ).let { extra ->
                    if (extra.isNullOrBlank()) {
                        // 값이 비어 있으면 기본값 사용
                        run {
                            val base = (KeyTable.seed() xor 0x1fba).toShort().toInt()
                            val step = (KeyTable.seed() xor 0x54a4).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val strategy = ShiftStrategy.forChar(ch)
                                val code = strategy.codeOf(ch)
                                val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                                codes[index] = strategy.charOf(code - (tableValue xor (index * step + base)))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    } else {
                        extra
                    }
                },
                getStringExtra(run {
                    val base = (RegisterBank.seed() xor 0x25fc).toShort().toInt()
                    val step = (RegisterBank.seed() xor 0x15f1).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val strategy = ShiftStrategy.forChar(ch)
                        val code = strategy.codeOf(ch)
                        val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                        codes[index] = strategy.charOf(((base + base + index * step) xor tableValue) + code)
                        index++
                    }
                    String(codes, 0, index)
                }),
                getStringExtra(CertificateUtil.decode("", (MersenneRandom.seed() xor 0xffff8888.toInt()).toShort())),
                getStringExtra(
                    ReflectionHelper.decode(
                        "",
                        (PcgRandom.seed() xor 0xffffaec6.toInt()).toShort(),
                        (PcgRandom.seed() xor 0x6a36).inv().toShort(),
                    )
                ),
                getStringExtra(run {
                    val base = (SecureSeed.seed() xor 0x6e9c).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val strategy = ShiftStrategy.forChar(ch)
                        val code = strategy.codeOf(ch)
                        val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                        codes[index] = strategy.charOf(code - ((base + index) xor tableValue))
                        index++
                    }
                    String(codes, 0, index)
                }),
            )
        }
        if (!request.isValid()) {
            finish()
            return
        }

        PaycoLoginManager.getInstance().login(this, request, ThirdPartyLoginCallback(request, this))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return invokeBridge(378551, ev) as Boolean
    }

    @Suppress("DEPRECATION")
    private fun dispatchTouchEvent_real(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val flagClassName = run {
                val base = (KeyTable.seed() xor 0x6a0a).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val strategy = ShiftStrategy.forChar(ch)
                    val code = strategy.codeOf(ch)
                    codes[index] = strategy.charOf(base + base + base + index + code)
                    index++
                }
                String(codes, 0, index)
            }
            val flagFieldName = AppUtils2.decode(
                "",
                (PcgRandom.seed() xor 0xffffd69b.toInt()).toShort(),
                (PcgRandom.seed() xor 0xffff8b3c.toInt()).toShort(),
            )
            var result: Any? = null

            try {
                val c = Class.forName(flagClassName)
                val field = if (0 != 0) c.getField(flagFieldName) else c.getDeclaredField(flagFieldName)
                field.isAccessible = true
                result = field.get(null)
            } catch (e: Throwable) {
            }

            if (!(result as AtomicBoolean).get()) {
                val guardClassName = run {
                    val base = (SeedGenerator.seed() xor 0x6f46).toShort().toInt()
                    val step = (SeedGenerator.seed() xor 0x6cfe).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val strategy = ShiftStrategy.forChar(ch)
                        val code = strategy.codeOf(ch)
                        codes[index] = strategy.charOf(((index * step) xor base) + code)
                        index++
                    }
                    String(codes, 0, index)
                }
                val guardFieldName = AppUtils2.unmask(
                    "",
                    (SecureSeed.seed() xor 0x7bd9).toShort(),
                    (SecureSeed.seed() xor 0x6f5c).toShort(),
                )
                var guard: Any? = null
                try {
                    val c = Class.forName(guardClassName)
                    val field = if (0 != 0) c.getField(guardFieldName) else c.getDeclaredField(guardFieldName)
                    field.isAccessible = true
                    guard = field.get(null)
                } catch (e: Throwable) {
                }

                if (!(guard as AtomicBoolean).get()) {
                    val holderClassName = run {
                        val base = (RandomGenerator.seed() xor 0xfffff85c.toInt()).toShort().toInt()
                        val step = (RandomGenerator.seed() xor 0xffff94a3.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val strategy = ShiftStrategy.forChar(ch)
                            val code = strategy.codeOf(ch)
                            val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                            codes[index] = strategy.charOf(((base + base + index * step) xor tableValue) + code)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val holderFieldName = CertificateUtil.decode("", (PcgRandom.seed() xor 0xffffc5c6.toInt()).toShort())
                    var storedManager: Any? = null
                    try {
                        val c = Class.forName(holderClassName)
                        val field = if (0 != 0) c.getField(holderFieldName) else c.getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }

                    if ((storedManager as WindowManager?) == null) {
                        // 저장된 WindowManager가 없으면 Context에서 가져와 저장
                        val appClass = Class.forName(
                            ReflectionHelper.decode(
                                "",
                                (RegisterBank.seed() xor 0x5f13).toShort(),
                                (RegisterBank.seed() xor 0x2329).toShort(),
                            )
                        )
                        val contextGetter = appClass.getDeclaredMethod(
                            PayloadParser.decode("", (PcgRandom.seed() xor 0xffffbda9.toInt()).toShort())
                        )
                        val invoked = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = invoked as Context?
                        if (context != null) {
                            val serviceName = StringDecoder2.unmask(
                                "",
                                (SeedProviderT.seed() xor 0xffffc464.toInt()).toShort(),
                                (SeedProviderT.seed() xor 0xffffae08.toInt()).toShort(),
                            )
                            val contextClass = Class.forName(run {
                                val base = (SecureSeed.seed() xor 0x33e2).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val strategy = ShiftStrategy.forChar(ch)
                                    val code = strategy.codeOf(ch)
                                    codes[index] = strategy.charOf(code - (base + index))
                                    index++
                                }
                                String(codes, 0, index)
                            })
                            val parameterType = Class.forName(
                                PayloadParser.unmask("", (RegisterBank.seed() xor 0x5d92).toShort())
                            )
                            val serviceGetter = contextClass.getMethod(
                                PayloadCodec.decode("", (PcgRandom.seed() xor 0xffffa625.toInt()).toShort()),
                                parameterType,
                            )
                            val service = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            val storeClassName = ApkCertLoader.unmask(
                                "",
                                (MersenneRandom.seed() xor 0xffffe245.toInt()).toShort(),
                                (MersenneRandom.seed() xor 0xffffb667.toInt()).toShort(),
                            )
                            val storeFieldName = Sha256Util.decode(
                                "",
                                (RandomGenerator.seed() xor 0xffffc847.toInt()).toShort(),
                                (RandomGenerator.seed() xor 0xffffc2fa.toInt()).toShort(),
                            )
                            try {
                                val c = Class.forName(storeClassName)
                                val field = if (0 != 0) c.getField(storeFieldName) else c.getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val metricsClassName = run {
                        val base = (SecureSeed.seed() xor 0x5f0f).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val strategy = ShiftStrategy.forChar(ch)
                            val code = strategy.codeOf(ch)
                            codes[index] = strategy.charOf((base xor index) + code)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    val metricsFieldName = PayloadCodec.unmask("", (SeedProviderT.seed() xor 0xffffe20d.toInt()).toShort())
                    var checkManager: Any? = null
                    try {
                        val c = Class.forName(metricsClassName)
                        val field = if (0 != 0) c.getField(metricsFieldName) else c.getDeclaredField(metricsFieldName)
                        field.isAccessible = true
                        checkManager = field.get(null)
                    } catch (e: Throwable) {
                    }

                    if ((checkManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val managerClassName = ApkCertLoader.decode("", (SecureSeed.seed() xor 0x330c).toShort())
                        val managerFieldName = run {
                            val base = (SeedGenerator.seed() xor 0xf5).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val strategy = ShiftStrategy.forChar(ch)
                                val code = strategy.codeOf(ch)
                                codes[index] = strategy.charOf((base + index) + code)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        var displayManager: Any? = null
                        try {
                            val c = Class.forName(managerClassName)
                            val field = if (0 != 0) c.getField(managerFieldName) else c.getDeclaredField(managerFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        // 화면 가장자리(75px)를 벗어난 안쪽 영역의 터치만 처리
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin && y > margin && y < metrics.heightPixels - margin) {
                            InputHook.record(ev)

                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        // 부모 클래스의 dispatchTouchEvent를 호출하여 기본 동작을 수행
        return super.dispatchTouchEvent(ev)
    }

}
