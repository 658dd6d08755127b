/*
 * Builds a company search bar from three parts: a leading icon, a validated text field and a
 * cancel label. The leading icon becomes a tappable button only in the RESULT state, and the
 * cancel label is hidden in that state. SearchField keeps no search state of its own; the caller
 * supplies the text, the state and every callback, and SearchField only works out focus and the
 * error flag. The two preview composables hold their own remembered text and state, so the bar can
 * be tried on its own.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AuthBizUiStates.AuthBizCompanySearchUIState

/**
 * In RESULT this draws a transparent 30dp button with no elevation, whose content comes from
 * SearchIconContents.resultContent and which runs onClick. In every other state it draws a static
 * gray search image that never uses onClick.
 */
@Composable
fun SearchActionIcon(
    modifier: Modifier,
    state: AuthBizCompanySearchUIState = AuthBizCompanySearchUIState.IDLE,
    onClick: Function0<Unit>
) {
    Box(modifier = modifier) {
        when (state) {
            AuthBizCompanySearchUIState.RESULT -> {
                Button(
                    onClick = onClick,
                    modifier = Modifier.align(Alignment.Center).size(30.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    elevation = null,
                    contentPadding = PaddingValues(3.dp),
                    content = SearchIconContents.resultContent
                )
            }
            else -> {
                Image(
                    painter = painterResource(ResourceIds6.drawable.ic_search_gray),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center).size(30.dp)
                )
            }
        }
    }
}

@Composable
fun PreviewSearchActionIcon() {
    // Kept in remember so the state survives recomposition; the click callback only ever writes
    // RESULT.
    var state by remember { mutableStateOf(AuthBizCompanySearchUIState.IDLE) }
    SearchActionIcon(
        modifier = Modifier.size(30.dp),
        state = state,
        onClick = { state = AuthBizCompanySearchUIState.RESULT }
    )
}

@Composable
fun PreviewSearchField() {
    var companyName by remember { mutableStateOf("") }
    // These callbacks write only this preview's own state, and the focus, clear and focus-change
    // callbacks do nothing.
    var searchState by remember { mutableStateOf(AuthBizCompanySearchUIState.IDLE) }
    SearchField(
        modifier = Modifier.height(48.dp).fillMaxWidth(),
        text = companyName,
        onTextChange = { companyName = it },
        state = searchState,
        onBack = { searchState = AuthBizCompanySearchUIState.RESULT },
        onFocus = {},
        onAction = { searchState = AuthBizCompanySearchUIState.IDLE },
        onClear = {},
        onFocusChanged = {}
    )
}

@Composable
fun SearchField(
    modifier: Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    state: AuthBizCompanySearchUIState = AuthBizCompanySearchUIState.IDLE,
    onBack: () -> Unit,
    onFocus: KeyboardActionScope.() -> Unit,
    onAction: () -> Unit,
    onClear: () -> Unit,
    onFocusChanged: (Boolean) -> Unit
) {
    // Remembered so the same source lives across recompositions. It is also passed to
    // ValidatedTextField, so isFocused tracks that field's focus.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // In IDLE with text "abc", this is true while the field is focused and false once focus
    // leaves. In RESULT it is true whatever the text or focus.
    val isError: Boolean = state == AuthBizCompanySearchUIState.RESULT || (text.length > 0 && isFocused)
    val keyboardOptions = KeyboardOptions.Default.copy(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Search
    )
    // The keyboard's Search key runs onFocus, a lambda with KeyboardActionScope as its receiver,
    // not onAction.
    val keyboardActions = KeyboardActions(
        onSearch = onFocus
    )

    Row(
        modifier = modifier.padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchActionIcon(
            modifier = Modifier.padding(vertical = 10.dp).size(30.dp),
            state = state,
            onClick = onBack
        )

        // The weight of 1f gives the field all the width left between the icon and the cancel
        // label. Focus changes reach the caller through onFocusChanged, apart from the interaction
        // source used for isError.
        ValidatedTextField(
            modifier = Modifier
                .padding(start = 3.dp, top = 5.dp, end = 11.dp, bottom = 5.dp)
                .weight(1f)
                .onFocusChanged { onFocus ->
                    onFocusChanged(onFocus.isFocused);
                },
            singleLine = false,
            value = text,
            onValueChange = onTextChange,
            textStyle = TextStyles.searchBarText,
            placeholder = stringResource(ResourceIds5.string.biz_company_search_title_hint_message),
            interactionSource = interactionSource,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onClear = onClear,
            isError = isError
        )

        // In RESULT the leading icon acts as the way back, so the cancel label is left out and the
        // field widens to fill its space.
        if (state != AuthBizCompanySearchUIState.RESULT) {
            Text(
                text = stringResource(ResourceIds5.string.biz_company_search_cancel),
                modifier = Modifier.clickable(onClick = onAction),
                color = cancelTextColor,
                textAlign = TextAlign.Center,
                style = TextStyles.searchBarText
            )
        }
    }
}
