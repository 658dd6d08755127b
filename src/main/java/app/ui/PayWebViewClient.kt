/*
 * Handles a WebView's navigation and error callbacks. Each URL is logged, offered first to an
 * ActivityLock, and otherwise routed by its prefix to an external activity, to the
 * WebEventListener, or back into the WebView. SSL errors are reported through ErrorLogger after
 * the default handling. Page load errors are logged through Log2, then the view's history is
 * cleared, the view is hidden and the listener is told. Every message, tag, scheme and action used
 * here is rebuilt at runtime by a per-code-point loop keyed on a seed value, and all activity
 * launches go through the activity passed in.
 */
package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.error.WebViewSslErrorException
import com.milevo.payapp.toast.logger.Log2

/**
 * The activity is a mutable field read at each launch, so replacing it sends later launches
 * through the new activity.
 */
class PayWebViewClient(@JvmField var activity: Activity) : WebViewClient() {
    /**
     * Gets the first chance at every non-null URL in shouldOverrideUrlLoading; when its handleUrl
     * returns true, no other routing runs and the URL counts as handled.
     */
    @JvmField
    var urlHandler: ActivityLock = ActivityLock()
    /**
     * Optional receiver for page-started, page-finished and error events; when it is null those
     * events are dropped.
     */
    var listener: WebEventListener? = null

    companion object {
        // Every text below is rebuilt at runtime from an encoded literal.
        @JvmField
        val INTENT_PACKAGE_PREFIX: String =
            ShiftDecoder.decode("", (SaltSeed.value() xor 20859).toShort())

        @JvmField
        val INTENT_SCHEME_TEXT: String = run {
            // The xor result is cut to its low 16 bits by toShort and sign-extended again when
            // used in the Int arithmetic below.
            val seed = (MaskSeed.value() xor -4660).toShort()
            // The buffer is sized by the literal's char count, which is never smaller than its
            // number of code points, so count cannot run past the end; the String is then built
            // from only the first count entries.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Each code point is turned into an offset by its GlyphMapper, shifted by twice
                // the seed plus its index, and mapped back, so the shift grows by one per
                // position.
                codes[count] = mapper.fromOffset(seed + seed + count + mapper.toOffset(codePoint))
                count++
            }
            String(codes, 0, count)
        }

