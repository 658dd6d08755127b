/*
 * Wraps a call to MultiCompanyContent, with its captured modifier and view model, as a Compose
 * content lambda.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModelComposable(
    private val modifier: Modifier,
    private val model: DataViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags are passed with their lowest
        // bit set.
        MultiCompanyContent(modifier, model, composer, updateChangedFlags(changedFlags or 1))
    }
}
