/*
 * Shows the simple-login title as a padded, full-width Text in a lazy list item. The title comes
 * from reflection: a class and method name are decoded at runtime, a public method taking one int
 * is looked up and invoked on the app context with the title resource id, and the result is cast
 * to String.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.lang.reflect.InvocationTargetException

// Lambda for login title text
object LoginTitleTextLambda {
    @Composable
    fun LazyItemScope.renderLoginTitle() {
        val context = AppHolder.instance.context
        val titleResId = ResourceIds2.string.paycoid_simple_login_title
        
        // Acessa método via reflection
        val instanceClass = Class.forName(
            Sha256Util.decodeString(
                text = "",
                key = (RegisterBank.computeIntHash() xor 0x5504).toShort(),
                iv = (RegisterBank.computeIntHash() xor 0x4294).toShort()
            )
        )
        val methodName = ByteUtils4.decodeTextAlt(text = "", key = (SecureSeed.randomInt() xor 0x6480).toShort())
        // A missing method throws NoSuchMethodException, and a context not of that class makes
        // invoke fail.
        val method = instanceClass.getMethod(
            methodName,
            Integer.TYPE
        )
        val result = try {
            method.setAccessible(true)
            method.invoke(context, titleResId)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        val title = result as String
        
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 32.dp),
            color = PaletteColors.highlightColor,
            style = TextStyles.widMainContent
        )
    }
}
