/*
 * Inside a lazy list item, gets the text for the paycoid_logout_registered_device resource by
 * reflectively calling a method on the application context, then shows it full width in a padded
 * Text.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.lang.reflect.InvocationTargetException

object ReflectedTextComposable {
    @Composable
    fun LazyItemScope.renderReflectedText() {
        // The context comes from the ApplicationBase singleton rather than from the composition.
        val context =
            ApplicationBase.instance.context
        val resId = R.string.paycoid_logout_registered_device
        // The class and method names are decoded on every recomposition from an empty string and
        // keys XORed from RuntimeKey and ReflectionKey; the method is looked up as taking one
        // primitive int.
        val text =
            Class.forName(
                CertificateUtil.decodeString(
                    "",
                    (RuntimeKey.current() xor 0xffffa928.toInt()).toShort()
                )
            )
            .getMethod(
                PayloadParser.transformString(
                    stringValue = "",
                    keyS = (ReflectionKey.current() xor 0xffffc355.toInt()).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            .also {
                // With isAccessible set, the call can proceed even when the found method is not
                // public.
                it.isAccessible = true
            }.let {
                // Rethrow the resource lookup's own failure instead of the reflection wrapper
                try {
                    it.invoke(context, resId)
                } catch (e: InvocationTargetException) {
                    // If the wrapper carries no cause, the !! throws a NullPointerException
                    // instead.
                    throw e.cause!!
                }
            } as String
        // Padding is 24 dp on both sides, 8 dp above and 12 dp below.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp),
            color = PaletteColors.highlightColor,
            style = TextStyles.style
        )
    }
}
