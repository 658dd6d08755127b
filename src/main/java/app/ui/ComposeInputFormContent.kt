/*
 * Shows PaymentRequestForm.PaymentRequestFields with remembered query and answer text, both
 * starting empty. The fields report each edit back through callbacks that overwrite that state,
 * and both button clicks do nothing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ComposeInputFormContent() {
    var query by remember { mutableStateOf("") }
    var answer by remember { mutableStateOf("") }
    PaymentRequestForm.PaymentRequestFields(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        query = query,
        answer = answer,
        onQueryChange = { query = it },
        onAnswerChange = { answer = it },
        onAskClick = {},
        onGiveAnswerClick = {},
    )
}
