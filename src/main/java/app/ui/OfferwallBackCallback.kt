/*
 * Handles back presses for the offerwall web view screen. When the activity's JS bridge is
 * enabled, it logs a message and then steps back in web history, removes a stacked web view, or
 * finishes the activity. Otherwise it logs and loads a decoded URL into the current web view
 * instead of leaving the screen.
 */
package app.ui

import android.webkit.WebView

import androidx.activity.OnBackPressedCallback

import com.milevo.payapp.menu.point.offerwall.conet.OfferwallConetWebViewActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * Passing true enables the callback from creation, so it intercepts every back press while it is
 * registered.
 */
class OfferwallBackCallback(private val activity: OfferwallConetWebViewActivity) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (activity.jsBridge.enabled) {
            // Inside apply, findWebView, binding and finish resolve against the activity.
            activity.apply {
                // Log tag and message are decoded at runtime from obfuscated text
                val tagKey = (KeyTable.intValue() xor 18044).toShort()
                val tagStep = (KeyTable.intValue() xor 15249).toShort()
                val tagChars = IntArray("".length)
                val tagCursor = CharCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each tag character moves back by (index times step) xor key, so the amount
                    // differs per position.
                    tagChars[tagLength] = codec.fromInt(codec.toInt(codePoint) - ((tagLength * tagStep) xor tagKey.toInt()))
                    tagLength++
                }

                val messageOffset = (KeyTable.intValue() xor 6359).toShort()
                val messageShift = (KeyTable.intValue() xor 11829).toShort()
                val messageChars = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val codePoint = messageCursor.next()
                    val codec = CharCodec.of(codePoint)
                    messageChars[messageLength] = codec.fromInt(codec.toInt(codePoint) - (messageOffset + messageLength) - messageShift)
                    messageLength++
                }

                Log2.d.print(
                    String(tagChars, 0, tagLength),
                    String(messageChars, 0, messageLength)
                )

                // findWebView may return null; the elvis branch below then finishes the activity.
                val webview: WebView? = findWebView()

                webview?.let {
                    if (webview.canGoBack()) {
                        webview.goBack()
                    } else {
                        // More than one child means a web view is stacked over another; removing
                        // it reveals the one beneath, while the last remaining one finishes the
                        // activity instead.
                        if (binding.container.childCount > 1) {
                            binding.container.removeView(webview)
                        } else {
                            finish()
                        }
                    }
                } ?: finish()

            }
        } else {
            activity.apply {
                val tagKey = (RandomGenerator.getSeedInt() xor -6338).toShort()
                val tagChars = IntArray("".length)
                val tagCursor = CharCursor("")
                var tagLength = 0
                while (tagCursor.hasNext()) {
                    val codePoint = tagCursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The shift for each tag character is its index xor the key.
                    tagChars[tagLength] = codec.fromInt(codec.toInt(codePoint) + (tagLength xor tagKey.toInt()))
                    tagLength++
                }

                val messageKey = (RandomGenerator.getSeedInt() xor -16714).toShort()
                val messageChars = IntArray("".length)
                val messageCursor = CharCursor("")
                var messageLength = 0
                while (messageCursor.hasNext()) {
                    val codePoint = messageCursor.next()
                    val codec = CharCodec.of(codePoint)
                    val shift = ShiftTable.table[messageLength % ShiftTable.table.size].toInt()
                    messageChars[messageLength] = codec.fromInt(codec.toInt(codePoint) + (shift xor (messageKey + messageKey + messageLength)))
                    messageLength++
                }

                Log2.d.print(
                    String(tagChars, 0, tagLength),
                    String(messageChars, 0, messageLength)
                )

                val webview: WebView? = findWebView()
                // With no web view found, nothing is loaded, and the back press is still consumed
                // without any navigation.
                webview?.loadUrl(ShortKeyDecoder.decode("", (SeedProvider.nextValue() xor -10818).toShort()))
            }
        }
    }
}
