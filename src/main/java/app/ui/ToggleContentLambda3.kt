/*
 * Stores every argument of a ToggleImage call as a read-only property, and its invoke operator
 * passes them back unchanged, so an instance can be called like a composable lambda that takes no
 * parameters.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType

/**
 * Calls [ToggleImage] again with the captured arguments.
 */
class ToggleContentLambda3(
    val modifier: Modifier,
    val toggleSize: Float,
    val imageType: PaycoToggleImageType,
    val checkedState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean>,
    val onCheckedChange: (Boolean) -> Unit,
    val label: String,
    val colorValue: Long,
    val textStyle: TextStyle
) {

    @Composable
    operator fun invoke() {
        ToggleImage(
            modifier = modifier,
            toggleSize = toggleSize,
            imageType = imageType,
            checkedState = checkedState,
            enabledState = enabledState,
            onCheckedChange = onCheckedChange,
            label = label,
            colorValue = colorValue,
            textStyle = textStyle
        )
    }
}
