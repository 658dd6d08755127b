package com.milevo.payapp.menu.gauth
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.payments.standard.StandardPaymentsUtils
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.error.NeloThrowableEnum
import app.ui.ActivityUtils
import app.ui.AuthBridgeLoginCoroutine
import app.ui.AuthFlowManager
import app.ui.AuthResultHandler7
import app.ui.BiasSource
import app.ui.ChangeObserver5
import app.ui.CheckoutViewModel
import app.ui.ClientIdResolver
import app.ui.CommonAlertDialog
import app.ui.DeltaSource
import app.ui.ErrorLogger
import app.ui.FieldDecoder
import app.ui.GoogleAuthBinding
import app.ui.GoogleAuthCallback
import app.ui.GoogleAuthClickLambda
import app.ui.GoogleAuthClickListener
import app.ui.GoogleAuthErrorHandler
import app.ui.GoogleAuthResultCallback
import app.ui.GoogleAuthResultHandler
import app.ui.GoogleAuthResultHandler2
import app.ui.JsAlertWebChromeClient
import app.ui.KeyDecoder
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LibraryR
import app.ui.LoginCoroutine
import app.ui.MaskSource
import app.ui.NameDecoder
import app.ui.NoiseSource
import app.ui.OffsetSource
import app.ui.PathDecoder
import app.ui.PayWebViewClient
import com.milevo.payapp.R
import app.ui.ReleaseUtils
import app.ui.SaltSource
import app.ui.ShiftStrategy
import app.ui.StepSource
import app.ui.StringCursor
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.TweakSource
import app.ui.UserAgentProvider
import app.ui.ValueDecoder
import app.ui.WebEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

class GoogleAuthActivity : PaycoMvvmBaseActivity() {

    companion object {
        @JvmField
        val logTag: String = run {
            val base = (MaskSource.value() xor 0x1906).toShort().toInt()
            val step = (MaskSource.value() xor 0x6b21).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                codes[length] = strategy.transform(measured - ((length * step) xor base))
                length++
            }
            String(codes, 0, length)
        }

        @JvmField
        val prefixKey: String = run {
            val seed = SaltSource.value()
            TextDecoder.decode("", (seed xor 0x65d7).toShort(), (SaltSource.value() xor 0x3b46).toShort())
        }

        @JvmField
        val nonceKey: String = LabelDecoder.decode("", (NoiseSource.value() xor -6458).toShort())

        private val ACTION_SUCCESS: String = KeyDecoder.decode("", (OffsetSource.value() xor 0x5ef3).toShort())

        val ACTION_CANCEL: String = NameDecoder.decode("", (BiasSource.value() xor -28343).toShort())

