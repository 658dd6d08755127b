/*
 * Sets up a WebView for a member page, and asks LoginManager to log out or fetch the profile. Each
 * public method hands its arguments to performAction, which picks a branch from the remainder of
 * the action id modulo a value mixed with MersenneRandom.nextInt(). The WebView branch reads a URL
 * resource through reflection, appends a separator and a URL-encoded value, and logs the result.
 * It then applies settings, installs a client that logs each navigation, enables cookies and
 * finally loads the URL.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.milevo.payapp.toast.logger.Log2
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URLEncoder

/**
 * Configures an in-app WebView to load the member API page, and starts the
 * login manager's profile fetch and logout calls.
 */
class WebPageLauncher {

    /**
     * Enables JavaScript, DOM storage and cookies on the WebView, installs a logging
     * client and loads the member API URL with an encoded value appended.
     */
    @Throws(UnsupportedEncodingException::class)
    fun configureWebView(context: Context, webView: WebView) {
        performAction(739932, context, webView)
    }

    /**
     * Forwards the activity to performAction; the logout branch casts args[0] to ComponentActivity
     * and builds LogoutFailCallback from it.
     */
    fun bindActivity(activity: ComponentActivity) {
        performAction(460943, activity)
    }

    /**
     * Forwards the context; the profile branch wraps it in ResultCallback2 for the fetchProfile
     * result.
     */
    fun initialize(context: Context) {
        performAction(606501, context)
    }

