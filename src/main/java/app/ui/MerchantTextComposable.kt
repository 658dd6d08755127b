/*
 * Shows the state's string, converted by TextFormatter, as highlighted label text, and recomposes
 * whenever the state value changes.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
public fun MerchantTextComposable(state: MutableState<String>) {
  // The !! throws NullPointerException if the formatter returns null.
  Text(
    text = TextFormatter.hexToDecimal(state.value)!!,
    color = PaletteColors.highlightColor,
    style = TextStyles.labelStyle
  )
}
