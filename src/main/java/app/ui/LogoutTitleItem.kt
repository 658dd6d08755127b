/*
 * Composable that draws the logout screen's main title as full-width text with fixed padding. The
 * string comes from a one-int method, found by reflection and invoked on the application context
 * with the title resource id. The result is cast to String and drawn with the shared title style
 * and highlight color.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.lang.reflect.InvocationTargetException

object LogoutTitleItem {
    @Composable
    fun composeLogoutTitle(scope: LazyItemScope) {
        // The string lookup is resolved reflectively from encoded class and method names
        val method = Class.forName(StringDecoder.decode("", (ClassSeed.getSeedInt() xor 5865).toShort())).getMethod(DualKeyDecoder.decode("", (StringSeed.getSeedInt() xor 0xffffe684.toInt()).toShort(), (StringSeed.getSeedInt() xor 0xfffff625.toInt()).toShort()), Integer.TYPE)
        val context: Context = AppContextHolder.instance.getContext()
        val titleRes = PaycoIdResources.string.paycoid_logout_main_title
        val bindButton = TextStyles.titleStyle
        val money_none = TextColors.getHighlightColor()
        Text(text = (try {
            // Access checks are turned off on the method before each invocation.
            method.isAccessible = true
            method.invoke(context, Integer.valueOf(titleRes))
        } catch (e: InvocationTargetException) {
            // Rethrows the underlying cause, so callers see the lookup's own exception rather than
            // InvocationTargetException.
            throw e.cause!!
        }) as String, modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 32.dp), color = money_none, style = bindButton)
    }
}
