/*
 * Holds a modifier and state so that a composable call renders InviteScreens.InviteContent with
 * them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MealTicketFeatureContent(
    val modifier: Modifier,
    val state: ContactClickListener2,
    // 재구성 시 전달되는 변경 플래그
    val flags: Int,
) {

    @Composable
    fun renderFeatureContent() {
        InviteScreens.InviteContent(modifier, state)
    }
}
