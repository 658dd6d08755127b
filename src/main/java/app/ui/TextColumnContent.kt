/*
 * Column content for an animated-visibility scope that shows lines as body-styled 16sp text, 6dp
 * apart and start-aligned.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

internal class TextColumnContent(val lines: List<String>) {
  @Composable
  public operator fun invoke(`$this$Column`: AnimatedVisibilityScope) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
      // Starts at index 2, so the first two lines are never shown, and a list of two or fewer
      // lines gives an empty column.
      for (index in 2 until lines.size) {
        val line = lines[index]
        Text(text = line, style = TextStyles.body, fontSize = 16.sp)
      }
    }
  }
}
