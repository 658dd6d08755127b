/*
 * Captures every argument of one ValidatedTextField call so Compose can run that call again with a
 * fresh Composer. invoke forwards the stored values unchanged except the change masks, and the
 * flags argument it receives is not used. dispatch reaches invoke by a numeric id.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

class SearchTextFieldContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val placeholder: String,
    private val interactionSource: MutableInteractionSource,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val visualTransformation: VisualTransformation,
    private val onAction: () -> Unit,
    private val singleLine: Boolean,
    private val isError: Boolean?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Bit 0 is set on the first change mask before updateChangedFlags, which Compose reads as a
     * request to recompose this call rather than skip it. The second mask passes through
     * updateChangedFlags without it.
     */
    override fun invoke(composer: Composer, flags: Int) = ValidatedTextField(
        modifier = modifier,
        enabled = enabled,
        value = value,
        onValueChange = onValueChange,
        textStyle = textStyle,
        textColor = textColor,
        placeholder = placeholder,
        interactionSource = interactionSource,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        onAction = onAction,
        singleLine = singleLine,
        isError = isError,
        composer,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1),
        defaults
    )

    // 번호로 멤버를 호출한다
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RuntimeKey.value())) {
        // args[1] may be any Number and is narrowed to Int.
        6664 -> invoke(args[0] as Composer, (args[1] as Number).toInt())
        else -> null
    }
}
