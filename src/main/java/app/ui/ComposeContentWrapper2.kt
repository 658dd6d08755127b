/*
 * Composable that hands its modifier, member info and action callback unchanged to
 * FamilyMemberCard.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposeContentWrapper2(modifier: Modifier, content: FamilyMemberInfo, onAction: () -> Unit) {
    FamilyMemberCard(modifier, content, onAction)
}
