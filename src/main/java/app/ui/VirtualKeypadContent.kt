/*
 * Holds a number keypad's title, subtitle, digit state lists, callbacks and view models, and
 * passes them to NumberKeypad unchanged when Content is composed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.ixdatro.presentation.common.virtualkeypad.PaycoNumberKeypadViewModel

class VirtualKeypadContent(
    private val title: String,
    private val modifier: Modifier,
    private val subtitle: String,
    private val digitStates: Array<SnapshotStateList<Int>>,
    private val digits: SnapshotStateList<Int>,
    private val onVisibilityChange: (Boolean) -> Unit,
    private val onCancel: () -> Unit,
    private val onInput: (String) -> Unit,
    private val keypadState: KeypadViewModel,
    private val viewModel: PaycoNumberKeypadViewModel
) {
    @Composable
    fun Content() {
        // digitStates is spread into the mask vararg, so each array element becomes one mask
        // argument, while the callbacks pass straight through so input, cancel and visibility
        // events reach the code that built this class.
        NumberKeypad(
            title = title,
            modifier = modifier,
            digits = digits,
            subtitle = subtitle,
            keypadState = keypadState,
            mask = *digitStates,
            onInput = onInput,
            onVisibilityChange = onVisibilityChange,
            onCancel = onCancel,
            viewModel = viewModel
        )
    }
}