        @JvmField
        val WEB_SCHEME_PREFIX: String = run {
            // Base and step both come from the same ShiftSeed value; the shift for each position
            // is (count * step) xor base, which is subtracted rather than added.
            val base = (ShiftSeed.value() xor 0x6f95).toShort()
            val step = (ShiftSeed.value() xor 0x54f5).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - ((count * step) xor base.toInt()))
                count++
            }
            String(codes, 0, count)
        }
    }

    //WebView Client
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default implementation cancels the handler, so the page with the certificate error
        // is not loaded; the rest of this method only reports it.
        super.onReceivedSslError(view, handler, error)
        // A null error leaves the URL part of the message blank instead of throwing.
        val url = error?.url ?: ""

        val messageStart = PairKeyDecoder.decode(
            "",
            (SpinSeed.value() xor 24736).toShort(),
            (SpinSeed.value() xor 0x37ca).toShort()
        )
        val messageEnd = run {
            val base = (PivotSeed.value() xor -20338).toShort()
            val step = (PivotSeed.value() xor -1832).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[count] = mapper.fromOffset(((count * step) xor base.toInt()) + mapper.toOffset(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        // The exception is only built to carry the message into the report below and is never
        // thrown.
        val exception = WebViewSslErrorException(messageStart + url + messageEnd)

        val tag = run {
            val base = (SaltSeed.value() xor 26471).toShort()
            val step = (SaltSeed.value() xor 0x687f).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // KeyTable.VALUES is indexed by position modulo its size, so the key sequence
                // repeats when the text is longer than the table.
                val key = KeyTable.VALUES[count % KeyTable.VALUES.size]
                val mixed = count * step + base
                codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (key.toInt() xor mixed))
                count++
            }
            String(codes, 0, count)
        }
        ErrorLogger.reportThrowable(tag, NeloThrowableEnum.GAUTH_ERROR, exception)
    }

    /**
     * Returns true when the URL was taken over here, by the lock, an external activity, the
     * listener or an explicit loadUrl. Returns false when the URL is null or a launch failed, so
     * the WebView then loads it itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val logPrefix = run {
            val base = (PivotSeed.value() xor -22806).toShort()
            val step = (PivotSeed.value() xor -15817).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val key = KeyTable.VALUES[count % KeyTable.VALUES.size]
                val mixed = key.toInt() xor (base + base + count * step)
                codes[count] = mapper.fromOffset(mixed + mapper.toOffset(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val logTag = XorDecoder.decode("", (PivotSeed.value() xor -0x7ccf).toShort())

        // The URL is logged before the null check, so a null URL appears in the log as the text
        // null.
        ErrorLogger.info(logTag, logPrefix + url)

        // Starts true for any non-null URL and is set back to false only inside the catch blocks.
        var handled: Boolean
        if (url != null) {
            handled = true
            if (!urlHandler.handleUrl(view, url)) {
                val intentScheme = run {
                    val first = (OffsetSeed.value() xor -10196).toShort()
                    val second = (OffsetSeed.value() xor -0x450b).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        codes[count] = mapper.fromOffset(first + count + mapper.toOffset(codePoint) + second)
                        count++
                    }
                    String(codes, 0, count)
                }
                // Only URLs with this prefix are parsed as intents; every other URL goes to the
                // prefix checks further down.
                val isIntentScheme = url.startsWith(intentScheme)

                // Decoded once and reused by the not-found fallback, by the actionPrefix branch
                // and by the final external launch.
                val externalAction = run {
                    val seed = (SpinSeed.value() xor 19893).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        val key = KeyTable.VALUES[count % KeyTable.VALUES.size]
                        val mixed = seed + count
                        codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (mixed xor key.toInt()))
                        count++
                    }
                    String(codes, 0, count)
                }

                if (isIntentScheme) {
                    // The parsed intent is opened up to BROWSABLE activities only, and its
                    // component and selector are cleared so that the URI cannot name an explicit
                    // target; the system must resolve it by intent filters.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val fallback = Intent(externalAction)
                        val packageName = intent.getPackage()
                        val packagePrefix = IntMath.decode("",
                            (BiasSeed.value() xor 30317).toShort(),
                            (BiasSeed.value() xor 16101).toShort()
                        )

                        fallback.data = Uri.parse(packagePrefix + packageName)

                        activity.startActivity(fallback)
                    } catch (e: Exception) {
                        e.printStackTrace();
                        handled = false
                    }
                } else {
                    val externalPrefix = run {
                        val seed = (SaltSeed.value() xor 30122).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var count = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = GlyphMapper.forCodePoint(codePoint)
                            codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + count))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    // This branch handles URLs that are neither web URLs nor prefixed with
                    // externalPrefix. URLs that match either test go to the external launch at the
                    // end.
                    if (!url.startsWith(externalPrefix) && !StringUtils2.isWebUrl(url)) {
                        val actionPrefix = run {
                            val seed = (SpinSeed.value() xor 0x2347).toShort()
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var count = 0
                            while (reader.hasMore()) {
                                val codePoint = reader.nextCodePoint()
                                val mapper = GlyphMapper.forCodePoint(codePoint)
                                codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + seed + seed + count))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        // The prefix checks run in order and the first match wins, so a URL
                        // matching several prefixes takes the earliest branch.
                        if (url.startsWith(actionPrefix)) {
                            activity.startActivity(Intent(externalAction, Uri.parse(url)))
                        } else if (url.startsWith(OffsetDecoder.decode("", (ShiftSeed.value() xor 7061).toShort()))) {
                            val action = TableDecoder.decodeWithStep(
                                "",
                                (PivotSeed.value() xor -0x59b3).toShort(),
                                (PivotSeed.value() xor -27431).toShort()
                            )

                            activity.startActivity(Intent(action, Uri.parse(url)))

                        } else {
                            val finishPrefix = run {
                                val first = (BiasSeed.value() xor 16053).toShort()
                                val second = (BiasSeed.value() xor 12111).toShort()
                                val codes = IntArray("".length)
                                val reader = CodePointReader("")
                                var count = 0
                                while (reader.hasMore()) {
                                    val codePoint = reader.nextCodePoint()
                                    val mapper = GlyphMapper.forCodePoint(codePoint)
                                    codes[count] = mapper.fromOffset(mapper.toOffset(codePoint) - (first + count) - second)
                                    count++
                                }
                                String(codes, 0, count)
                            }
                            // The listener callbacks receive the whole URL. If the listener is
                            // null, the URL is swallowed and the method still returns true.
                            if (url.startsWith(finishPrefix))
                                listener?.onPageFinished(url)
                            else if (url.startsWith(RotationDecoder.decodeVariant("", (SaltSeed.value() xor 27566).toShort()))) {
                                listener?.onPageStarted(url)
                            } else {
                                // Loads the URL into the same WebView explicitly and still returns
                                // true, because the load has already been started here.
                                view?.loadUrl(url)
                            }
                        }
                    } else {
                        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than on
                        // top of this activity's task.
                        val intent = Intent(externalAction)
                        intent.data = Uri.parse(url)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        try {
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            // A failed launch is logged under the same tag used for the URL log,
                            // and the URL is left to the WebView.
                            ErrorLogger.logError(logTag, e.message, e)
                            handled = false
                        }
                    }
                }
            }
        } else {
            handled = false
        }

        return handled;
    }

    /**
     * Delegates to onError, which holds the reporting and teardown steps.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        onError(view, errorCode, description, failingUrl)
    }

    private fun onError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        val messageStart = run {
            val seed = (BiasSeed.value() xor 5773).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                codes[count] = mapper.fromOffset((count xor seed.toInt()) + mapper.toOffset(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val messageMiddle = run {
            val seed = (MaskSeed.value() xor -29303).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val key = KeyTable.VALUES[count % KeyTable.VALUES.size]
                val mixed = key.toInt() xor (seed + seed + count)
                codes[count] = mapper.fromOffset(mixed + mapper.toOffset(codePoint))
                count++
            }
            String(codes, 0, count)
        }
        val messageEnd = TableDecoder.decode("", (SaltSeed.value() xor 28470).toShort())
        // The message joins the failing URL, the description and the error code; a null URL or
        // description shows up as the text null.
        val exception = Exception(messageStart + failingUrl + messageMiddle + description + messageEnd + errorCode)

        Log2.e.printSend(
            RotationDecoder.decode("", (SpinSeed.value() xor 0x7fe5).toShort()),
            MaskDecoder.decode("", (SaltSeed.value() xor 24995).toShort()),
            exception
        )

        // Clearing the history removes the back/forward list, so going back cannot return to the
        // failed page, and GONE hides the view and frees its layout space.
        view?.apply {
            clearHistory()
            visibility = View.GONE
        }

        // The listener receives the failing URL, with a null URL replaced by an empty string.
        listener?.onError(failingUrl ?: "")
    }
}
