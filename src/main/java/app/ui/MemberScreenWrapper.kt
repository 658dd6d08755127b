/*
 * Holds a modifier, member state and action callback, and when it is invoked during composition it
 * renders MemberCard with them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MemberScreenWrapper(
    val modifier: Modifier,
    val state: FamilyMemberInfo,
    val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        MemberCard(
            modifier = modifier,
            state = state,
            onAction = onAction
        )
    }
}
