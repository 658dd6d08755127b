/*
 * Renders a padded, full-width text line inside a lazy list item, followed by the view model's
 * current notice when one is set. The text is fetched by reflection. A class name and a method
 * name are decoded at run time, then the method that takes one int is looked up and called on the
 * app context with a string resource id.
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

class InvoiceWaitingContent(val mainViewModel: ViewModelImpl, val content: @Composable (ComposeItem) -> Unit) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val context: Context = AppHolder.instance.context
        val textId = ResourceIds2.string.paycoid_logout_current_id

        // decode the name of the class that resolves the text
        val typeKey = (TypeSeed.value() xor 0x630f).toShort()
        val typeOffset = (TypeSeed.value() xor 0xd0b).toShort()
        val classNameChars = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            classNameChars[classNameLength] =
                codec.encode(codec.decode(codePoint) - (typeKey + classNameLength) - typeOffset)
            classNameLength++
        }
        // Class.forName and getMethod throw if the decoded names do not resolve. Nothing here
        // catches those exceptions, so they leave the composable.
        val ownerClass = Class.forName(String(classNameChars, 0, classNameLength))
        val getter = ownerClass.getMethod(
            TextDecoder.decode("", (NameSeed.value() xor -10682).toShort()),
            Int::class.java
        )
        val text = try {
            getter.isAccessible = true
            // The context is the receiver, so it must be an instance of the resolved class. The
            // result is cast to String? and then forced non-null when it is shown.
            getter.invoke(context, textId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception that the reflected method itself raised, instead of the
            // reflection wrapper.
            throw e.cause!!
        } as String?

        Text(
            text = text!!,
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp),
            color = ThemeColors.textColor(),
            style = AppTextStyles.body
        )
        val notice = mainViewModel.noticeState.value
        // With no notice, only the text line is shown.
        if (notice != null) {
            content(notice)
        }
    }
}
