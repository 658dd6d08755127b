/*
 * Builds a Scaffold with a title bar and action buttons, and keeps three booleans in remembered
 * state.
 */
package app.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
fun StoreScaffold(title: String, onClick: () -> Unit) {
    // The three flags start false, survive recomposition and are passed as state objects to
    // ActionButtonsLambda.
    val opened = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val visible = remember { mutableStateOf(false) }
    
    Scaffold(
        topBar = { TextComposable3(title) },
        content = { ActionButtonsLambda(onClick, opened, expanded, visible) }
    )
}

@Composable
fun StoreScaffoldPreview(){
    AppTheme(content = ComposableLambdaHolder4.composable)
}
