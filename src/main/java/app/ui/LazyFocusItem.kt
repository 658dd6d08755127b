/*
 * Renders the amount input row of a lazy list. It shows the view model's amount text and validity,
 * and sends edits and the next action back to that view model.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

class LazyFocusItem(private val state: AmountInputViewModel, private val focusRequester: FocusRequester) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        // The field gets 40 dp of top padding and spans the row's full width.
        CollapsibleListComponents.FocusedTextField(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(),
            value = state.amountText.value,
            showError = state.isValid.value,
            focusRequester = focusRequester,
            onValueChange = IntInputLambda(state),
            onNext = HostActionLambda(state)
        )
    }
}
