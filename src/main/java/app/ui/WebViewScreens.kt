/*
 * Chooses what a Compose web screen shows from the page state and load command: a filled
 * background box when errorState is set or no command exists, the supplied WebView through
 * AndroidView while currentUrl is blank, and otherwise a confirm dialog whose message is the
 * current URL. The dialog's title and button label are string resources fetched by invoking a
 * method with one int parameter on the current Context, after class and method names are rebuilt
 * code point by code point with seed-derived shifts.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixdatro.payco.login.model.LoginWebViewLoadUrl
import java.lang.reflect.InvocationTargetException

@Composable
fun showWebView(
    webview: WebView,
    pageState: WebPageState,
    command: LoginWebViewLoadUrl?,
    onBack: (() -> Unit)? = null
) {
    // The error check comes first, so an error or a null command shows the box even when
    // currentUrl is already set.
    if (pageState.errorState.value || command == null) {
        Box(Modifier
            .fillMaxSize()
            .background(PaletteColors.paletteColor26))
    } else if (pageState.currentUrl.value.isBlank()) {
        AndroidView(WebViewFactory(webview, pageState, command), Modifier.fillMaxSize())
    } else {
        // The dialog texts are read reflectively; class and method names are stored encoded.
        val titleContext: Context = LocalContext.current
        val titleClass = Class.forName(
            decodeWithKeys("", (classSeed() xor 0x35cc).toShort(), (classSeed() xor 0x25b2).toShort())
        )
        // Each character subtracts this key plus its index, XORed with a keyTable entry chosen by
        // index modulo the table size; with a four-entry table, index 5 uses entry 1.
        val titleMethodKey = (nextInt() xor 0xffffef7d.toInt()).toShort()
        val titleMethodCodes = IntArray("".length)
        val titleMethodReader = CodePointReader("")
        var titleMethodLength = 0
        while (titleMethodReader.hasNext()) {
            val c = titleMethodReader.next()
            val mapper = CharMapper.of(c)
            val tableKey = keyTable[titleMethodLength % keyTable.size]
            titleMethodCodes[titleMethodLength] =
                mapper.charOf(mapper.codeOf(c) - ((titleMethodKey + titleMethodLength) xor tableKey.toInt()))
            titleMethodLength++
        }
        val titleMethod = titleClass.getMethod(
            String(titleMethodCodes, 0, titleMethodLength),
            Int::class.javaPrimitiveType
        )
        val titleResult = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(titleContext, R.string.paycoid_applogin_confirm_dialog_title)
        } catch (e: InvocationTargetException) {
            // Unwrapping the InvocationTargetException rethrows the exception that the invoked
            // method itself raised.
            throw e.cause!!
        }
        val title = titleResult as String

        val message = pageState.currentUrl.value

        val confirmContext: Context = LocalContext.current
        // The confirm class name uses only this key plus the index, with no table lookup.
        val confirmClassKey = (classSeed() xor 0x6d67).toShort()
        val confirmClassCodes = IntArray("".length)
        val confirmClassReader = CodePointReader("")
        var confirmClassLength = 0
        while (confirmClassReader.hasNext()) {
            val c = confirmClassReader.next()
            val mapper = CharMapper.of(c)
            confirmClassCodes[confirmClassLength] =
                mapper.charOf(mapper.codeOf(c) - (confirmClassKey + confirmClassLength))
            confirmClassLength++
        }
        val confirmClass = Class.forName(String(confirmClassCodes, 0, confirmClassLength))
        // The confirm method name subtracts three times this key plus the index, so consecutive
        // characters shift by consecutive amounts.
        val confirmMethodKey = (maskSeed() xor 0xffffe75a.toInt()).toShort()
        val confirmMethodCodes = IntArray("".length)
        val confirmMethodReader = CodePointReader("")
        var confirmMethodLength = 0
        while (confirmMethodReader.hasNext()) {
            val c = confirmMethodReader.next()
            val mapper = CharMapper.of(c)
            val shift = confirmMethodKey + confirmMethodKey + confirmMethodKey
            confirmMethodCodes[confirmMethodLength] =
                mapper.charOf(mapper.codeOf(c) - (shift + confirmMethodLength))
            confirmMethodLength++
        }
        val confirmMethod = confirmClass.getMethod(
            String(confirmMethodCodes, 0, confirmMethodLength),
            Int::class.javaPrimitiveType
        )
        val confirmResult = try {
            confirmMethod.isAccessible = true
            confirmMethod.invoke(confirmContext, R.string.paycoid_confirm)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val confirm = confirmResult as String

        // The callback built from pageState and onBack is handed to showDialog as its final
        // argument.
        PaycoComposables.showDialog(
            title,
            message,
            confirm,
            ClearSearchLambda(pageState, onBack)
        )
    }
}
