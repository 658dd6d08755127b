/*
 * Builds the two bodies of the family invite sheet with Jetpack Compose. InviteContent centers a
 * looping animation and texts in the space left above a tutorial link and an action button.
 * MemberSelectionContent lets the view model emit the rows of a scrolling list and lays a Next
 * button over the list's bottom edge. Both composables only read view model state and forward
 * clicks to the lambdas they receive.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun InviteContent(
    modifier: Modifier,
    viewModel: FamilyInviteViewModel,
    onTutorialClick: () -> Unit,
    onBottomButtonClick: () -> Unit
) {
    Column(modifier = modifier) {
        // Inside a Column, weighted children are measured after the unweighted ones, so this Box
        // takes whatever height the bottom button column leaves over. That keeps the button column
        // pinned to the bottom.
        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)) {
            Column(modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()) {
                LottieAnimationPlayer(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(200.dp)
                        .height(240.dp),
                    rawResId = ResourceIds.raw.family_point_shape_lottie,
                    playsInfinitely = true
                )
                // Copying the property into a local lets the null check smart-cast it. When
                // memberInfo is null the title is left out entirely, but the description below
                // still shows.
                val memberInfo = viewModel.memberInfo
                if (memberInfo != null) {
                    Text(
                        text = stringResource(
                            id = ResourceIds.string.point_family_member_invite_title,
                            memberInfo.familyMaskedOwnerName
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        color = PaletteColors.highlightColor,
                        textAlign = TextAlign.Center,
                        style = TextStyles.title
                    )
                }
                Text(
                    text = stringResource(id = ResourceIds.string.point_family_member_invite_description),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    color = PaletteColors.paletteColor04,
                    textAlign = TextAlign.Center,
                    style = TextStyles.body
                )
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this text is clickable, not its whole row. The underline is the only visual cue
            // that it acts as a link.
            Text(
                text = stringResource(id = ResourceIds.string.point_family_member_invite_tutorial_text_button),
                modifier = Modifier.clickable { onTutorialClick() },
                color = PaletteColors.paletteColor05,
                textDecoration = TextDecoration.Underline,
                style = TextStyles.body
            )
            LabeledButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = ResourceIds.string.point_family_member_invite_bottom_button),
                onClick = onBottomButtonClick
            )
        }
    }
}

@Composable
internal fun MemberSelectionContent(
    modifier: Modifier,
    viewModel: FamilyInviteViewModel,
    onNextClick: () -> Unit
) {
    // The list state is remembered, so the scroll position survives recomposition of this content.
    val state = rememberLazyListState()
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = (16 + 36 + 24 + 30).dp),
            reverseLayout = false
        ) {
            // The list rows come from the view model, which is handed this LazyListScope and adds
            // the rows itself.
            viewModel.reserve(this)
        }
        // The button comes after the LazyColumn in the same Box, so it is drawn on top of the
        // list. Its enabled flag is read from the view model on every composition.
        LabeledButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            text = stringResource(id = PdsResources.string.pds_next),
            enabled = viewModel.nextEnabled.value,
            onClick = onNextClick
        )
    }
}

@Composable
@Preview
fun InvitePreview() {
    // The preview makes a view model with its no-argument constructor. It shows only the member
    // selection content, inside MdsTheme.
    val viewModel = FamilyInviteViewModel()
    MdsTheme(
        content = {
            MemberSelectionContent(modifier = Modifier, viewModel = viewModel, onNextClick = {})
        }
    )
}
