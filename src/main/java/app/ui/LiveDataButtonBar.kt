/*
 * Lays out a top-aligned column holding a button and a text line below it. Both the button's click
 * action and the text are driven by the same SMS code receiver.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LiveDataButtonBar(
    modifier: Modifier,
    smsCodeReceiver: SmsCodeReceiver2 = SmsCodeReceiver2()
) {
    // Recomposes on each emission from the LiveData. Before the first value arrives the state is
    // null, which the text below turns into an empty string.
    val smsCode by smsCodeReceiver.smsCode.observeAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A new action object is built on each recomposition, and every one captures the same
        // receiver.
        Button(onClick = SmsRetrieverStartAction(smsCodeReceiver)) {
            Text(text = "")
        }
        Text(text = smsCode ?: "")
    }
}
