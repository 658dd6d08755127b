/*
 * Renders one of three family-invite screens, picked by the ScreenType passed to renderScreen. The
 * content and summary screens stack a weighted body over a full-width LabeledButton, and the
 * permission screen is a single PermissionScreen. The body composables and button actions share
 * the same FamilyInviteState, so they all work on one state object.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import app.ui.FamilyInviteState.ScreenType

/**
 * The constructor values are held only so they can be passed to the composables and button actions
 * built below.
 */
class InviteScreenContent(
    private val actions: InviteActions,
    private val state: FamilyInviteState,
    private val focusManager: FocusManager
) {
    @Composable
    fun renderScreen(screenType: ScreenType) {
        // Each ScreenType branch builds a whole screen; nothing is drawn outside this when.
        when (screenType) {
            ScreenType.INVITE_CONTENT -> {
                Column(
                    modifier = Modifier
                        .background(PaletteColors.paletteColor26)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // weight(1f) gives the body all height the button leaves over, so the button
                    // stays at the bottom.
                    InviteContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        inviteState = state
                    )
                    LabeledButton(
                        modifier = Modifier.fillMaxWidth(),
                        labelText = stringResource(AppResources.string
                            .point_family_invite_summary_bottom_button),
                        action = StateUpdater(state = state)
                    )
                }
            }

            ScreenType.INVITE_SUMMARY -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InviteSummary(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        inviteState = state
                    )
                    val contacts = state.contacts.value
                    // The button is only enabled once at least one contact is selected
                    val isButtonEnabled = contacts.isNotEmpty()
                    // The label is only the contact count, e.g. two selected contacts give "2";
                    // appending "" leaves it unchanged.
                    val buttonText = contacts.size.toString() + ""
                    LabeledButton(
                        modifier = Modifier.fillMaxWidth(),
                        labelText = buttonText,
                        enabled = isButtonEnabled,
                        action = ClearFocusLambda2(
                            state = state,
                            focusManager = focusManager
                        )
                    )
                }
            }
            ScreenType.ENABLE_PERMISSIONS -> PermissionScreen(
                modifier = Modifier.fillMaxSize(),
                action = remember(actions) { PermissionRequestAction(actions = actions) }
            )
        }
    }
}
