/*
 * Holds the arguments of one InputField call so Compose can restart it; each invocation replays
 * that call unchanged.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class InputFieldLambda3(
    val modifier: Modifier,
    val text: String,
    val secondaryText: String,
    val onTextChange: Function1<String, Unit>,
    val onSecondaryTextChange: Function1<String, Unit>,
    val onAction: Function0<Unit>,
    val onSecondaryAction: Function0<Unit>,
    val changed: Int,
    val defaults: Int
) : (Composer?, Int) -> Unit {

    // Restarts the input field with the captured arguments, forcing recomposition.
    override operator fun invoke(composer: Composer?, i: Int) {
        // The incoming flag i is ignored; the stored changed value is reused with its lowest bit
        // set, and defaults passes through as captured.
        InputField(modifier, text, secondaryText, onTextChange, onSecondaryTextChange, onAction, onSecondaryAction, composer, updateChangedFlags(changed or 1), defaults)
    }
}
