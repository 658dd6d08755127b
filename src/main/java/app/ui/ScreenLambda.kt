/*
 * Remembers one initialized AuthResultHandler across recompositions and renders the registration
 * content with it inside AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ScreenLambda(private val `$changed`: Int) {
  @Composable
  public operator fun invoke() {
    val handler = remember { AuthResultHandler().also { it.initialize() } }
    AppTheme(
        content = RegistrationScreenContent(
          state = handler,
        ),
    )
  }
}
