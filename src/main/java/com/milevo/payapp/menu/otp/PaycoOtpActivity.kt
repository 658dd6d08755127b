package com.milevo.payapp.menu.otp
import app.ui.IntMath

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf

import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.toast.logger.Log2

import app.ui.AlphaSeed
import app.ui.ApiEndpoints
import app.ui.AppResources
import app.ui.BetaSeed
import app.ui.CharCipher
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DeltaSeed
import app.ui.EpsilonSeed
import app.ui.EtaSeed
import app.ui.GammaSeed
import app.ui.GlyphCipher
import app.ui.RequestParams3
import app.ui.InputHook
import app.ui.OtpApiCallback
import app.ui.OtpConfig
import app.ui.OtpCountDownTimer
import app.ui.OtpGenerator2
import app.ui.OtpResetCallback
import app.ui.OtpTimerCallback
import app.ui.PageSpec
import app.ui.PaycoAlertDialog
import app.ui.PaycoOtpContentLambda
import app.ui.PaycoRequests
import app.ui.PaymentHelper
import app.ui.PreferenceStore2
import app.ui.ShortTable
import app.ui.StringCipher
import app.ui.SymbolCipher
import app.ui.TextCipher
import app.ui.ThetaSeed
import app.ui.TokenCipher
import app.ui.WordCipher
import app.ui.ZetaSeed

import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

class PaycoOtpActivity : PaycoCompatActivity() {
    @JvmField
    var elapsedMillis = 0L
    lateinit var otpSettings: PageSpec
    lateinit var otpDataSource: OtpConfig
    @JvmField
    var countDownTimer: OtpCountDownTimer? = null
    @JvmField
    var stoppedAtMillis = 0L
    @JvmField
    var shouldRestartTimer = false
    lateinit var otpManager: OtpGenerator2
    @JvmField
    var otpInput = mutableStateOf("")
    @JvmField
    var remainingCountText = mutableStateOf("")
    @JvmField
    var phoneNumber = mutableStateOf("")

