/*
 * Handles app URL schemes by reading query parameters from the link and opening the target page in
 * one of several web views. invoke reads an optional request code from the bundle and pulls the
 * web-view type, login type and target URL from the link. It then either hands the link to the
 * reserved-URL handler, launches the page directly through launchPlainScheme, or first issues a
 * login session on an IO coroutine and lets a UriActionHandler continue. launchPlainScheme turns
 * the remaining query flags into intent settings and picks the launch path by the ordinal of the
 * resolved WebViewType. Query keys, default values and log texts are rebuilt at run time by unmask
 * or a cipher helper from seed values, and dispatch routes numbered messages to the entry points.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import app.ui.ScreenTransition.AnimationType
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.model.cms.DynamicMenuLoginType
import com.milevo.payapp.scheme.handler.WebViewType
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Implements UrlSchemeHandler and holds no instance fields, so one launcher can serve several
 * calls; each call builds its own keys, builders and coroutine scope.
 */
class SchemeLauncher : UrlSchemeHandler {

    /**
     * Holds constants that are built once, when the class is first loaded.
     */
    companion object {
        const val noRequestCode: Int = 0

        @JvmField
        val emptyText: String

        @JvmField
        val queryPrefix: String

        /**
         * Each seed is XORed with a constant and cut down by toShort, so the key always lies in
         * the signed 16-bit range; for example, a combined value of 0x18000 keeps only 0x8000 and
         * becomes -32768 after toInt.
         */
        init {
            val emptyTextKey = (AlphaSeed.value() xor 0x1d28).toShort().toInt()
            emptyText = unmask("") { code, index -> code + (emptyTextKey xor index) }
            queryPrefix = ShiftCipher.decode("", (BetaSeed.value() xor 0x12d9).toShort())
        }
    }

    /**
     * Starts the session request on a new CoroutineScope bound to Dispatchers.IO. The scope is
     * created per call and not stored here, and the outcome reaches the caller only through
     * callback.
     */
    private fun launchAsync(
        url: String?,
        payAuth: Boolean = false,
        callback: StringEventCallback
    ) {
        BridgeLoginSessionIssuer().launchSession(CoroutineScope(Dispatchers.IO), url, callback, payAuth)
    }

