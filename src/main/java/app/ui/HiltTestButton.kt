/*
 * Shows a view model's state text above a button. The public composable passes its view model and
 * click handler to a private dispatcher. That dispatcher's matching case collects the state and
 * lays both out in a column. By default the view model is obtained through Hilt.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixdatro.presentation.test.HiltTestViewModel

@Composable
fun HiltTestButton(
    viewModel: HiltTestViewModel = hiltViewModel(),
    onClick: () -> Unit
) {
    composeHiltTestButton(109171, viewModel, onClick)
}

@Composable
private fun composeHiltTestButton(
    switchValue: Int,
    vararg args: Any?
): Any? = when (switchValue % (0x586C8949 xor MersenneRandom.nextInt())) {
    1 -> {
        val viewModel = args[0] as HiltTestViewModel
        val onClick = args[1] as () -> Unit
        // collectAsState subscribes during composition, so each new uiState emission recomposes
        // the Text with the latest string.
        val uiState by viewModel.uiState.collectAsState()
        Column {
            Text(text = uiState, modifier = Modifier.fillMaxWidth())
            // The button's content is read from HiltTestButtonSingletons instead of being defined
            // inline. The click is handled by the caller's lambda.
            Button(onClick = onClick, content = HiltTestButtonSingletons.buttonContent)
        }
        null
    }

    else -> null
}