    fun dispatch(actionId: Int, vararg args: Any?): Any? = performAction(actionId, *args)
    private fun performAction(actionId: Int, vararg args: Any?): Any? {
        when (actionId % (0x586c8949 xor MersenneRandom.nextInt())) {
            2 -> {
                val context = args[0] as Context
                val view = args[1] as WebView
                // The text for this resource id is fetched below through a reflective call on
                // context, not read directly.
                val memberApiUrlId = R.string.gauth_member_api_url

                // The class name is built code point by code point: each code is shifted down by
                // three times classNameKey plus its position, then mapped back through the same
                // GlyphMapper.
                val classNameKey = (SaltProvider.value() xor 0x5fdc).toShort().toInt()
                val classNameCodes = IntArray("".length)
                val classNameCursor = CodePointCursor("")
                var classNameLength = 0
                while (classNameCursor.hasNext()) {
                    val codePoint = classNameCursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    classNameCodes[classNameLength] = mapper.fromCode(
                        mapper.toCode(codePoint) - (classNameKey + classNameKey + classNameKey + classNameLength)
                    )
                    classNameLength++
                }
                // Class.forName throws if the built name matches no class, and that exception
                // leaves configureWebView.
                val resourceClass = Class.forName(String(classNameCodes, 0, classNameLength))

                val methodNameKey = (MersenneRandom.nextInt() xor 0xffffafe4.toInt()).toShort().toInt()
                val methodNameCodes = IntArray("".length)
                val methodNameCursor = CodePointCursor("")
                var methodNameLength = 0
                while (methodNameCursor.hasNext()) {
                    val codePoint = methodNameCursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    methodNameCodes[methodNameLength] = mapper.fromCode(
                        methodNameKey + methodNameKey + methodNameLength + mapper.toCode(codePoint)
                    )
                    methodNameLength++
                }
                // getMethod finds only public methods and needs a single Int parameter, which
                // matches the resource id passed to invoke.
                val getter: Method = resourceClass.getMethod(String(methodNameCodes, 0, methodNameLength), Int::class.java)

                // Reads the member API URL resource through a reflectively looked-up method
                val invoked: Any? = try {
                    // InvocationTargetException is unwrapped, so callers see the exception thrown
                    // by the invoked method itself.
                    getter.isAccessible = true
                    getter.invoke(context, memberApiUrlId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                val remoteUrl = invoked as String?

                val fromEnv = StringCodec.decodePair(
                    "",
                    (OffsetProvider.value() xor 0x2f92).toShort(),
                    (OffsetProvider.value() xor 0x5902).toShort()
                )

                // The charset name for URLEncoder is built like the class name, here subtracting
                // charsetKey plus position and charsetOffset. A name the platform does not support
                // raises UnsupportedEncodingException, which configureWebView declares.
                val charsetKey = (ShiftProvider.value() xor -20951).toShort().toInt()
                val charsetOffset = (ShiftProvider.value() xor 0xfffff3c4.toInt()).toShort().toInt()
                val charsetCodes = IntArray("".length)
                val charsetCursor = CodePointCursor("")
                var charsetLength = 0
                while (charsetCursor.hasNext()) {
                    val codePoint = charsetCursor.next()
                    val mapper = GlyphMapper.of(codePoint)
                    charsetCodes[charsetLength] = mapper.fromCode(
                        mapper.toCode(codePoint) - (charsetKey + charsetLength) - charsetOffset
                    )
                    charsetLength++
                }

                val encoded = URLEncoder.encode(fromEnv, String(charsetCodes, 0, charsetLength))
                // The final URL is the resource text, then a separator produced by
                // ByteUtils4.decodeTextAlt, then the encoded value.
                val url = "$remoteUrl${ByteUtils4.decodeTextAlt("", (SeedGenerator.getCachedInt() xor 0xc3a).toShort())}$encoded"

                // Logs the complete URL under the companion tag, after a text prefix from
                // TextUnmasker.
                Log2.d.print(tag, TextUnmasker.unmask("", (ShiftProvider.value() xor -27316).toShort()) + url)

                // Every setting, the client and the final loadUrl apply to the same WebView passed
                // in as args[1].
                with(view) {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    // The user agent is replaced by whatever UserAgentProvider derives from the
                    // current settings object.
                    settings.userAgentString = UserAgentProvider.getUserAgentSuffix(settings)

                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.setSupportMultipleWindows(true)
                    settings.allowFileAccess = false

                    // client that logs URL loads
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            request: WebResourceRequest
                        ): Boolean {
                            val requestUrl = request.url
                            val requestUrlText = request.url.toString()
                            // pageUrl is the one address this client compares each requested URL
                            // against.
                            val pageUrl = LiteralDecoder.decodeWithKeys(
                                "",
                                (ShiftProvider.value() xor -4160).toShort(),
                                (ShiftProvider.value() xor -7983).toShort()
                            )
                            // This is an exact string comparison, so a difference in query,
                            // fragment or trailing slash makes it false.
                            val matches = pageUrl == requestUrlText

                            // The log prefix shifts each code by a KeyTable entry, xor-ed with
                            // twice prefixKey plus position times prefixStep.
                            val prefixKey = (OffsetProvider.value() xor 0x362b).toShort().toInt()
                            val prefixStep = (OffsetProvider.value() xor 0x193c).toShort().toInt()
                            val prefixCodes = IntArray("".length)
                            val prefixCursor = CodePointCursor("")
                            var prefixLength = 0
                            while (prefixCursor.hasNext()) {
                                val codePoint = prefixCursor.next()
                                val mapper = GlyphMapper.of(codePoint)
                                // The modulo keeps the index inside KeyTable.table however long
                                // the text is, cycling the entries.
                                val tableKey = KeyTable.table[prefixLength % KeyTable.table.size].toInt()
                                prefixCodes[prefixLength] = mapper.fromCode(
                                    (tableKey xor (prefixKey + prefixKey + prefixLength * prefixStep)) + mapper.toCode(codePoint)
                                )
                                prefixLength++
                            }
                            val prefix = String(prefixCodes, 0, prefixLength)

                            // The separator between the URL and the match flag shifts each code
                            // down by its position xor separatorKey.
                            val separatorKey = (SeedGenerator.getCachedInt() xor 0xe5a).toShort().toInt()
                            val separatorCodes = IntArray("".length)
                            val separatorCursor = CodePointCursor("")
                            var separatorLength = 0
                            while (separatorCursor.hasNext()) {
                                val codePoint = separatorCursor.next()
                                val mapper = GlyphMapper.of(codePoint)
                                separatorCodes[separatorLength] = mapper.fromCode(
                                    mapper.toCode(codePoint) - (separatorLength xor separatorKey)
                                )
                                separatorLength++
                            }
                            val separator = String(separatorCodes, 0, separatorLength)

                            Log2.d.print(Companion.tag, "$prefix$requestUrl$separator$matches")
                            // Returning true stops the WebView from loading the matching URL
                            // itself; every other URL loads normally.
                            return pageUrl == request.url.toString()
                        }
                    }

                    // do not load HTTP content into HTTPS pages
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    // Cookies, including third-party ones for this view, are enabled before
                    // loadUrl so the first request can already send and store them.
                    CookieManager.getInstance().setAcceptCookie(true)
                    CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)

                    // Loading starts only after all settings and the client are in place, so the
                    // first navigation already uses them.
                    loadUrl(url)
                }
            }
            3 -> {
                val activity = args[0] as ComponentActivity
                // Logout goes through the shared LoginManager instance, with a callback that holds
                // the activity.
                LoginManager.getManager()
                    .logout(activity, LogoutFailCallback(activity))
            }
            1 -> {
                val context = args[0] as Context
                // LoginSetup.prepare() runs before getManager() is used for fetchProfile.
                LoginSetup.prepare()
                LoginManager.getManager().fetchProfile(ResultCallback2(context))
            }
        }
        return null
    }

    private companion object {
        const val NO_FLAGS: Int = 0

        /**
         * A log tag shared by the configuration branch and the WebViewClient. It is computed once,
         * when the companion is initialised, from PayloadParser with a key mixed from
         * SeedProviderT.
         */
        val tag: String = PayloadParser.transformStringWithTable(
            "",
            (SeedProviderT.nextValue() xor 0xffff91d8.toInt()).toShort()
        )
    }
}
