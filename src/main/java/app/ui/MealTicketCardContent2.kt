/*
 * Composable that draws an empty Material surface with no content.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun MealTicketCardContent2() {
    Surface {
    }
}
