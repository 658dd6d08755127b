/*
 * Shows a label above a ValidatedTextField whose text is held by the caller: the field shows the
 * given text and reports edits through onValueChange. A BringIntoViewRequester is remembered and
 * attached to the whole column, and each focus event on the field goes to onFocusChanged together
 * with that requester. The Done key on the keyboard runs FocusClearHandler with the current focus
 * manager. RequesterFieldPreview hosts the field with its own local text state.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

@Composable
fun RequesterFieldPreview() {
    // Destructuring the remembered MutableState gives the current text and its setter; remember
    // keeps the text across recompositions, starting from an empty string.
    val (value, onValueChange) = remember { mutableStateOf("") }
    val modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp).fillMaxWidth()
    // Passes a focus callback that ignores its arguments, so focus changes have no effect here.
    RequesterField(modifier, value, onValueChange, { _, _ -> })
}

@Composable
fun RequesterField(
    modifier: Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    onFocusChanged: (FocusState, BringIntoViewRequester) -> Unit = { _, _ -> },
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition; a new one each time would detach
    // the instance the caller was given earlier.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Attached to the column rather than the field, so a bring-into-view request covers the label
    // as well.
    val modifier2 = modifier.bringIntoViewRequester(bringIntoViewRequester)
    Column(
        modifier2,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.paymentrequest_requester_label),
            color = PaletteColors.highlightColor,
            style = TextStyles.style
        )
        // Focus changes are forwarded together with the requester so the caller can scroll the field into view
        val modifier3 = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .onFocusEvent(
                FocusBringIntoViewAction2(onFocusChanged, bringIntoViewRequester)
            )
        val hint = stringResource(R.string.paymentrequest_requester_hint)
        val options = KeyboardOptions(imeAction = ImeAction.Done)
        val actions = KeyboardActions(FocusClearHandler(focusManager))
        // Only the modifier, text, change callback, hint, keyboard options and actions carry
        // values; every other argument is false, null or zero.
        ValidatedTextField(
            modifier3,
            false,
            text,
            onValueChange,
            null,
            0L,
            hint,
            null,
            options,
            actions,
            null,
            null,
            false,
            null
        )
    }
}
