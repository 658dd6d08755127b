/*
 * Holds a modifier, an optional count, four labeled values and three callbacks, and renders them
 * by passing everything unchanged to OptionSection.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SendMoneyFormComposable(
    private val modifier: Modifier,
    private val count: Int?,
    private val first: LabeledInt,
    private val second: LabeledInt,
    private val third: LabeledInt,
    private val fourth: LabeledInt,
    private val onTextChanged: (String) -> Unit,
    private val onFocusChanged: (String) -> Unit,
    private val onConfirm: (String, String) -> Unit
) {
    @Composable
    fun renderForm() {
        // Argument order must match OptionSection's positional parameters, since all nine values
        // are passed without names.
        OptionSection(
            modifier,
            count,
            first,
            second,
            third,
            fourth,
            onTextChanged,
            onFocusChanged,
            onConfirm
        )
    }
}
