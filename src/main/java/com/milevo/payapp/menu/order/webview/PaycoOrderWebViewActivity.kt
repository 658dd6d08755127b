/*
 * Hosts a web page in a WebView. onCreate inflates the layout, sets up the WebView and app bar,
 * then loads the URL from the launching intent with extra headers, or logs and shows an error
 * dialog when that URL is blank. Navigation goes through webViewClient, which builds a chain of
 * URL handlers on first use and falls back to UrlHandler; a load error swaps the WebView for a
 * retry view. Every touch passes through dispatchTouchEvent, which, gated by two static
 * AtomicBoolean flags read by reflection, makes sure a static WindowManager reference exists and
 * forwards touches away from the screen edges to TouchEventRecorder. Log texts and reflective
 * names are built at runtime by unmask and the decoder helpers from key values.
 */
package com.milevo.payapp.menu.order.webview


import app.ui.IntMath
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity
import com.milevo.payapp.widget.EmptyView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.milevo.payapp.widget.common.appbar.view.CenterTitleView
import app.ui.ActivityLock
import app.ui.ActivityUtils
import app.ui.AppBarItem
import app.ui.BackPressHandler2
import app.ui.CharMapper
import app.ui.ChromeClient
import app.ui.ClassNameDecoder
import app.ui.CookieHelper
import app.ui.DebugFlags
import app.ui.DialogHelper6
import app.ui.ErrorLogger
import app.ui.FieldNameDecoder
import app.ui.FinishingWebViewClient
import app.ui.InterceptorLoader
import app.ui.KeyCounter
import app.ui.KeyMixer
import app.ui.KeyRegister
import app.ui.KeySalt
import app.ui.KeySchedule
import app.ui.KeySeed
import app.ui.KeyState
import app.ui.KeyStream
import app.ui.MethodNameDecoder
import app.ui.OrderWebViewBinding
import app.ui.OrderWebViewCallback
import app.ui.OrderWebViewClickListener
import app.ui.PayloadCodec
import app.ui.PaymentWebViewClient2
import com.milevo.payapp.R
import app.ui.RetryClickListener6
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.TouchEventRecorder
import app.ui.TypeNameDecoder
import app.ui.UrlHandler
import app.ui.WebViewClientBase
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * _binding is only assigned in onCreate, so binding and every WebView callback that uses it must
 * not run before onCreate has inflated the layout.
 */
class PaycoOrderWebViewActivity : PaycoCompatActivity() {
    /**
     * Computed once when the activity is constructed: the first KeyStream.next() feeds base and
     * the second feeds step, and each character value gets tableValue(index) xor (2 * base + index
     * * step) added. For example, with base 1 and step 3, index 2 adds tableValue(2) xor 8.
     */
    val logTag: String = run {
        val key = KeyStream.next()
        val base = (key xor 0xb91).inv().toShort().toInt()
        val step = (KeyStream.next() xor 0xffffd893.toInt()).toShort().toInt()
        unmask("") { index, value -> (tableValue(index) xor (2 * base + index * step)) + value }
    }
    /**
     * Attached to the app bar's back button in setupWebView.
     */
    private val backClickListener = OrderWebViewClickListener(this)
    /**
     * Created on the first non-blank navigation and handed to InterceptorLoader; it is then kept
     * for the activity's lifetime.
     */
    private var pluginConfig: ActivityLock? = null
    /**
     * Stays null until the first non-blank URL reaches shouldOverrideUrlLoading; after that it
     * holds the loaded interceptors followed by the two clients appended there, in that order.
     */
    private var urlHandlers: MutableList<WebViewClientBase>? = null
    private var _binding: OrderWebViewBinding? = null
    /**
     * Throws NullPointerException if read before onCreate or while _binding is null.
     */
    private val binding: OrderWebViewBinding
        get() = _binding!!

    private val webViewClient = object : WebViewClient() {
        // Logs the SSL error after a runtime-decoded prefix, then leaves the decision on the error
        // to the base WebViewClient implementation.
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            ErrorLogger.printTrace(logTag, "${PayloadCodec.decodeText("", (KeySchedule.next() xor 17461).toShort(), (KeySchedule.next() xor 30745).toShort())}$error")
            super.onReceivedSslError(view, handler, error)
        }