    /**
     * Picks the login type in a fixed order. A non-empty loginType wins and must name a
     * DynamicMenuLoginType constant exactly, since valueOf throws IllegalArgumentException
     * otherwise. Failing that, authType is upper-cased and compared with one rebuilt value to give
     * GEN_AUTH. Anything else, including both inputs null or empty, gives NONE.
     */
    private fun resolveLoginType(authType: String?, loginType: String?): DynamicMenuLoginType {
        if (!loginType.isNullOrEmpty()) {
            return DynamicMenuLoginType.valueOf(loginType)
        } else if (!authType.isNullOrEmpty()) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so a
            // lower-case authType still matches the rebuilt value.
            val upperCase = authType.uppercase(Locale.ROOT)
            val genAuthKey = (AlphaSeed.value() xor 0x6379).toShort().toInt()
            val genAuth = unmask("") { code, index -> code - (genAuthKey + genAuthKey + index) }
            return if (genAuth == upperCase) {
                DynamicMenuLoginType.GEN_AUTH
            } else {
                DynamicMenuLoginType.NONE
            }
        } else {
            return DynamicMenuLoginType.NONE
        }
    }

    /**
     * Returns true once the link has been handed off to the reserved handler, a direct launch or
     * an async login. Returns false only when an exception escapes, which is logged together with
     * the raw url.
     */
    override fun invoke(
        activity: Activity,
        url: String?,
        bundle: Bundle?
    ): Boolean {
        try {
            // The request code is held in an IntRef because the same holder is passed to
            // UriActionHandler, which runs later on the async login path.
            val requestCode = Ref.IntRef()
            // Int.MIN_VALUE means no request code. It stays that way when the bundle is null or
            // lacks the key, and launchPlainScheme then starts the page without expecting a
            // result.
            var bundleRequestCode = Int.MIN_VALUE
            if (bundle != null) {
                val requestCodeKey = MaskCipher.decode("", (DeltaSeed.value() xor 0x3827).inv().toShort())
                bundleRequestCode = bundle.getInt(requestCodeKey, Int.MIN_VALUE)
            }
            requestCode.element = bundleRequestCode
            val uri = Uri.parse(url)
            val webViewTypeKey = PairCipher.decode(
                "",
                (EpsilonSeed.value() xor 0x46d8).toShort(),
                (EpsilonSeed.value() xor 0x365f).toShort()
            )
            // A link without the web-view-type parameter falls back to the InApp type string.
            val webViewType = uri.getQueryParameter(webViewTypeKey) ?: WebViewType.InApp.type
            val authTypeKey = (BetaSeed.value() xor 0x4c46).toShort().toInt()
            val authTypeStep = (BetaSeed.value() xor 0xff4).toShort().toInt()
            val queryParameter2 = uri.getQueryParameter(
                unmask("") { code, index -> code + ((index * authTypeStep) xor authTypeKey) }
            )
            val queryParameter = uri.getQueryParameter(
                PairCipher.decodeMixed(
                    "",
                    (GammaSeed.value() xor -27841).toShort(),
                    (GammaSeed.value() xor -15059).toShort()
                )
            )
            // Defaulting to an empty string lets resolveLoginType skip this value and fall through
            // to the auth-type check.
            val queryParameter3 = uri.getQueryParameter(
                MaskCipher.decodePair(
                    "",
                    (ZetaSeed.value() xor 0x625e).inv().toShort(),
                    (ZetaSeed.value() xor 0x24c).inv().toShort()
                )
            ) ?: ""
            // The reserved-prefix test runs before login resolution, so a matching URL never
            // triggers a login or a page launch. Lower-casing first makes the test
            // case-insensitive against the rebuilt prefix.
            if (!queryParameter.isNullOrEmpty()) {
                val lowerCase = queryParameter.lowercase(Locale.ROOT)
                val reservedPrefix = StepCipher.decodePair(
                    "",
                    (AlphaSeed.value() xor 0x5b1d).toShort(),
                    (AlphaSeed.value() xor 0x4193).toShort()
                )
                if (lowerCase.startsWith(reservedPrefix)) {
                    // Reserved URLs bypass the web-view type and every flag; only the activity is
                    // passed on.
                    ActivityHelper.handleReservedUrl(activity)
                    return true
                }
            }
            // NONE launches the page immediately. Any other type goes through launchAsync, with
            // payAuth true only for PAY_AUTH, so GEN_AUTH and other named types issue a session
            // without it.
            val loginType = resolveLoginType(queryParameter2, queryParameter3)
            if (loginType == DynamicMenuLoginType.NONE) {
                launchPlainScheme(activity, webViewType, uri, queryParameter!!, requestCode.element)
            } else {
                launchAsync(
                    queryParameter!!,
                    loginType == DynamicMenuLoginType.PAY_AUTH,
                    UriActionHandler(this, activity, webViewType, uri, requestCode)
                )
            }
            return true
        } catch (e: Exception) {
            // The log tag and message are rebuilt only on failure. The message is prefixed to the
            // original url, so the log shows which link failed.
            val messageKey = (EtaSeed.value() xor 0x6de7).toShort().toInt()
            val message = unmask("") { code, index -> code - (tableKey(index) xor (messageKey + index)) }
            val tagKey = (ZetaSeed.value() xor -13569).toShort().toInt()
            val tagSalt = (ZetaSeed.value() xor -27448).toShort().toInt()
            val tag = unmask("") { code, index -> (tagKey + index) + code - tagSalt }
            Log2.e.printSend(tag, message + url, e)
            return false
        }
    }

    /**
     * Converts the link's query flags into launch settings and opens url. A requestCode of
     * Int.MIN_VALUE starts the page without a result; any other value uses startActivityForResult.
     */
    fun launchPlainScheme(
        context: Context,
        webViewType: String,
        uri: Uri,
        url: String,
        requestCode: Int = Int.MIN_VALUE
    ) {
        // Both an unknown type (null from fromType) and an exception while resolving it fall back
        // to InApp; only the exception case is logged.
        val type = try {
            WebViewType.fromType(webViewType) ?: WebViewType.InApp
        } catch (e: Exception) {
            val message = RotateCipher.decode("", (ThetaSeed.value() xor 0x1d4e).inv().toShort()) + uri
            Log2.e.printSend(MaskCipher.decode("", (AlphaSeed.value() xor 0x6b36).toShort()), message, e)
            WebViewType.InApp
        }
        // Each flag is read as a raw string or null here, and is only interpreted later by
        // comparing it with enabledValue or disabledValue.
        val titleBarParam = uri.getQueryParameter(
            PairCipher.decode(
                "",
                (ZetaSeed.value() xor 0x6e0b).inv().toShort(),
                (ZetaSeed.value() xor -28445).toShort()
            )
        )
        val backButtonKey = (DeltaSeed.value() xor 0x41f2).inv().toShort().toInt()
        val backButtonStep = (DeltaSeed.value() xor -13717).toShort().toInt()
        val backButtonParam = uri.getQueryParameter(
            unmask("") { code, index -> code + ((index * backButtonStep) xor backButtonKey) }
        )
        val closeButtonKey = (EtaSeed.value() xor 0x7405).toShort().toInt()
        val closeButtonStep = (EtaSeed.value() xor 0x992).toShort().toInt()
        val closeButtonParam = uri.getQueryParameter(
            unmask("") { code, index -> code - (tableKey(index) xor (index * closeButtonStep + closeButtonKey)) }
        )
        val bottomBarKey = (ZetaSeed.value() xor -852).toShort().toInt()
        val bottomBarStep = (ZetaSeed.value() xor 0x1ae2).inv().toShort().toInt()
        val bottomBarParam = uri.getQueryParameter(
            unmask("") { code, index -> code + (tableKey(index) xor (bottomBarKey + bottomBarKey + index * bottomBarStep)) }
        )
        val subGnbParam = uri.getQueryParameter(FoldCipher.decode("", (EpsilonSeed.value() xor 0x4bc4).toShort()))
        // Title, extra and flag values are vars because missing values are replaced by rebuilt
        // defaults further down.
        var titleParam = uri.getQueryParameter(
            StepCipher.decodePair(
                "",
                (AlphaSeed.value() xor 0x2de4).toShort(),
                (AlphaSeed.value() xor 0x34c3).toShort()
            )
        )
        var extraParam = uri.getQueryParameter(SpinCipher.decode("", (EpsilonSeed.value() xor 0x2893).toShort()))
        var fullScreenParam = uri.getQueryParameter(
            WeaveCipher.decodePair(
                "",
                (EtaSeed.value() xor 0x23e4).toShort(),
                (EtaSeed.value() xor 0x75a6).toShort()
            )
        )
        val disabledKey = (DeltaSeed.value() xor -11858).toShort().toInt()
        val disabledValue = unmask("") { code, index -> code - (disabledKey + index) }
        // A missing full-screen flag is treated as the disabled value, so full screen turns on
        // only when the link explicitly carries the enabled value.
        if (fullScreenParam == null) {
            fullScreenParam = disabledValue
        }
        var refreshParam = uri.getQueryParameter(SpinCipher.decodeShifted("", (AlphaSeed.value() xor 0x6d7).toShort()))
        val enabledKey = (ZetaSeed.value() xor -4643).toShort().toInt()
        val enabledValue = unmask("") { code, index -> code + (enabledKey + enabledKey + index) }
        // A missing refresh flag is treated as the enabled value, so refreshing stays on unless
        // the link carries the disabled value.
        if (refreshParam == null) {
            refreshParam = enabledValue
        }
        val animationKey = SwapCipher.decodePair(
            "",
            (EpsilonSeed.value() xor 0x4fd9).toShort(),
            (EpsilonSeed.value() xor 0x980).toShort()
        )
        // An absent animation parameter uses a rebuilt default name. Any name that is not an
        // AnimationType constant makes valueOf throw, which selects kR.
        val animationType = try {
            val animationName = uri.getQueryParameter(animationKey) ?: run {
                val defaultKey = (ThetaSeed.value() xor -25099).toShort().toInt()
                val defaultSalt = (ThetaSeed.value() xor 0x390d).inv().toShort().toInt()
                unmask("") { code, index -> code - (defaultKey + index) - defaultSalt }
            }
            AnimationType.valueOf(animationName)
        } catch (e: Exception) {
            AnimationType.kR
        }
        // Routing depends on the declaration order of WebViewType, so reordering that enum changes
        // where links open. Ordinal 0 builds an in-app web intent, 1 and 2 open WebActivity, 3
        // uses Custom Tabs, 4 calls ActivityHelper.openUrl, and any other ordinal does nothing.
        val ordinal = type.ordinal
        when (ordinal) {
            3 -> {
                // When no Custom Tabs package is found, this branch does nothing and the link is
                // not opened.
                val packageName = CustomTabsPackageResolver.findPackage(context)
                if (packageName != null) {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    // Setting the package and data on the built intent makes the reflective call
                    // below open url in that specific Custom Tabs provider.
                    customTabsIntent.intent.setPackage(packageName)
                    customTabsIntent.intent.data = Uri.parse(url)
                    val intent = customTabsIntent.intent
                    // The launch call is resolved reflectively from masked class and method names.
                    val classKey = (AlphaSeed.value() xor 0x5cd4).toShort().toInt()
                    val targetClass = Class.forName(unmask("") { code, index -> (classKey + classKey + index) + code })
                    val parameterKey = (ThetaSeed.value() xor -9781).toShort().toInt()
                    val parameterStep = (ThetaSeed.value() xor -14157).toShort().toInt()
                    val parameterClass = Class.forName(
                        unmask("") { code, index -> code - ((index * parameterStep) xor parameterKey) }
                    )
                    val method = targetClass.getMethod(
                        TwistCipher.decodePair(
                            "",
                            (ZetaSeed.value() xor -28115).toShort(),
                            (ZetaSeed.value() xor -20231).toShort()
                        ),
                        parameterClass
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(context, intent)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping InvocationTargetException rethrows the exception raised by
                        // the target method itself. Callers, including the catch in invoke,
                        // therefore see the real cause instead of the reflection wrapper.
                        throw e.cause!!
                    }
                }
            }
            // The title bar and back button appear only when their flags equal enabledValue
            // ignoring case. The close button, bottom bar and refresh stay on unless their flags
            // equal disabledValue. For example, a title-bar flag that differs from enabledValue
            // only in letter case still shows the bar.
            0 -> {
                val builder = InAppWebIntentBuilder(context).setUrl(url)
                    .setSubGnbType(
                        if (!subGnbParam.isNullOrEmpty()) SubGnbType.getSubGnbMenu(subGnbParam) else SubGnbType.NONE
                    )
                    .showTitleBar(enabledValue.equals(titleBarParam, true))
                    .showBackButton(enabledValue.equals(backButtonParam, true))
                    .showCloseButton(!disabledValue.equals(closeButtonParam, true))
                    .showBottomBar(!disabledValue.equals(bottomBarParam, true))
                    .setFullScreen(enabledValue.equals(fullScreenParam, true))
                    .setRefreshable(!disabledValue.equals(refreshParam, true))
                    .setClearTop(false)
                    .setAnimationType(animationType)
                // An empty or missing extra parameter is replaced by a rebuilt default, so the
                // extra put below always carries a value.
                if (extraParam.isNullOrEmpty()) {
                    extraParam = SpinCipher.decode("", (ZetaSeed.value() xor 0x5646).inv().toShort())
                }
                val extraKey = (BetaSeed.value() xor 0x6f36).toShort().toInt()
                val extraSalt = (BetaSeed.value() xor 0x2d33).toShort().toInt()
                builder.intent.putExtra(
                    unmask("") { code, index -> (extraKey + index) + code - extraSalt },
                    extraParam
                )
                // An empty or missing title likewise falls back to a rebuilt default before
                // setTitle.
                if (titleParam.isNullOrEmpty()) {
                    val titleKey = (DeltaSeed.value() xor -7471).toShort().toInt()
                    titleParam = unmask("") { code, index -> code - (titleKey + index) }
                }
                val launcher = builder.setTitle(titleParam)
                // Without a request code, the builder starts the page itself. With one, the
                // builder's context must be an Activity, the page is started for a result, and the
                // builder's animation is applied afterwards.
                if (requestCode == Int.MIN_VALUE) {
                    launcher.start()
                } else {
                    val launcherContext = launcher.context
                    if (launcherContext !is Activity) {
                        throw RuntimeException(RotateCipher.decodeReversed("", (DeltaSeed.value() xor -7471).toShort()))
                    }
                    launcherContext.startActivityForResult(launcher.intent, requestCode)
                    InAppWebIntentBuilder.applyAnimation(launcher)
                }
            }
            else -> {
                // This message is built once for both WebActivity branches and is thrown when
                // context is not an Activity.
                val notActivityKey = (AlphaSeed.value() xor 0x4899).toShort().toInt()
                val notActivityMessage = unmask("") { code, index -> (notActivityKey xor index) + code }
                when (ordinal) {
                    1 -> {
                        // Branches 1 and 2 build the same WebActivity intent; branch 2
                        // additionally puts a one-item string list into the extras.
                        val builder = WebActivityIntentBuilder(context).setType(WebActivity.TYPE.NORMAL)
                            .setSubGnbType(SubGnbType.SHOPPINGMALL).setUrl(url).showHeader(true)
                            .showTitleBar(enabledValue.equals(titleBarParam, true)).setClearTop(false)
                            .showBackButton(enabledValue.equals(backButtonParam, true))
                        // The full-screen state goes into the extras directly rather than through
                        // a builder setter, using the same enabledValue comparison as the in-app
                        // path.
                        val fullScreen = enabledValue.equals(fullScreenParam, true)
                        val fullScreenKey = (EtaSeed.value() xor 0x3594).toShort().toInt()
                        val fullScreenStep = (EtaSeed.value() xor 0x4f52).toShort().toInt()
                        builder.extras.putBoolean(
                            unmask("") { code, index -> code - ((index * fullScreenStep + fullScreenKey) xor tableKey(index)) },
                            fullScreen
                        )
                        val intent = builder.setAnimationType(animationType)
                            .setTitle(if (titleParam.isNullOrEmpty()) "" else titleParam)
                            .build()
                        // The Activity check runs before either launch style, so a non-Activity
                        // context throws even when no result is wanted.
                        if (context !is Activity) {
                            throw RuntimeException(notActivityMessage)
                        }
                        // Without a request code, the intent is started through a method resolved
                        // by reflection; otherwise startActivityForResult passes requestCode
                        // along.
                        if (requestCode == Int.MIN_VALUE) {
                            val targetClass = Class.forName(
                                MaskCipher.decodePair(
                                    "",
                                    (DeltaSeed.value() xor 0x3d21).inv().toShort(),
                                    (DeltaSeed.value() xor 0x261c).inv().toShort()
                                )
                            )
                            val parameterClass = Class.forName(
                                FoldCipher.decode("", (GammaSeed.value() xor 0x7303).inv().toShort())
                            )
                            val method = targetClass.getMethod(
                                StepCipher.decodePair(
                                    "",
                                    (ZetaSeed.value() xor -25469).toShort(),
                                    (ZetaSeed.value() xor -16161).toShort()
                                ),
                                parameterClass
                            )
                            try {
                                method.isAccessible = true
                                method.invoke(context, intent)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                        } else {
                            context.startActivityForResult(intent, requestCode)
                        }
                        // The transition is applied after the activity is started. LR and kR share
                        // the default transition, QR and KR each have their own, and other types
                        // add none.
                        when (animationType) {
                            AnimationType.LR, AnimationType.kR -> ActivityHelper.applyDefaultTransition(context)
                            AnimationType.QR -> ActivityHelper.applyAlternateTransition(context)
                            AnimationType.KR -> ActivityHelper.applyExtraTransition(context)
                            else -> {}
                        }
                    }
                    2 -> {
                        val builder = WebActivityIntentBuilder(context).setType(WebActivity.TYPE.NORMAL)
                            .setSubGnbType(SubGnbType.SHOPPINGMALL).setUrl(url).showHeader(true)
                            .showTitleBar(enabledValue.equals(titleBarParam, true)).setClearTop(false)
                            .showBackButton(enabledValue.equals(backButtonParam, true))
                        val fullScreen = enabledValue.equals(fullScreenParam, true)
                        val fullScreenKey = (ThetaSeed.value() xor 0x1ac9).inv().toShort().toInt()
                        builder.extras.putBoolean(
                            unmask("") { code, index -> (tableKey(index) xor (fullScreenKey + fullScreenKey + index)) + code },
                            fullScreen
                        )
                        val titled = builder.setAnimationType(animationType)
                            .setTitle(if (titleParam.isNullOrEmpty()) "" else titleParam)
                        // The list holds exactly one rebuilt string and is copied into an
                        // ArrayList because putStringArrayList requires that type.
                        val items = listOf(SwapCipher.decode("", (AlphaSeed.value() xor 0x4e88).toShort()))
                        val listKey = (BetaSeed.value() xor 0x215d).toShort().toInt()
                        titled.extras.putStringArrayList(
                            unmask("") { code, index -> code + (listKey + index) },
                            ArrayList(items)
                        )
                        val intent = titled.build()
                        if (context !is Activity) {
                            throw RuntimeException(notActivityMessage)
                        }
                        if (requestCode == Int.MIN_VALUE) {
                            // Branch 2 resolves its launch class, parameter type and method from
                            // separately rebuilt names, with the same unwrapping of
                            // InvocationTargetException as branch 1.
                            val targetClass = Class.forName(
                                MaskCipher.decode("", (EpsilonSeed.value() xor 0x3dce).toShort())
                            )
                            val parameterKey = (ThetaSeed.value() xor -994).toShort().toInt()
                            val parameterSalt = (ThetaSeed.value() xor -29344).toShort().toInt()
                            val parameterClass = Class.forName(
                                unmask("") { code, index -> (code - (parameterKey + index)) + parameterSalt }
                            )
                            val methodKey = (EtaSeed.value() xor 0x1133).toShort().toInt()
                            val methodStep = (EtaSeed.value() xor 0x2dd2).toShort().toInt()
                            val method = targetClass.getMethod(
                                unmask("") { code, index -> code + ((index * methodStep) xor methodKey) },
                                parameterClass
                            )
                            try {
                                method.isAccessible = true
                                method.invoke(context, intent)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                        } else {
                            context.startActivityForResult(intent, requestCode)
                        }
                        when (animationType) {
                            AnimationType.LR, AnimationType.kR -> ActivityHelper.applyDefaultTransition(context)
                            AnimationType.QR -> ActivityHelper.applyAlternateTransition(context)
                            AnimationType.KR -> ActivityHelper.applyExtraTransition(context)
                            else -> {}
                        }
                    }
                    // openUrl receives only the context and url; the parsed flags, title and
                    // animation are not used on this path.
                    4 -> ActivityHelper.openUrl(context, url)
                    else -> {}
                }
            }
        }
    }

    /**
     * Reduces messageId modulo a divisor derived from GammaSeed and routes the remainder. A
     * remainder of 4 returns the resolved login type, 5 starts launchAsync and returns null, 10885
     * calls invoke and returns its Boolean, and any other remainder returns null. Arguments are
     * read by position and cast, so a short array or a wrong type raises an exception.
     */
    override fun dispatch(messageId: Int, vararg args: Any?): Any? {
        return when (messageId % (0x586c8949 xor GammaSeed.value())) {
            4 -> {
                val type = resolveLoginType(args[0] as String?, args[1] as String?)
                type
            }
            5 -> {
                launchAsync(args[0] as String?, args[1] as Boolean, args[2] as StringEventCallback)
                null
            }
            10885 -> {
                invoke(args[0] as Activity, args[1] as String?, args[2] as Bundle?)
            }
            else -> null
        }
    }
}

/** Rebuilds a masked string, mapping each glyph code through [step] with its position. */
private inline fun unmask(masked: String, step: (code: Int, index: Int) -> Int): String {
    // codes is sized to the input length, while index counts the items the cursor actually yields.
    val codes = IntArray(masked.length)
    val cursor = CharCursor(masked)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = GlyphCodec.of(ch)
        // Each glyph is turned into a code by its own GlyphCodec, shifted by step together with
        // its position, and turned back by the same codec. The same glyph can therefore map
        // differently at different positions; with step code + (k xor index) and k = 5, position 0
        // adds 5 and position 1 adds 4.
        codes[index] = codec.fromCode(step(codec.toCode(ch), index))
        index++
    }
    // Only the first index codes are used, so if the cursor yields fewer items than the string has
    // chars, the unused tail of codes is dropped.
    return String(codes, 0, index)
}

/**
 * Cycles through KeyTable.values by position; with a table of 4 entries, index 6 reads entry 2, so
 * any non-negative index stays in range.
 */
private fun tableKey(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()
