/*
 * Forwards modifier, text and change callback unchanged to MealTicketDetailCard; the modifier
 * defaults to an empty Modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextFieldContent2(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit
) {
    MealTicketDetailCard(
        modifier = modifier,
        text = text,
        onValueChange = onValueChange
    )
}
