/*
 * Holds the arguments of one LabelText call so Compose can restart it with the same values.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TextLambda2(
    val modifier: Modifier,
    val text: String,
    val textType: Int,
    val changed: Int
) : (Composer?, Int) -> Unit {

    // Restarts the text with the captured arguments, forcing recomposition.
    override operator fun invoke(composer: Composer?, i: Int) {
        // The incoming i is ignored; only the stored flags are passed on.
        LabelText(modifier, text, textType, composer, updateChangedFlags(changed or 1))
    }
}
