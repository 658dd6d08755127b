/*
 * Holds every argument of one StyledTextField call and re-calls it with the current composer, so
 * Compose can rerun that text field call on recomposition.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

/**
 * changed and changed1 are the two changed-flag words, and defaultFlags is passed through as is;
 * only changed gets bit 0 set before forwarding.
 */
class SearchTextField(
    val modifier: Modifier,
    val enabled: Boolean,
    val value: String,
    val onValueChange: (String) -> Unit,
    val textStyle: TextStyle,
    val color: Long,
    val placeholder: String,
    val trailingContent: @Composable (() -> Unit)?,
    val interactionSource: MutableInteractionSource,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val visualTransformation: VisualTransformation,
    val singleLine: Boolean,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The int parameter i is not used, and all flags come from the captured fields.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Arguments keep the stored field order, followed by the composer and the three flag
        // values.
        StyledTextField(
            modifier,
            enabled,
            value,
            onValueChange,
            textStyle,
            color,
            placeholder,
            trailingContent,
            interactionSource,
            keyboardOptions,
            keyboardActions,
            visualTransformation,
            singleLine,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags,
        )
    }
}
