/*
 * Composable wrapper that passes every argument to TermsRow, with rewardState passed as
 * rewardTermAgree. The caller supplies the agreement value and receives change requests through
 * onRewardStateChangeRequest.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun termsRowCallback(
    modifier: Modifier,
    title: String,
    isOptional: Boolean,
    rewardState: Boolean,
    onRewardStateChangeRequest: (Boolean) -> Unit,
    onMoreViewClick: () -> Unit
) {
    TermsRow(
        modifier = modifier,
        title = title,
        isOptional = isOptional,
        rewardTermAgree = rewardState,
        onRewardStateChangeRequest = onRewardStateChangeRequest,
        onMoreViewClick = onMoreViewClick,
    )
}