        // The log line is assembled as prefix, error code, separator, description, suffix, failing
        // URL; the three text pieces are decoded here on every error.
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
        ) {
            val prefixKey = (KeyCounter.next() xor 0xd48).toShort().toInt()
            val prefix = unmask("") { index, value -> prefixKey + index + value }
            val separator = StringDecoder2.decodeWithKey("", (KeyState.next() xor 29220).toShort())
            val suffixBase = (KeySeed.next() xor 0xffffc77b.toInt()).toShort().toInt()
            val suffixShift = (KeySeed.next() xor 0x6078).inv().toShort().toInt()
            // Each character value becomes value - (suffixBase + index) + suffixShift; with
            // suffixBase 5 and suffixShift 2, index 1 gives value - 4.
            val suffix = unmask("") { index, value -> value - (suffixBase + index) + suffixShift }
            ErrorLogger.printTrace(logTag,
                "$prefix$errorCode$separator$description$suffix$failingUrl")

            // History is cleared before the WebView is hidden, so back navigation in the WebView
            // cannot return to pages from before the failure.
            binding.webView.clearHistory()
            binding.webView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE

            binding.emptyView.setStyleOrDefault(EmptyView.error404Style)
            // The retry listener keeps the failing URL and this activity, so a retry targets the
            // address that failed rather than the start URL.
            binding.emptyView.setRetryButtonOnClickListener(RetryClickListener6(failingUrl, this@PaycoOrderWebViewActivity))
        }

        // Returning true means the URL was consumed here; false lets the WebView load it itself,
        // which is what happens for null or blank URLs.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            val key = KeyRegister.next()
            val base = (key xor 0x41ea).inv().toShort().toInt()
            val step = (KeyRegister.next() xor 0xffffbf30.toInt()).toShort().toInt()
            // Each character value has ((index * step + base) xor tableValue(index)) subtracted,
            // with base and step taken from two successive KeyRegister.next() calls.
            val prefix = unmask("") { index, value -> value - ((index * step + base) xor tableValue(index)) }
            ErrorLogger.info(logTag, prefix.plus(url))

            if (url.isNullOrBlank()) {
                return false
            }
            // URL 핸들러 목록은 처음 한 번만 구성
            if (urlHandlers == null) {
                if (pluginConfig == null) {
                    pluginConfig = ActivityLock()
                }
                val configForRole = InterceptorLoader(context = this@PaycoOrderWebViewActivity).withPluginConfig(pluginConfig)
                urlHandlers = configForRole.interceptors
                // Both clients go after the loaded interceptors, so they are consulted last; if
                // interceptors is null, these safe calls add nothing and urlHandlers stays null,
                // so the list is rebuilt on the next navigation.
                urlHandlers?.add(FinishingWebViewClient(this@PaycoOrderWebViewActivity))
                urlHandlers?.add(PaymentWebViewClient2(this@PaycoOrderWebViewActivity))
            }

            // any stops at the first handler that returns true, so the list order decides which
            // handler claims a URL.
            if (urlHandlers?.any { handler ->
                    handler.shouldOverrideUrl(binding.webView, url)
                } == true) {
                return true
            }

            // Reached only when no handler in the chain claimed the URL; its result becomes the
            // override decision.
            return UrlHandler.handleUrl(this@PaycoOrderWebViewActivity, binding.webView, url)
        }
    }

    private val chromeClient = ChromeClient(this@PaycoOrderWebViewActivity)

    /**
     * Needs binding, so it runs after setContentView in onCreate; it wires both clients, the app
     * bar and the back-press callback.
     */
    private fun setupWebView() {
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                // Local file access is off, while mixed-content compatibility mode lets an HTTPS
                // page load some HTTP subresources.
                allowFileAccess = false
                userAgentString = CookieHelper.getUserAgent(this)
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                // Third-party cookies are enabled per WebView, so this setting covers only this
                // activity's WebView, unlike setAcceptCookie, which is process-wide.
                setAcceptThirdPartyCookies(binding.webView, true)
            }
            webViewClient = this@PaycoOrderWebViewActivity.webViewClient
            webChromeClient = this@PaycoOrderWebViewActivity.chromeClient
        }
        // reset() is called before the back listener and title are attached; the title view is
        // added as a left-aligned text item and aligned left again on the view itself.
        val appBar = binding.appBar.reset()
            .setBackClickListener(backClickListener)
        val title = getString(R.string.payco_order_eng_title)
        (AppBarItem.attach(AppBarItem(appBar, CenterTitleView(appBar.barContext)),
            PaycoAppBar.VIEW.TEXT_VIEW, PaycoAppBar.ALIGN.LEFT, null) as CenterTitleView)
            .setAlign(PaycoAppBar.ALIGN.LEFT)
            .setStyle(appBar.titleStyle)
            .setText(title)
        appBar.setTheme(R.color.white, R.color.payco_black)

        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this@PaycoOrderWebViewActivity, BackPressHandler2(this@PaycoOrderWebViewActivity))
    }

    // 페이지에서 스크립트를 실행하고 결과를 OrderWebViewCallback으로 전달
    fun runOrderScript() {
        val webView = binding.webView
        val callback = OrderWebViewCallback(this)
        // The script text is decoded on each call; evaluateJavascript must be called on the UI
        // thread and delivers its result asynchronously to callback.
        webView.evaluateJavascript(IntMath.decode("", (KeySalt.next() xor 9237).toShort()), callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = OrderWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Remote debugging of web contents applies to every WebView in the process, not only this
        // one, once enabled.
        if (DebugFlags.isDebug() || DebugFlags.isDev() || DebugFlags.isDev()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        setupWebView()

        // The extra's key name is decoded at runtime from two KeyMixer values; a missing extra
        // yields null and takes the error branch.
        val url: String? = intent.getStringExtra(PayloadCodec.decodeString("", (KeyMixer.next() xor 0xffffb964.toInt()).toShort(), (KeyMixer.next() xor 0xffffa590.toInt()).toShort()))
        if (!url.isNullOrBlank()) {
            // The request carries headers built by ActivityUtils in addition to the WebView's own.
            binding.webView.loadUrl(url, ActivityUtils.buildHeaders(this))
        } else {
            // With no URL, the WebView stays empty; the error is logged and a dialog with the
            // empty_error text is shown.
            val key = (KeyMixer.next() xor 0xffffa8fc.toInt()).toShort().toInt()
            ErrorLogger.printTrace(logTag, unmask("") { index, value -> value - (key + index) })
            DialogHelper6.showMessage(this@PaycoOrderWebViewActivity, getString(R.string.empty_error), true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded regardless of requestCode, so handleResult must pick out the
        // codes it owns.
        PaycoFidoNPassAuthCompatActivity.handleResult(this@PaycoOrderWebViewActivity, requestCode, resultCode, data)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 두 AtomicBoolean 플래그가 꺼져 있으면 리플렉션으로 WindowManager를 준비하고,
        // 화면 가장자리에서 75px 이상 떨어진 터치만 TouchEventRecorder로 넘긴다
        synchronized(TouchEventRecorder::class.java) {
            val outerKey = (KeySchedule.next() xor 0x4f08).toShort().toInt()
            val outerFlagClass = unmask("") { index, value -> value - ((outerKey + index) xor tableValue(index)) }
            val outerFlagField = PayloadCodec.decodeString("", (KeyRegister.next() xor 0xffffb7ed.toInt()).toShort(), (KeyRegister.next() xor 0xffff99de.toInt()).toShort())
            // The cast requires the decoded class and field to exist and hold an AtomicBoolean;
            // when readStaticField returns null, the cast throws out of dispatchTouchEvent.
            if (!(readStaticField(outerFlagClass, outerFlagField) as AtomicBoolean).get()) {
                val innerKey = (KeyStream.next() xor 0xffffd036.toInt()).toShort().toInt()
                val innerFlagClass = unmask("") { index, value -> value - (innerKey + index) }
                val innerFieldKey = (KeyCounter.next() xor 0x5bd7).toShort().toInt()
                val innerFlagField = unmask("") { index, value -> value - (3 * innerFieldKey + index) }
                if (!(readStaticField(innerFlagClass, innerFlagField) as AtomicBoolean).get()) {
                    val holderKey = (KeyRegister.next() xor 0xffff8641.toInt()).toShort().toInt()
                    val holderClass = unmask("") { index, value -> 2 * holderKey + index + value }
                    val holderField = FieldNameDecoder.decode("", (KeyRegister.next() xor 0xffffe744.toInt()).toShort(), (KeyRegister.next() xor 0xffffdd6b.toInt()).toShort())
                    // The context and WindowManager are looked up only while the holder field is
                    // null, so once it is written, later touches skip this reflective setup.
                    if ((readStaticField(holderClass, holderField) as WindowManager?) == null) {
                        val contextClass = Class.forName(ClassNameDecoder.decode("", (KeySeed.next() xor 0xffffa9c8.toInt()).toShort(), (KeySeed.next() xor 0xffff8053.toInt()).toShort()))
                        val contextGetter = contextClass.getDeclaredMethod(MethodNameDecoder.decode("", (KeyMixer.next() xor 0xffffdb2d.toInt()).toShort()))
                        val context = (try {
                            contextGetter.isAccessible = true
                            // Called with a null receiver, so the getter must be static; an
                            // InvocationTargetException is unwrapped and its cause rethrown.
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as Context?
                        if (context != null) {
                            val argumentKey = (KeyCounter.next() xor 0x5771).toShort().toInt()
                            val managerArgument = unmask("") { index, value -> ((2 * argumentKey + index) xor tableValue(index)) + value }
                            val ownerKey = (KeyRegister.next() xor 0xffff9560.toInt()).toShort().toInt()
                            val ownerClass = Class.forName(unmask("") { index, value -> value - (2 * ownerKey + index) })
                            val parameterKey = (KeySchedule.next() xor 0x2da1).toShort().toInt()
                            val parameterClass = Class.forName(unmask("") { index, value -> parameterKey + index + value })
                            // The getter is found on ownerClass by name, takes one parameter of
                            // parameterClass, and is invoked on the context with managerArgument.
                            val managerGetter = ownerClass.getMethod(StringDecoder2.decodeWithKey("", (KeySchedule.next() xor 0x16ea).toShort()), parameterClass)
                            val manager = (try {
                                managerGetter.isAccessible = true
                                managerGetter.invoke(context, managerArgument)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }) as WindowManager?
                            val targetClass = TypeNameDecoder.decode("", (KeySeed.next() xor 0xffffba55.toInt()).toShort(), (KeySeed.next() xor 0xffff97ba.toInt()).toShort())
                            val targetBase = (KeyRegister.next() xor 0xffffc984.toInt()).toShort().toInt()
                            val targetStep = (KeyRegister.next() xor 0xffffdb72.toInt()).toShort().toInt()
                            val targetField = unmask("") { index, value -> ((index * targetStep) xor targetBase) + value }
                            // The WindowManager, possibly null, is stored in a static field; any
                            // failure of the write is swallowed by writeStaticField.
                            writeStaticField(targetClass, targetField, manager)
                        }
                    }
                    val managerBase = (KeySchedule.next() xor 0x3bad).toShort().toInt()
                    val managerStep = (KeySchedule.next() xor 0x5868).toShort().toInt()
                    val managerClass = unmask("") { index, value -> value - (tableValue(index) xor (index * managerStep + managerBase)) }
                    val managerField = StringDecoder2.decodeWithKeys("", (KeySalt.next() xor 0x3d8f).toShort(), (KeySalt.next() xor 0x497f).toShort())
                    // Checked separately from the holder test above, so measurement happens only
                    // when this second static field actually holds a WindowManager.
                    if ((readStaticField(managerClass, managerField) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayKey = (KeyCounter.next() xor 0x2d86).toShort().toInt()
                        val displayClass = unmask("") { index, value -> value - (index xor displayKey) }
                        val displayBase = (KeyState.next() xor 0x4a2d).toShort().toInt()
                        val displayShift = (KeyState.next() xor 0x4d16).toShort().toInt()
                        val displayField = unmask("") { index, value -> displayBase + index + value + displayShift }
                        (readStaticField(displayClass, displayField) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val edge = 75
                        // All bounds are strict: on a 1080 x 2340 screen, only x from 76 to 1004
                        // and y from 76 to 2264 are recorded.
                        if (x > edge && x < metrics.widthPixels - edge
                            && (y > edge && y < metrics.heightPixels - edge)) {
                            // The same event goes first to collect and then to track.
                            TouchEventRecorder.collect(ev)
                            TouchEventRecorder.track(ev)
                        }
                    }
                }
            }
        }
        // Recording never consumes the event; once the checks finish without throwing, the touch
        // always continues through normal dispatch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reads a static field by name with access checks turned off; any Throwable, such as a missing
     * class or field, yields null.
     */
    private fun readStaticField(className: String, fieldName: String): Any? =
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.get(null)
        } catch (ignored: Throwable) {
            null
        }

    /**
     * Writes a static field by name; every failure is swallowed, so callers cannot tell whether
     * the value was stored.
     */
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * The index wraps modulo the table size, so a non-negative index of any size maps to an entry;
     * with 10 entries, index 13 reads entry 3.
     */
    private fun tableValue(index: Int): Int = ShortTable.values[index % ShortTable.values.size].toInt()

    // 인코딩된 문자열의 각 코드 포인트 값을 transform(인덱스, 값)으로 바꿔 다시 문자열로 만든다
    private inline fun unmask(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        val cursor = StringCursor(encoded)
        // Sized by UTF-16 length, which is at least the number of code points, so surrogate pairs
        // leave unused slots that String(codes, 0, i) skips.
        val codes = IntArray(encoded.length)
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            // A mapper is picked for each code point: read turns it into a plain value, transform
            // applies the index-dependent change, and write turns the result back into a code
            // point.
            val mapper = CharMapper.forCodePoint(codePoint)
            codes[i] = mapper.write(transform(i, mapper.read(codePoint)))
            i++
        }
        return String(codes, 0, i)
    }

    companion object
}
