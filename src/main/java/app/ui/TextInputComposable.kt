/*
 * Shows TextInputField inside TitleComposable2, with its text held in state remembered across
 * recompositions of Content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal class TextInputComposable(
  private val `$$changed`: Int,
) {
  @Composable
  internal fun Content() {
    val text = remember { mutableStateOf("") }
    TitleComposable2 {
      TextInputField(text)
    }
  }
}
