/*
 * Composables for the invite sheet: show delegates straight to content, which wraps
 * FingerprintTermsContent2 in AppTheme and passes along the two MutableState flags and two click
 * callbacks. Because the flags are MutableState objects owned by the caller, any change made
 * inside the sheet reaches the caller too. preview supplies its own local states for rendering in
 * isolation.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
public fun show(
    showInviteDialog: MutableState<Boolean>,
    isMyInviteReference: MutableState<Boolean>,
    onClickInvite: () -> Unit,
    onClickMyInviteCode: () -> Unit,
) {
    content(
        showInviteDialog,
        isMyInviteReference,
        onClickInvite,
        onClickMyInviteCode,
    )
}

@Composable
public fun content(
    showInviteDialog: MutableState<Boolean>,
    isMyInviteReference: MutableState<Boolean>,
    onClickInvite: () -> Unit,
    onClickMyInviteCode: () -> Unit,
) {
    AppTheme {
        FingerprintTermsContent2(
            showInviteDialog = showInviteDialog,
            isMyInviteReference = isMyInviteReference,
            onClickInvite = onClickMyInviteCode,
            onClickMyInviteCode = onClickInvite
        )
    }
}

@Composable
public fun preview() {
    // remember keeps both preview states across recompositions instead of resetting them each
    // pass.
    val showDialog = remember { mutableStateOf(true) }
    val isMyInviteCode = remember { mutableStateOf(false) }
    content(
        showInviteDialog = isMyInviteCode,
        isMyInviteReference = showDialog,
        onClickInvite = NoOpAction38,
        onClickMyInviteCode = NoOpCallback2
    )
}
