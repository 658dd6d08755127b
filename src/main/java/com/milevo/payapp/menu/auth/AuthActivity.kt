package com.milevo.payapp.menu.auth
import app.ui.InputHook

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.milevo.payapp.App2AppBaseActivity
import com.milevo.payapp.AppSchemeType
import com.milevo.payapp.BridgeActivity
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.PaycoInstallReferrerReceiver
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity
import com.milevo.payapp.payment.PaycoPaymentWebViewActivity
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.login.model.LoginResult
import com.ixdatro.payco.login.model.MemberProfileScope
import com.ixdatro.payco.login.model.PaycoLoginQueryParameter
import com.ixdatro.payco.login.model.PaycoLoginRequest
import app.ui.AccessibilityButtonDelegate
import app.ui.AlphaSeed
import app.ui.AuthResultListener5
import app.ui.DynamicLinkResolver
import app.ui.AuthActivityListener
import app.ui.AuthResultHandler3
import app.ui.AuthResultHandler11
import app.ui.AuthClickListener
import app.ui.BetaSeed
import app.ui.CharCodec
import app.ui.CharCursor
import app.ui.DebugLog
import app.ui.DeltaSeed
import app.ui.DeviceIdStore
import app.ui.DeviceIdProvider
import app.ui.DualKeyStrings
import app.ui.EpsilonSeed
import app.ui.EtaSeed
import app.ui.FidoUafEnvironment
import app.ui.GammaSeed
import app.ui.GauthWebSetup
import app.ui.IntentUtil
import app.ui.KeyTable
import app.ui.KeyedStrings
import app.ui.LoginManager
import app.ui.AuthActivityClickListener
import app.ui.MaskedStrings
import app.ui.MemberProfileRequester
import app.ui.OffsetStrings
import app.ui.OtpClickListener
import app.ui.PairedStrings
import app.ui.RequestParams3
import app.ui.ProgressListener3
import app.ui.PaycoAlertDialog
import app.ui.ErrorLogger
import app.ui.ApiEndpoints
import com.milevo.payapp.R
import app.ui.ScreenGuard
import app.ui.ShiftedStrings
import app.ui.SplitKeyStrings
import app.ui.SteppedStrings
import app.ui.TableStrings
import app.ui.TextChecks
import app.ui.ThetaSeed
import app.ui.ActivityTransition
import app.ui.UserAgentProvider
import app.ui.XorStrings
import app.ui.ZetaSeed
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shows the splash screen and drives the PAYCO login flow.
 */
class AuthActivity: PaycoCompatActivity() {
    @JvmField
    var loginResult: LoginResult?= null
    @JvmField
    var returnResult: Boolean = false

    @JvmField
    var targetUrl: String?= null
    @JvmField
    var app2AppUrl: String?= null

    @JvmField
    var extras: Bundle?= null

    @JvmField
    var schemeType: AppSchemeType?= null
    @JvmField
    var schemeValue: String?= null

    @JvmField
    var webView: WebView ?= null

    @JvmField
    var accessibilityDelegate: AccessibilityButtonDelegate ?= null;

    @JvmField
    var splashImageView: ImageView?= null
    @JvmField
    val defaultSplashRes = R.drawable.default_splash

    @JvmField
    var authCallback: ProgressListener3 = AuthActivityListener(this)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val formatKey = (GammaSeed.value() xor 0xffffd0e6.toInt()).toShort().toInt()
        val formatOffset = (GammaSeed.value() xor 0xffffcc9e.toInt()).toShort().toInt()
        val format = decodeString("") { value, index -> formatKey + index + value - formatOffset }
        DebugLog.debug(ShiftedStrings.decode("", (EpsilonSeed.value() xor -22696).toShort()), String.format(format, intent))
        handleAuthIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accessibilityDelegate = AccessibilityButtonDelegate();
        setContentView(R.layout.auth)