    companion object {
        @JvmField
        val REQUEST_CODE_VERIFY: Int = 2402
        @JvmField
        val REQUEST_CODE_TIMEOUT: Int = 2404
        @JvmField
        val REQUEST_CODE_RESEND: Int = 2407
        @JvmField
        val TICK_MS: Long = 1000L
        @JvmField
        val LOG_PREFIX: String = StringCipher.decode("", (AlphaSeed.value() xor 0xA863).toShort())

        @JvmStatic
        fun showErrorDialog(activity: PaycoOtpActivity, titleRes: Int, messageRes: Int? = null) {
            val title = activity.getString(titleRes)
            val message = if (messageRes != null) activity.getString(messageRes) else ""
            PaycoAlertDialog.showConfirmWithOptions(activity, title, message, true, false)
        }

        @JvmStatic
        fun restartTimer(activity: PaycoOtpActivity) {
            activity.cancelTimer()
            val timer = OtpCountDownTimer(activity.otpSettings, activity.otpDataSource, activity.elapsedMillis, TICK_MS)
            activity.countDownTimer = timer
            timer.listener = OtpTimerCallback(activity)
            val timerObj = activity.countDownTimer
            if (timerObj != null) {
                if (timerObj.cancelled) {
                    throw IllegalStateException(TextCipher.decode("", (ZetaSeed.value() xor 0xE607).toShort()))
                }
                timerObj.run()
            }
        }

        @JvmStatic
        fun verifyOtp(activity: PaycoOtpActivity) {
            val otp = activity.otpInput
            val generated = activity.otpManager.getOtpAt(activity.phoneNumber.value, activity.elapsedMillis)
            otp.value = generated ?: ""
            if (activity.otpInput.value.isBlank() || activity.otpInput.value.length != 6) {
                val phone = activity.phoneNumber
                val code = activity.otpInput

                val prefixKey = (GammaSeed.value() xor 0xDC68).toShort()
                val prefixStep = (GammaSeed.value() xor 0xAEF9).toShort()
                val prefixIterator = CodePointIterator("")
                val prefixChars = IntArray("".length)
                var prefixIndex = 0
                while (prefixIterator.hasNext()) {
                    val codePoint = prefixIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val mask = ShortTable.values[prefixIndex % ShortTable.values.size].toInt()
                    prefixChars[prefixIndex] = codec.encode((mask xor (prefixKey + prefixKey + prefixIndex * prefixStep)) + codec.decode(codePoint))
                    prefixIndex++
                }
                val builder = StringBuilder(String(prefixChars, 0, prefixIndex)).append(phone)
                builder.append(WordCipher.decode("", (EtaSeed.value() xor 0x4EA6).toShort())).append(code)

                val suffixKey = (GammaSeed.value() xor 0x99DA).toShort()
                val suffixOffset = (GammaSeed.value() xor 0xF53D).toShort()
                val suffixIterator = CodePointIterator("")
                val suffixChars = IntArray("".length)
                var suffixIndex = 0
                while (suffixIterator.hasNext()) {
                    val codePoint = suffixIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    suffixChars[suffixIndex] = codec.encode(suffixKey + suffixIndex + codec.decode(codePoint) + suffixOffset)
                    suffixIndex++
                }
                val message = builder.append(String(suffixChars, 0, suffixIndex)).toString()
                Log2.e.printSend(SymbolCipher.decode("", (AlphaSeed.value() xor 0x987F).toShort()), message)
                showErrorDialog(activity, AppResources.string.otp_gen_otp_code_err, AppResources.string.otp_error_retry_message)
                activity.finish()
            }
        }

        @JvmStatic
        fun updateRemainingCount(activity: PaycoOtpActivity, count: Int) {
            if (count >= 0 && count < 31) {
                val state = activity.remainingCountText
                val formatKey = (DeltaSeed.value() xor 0x62D4).toShort()
                val formatOffset = (DeltaSeed.value() xor 0x4B10).toShort()
                val formatIterator = CodePointIterator("")
                val formatChars = IntArray("".length)
                var formatIndex = 0
                while (formatIterator.hasNext()) {
                    val codePoint = formatIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    formatChars[formatIndex] = codec.encode(formatKey + formatIndex + codec.decode(codePoint) - formatOffset)
                    formatIndex++
                }
                val value = String.format(Locale.KOREA, String(formatChars, 0, formatIndex), count)
                state.value = value
            } else {
                val prefix = SymbolCipher.unmask("", (EpsilonSeed.value() xor 0x4B65).toShort())
                val message = StringBuilder(prefix).append(count).toString()
                val tagKey = (EpsilonSeed.value() xor 0x2067).toShort()
                val tagIterator = CodePointIterator("")
                val tagChars = IntArray("".length)
                var tagIndex = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    tagChars[tagIndex] = codec.encode(tagKey + tagKey + tagIndex + codec.decode(codePoint))
                    tagIndex++
                }
                Log2.e.printSend(String(tagChars, 0, tagIndex), message)
                showErrorDialog(activity, AppResources.string.otp_timeout_err, AppResources.string.otp_error_retry_message)
                activity.finish()
            }
        }
    }

    private fun requestServerTime() {
        showProgressDialog()
        PaycoRequests.requestServerTime(this, RequestParams3(), OtpApiCallback(this))
    }

    private fun cancelTimer() {
        this.countDownTimer?.cancelled = true
        this.countDownTimer = null
    }

    private fun resetOtpErrorCount(primaryValue: String, secondaryValue: String) {
        showProgressDialog()
        val activity: Context = this
        val http = RequestParams3()
        val cb = OtpResetCallback(this, primaryValue, secondaryValue)
        val map = HashMap<String, String>()
        val keyBase = (GammaSeed.value() xor 0xEFF7).toShort()
        val keyOffset = (GammaSeed.value() xor 0xC80B).toShort()
        val keyIterator = CodePointIterator("")
        val keyChars = IntArray("".length)
        var keyIndex = 0
        while (keyIterator.hasNext()) {
            val codePoint = keyIterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            keyChars[keyIndex] = codec.encode(codec.decode(codePoint) - (keyBase + keyIndex) + keyOffset)
            keyIndex++
        }
        map.put(String(keyChars, 0, keyIndex), primaryValue)
        map.put(TokenCipher.decodeWithKeys("", (BetaSeed.value() xor 0x3C5F).toShort(), (BetaSeed.value() xor 0x4D36).toShort()), secondaryValue)
        http.sendRequest(activity, ApiEndpoints.PAYCO_OTP_URL.RESET_OTP_ERROR_COUNT.getURL(), JSONObject(map), "", false, cb)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val firstClass = GlyphCipher.decodeWithKeys("", (GammaSeed.value() xor 0xC0E5).toShort(), (GammaSeed.value() xor 0x820D).toShort())
            val firstField = IntMath.decode("", (BetaSeed.value() xor 0x48C2).toShort(), (BetaSeed.value() xor 0x798F).toShort())
            var firstFlag: Any? = null
            try {
                val field = Class.forName(firstClass).getDeclaredField(firstField)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }

            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClass = StringCipher.decode("", (BetaSeed.value() xor 0x62F1).toShort())
                val nameKey = (GammaSeed.value() xor 0xA5F4).toShort()
                val nameIterator = CodePointIterator("")
                val nameChars = IntArray("".length)
                var nameIndex = 0
                while (nameIterator.hasNext()) {
                    val codePoint = nameIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val mask = ShortTable.values[nameIndex % ShortTable.values.size].toInt()
                    nameChars[nameIndex] = codec.encode((mask xor (nameKey + nameKey + nameIndex)) + codec.decode(codePoint))
                    nameIndex++
                }
                val secondField = String(nameChars, 0, nameIndex)
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondClass).getDeclaredField(secondField)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }

                if (!(secondFlag as AtomicBoolean).get()) {
                    val managerClass = GlyphCipher.decode("", (ThetaSeed.value() xor 0x9360).toShort())
                    val managerField = StringCipher.unmask("", (EpsilonSeed.value() xor 0x48C7).toShort())
                    var viewManager: Any? = null
                    try {
                        val field = Class.forName(managerClass).getDeclaredField(managerField)
                        field.isAccessible = true
                        viewManager = field.get(null)
                    } catch (e: Throwable) {
                    }

                    if ((viewManager as WindowManager?) == null) {
                        val contextClass = Class.forName(TextCipher.decode("", (BetaSeed.value() xor 0x1151).toShort()))
                        val contextGetter = contextClass.getDeclaredMethod(
                            CharCipher.decodeWithKeys("", (BetaSeed.value() xor 0x67E3).toShort(), (BetaSeed.value() xor 0x7223).toShort())
                        )
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val targetContext = contextResult as Context?

                        if (targetContext != null) {
                            val serviceKey = (ThetaSeed.value() xor 0xD172).toShort()
                            val serviceStep = (ThetaSeed.value() xor 0xE16C).toShort()
                            val serviceIterator = CodePointIterator("")
                            val serviceChars = IntArray("".length)
                            var serviceIndex = 0
                            while (serviceIterator.hasNext()) {
                                val codePoint = serviceIterator.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                serviceChars[serviceIndex] = codec.encode((serviceKey.toInt() xor (serviceIndex * serviceStep)) + codec.decode(codePoint))
                                serviceIndex++
                            }
                            val serviceName = String(serviceChars, 0, serviceIndex)

                            val typeKey = (DeltaSeed.value() xor 0x18DA).toShort()
                            val typeStep = (DeltaSeed.value() xor 0x0939).toShort()
                            val typeIterator = CodePointIterator("")
                            val typeChars = IntArray("".length)
                            var typeIndex = 0
                            while (typeIterator.hasNext()) {
                                val codePoint = typeIterator.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                val mask = ShortTable.values[typeIndex % ShortTable.values.size].toInt()
                                typeChars[typeIndex] = codec.encode(codec.decode(codePoint) - (mask xor (typeIndex * typeStep + typeKey)))
                                typeIndex++
                            }
                            val contextType = Class.forName(String(typeChars, 0, typeIndex))
                            val parameterType = Class.forName(
                                TextCipher.decodeWithKeys("", (AlphaSeed.value() xor 0xF556).toShort(), (AlphaSeed.value() xor 0xD85D).toShort())
                            )

                            val methodKey = (AlphaSeed.value() xor 0xB087).toShort()
                            val methodIterator = CodePointIterator("")
                            val methodChars = IntArray("".length)
                            var methodIndex = 0
                            while (methodIterator.hasNext()) {
                                val codePoint = methodIterator.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                methodChars[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey.toInt() xor methodIndex))
                                methodIndex++
                            }
                            val serviceGetter = contextType.getMethod(String(methodChars, 0, methodIndex), parameterType)
                            val serviceResult = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(targetContext, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?

                            val holderKey = (GammaSeed.value() xor 0xB8C4).toShort()
                            val holderOffset = (GammaSeed.value() xor 0xF570).toShort()
                            val holderIterator = CodePointIterator("")
                            val holderChars = IntArray("".length)
                            var holderIndex = 0
                            while (holderIterator.hasNext()) {
                                val codePoint = holderIterator.next()
                                val codec = CharCodec.forCodePoint(codePoint)
                                holderChars[holderIndex] = codec.encode(holderKey + holderIndex + codec.decode(codePoint) + holderOffset)
                                holderIndex++
                            }
                            val holderClass = String(holderChars, 0, holderIndex)
                            val holderField = SymbolCipher.decode("", (EtaSeed.value() xor 0x382B).toShort())
                            try {
                                val field = Class.forName(holderClass).getDeclaredField(holderField)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val readyClass = TokenCipher.unmaskWithKeys("", (ZetaSeed.value() xor 0xD313).toShort(), (ZetaSeed.value() xor 0xE88F).toShort())
                    val readyKey = (ZetaSeed.value() xor 0xF64C).toShort()
                    val readyIterator = CodePointIterator("")
                    val readyChars = IntArray("".length)
                    var readyIndex = 0
                    while (readyIterator.hasNext()) {
                        val codePoint = readyIterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        readyChars[readyIndex] = codec.encode(codec.decode(codePoint) - (readyKey + readyIndex))
                        readyIndex++
                    }
                    val readyField = String(readyChars, 0, readyIndex)
                    var readyManager: Any? = null
                    try {
                        val field = Class.forName(readyClass).getDeclaredField(readyField)
                        field.isAccessible = true
                        readyManager = field.get(null)
                    } catch (e: Throwable) {
                    }

                    if ((readyManager as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val metricsClass = SymbolCipher.unmask("", (DeltaSeed.value() xor 0x033C).toShort())
                        val metricsField = IntMath.decode("", (ThetaSeed.value() xor 0x8CFF).toShort())
                        var metricsManager: Any? = null
                        try {
                            val field = Class.forName(metricsClass).getDeclaredField(metricsField)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                        }

                        (metricsManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)

                        val itX = ev!!.x.toInt()
                        val itY = ev.y.toInt()
                        val edgeMargin = 75

                        // 화면 가장자리에서 떨어진 터치만 전달한다
                        if (itX > edgeMargin && itX < displayMetrics.widthPixels - edgeMargin &&
                            itY > edgeMargin && itY < displayMetrics.heightPixels - edgeMargin) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var context = this
        var phone = PreferenceStore2.getInstance().getValue(context)
        if (phone == null) {
            phone = ""
        }
        this.phoneNumber.value = if (phone.isBlank()) {
            PaymentHelper.getDeviceId(context)
        } else {
            PaymentHelper.getCodeForKey(context, phone)
        }
        val manager = OtpGenerator2(OtpConfig(context))
        this.otpManager = manager
        this.otpSettings = manager.getSettings()
        this.otpDataSource = manager.getSession()
        setContent { PaycoOtpContentLambda(this).render() }
        showProgressDialog()
        PaycoRequests.requestServerTime(this, RequestParams3(), OtpApiCallback(this))
    }

    override fun onStart() {
        super.onStart()
        if (this.stoppedAtMillis > 0) {
            this.elapsedMillis += System.currentTimeMillis() - this.stoppedAtMillis
        }
        if (this.shouldRestartTimer) {
            restartTimer(this)
        }
    }

    override fun onStop() {
        this.stoppedAtMillis = System.currentTimeMillis()
        cancelTimer()
        super.onStop()
    }

}
