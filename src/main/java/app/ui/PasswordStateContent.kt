/*
 * Renders the password state holder inside the app theme, passing a loading flag that is
 * remembered across recompositions and starts as false.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Password state composable
 */
@Composable
fun PasswordStateContent() {
    var isLoading by remember { mutableStateOf(false) }

    AppTheme {
        PasswordStateHolderLambda(isLoading = isLoading)
    }
}