        splashImageView = findViewById(R.id.splash_image_view)
        val tagKey = (BetaSeed.value() xor 0xffff9c86.toInt()).toShort().toInt()
        val splashTag = decodeString("") { value, index -> value - (index xor tagKey) }
        val cw = ContextWrapper(applicationContext)
        val dirSeed = BetaSeed.value()
        val directory: File = cw.getDir(
            SplitKeyStrings.decode("", (dirSeed xor -22127).toShort(), (BetaSeed.value() xor 0xffffb5c5.toInt()).toShort()),
            Context.MODE_PRIVATE)
        val fileKey = (EpsilonSeed.value() xor -2228).toShort().toInt()
        val fileName = decodeString("") { value, index ->
            value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (fileKey + index))
        }
        val myPath = File(directory, fileName)
        if (myPath.exists()) {
            try {
                val bitmap = BitmapFactory.decodeStream(FileInputStream(myPath))
                splashImageView!!.setImageBitmap(bitmap)
            } catch (e: FileNotFoundException) {
                DebugLog.errorWithCause(splashTag, e.message, e)
                splashImageView!!.setImageResource(defaultSplashRes)
            } catch (e: Exception) {
                DebugLog.errorWithCause(splashTag, e.message, e)
                splashImageView!!.setImageResource(defaultSplashRes)
            }
        } else {
            splashImageView!!.setImageResource(defaultSplashRes)
        }

        ScreenGuard.getInstance().attach(this)

        DynamicLinkResolver(this, intent, AuthResultListener5(this))
    }

    /**
     * Reads the auth extras from [intent]; returns the result of [launchLogin] when a result code is present.
     */
    private fun handleAuthIntent(intent: Intent): Boolean {
        val schemeKey = (EpsilonSeed.value() xor -13008).toShort().toInt()
        val serializableExtra = intent.getSerializableExtra(
            decodeString("") { value, index -> value - (schemeKey + index) }) as AppSchemeType?
        if (serializableExtra != null) {
            this.schemeType = serializableExtra
            schemeValue = intent.getStringExtra(XorStrings.decode("", (EpsilonSeed.value() xor -1663).toShort()))

        }

        val requestCodeKey = (DeltaSeed.value() xor 0x76af).toShort().toInt()
        val requestCodeName = decodeString("") { value, index -> requestCodeKey + requestCodeKey + index + value }
        val requestCode: Int = intent.getIntExtra(requestCodeName, 0)
        val targetKey = (ZetaSeed.value() xor 0x655c).toShort().toInt()
        val targetStep = (ZetaSeed.value() xor 0x710a).toShort().toInt()
        targetUrl = intent.getStringExtra(decodeString("") { value, index -> value - (targetKey xor (index * targetStep)) })
        val extrasKey = (GammaSeed.value() xor -23778).toShort().toInt()
        val extrasOffset = (GammaSeed.value() xor 0xffffe69e.toInt()).toShort().toInt()
        extras = intent.getBundleExtra(decodeString("") { value, index -> value - (extrasKey + index) - extrasOffset })
        val app2AppKey = (ThetaSeed.value() xor 0x7570).toShort().toInt()
        app2AppUrl = intent.getStringExtra(decodeString("") { value, index -> (app2AppKey xor index) + value })
        val resultKey = (GammaSeed.value() xor -31910).toShort().toInt()
        returnResult = intent.getBooleanExtra(decodeString("") { value, index ->
            (KeyTable.values[index % KeyTable.values.size].toInt() xor (resultKey + resultKey + index)) + value
        }, false)
        return if (requestCode != 0) launchLogin(this, requestCode) else false
    }

    private fun restartAuth() {
        DynamicLinkResolver(this, intent, AuthResultListener5(this))
    }

    private fun requestLogin(authCallback: ProgressListener3) {
        showProgressDialog()
        val payApi = RequestParams3()
        val deviceId = DeviceIdProvider.getDeviceId(this)
        val responseCallback: AuthResultHandler3 = AuthResultHandler3(this, authCallback)
        val params = HashMap<String, String>()
        val firstSeed = DeltaSeed.value()
        val secondSeed = DeltaSeed.value()
        params.put(TableStrings.decodeMixed("", (firstSeed xor 0x1c4b).toShort(), (secondSeed xor 0x6779).toShort()), deviceId)
        payApi.sendRequest(this@AuthActivity,
            com.milevo.payapp.network.RequestMethod.POST,
            ApiEndpoints.PAYCO_FIDO_URL.GET_SETTINGS_INFO_FINGERPRINT.getURL(),
            params,
            "",
            responseCallback)
    }

    private fun execFidoLoginUI(result: LoginResult) {
        showProgressDialog()

        PaycoApplication.setUserId2(LoginManager.getInstance().getRefreshToken())


        MemberProfileRequester.request(
            arrayOf<MemberProfileScope>(
                MemberProfileScope.Yl,
                MemberProfileScope.Jl,
                MemberProfileScope.vR,
                MemberProfileScope.Kl,
                MemberProfileScope.wl
            ), AuthResultHandler11(this@AuthActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressDialog()
    }

    override fun onBackPressed() {
        PaycoMainV5Activity.onAuthCanceled()
        super.onBackPressed()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val stateClass = ShiftedStrings.decodeAlt("", (EpsilonSeed.value() xor 0xffffd6c0.toInt()).toShort())
            val stateKey = (BetaSeed.value() xor 0xffffaa40.toInt()).toShort().toInt()
            val stateOffset = (BetaSeed.value() xor 0xffffde4d.toInt()).toShort().toInt()
            val stateField = decodeString("") { value, index -> stateKey + index + value + stateOffset }
            if (!(readStaticField(stateClass, stateField) as AtomicBoolean).get()) {
                val flagSeed = ThetaSeed.value()
                val flagClass = XorStrings.decodeAlt("", (flagSeed xor 0x1415).toShort())
                val flagKey = (DeltaSeed.value() xor 0x3f1c).toShort()
                val flagField = TableStrings.decodeMixed("", flagKey, (DeltaSeed.value() xor 0x2495).toShort())
                if (!(readStaticField(flagClass, flagField) as AtomicBoolean).get()) {
                    val managerClass = ShiftedStrings.decode("", (BetaSeed.value() xor 0xffffc93b.toInt()).toShort())
                    val managerField = XorStrings.decode("", (GammaSeed.value() xor 0xffffcafe.toInt()).toShort())
                    if ((readStaticField(managerClass, managerField) as WindowManager?) == null) {
                        // No cached window manager yet: look one up from the context and store it
                        val providerKey = (BetaSeed.value() xor 0xffffddcf.toInt()).toShort().toInt()
                        val providerClass = Class.forName(decodeString("") { value, index -> providerKey + providerKey + index + value })
                        val getterKey = (ZetaSeed.value() xor 0x6b37).toShort()
                        val getter = providerClass.getDeclaredMethod(
                            MaskedStrings.decodePair("", getterKey, (ZetaSeed.value() xor 0x79f1).toShort()))
                        val provided = try {
                            getter.isAccessible = true
                            getter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = provided as Context?
                        if (context != null) {
                            val serviceKey = (BetaSeed.value() xor 0xffffe051.toInt()).toShort().toInt()
                            val serviceOffset = (BetaSeed.value() xor 0xffffc9e7.toInt()).toShort().toInt()
                            val serviceName = decodeString("") { value, index -> value - (serviceKey + index) - serviceOffset }
                            val contextKey = (EtaSeed.value() xor 0x6b9f).toShort().toInt()
                            val contextClass = Class.forName(decodeString("") { value, index -> (contextKey xor index) + value })
                            val parameterType = Class.forName(KeyedStrings.decodeShifted("", (AlphaSeed.value() xor -13).toShort()))
                            val lookupKey = (EtaSeed.value() xor 0x556d).toShort().toInt()
                            val lookup = contextClass.getMethod(
                                decodeString("") { value, index -> value - (lookupKey + lookupKey + index) }, parameterType)
                            val service = try {
                                lookup.isAccessible = true
                                lookup.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = service as WindowManager?
                            val targetClass = OffsetStrings.decode("", (ThetaSeed.value() xor 0x4f44).toShort())
                            val targetField = SteppedStrings.decode("", (AlphaSeed.value() xor 0xffff9b0a.toInt()).toShort())
                            try {
                                val field = Class.forName(targetClass).getDeclaredField(targetField)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val displayKey = (EpsilonSeed.value() xor 0xffffcf58.toInt()).toShort().toInt()
                    val displayOffset = (EpsilonSeed.value() xor 0xffffae33.toInt()).toShort().toInt()
                    val displayClass = decodeString("") { value, index -> value - (displayKey + index) + displayOffset }
                    val displayFieldKey = (GammaSeed.value() xor 0xffffc025.toInt()).toShort()
                    val displayField = TableStrings.decodePair("", displayFieldKey, (GammaSeed.value() xor 0xffff8b8a.toInt()).toShort())
                    if ((readStaticField(displayClass, displayField) as WindowManager?) != null) {
                        val metrics: DisplayMetrics = DisplayMetrics()
                        val metricsClassKey = (EpsilonSeed.value() xor 0xffffe613.toInt()).toShort()
                        val metricsClass = DualKeyStrings.decodeMixed("", metricsClassKey, (EpsilonSeed.value() xor 0xffff8434.toInt()).toShort())
                        val metricsKey = (BetaSeed.value() xor 0xffff9450.toInt()).toShort().toInt()
                        val metricsStep = (BetaSeed.value() xor 0xffffb800.toInt()).toShort().toInt()
                        val metricsField = decodeString("") { value, index ->
                            (KeyTable.values[index % KeyTable.values.size].toInt() xor (metricsKey + metricsKey + index * metricsStep)) + value
                        }
                        (readStaticField(metricsClass, metricsField) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val nX: Int = ev.x.toInt()
                        val nY: Int = ev.y.toInt()
                        // Touches within this margin of the screen edge are not recorded
                        val penalty: Int = 75;
                        if (nX > penalty && nX < metrics.widthPixels - penalty && nY > penalty && nY < metrics.heightPixels - penalty) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    companion object {
        @JvmField
        val logTag: String

        init {
            val seed = AlphaSeed.value()
            val firstKey = (AlphaSeed.value() xor (seed xor 0xe0d2673d.toInt())).toShort().toInt()
            val secondKey = (AlphaSeed.value() xor 0xffffb02c.toInt()).toShort().toInt()
            logTag = decodeString("") { value, index -> firstKey + index + value - secondKey }
        }

        /**
         * Decodes an obfuscated string, mapping each character value through [transform].
         */
        private fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromValue(transform(codec.toValue(ch), index))
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * Reads a static field by reflection; any failure yields null.
         */
        private fun readStaticField(className: String, fieldName: String): Any? {
            var value: Any? = null
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                value = field.get(null)
            } catch (e: Throwable) {
            }
            return value
        }

        @JvmStatic
        fun initViews(activity: AuthActivity) {
            activity.findViewById<View>(R.id.auth_start_wrap).setOnClickListener(AuthClickListener(activity))
            ViewCompat.setAccessibilityDelegate(activity.findViewById(R.id.auth_start_wrap), activity.accessibilityDelegate)
            activity.findViewById<View>(R.id.payco_lost_id_stop_wrap).setOnClickListener(AuthActivityClickListener(activity))
            ViewCompat.setAccessibilityDelegate(activity.findViewById(R.id.payco_lost_id_stop_wrap), activity.accessibilityDelegate)
            activity.findViewById<View>(R.id.payco_otp_wrap).setOnClickListener(OtpClickListener(activity))
            ViewCompat.setAccessibilityDelegate(activity.findViewById(R.id.payco_otp_wrap), activity.accessibilityDelegate)
            if (!activity.handleAuthIntent(activity.intent) && (activity.extras != null || activity.schemeType != null)) {
                requestPaycoLogin(activity)
            }
            if (activity.returnResult) {
                requestPaycoLogin(activity)
            }

            activity.webView = activity.findViewById(R.id.webview)
            try {
                GauthWebSetup()
                val view = activity.webView!!
                val ownerClass = Class.forName(KeyedStrings.decode("", (DeltaSeed.value() xor 0x60f5).toShort()))
                val resourceId = R.string.gauth_member_api_url
                val getterKey = (EpsilonSeed.value() xor 0xffffbed3.toInt()).toShort()
                val getter = ownerClass.getMethod(
                    MaskedStrings.decodePair("", getterKey, (EpsilonSeed.value() xor -2124).toShort()),
                    Int::class.javaPrimitiveType)
                val invoked = try {
                    getter.isAccessible = true
                    getter.invoke(activity, resourceId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val apiUrl = invoked as String?
                val queryFirstKey = (ZetaSeed.value() xor 0x218e).toShort()
                val querySecondKey = (ZetaSeed.value() xor 0x1585).toShort()
                val query = PairedStrings.decode("", queryFirstKey, querySecondKey)
                val charsetKey = (DeltaSeed.value() xor 0x4d59).toShort().toInt()
                val charset = decodeString("") { value, index -> (charsetKey xor index) + value }
                val encodedQuery = URLEncoder.encode(query, charset)
                val builder = StringBuilder().append(apiUrl)
                val url = builder.append(KeyedStrings.decodeShifted("", (EtaSeed.value() xor 0x154c).toShort()))
                    .append(encodedQuery).toString()
                Log2.d.print(GauthWebSetup.TAG,
                    StringBuilder(MaskedStrings.decode("", (EpsilonSeed.value() xor -30327).toShort())).append(url).toString())
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                view.settings.loadWithOverviewMode = true
                view.settings.useWideViewPort = true
                view.settings.userAgentString = UserAgentProvider.getUserAgent(activity, view.settings)

                view.settings.javaScriptCanOpenWindowsAutomatically = true
                view.settings.setSupportMultipleWindows(true)
                view.settings.allowFileAccess = false

                view.webViewClient = GauthWebSetup.WebClient()

                view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setAcceptThirdPartyCookies(view, true)

                view.loadUrl(url)
            } catch (e: Exception) {
                ErrorLogger.reportThrowable(OffsetStrings.decode("", (AlphaSeed.value() xor -15341).toShort()), NeloThrowableEnum.PAYCO, e)
            }
        }

        @JvmStatic
        fun startBridge(activity: AuthActivity) {
            ActivityTransition.applyNone(activity)
            val intent = Intent(activity, BridgeActivity::class.java)
            IntentUtil.copyExtras(intent, activity.intent)
            val type = activity.schemeType
            if (type != null) {
                val typeKey = (BetaSeed.value() xor -30012).toShort().toInt()
                intent.putExtra(decodeString("") { value, index -> typeKey + typeKey + typeKey + index + value }, type)
                val firstSeed = AlphaSeed.value()
                val secondSeed = AlphaSeed.value()
                intent.putExtra(DualKeyStrings.decodePair("", (firstSeed xor -15841).toShort(), (secondSeed xor -13663).toShort()),
                    activity.schemeValue)
            }
            val result = activity.loginResult
            if (result != null) {
                val firstSeed = EpsilonSeed.value()
                val secondSeed = EpsilonSeed.value()
                intent.putExtra(TableStrings.decodePair("", (firstSeed xor -11540).toShort(), (secondSeed xor -29649).toShort()),
                    result)
            }
            activity.startActivity(intent)
            activity.finish()
            activity.overridePendingTransition(0, 0)
        }

        @JvmStatic
        fun requestPaycoLogin(activity: AuthActivity) {
            val loginManager = LoginManager.getInstance()
            val params = ArrayList<PaycoLoginQueryParameter>()
            val deviceId = DeviceIdStore.getInstance().getSavedDeviceId(activity)
            val empty = TextUtils.isEmpty(deviceId)
            val nameSeed = DeltaSeed.value()
            val nameKey = (nameSeed xor 0x6fd1).toShort()
            val deviceIdParam = DualKeyStrings.decodeMixed("", nameKey, (DeltaSeed.value() xor 0x5046).toShort())
            if (empty) {
                params.add(PaycoLoginQueryParameter(deviceIdParam, DeviceIdProvider.getDeviceId(activity)))
            } else {
                params.add(PaycoLoginQueryParameter(deviceIdParam, deviceId!!))
            }
            val extras: Bundle? = activity.extras
            var referrer: String?
            if (extras != null) {
                val referrerKey = (ThetaSeed.value() xor 0x74e0).toShort().toInt()
                val referrerStep = (ThetaSeed.value() xor 0x4855).toShort().toInt()
                referrer = extras.getString(decodeString("") { value, index ->
                    ((referrerKey + referrerKey + index * referrerStep) xor KeyTable.values[index % KeyTable.values.size].toInt()) + value
                })
            } else {
                referrer = null
            }
            if (TextUtils.isEmpty(referrer)) {
                referrer = PaycoInstallReferrerReceiver.getStoredReferrer(activity)
            }
            if (!TextChecks.isEmpty(referrer)) {
                val logKey = (GammaSeed.value() xor -16677).toShort().toInt()
                val prefix = decodeString("") { value, index -> value - (index xor logKey) }
                val message = StringBuilder(prefix).append(referrer).toString()
                val tagFirstKey = (ThetaSeed.value() xor 0x2186).toShort()
                val tagSecondKey = (ThetaSeed.value() xor 0x47c9).toShort()
                Log2.i.printSend(SplitKeyStrings.decode("", tagFirstKey, tagSecondKey), message)
                val paramKey = (EtaSeed.value() xor 0x5c48).toShort().toInt()
                val referrerParam = decodeString("") { value, index ->
                    value - ((paramKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt())
                }
                params.add(PaycoLoginQueryParameter(referrerParam, referrer!!))
            }
            loginManager.login(activity, PaycoLoginRequest(params), PaycoLoginCallback(activity))
        }

        /**
         * Handles a login result code; returns true only when the login is requested again.
         */
        @JvmStatic
        fun launchLogin(activity: AuthActivity, resultCode: Int): Boolean {
            activity.dismissProgressDialog()

            val handled: Boolean
            if (resultCode != -1) {
                if (resultCode != 311) {
                    if (resultCode == 320) {
                        requestPaycoLogin(activity)
                        handled = true
                    } else {
                        if (resultCode != 300) {
                            if (resultCode == 301) {
                                PaycoAlertDialog.show(activity, activity.getString(R.string.auth_signup_fail_msg))
                            }
                        } else {
                            PaycoAlertDialog.show(activity, activity.getString(R.string.auth_login_fail_msg))
                        }
                        handled = false
                    }
                } else {
                    PaycoAlertDialog.show(activity, activity.getString(R.string.auth_cell_phone_certi_cancel_msg))
                    handled = false
                }
            } else {
                if (activity.returnResult) {
                    activity.setResult(-1)
                    activity.finish()
                } else if (MaskedStrings.decode("", (BetaSeed.value() xor -4875).toShort()).equals(activity.targetUrl)) {
                    val extras: Bundle? = activity.extras
                    if (extras != null) {
                        val paymentIds: String? = extras.getString(OffsetStrings.decode("", (EtaSeed.value() xor 0x7369).toShort()))
                        val tagKey = (ZetaSeed.value() xor 0x7ec6).toShort().toInt()
                        val tag = decodeString("") { value, index -> tagKey + tagKey + tagKey + index + value }
                        val messageSeed = AlphaSeed.value()
                        val messageKey = (messageSeed xor -3172).toShort()
                        DebugLog.debug(tag, DualKeyStrings.decodePair("", messageKey, (AlphaSeed.value() xor 0xffffe4c5.toInt()).toShort()))
                        ActivityTransition.applyNone(activity)
                        val intent = Intent(activity, PaycoPaymentWebViewActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        val extraKey = (ZetaSeed.value() xor 0x3b56).toShort().toInt()
                        val extraStep = (ZetaSeed.value() xor 0x42a5).toShort().toInt()
                        intent.putExtra(decodeString("") { value, index -> (extraKey xor (index * extraStep)) + value }, paymentIds)
                        activity.startActivity(intent)
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                    }
                } else if (!TextUtils.isEmpty(activity.app2AppUrl)) {
                    val intent = Intent()
                    val urlKey = (BetaSeed.value() xor -31693).toShort().toInt()
                    val urlStep = (BetaSeed.value() xor 0xffff9fc7.toInt()).toShort().toInt()
                    intent.putExtra(decodeString("") { value, index ->
                        value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * urlStep + urlKey))
                    }, activity.app2AppUrl)
                    intent.setClass(activity, App2AppBaseActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                } else if (FidoUafEnvironment.getInstance().isSupported()) {
                    val authCallback = activity.authCallback
                    activity.showProgressDialog()
                    val payApi = RequestParams3()
                    val deviceId = DeviceIdProvider.getDeviceId(activity)
                    val responseCallback = AuthResultHandler3(activity, authCallback)
                    val params = HashMap<String, String>()
                    val paramKey = (ThetaSeed.value() xor 0x7004).toShort().toInt()
                    val paramStep = (ThetaSeed.value() xor 0x2a21).toShort().toInt()
                    params.put(decodeString("") { value, index ->
                        (KeyTable.values[index % KeyTable.values.size].toInt() xor (paramKey + paramKey + index * paramStep)) + value
                    }, deviceId)
                    payApi.sendRequest(activity,
                        com.milevo.payapp.network.RequestMethod.POST,
                        ApiEndpoints.PAYCO_FIDO_URL.GET_SETTINGS_INFO_FINGERPRINT.getURL(),
                        params,
                        "",
                        responseCallback)
                } else {
                    startBridge(activity)
                }
                handled = false
            }
            return handled
        }
    }
}
