/*
 * Composable content showing one text field inside a Surface. The typed text is kept with
 * rememberSaveable, so it survives recomposition and configuration changes such as rotation.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

val SurfaceScreenContent: @Composable () -> Unit = {
    var name by rememberSaveable { mutableStateOf("") }

    Surface {
        TextField(value = name, onValueChange = { name = it })
    }
}
