/*
 * Renders an input screen as one column: a text field whose text and change handler come from the
 * caller, then one guide line for each entry of a string-array resource. Content keeps no state of
 * its own, so the caller owns the text and must write each new value back for typing to show.
 * Preview does this with a remembered string. The keyboard's Done action runs the caller's
 * onImeAction.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun Preview() {
    // Keeping the text in remembered state lets the preview accept typing; a plain local would
    // reset on each recomposition.
    var state by remember {
        mutableStateOf("")
    }

    Content(
        modifier = Modifier.padding(20.dp),
        value = state,
        onValueChange = {
            state = it
        },
        onImeAction = { }
    )
}

@Composable
internal fun Content(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onImeAction: KeyboardActionScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ValidatedTextField(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            textStyle = TextStyles.inputText,
            placeholder = stringResource(id = R.string.auth_biz_company_second_auth_placeholder),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onImeAction)
        )
        // Each array item becomes its own GuideMessageText, in array order. An empty array adds
        // nothing below the field.
        stringArrayResource(id = R.array.auth_biz_company_guide_message_second_list).forEach {
            GuideMessageText(message = it, textStyle = TextStyles.guideText)
        }
    }
}