        val ACTION_FAILURE: String = run {
            val base = (NoiseSource.value() xor -1968).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                codes[length] = strategy.transform(base + length + measured)
                length++
            }
            String(codes, 0, length)
        }

        @JvmStatic
        fun showAlert(activity: GoogleAuthActivity, title: String?, message: String?) {
            showConfirmDialog(activity, title, message, GoogleAuthClickListener(activity))
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startAuthFlow(activity: GoogleAuthActivity) {
            try {
                activity.lifecycleScope.launch(
                    block = AuthBridgeLoginCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
                )
            } catch (e: Exception) {
                finishWithError(activity, ACTION_FAILURE, "")
            }
        }

        @JvmStatic
        fun finishWithStatus(activity: GoogleAuthActivity, action: String?, message: String?) {
            val intent = Intent()
            intent.putExtra(ValueDecoder.decode("", (OffsetSource.value() xor 0x744f).toShort()), message)
            if (action == ACTION_SUCCESS) {
                activity.setResult(Activity.RESULT_OK, intent)
            } else if (action == ACTION_CANCEL) {
                activity.setResult(Activity.RESULT_CANCELED, intent)
            } else if (action == ACTION_FAILURE) {
                activity.setResult(Activity.RESULT_FIRST_USER, intent)
            }
            activity.finish()
        }

        @JvmStatic
        fun getViewModel(activity: GoogleAuthActivity): CheckoutViewModel {
            return activity.YW() as CheckoutViewModel
        }

        @JvmStatic
        fun loadAuthUrl(activity: GoogleAuthActivity) {
            val tagBase = (StepSource.value() xor -2674).toShort().toInt()
            val tagShift = (StepSource.value() xor -27293).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val code = tagCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                tagCodes[tagLength] = strategy.transform(strategy.measure(code) - (tagBase + tagLength) + tagShift)
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)
            val charsetName = FieldDecoder.decode(
                "",
                (OffsetSource.value() xor 0xddd).toShort(),
                (OffsetSource.value() xor 0x7a07).toShort()
            )
            val payload = JSONObject()
            val typeKey = TokenDecoder.decode(
                "",
                (BiasSource.value() xor -15139).toShort(),
                (BiasSource.value() xor -7641).toShort()
            )
            val typeBase = (DeltaSource.value() xor -18548).toShort().toInt()
            val typeStep = (DeltaSource.value() xor -2179).toShort().toInt()
            val typeCodes = IntArray("".length)
            val typeCursor = StringCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val code = typeCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                val key = KeyTable.keys[typeLength % KeyTable.keys.size].toInt()
                val mixed = typeBase + typeBase + typeLength * typeStep
                typeCodes[typeLength] = strategy.transform((key xor mixed) + measured)
                typeLength++
            }
            val typeValue = String(typeCodes, 0, typeLength)

            try {
                payload.put(typeKey, typeValue)
                if (!activity.pendingState.isNullOrBlank()) {
                    payload.put(PathDecoder.decode("", (TweakSource.value() xor 0x5f39).toShort()), activity.pendingState)
                }
                val timeBase = (TweakSource.value() xor 0x77de).toShort().toInt()
                val timeShift = (TweakSource.value() xor 0x23ae).toShort().toInt()
                val timeCodes = IntArray("".length)
                val timeCursor = StringCursor("")
                var timeLength = 0
                while (timeCursor.hasNext()) {
                    val code = timeCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    timeCodes[timeLength] = strategy.transform(timeBase + timeLength + strategy.measure(code) + timeShift)
                    timeLength++
                }
                payload.put(String(timeCodes, 0, timeLength), "" + System.currentTimeMillis())
            } catch (e: Exception) {
                ErrorLogger.error(tag, e.message, e)
                finishWithError(activity, ACTION_CANCEL, "")
            }

            try {
                val json = payload.toString()
                val bytes = json.toByteArray(Charsets.UTF_8)
                val encoderClass = Class.forName(PathDecoder.decodeAlt("", (SaltSource.value() xor 0x3189).toShort()))
                val encodeMethod = encoderClass.getDeclaredMethod(
                    SymbolDecoder.decodeAlt("", (OffsetSource.value() xor 0x2f0d).toShort()),
                    ByteArray::class.java,
                    Int::class.javaPrimitiveType
                )
                val result = try {
                    encodeMethod.isAccessible = true
                    encodeMethod.invoke(null, bytes, 10)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val encoded = result as String
                val urlFormat = activity.getString(LibraryR.string.guath_login_url)
                val url = String.format(
                    urlFormat,
                    URLEncoder.encode(ClientIdResolver.resolve(activity), charsetName),
                    URLEncoder.encode(
                        TextDecoder.decode(
                            "",
                            (StepSource.value() xor -1618).toShort(),
                            (StepSource.value() xor -12606).toShort()
                        ),
                        charsetName
                    ),
                    URLEncoder.encode(encoded, charsetName)
                )
                activity.binding!!.webView.visibility = View.VISIBLE
                activity.binding!!.webView.loadUrl(url)
                return
            } catch (e: Exception) {
                ErrorLogger.error(tag, e.message, e)
                finishWithError(activity, ACTION_FAILURE, "")
            }
        }

        @JvmStatic
        fun getBinding(activity: GoogleAuthActivity): GoogleAuthBinding {
            return activity.binding!!
        }

        @JvmStatic
        fun getCancelAction(): String {
            return ACTION_CANCEL
        }

        @JvmStatic
        fun getErrorAction(): String {
            return ACTION_FAILURE
        }

        @JvmStatic
        fun getSuccessAction(): String {
            return ACTION_SUCCESS
        }

        @JvmStatic
        fun finishWithError(activity: GoogleAuthActivity, action: String?, message: String?) {
            val intent = Intent()
            intent.putExtra(KeyDecoder.decode("", (MaskSource.value() xor 0x2eae).toShort()), message)
            if (action == ACTION_SUCCESS) {
                activity.setResult(Activity.RESULT_OK, intent)
            } else if (action == ACTION_CANCEL) {
                activity.setResult(Activity.RESULT_CANCELED, intent)
            } else if (action == ACTION_FAILURE) {
                activity.setResult(Activity.RESULT_FIRST_USER, intent)
            }
            activity.finish()
        }

        @JvmStatic
        fun showConfirmDialog(activity: GoogleAuthActivity, title: String?, message: String?, listener: View.OnClickListener?) {
            var dialogTitle = title
            if (dialogTitle == null) {
                dialogTitle = activity.getString(R.string.alertdialog_title)
            }
            CommonAlertDialog.show(activity, dialogTitle, message, onConfirm = GoogleAuthClickLambda(listener, activity))
        }
    }

    @JvmField
    var binding: GoogleAuthBinding? = null
    @JvmField
    var pendingState: String? = null
    @JvmField
    var clientId: String? = null
    @JvmField
    var userEmail: String? = null
    @JvmField
    var authLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField
    var nonce: String? = null
    @JvmField
    var requestToken: String? = null
    @JvmField
    var savedUserId: String = ""

    override fun hW() = CheckoutViewModel()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GoogleAuthBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)

        try {
            if (ReleaseUtils.isReleaseLive()) {
                StandardPaymentsUtils.verifyCallingActivityIsGoogleSigned(this)
            }
        } catch (e: SecurityException) {
            val messageBase = (MaskSource.value() xor 0x764a).toShort().toInt()
            val messageStep = (MaskSource.value() xor 0x202a).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val code = messageCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                val key = KeyTable.keys[messageLength % KeyTable.keys.size].toInt()
                val mixed = messageBase + messageBase + messageLength * messageStep
                messageCodes[messageLength] = strategy.transform((mixed xor key) + measured)
                messageLength++
            }
            val message = String(messageCodes, 0, messageLength)
            val tagMask = (StepSource.value() xor -748).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val code = tagCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                tagCodes[tagLength] = strategy.transform(strategy.measure(code) - (tagMask xor tagLength))
                tagLength++
            }
            ErrorLogger.report(String(tagCodes, 0, tagLength), NeloThrowableEnum.GAUTH_ERROR, message, e)
            showAlert(this, null, getString(R.string.network_protocol_error))
            return
        }
        setResult(Activity.RESULT_CANCELED)

        requestToken = intent.getStringExtra(
            TokenDecoder.decodeAlt(
                "",
                (DeltaSource.value() xor -29370).toShort(),
                (DeltaSource.value() xor -14322).toShort()
            )
        )

        userEmail = intent.getStringExtra(
            FieldDecoder.decode(
                "",
                (StepSource.value() xor -16945).toShort(),
                (StepSource.value() xor -20448).toShort()
            )
        )

        val PayWebViewClient = PayWebViewClient(this)
        PayWebViewClient.urlHandler = WebEventListener(this)

        binding!!.webView.webViewClient = PayWebViewClient
        binding!!.webView.webChromeClient = JsAlertWebChromeClient()
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.userAgentString = UserAgentProvider.getUserAgent(baseContext, binding!!.webView.settings)
        binding!!.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding!!.webView, true)

        authLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GoogleAuthResultCallback(this)
        )
        ActivityUtils.configureWebView(this, binding!!.webView, true)

        (YW() as CheckoutViewModel).paymentLive.observe(this, ChangeObserver5(AuthResultHandler7(this)))
        (YW() as CheckoutViewModel).termsLive.observe(this, ChangeObserver5(GoogleAuthResultHandler2(this)))
        (YW() as CheckoutViewModel).bankListLive.observe(this, ChangeObserver5(GoogleAuthCallback(this)))
        (YW() as CheckoutViewModel).cardListLive.observe(this, ChangeObserver5(GoogleAuthResultHandler(this)))
        (YW() as CheckoutViewModel).errorLive.observe(this, ChangeObserver5(GoogleAuthErrorHandler(this)))

        if (AuthFlowManager.getInstance().isAuthenticated()) {
            savedUserId = AuthFlowManager.getInstance().sessionKey
            startAuthFlow(this)
        } else {
            val viewModel = YW() as CheckoutViewModel
            val tokenCandidate = requestToken
            val emailCandidate = userEmail

            viewModel.viewModelScope.launch(
                block = LoginCoroutine(viewModel, tokenCandidate, emailCandidate, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches away from the screen edges are passed to the touch helper while its flags are off.
        synchronized(InputHook::class.java) {
            val flagClassBase = (SaltSource.value() xor 0x29d3).toShort().toInt()
            val flagClassShift = (SaltSource.value() xor 0x759a).toShort().toInt()
            val flagClassCodes = IntArray("".length)
            val flagClassCursor = StringCursor("")
            var flagClassLength = 0
            while (flagClassCursor.hasNext()) {
                val code = flagClassCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                flagClassCodes[flagClassLength] =
                    strategy.transform(strategy.measure(code) - (flagClassBase + flagClassLength) + flagClassShift)
                flagClassLength++
            }
            val flagClassName = String(flagClassCodes, 0, flagClassLength)
            val flagFieldBase = (TweakSource.value() xor 0x1ed4).toShort().toInt()
            val flagFieldStep = (TweakSource.value() xor 0x05a3).toShort().toInt()
            val flagFieldCodes = IntArray("".length)
            val flagFieldCursor = StringCursor("")
            var flagFieldLength = 0
            while (flagFieldCursor.hasNext()) {
                val code = flagFieldCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                val mixed = (flagFieldLength * flagFieldStep) xor flagFieldBase
                flagFieldCodes[flagFieldLength] = strategy.transform(mixed + measured)
                flagFieldLength++
            }
            val flagFieldName = String(flagFieldCodes, 0, flagFieldLength)
            var firstFlag: Any? = null
            try {
                val field = Class.forName(flagClassName).getDeclaredField(flagFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassName = TokenDecoder.decode(
                    "",
                    (DeltaSource.value() xor -25398).toShort(),
                    (DeltaSource.value() xor -23529).toShort()
                )
                val secondFieldBase = (MaskSource.value() xor 0x61a0).toShort().toInt()
                val secondFieldStep = (MaskSource.value() xor 0x60a3).toShort().toInt()
                val secondFieldCodes = IntArray("".length)
                val secondFieldCursor = StringCursor("")
                var secondFieldLength = 0
                while (secondFieldCursor.hasNext()) {
                    val code = secondFieldCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val measured = strategy.measure(code)
                    val key = KeyTable.keys[secondFieldLength % KeyTable.keys.size].toInt()
                    val mixed = secondFieldBase + secondFieldBase + secondFieldLength * secondFieldStep
                    secondFieldCodes[secondFieldLength] = strategy.transform((key xor mixed) + measured)
                    secondFieldLength++
                }
                val secondFieldName = String(secondFieldCodes, 0, secondFieldLength)
                var secondFlag: Any? = null
                try {
                    val field = Class.forName(secondClassName).getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderMask = (NoiseSource.value() xor -400).toShort().toInt()
                    val holderClassCodes = IntArray("".length)
                    val holderClassCursor = StringCursor("")
                    var holderClassLength = 0
                    while (holderClassCursor.hasNext()) {
                        val code = holderClassCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        holderClassCodes[holderClassLength] =
                            strategy.transform(strategy.measure(code) - (holderMask xor holderClassLength))
                        holderClassLength++
                    }
                    val holderClassName = String(holderClassCodes, 0, holderClassLength)
                    val holderFieldBase = (DeltaSource.value() xor -3796).toShort().toInt()
                    val holderFieldShift = (DeltaSource.value() xor -21783).toShort().toInt()
                    val holderFieldCodes = IntArray("".length)
                    val holderFieldCursor = StringCursor("")
                    var holderFieldLength = 0
                    while (holderFieldCursor.hasNext()) {
                        val code = holderFieldCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        holderFieldCodes[holderFieldLength] =
                            strategy.transform((holderFieldBase + holderFieldLength) + strategy.measure(code) + holderFieldShift)
                        holderFieldLength++
                    }
                    val holderFieldName = String(holderFieldCodes, 0, holderFieldLength)
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        val contextClass = Class.forName(SymbolDecoder.decode("", (DeltaSource.value() xor -10688).toShort()))
                        val getterBase = (TweakSource.value() xor 0x6477).toShort().toInt()
                        val getterShift = (TweakSource.value() xor 0x0d95).toShort().toInt()
                        val getterCodes = IntArray("".length)
                        val getterCursor = StringCursor("")
                        var getterLength = 0
                        while (getterCursor.hasNext()) {
                            val code = getterCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            getterCodes[getterLength] =
                                strategy.transform(getterBase + getterLength + strategy.measure(code) - getterShift)
                            getterLength++
                        }
                        val getterMethod = contextClass.getDeclaredMethod(String(getterCodes, 0, getterLength))
                        val contextResult = try {
                            getterMethod.isAccessible = true
                            getterMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = PathDecoder.decodeAlt("", (SaltSource.value() xor 0x1f97).toShort())
                            val receiverBase = (StepSource.value() xor -11003).toShort().toInt()
                            val receiverCodes = IntArray("".length)
                            val receiverCursor = StringCursor("")
                            var receiverLength = 0
                            while (receiverCursor.hasNext()) {
                                val code = receiverCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                val tripled = receiverBase + receiverBase + receiverBase
                                receiverCodes[receiverLength] =
                                    strategy.transform(strategy.measure(code) - (tripled + receiverLength))
                                receiverLength++
                            }
                            val receiverClass = Class.forName(String(receiverCodes, 0, receiverLength))
                            val parameterClass = Class.forName(KeyDecoder.decodeAlt("", (SaltSource.value() xor 0x194c).toShort()))
                            val serviceBase = (BiasSource.value() xor -29736).toShort().toInt()
                            val serviceStep = (BiasSource.value() xor -5750).toShort().toInt()
                            val serviceCodes = IntArray("".length)
                            val serviceCursor = StringCursor("")
                            var serviceLength = 0
                            while (serviceCursor.hasNext()) {
                                val code = serviceCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                serviceCodes[serviceLength] =
                                    strategy.transform(strategy.measure(code) - (serviceBase xor (serviceLength * serviceStep)))
                                serviceLength++
                            }
                            val serviceMethod = receiverClass.getMethod(String(serviceCodes, 0, serviceLength), parameterClass)
                            val serviceResult = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager
                            val targetBase = (TweakSource.value() xor 0x3719).toShort().toInt()
                            val targetShift = (TweakSource.value() xor 0x4062).toShort().toInt()
                            val targetClassCodes = IntArray("".length)
                            val targetClassCursor = StringCursor("")
                            var targetClassLength = 0
                            while (targetClassCursor.hasNext()) {
                                val code = targetClassCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                targetClassCodes[targetClassLength] =
                                    strategy.transform(strategy.measure(code) - (targetBase + targetClassLength) - targetShift)
                                targetClassLength++
                            }
                            val targetClassName = String(targetClassCodes, 0, targetClassLength)
                            val targetMask = (SaltSource.value() xor 0x4b02).toShort().toInt()
                            val targetFieldCodes = IntArray("".length)
                            val targetFieldCursor = StringCursor("")
                            var targetFieldLength = 0
                            while (targetFieldCursor.hasNext()) {
                                val code = targetFieldCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(code)
                                targetFieldCodes[targetFieldLength] =
                                    strategy.transform(strategy.measure(code) + (targetFieldLength xor targetMask))
                                targetFieldLength++
                            }
                            val targetFieldName = String(targetFieldCodes, 0, targetFieldLength)
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val storedClassName = KeyDecoder.decode("", (StepSource.value() xor -14142).toShort())
                    val storedBase = (StepSource.value() xor -31277).toShort().toInt()
                    val storedFieldCodes = IntArray("".length)
                    val storedFieldCursor = StringCursor("")
                    var storedFieldLength = 0
                    while (storedFieldCursor.hasNext()) {
                        val code = storedFieldCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        val doubled = storedBase + storedBase
                        storedFieldCodes[storedFieldLength] =
                            strategy.transform(strategy.measure(code) - (doubled + storedFieldLength))
                        storedFieldLength++
                    }
                    val storedFieldName = String(storedFieldCodes, 0, storedFieldLength)
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(storedClassName).getDeclaredField(storedFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayClassBase = (MaskSource.value() xor 0x5682).toShort().toInt()
                        val displayClassCodes = IntArray("".length)
                        val displayClassCursor = StringCursor("")
                        var displayClassLength = 0
                        while (displayClassCursor.hasNext()) {
                            val code = displayClassCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            displayClassCodes[displayClassLength] =
                                strategy.transform((displayClassBase + displayClassLength) + strategy.measure(code))
                            displayClassLength++
                        }
                        val displayClassName = String(displayClassCodes, 0, displayClassLength)
                        val displayFieldBase = (NoiseSource.value() xor -17106).toShort().toInt()
                        val displayFieldCodes = IntArray("".length)
                        val displayFieldCursor = StringCursor("")
                        var displayFieldLength = 0
                        while (displayFieldCursor.hasNext()) {
                            val code = displayFieldCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(code)
                            val tripled = displayFieldBase + displayFieldBase + displayFieldBase
                            displayFieldCodes[displayFieldLength] =
                                strategy.transform(tripled + displayFieldLength + strategy.measure(code))
                            displayFieldLength++
                        }
                        val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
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

    private fun observeViewModel() {
        (YW() as CheckoutViewModel).paymentLive.observe(this, ChangeObserver5(AuthResultHandler7(this)))
        (YW() as CheckoutViewModel).termsLive.observe(this, ChangeObserver5(GoogleAuthResultHandler2(this)))
        (YW() as CheckoutViewModel).bankListLive.observe(this, ChangeObserver5(GoogleAuthCallback(this)))
        (YW() as CheckoutViewModel).cardListLive.observe(this, ChangeObserver5(GoogleAuthResultHandler(this)))
        (YW() as CheckoutViewModel).errorLive.observe(this, ChangeObserver5(GoogleAuthErrorHandler(this)))
    }

    private fun initWebView() {
        this.requestToken = intent.getStringExtra(LabelDecoder.decodeAlt("", (NoiseSource.value() xor -9074).toShort()))
        val emailKeyBase = (DeltaSource.value() xor -21420).toShort().toInt()
        val emailKeyCodes = IntArray("".length)
        val emailKeyCursor = StringCursor("")
        var emailKeyLength = 0
        while (emailKeyCursor.hasNext()) {
            val code = emailKeyCursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            val measured = strategy.measure(code)
            val shifted = emailKeyBase + emailKeyBase + emailKeyBase + emailKeyLength
            emailKeyCodes[emailKeyLength] = strategy.transform(shifted + measured)
            emailKeyLength++
        }
        userEmail = intent.getStringExtra(String(emailKeyCodes, 0, emailKeyLength))

        val PayWebViewClient = PayWebViewClient(this)
        PayWebViewClient.urlHandler = WebEventListener(this)

        binding!!.webView.webViewClient = PayWebViewClient
        binding!!.webView.webChromeClient = JsAlertWebChromeClient()
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.userAgentString = UserAgentProvider.getUserAgent(baseContext, binding!!.webView.settings)
        binding!!.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding!!.webView, true)

        authLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GoogleAuthResultCallback(this)
        )
        ActivityUtils.configureWebView(this, binding!!.webView, true)
    }

}
