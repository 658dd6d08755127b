package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus

/**
 * Header card for the family home: the title, an info popup that appears only while the family is
 * suspended, the owner's linked payment method row, and a side invite slot. Each status check
 * calls viewModel.getHome() again and compares with ==, so a null home counts as neither ACTIVE
 * nor SUSPENDED.
 */
@Composable
fun FamilyHeaderCard(
    modifier: Modifier,
    viewModel: FamilyHomeViewModel,
) {
    // popupVisibility is the one state object for this popup: the icon button calls show() and
    // both dismiss paths call hide().
    val popupVisibility = rememberMutableVisibility()
    val popupPositioner = PopupPositioner(false)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        text = stringResource(ResourceIds.string.point_family_master_my_family),
                        color = if (viewModel.getHome()?.getFamilyStatus() == PointFamilyStatus.ACTIVE) {
                            PaletteColors.highlightColor
                        } else {
                            PaletteColors.paletteColor07
                        },
                        style = TextStyles.sectionTitle,
                    )

                    // The info icon and its popup exist only while SUSPENDED, so no other status
                    // has a way to open the popup.
                    if (viewModel.getHome()?.getFamilyStatus() == PointFamilyStatus.SUSPENDED) {
                        // The same popupPositioner is passed to the host and to the popup content,
                        // so both place the popup with the same provider.
                        PopupHost(
                            visibilityState = popupVisibility,
                            onDismissRequest = { popupVisibility.hide() },
                            positionProvider = popupPositioner,
                            modifier = Modifier,
                            content = {
                                InfoPopupContent(
                                    positionProvider = popupPositioner,
                                    onDismiss = { popupVisibility.hide() }
                                )
                            },
                            secondary = {
                                InfoIconButton(onClick = { popupVisibility.show() })
                            }
                        )
                    }
                }

                // If the home or its ownerHomeInfo is null, the payment method row is skipped
                // entirely.
                val familyAccount = viewModel.getHome()?.ownerHomeInfo
                if (familyAccount != null) {
                    // When the linked account or its paymentMethodName is null, the run block's
                    // call supplies the text instead, built from two values read just before it.
                    val paymentMethodName = familyAccount.familyLinkedAccountInfo?.paymentMethodName ?: run {
                        val firstSeed = VY.lR()
                        val secondSeed = VY.lR()
                        fCQ.Kl(
                            "",
                            (((-24301).inv() and firstSeed) or (firstSeed.inv() and 0x5eec.inv())).toShort(),
                            ((secondSeed or -22447) and (secondSeed.inv() or (-22447).inv())).toShort()
                        )
                    }
                    // isActive repeats the ACTIVE check used for the title color, so the row and
                    // the title change style together.
                    FamilyMasterUi.familyMemberRow(
                        modifier = Modifier,
                        paymentMethodName = paymentMethodName,
                        isActive = viewModel.getHome()?.getFamilyStatus() == PointFamilyStatus.ACTIVE,
                        onClick = { viewModel.onPaymentMethodClick() },
                    )
                }
            }

            // This slot shows only for a list of 1 to 4 members; a null or empty list leaves the
            // invite to the guide in FamilyHomeContent. Example: 3 members with retryCount 4 gives
            // an enabled slot if ACTIVE; with retryCount 3 it shows but is disabled.
            val memberInfoList = viewModel.getHome()?.ownerHomeInfo?.memberInfoList
            if (!memberInfoList.isNullOrEmpty() && memberInfoList.size < 5) {
                FamilyMasterUi.familyEmptyState(
                    modifier = Modifier,
                    enabled = viewModel.getHome()
                        ?.getFamilyStatus() == PointFamilyStatus.ACTIVE && memberInfoList.size < viewModel.retryCount,
                    onClick = { viewModel.onInvite() },
                )
            }
        }
    }
}

/**
 * Full family home body: a title bar above a weighted area that shows the header card, a member
 * count line, and either the member list or a centered invite guide when there are no members.
 */
@Composable
internal fun FamilyHomeContent(
    modifier: Modifier,
    viewModel: FamilyHomeViewModel,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda fills the title content, and closing the bar calls
        // viewModel.onBack().
        AddFamilyMemberIconButton(
            modifier = Modifier.fillMaxWidth(),
            onCloseRequest = { viewModel.onBack() }
        ) {
            FamilyHomeTitle(viewModel)
        }
        val memberInfoList = viewModel.getHome()?.ownerHomeInfo?.memberInfoList
        // Only a filled list scrolls; the empty state needs the bounded height for its weights
        val scrollModifier = if (!memberInfoList.isNullOrEmpty()) {
            Modifier.verticalScroll(rememberScrollState())
        } else {
            Modifier
        }
        // weight(1f) gives this area all the column height left under the title bar; the scroll
        // modifier comes before the background, so the background is drawn on the scrolled
        // content.
        Box(
            modifier = scrollModifier
                .background(PaletteColors.paletteColor01)
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 60dp gradient strip and the content Column are both aligned TopStart in the same
            // Box, so the header overlaps the strip, offset by the Column's 20dp top padding. With
            // the end y at infinity, the gradient runs down the full height of the strip.
            Box(
                Modifier
                    .background(
                        Brush.linearGradient(
                            0.0f to PaletteColors.gradientStartColor,
                            1.0f to PaletteColors.gradientEndColor,
                            start = Offset(0.0f, 0.0f),
                            end = Offset(0.0f, Float.POSITIVE_INFINITY),
                        )
                    )
                    .height(60.dp)
                    .fillMaxWidth()
            )
            Column(
                modifier = Modifier.padding(top = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FamilyHeaderCard(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth(),
                    viewModel = viewModel,
                )
                // remainingCount is retryCount minus the member count, with null counted as 0.
                // Example: retryCount 4 and 3 members give 1; with no list it equals retryCount.
                FamilyMasterUi.familyMemberCountHeader(
                    modifier = Modifier.padding(start = 24.dp, top = 40.dp),
                    memberCount = viewModel.getHome()?.ownerHomeInfo?.memberInfoList?.size ?: 0,
                    remainingCount = viewModel.retryCount -
                        (viewModel.getHome()?.ownerHomeInfo?.memberInfoList?.size ?: 0),
                )
                // The list is read again and null-checked so the compiler can smart-cast members
                // for forEach.
                if (!viewModel.getHome()?.ownerHomeInfo?.memberInfoList.isNullOrEmpty()) {
                    val members = viewModel.getHome()?.ownerHomeInfo?.memberInfoList
                    if (members != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(PaddingValues(horizontal = 24.dp, vertical = 10.dp)),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A SUSPENDED family shows each member only as a title row, with an
                            // empty string for a null memberTitle. Otherwise each item is
                            // clickable and passes its own memberInfo plus the item's callback
                            // value to the view model.
                            members.forEach { memberInfo ->
                                if (viewModel.getHome()?.getFamilyStatus() == PointFamilyStatus.SUSPENDED)
                                    ConfigurableTitleRow(
                                        modifier = Modifier.fillMaxWidth(),
                                        text = memberInfo.memberTitle ?: "",
                                    )
                                else
                                    ConfigurableMemberItem(
                                        modifier = Modifier.fillMaxWidth(),
                                        memberInfo = memberInfo,
                                        displaySettingsClick = { viewModel.onMemberSettings(memberInfo, it) },
                                        onMemberClick = { viewModel.onMemberClick(memberInfo, it) },
                                    )
                            }
                        }
                    }
                } else {
                    // weight(1f) stretches this column over the rest of the area's height, which
                    // needs the unscrolled bounded Box chosen above.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 3f and 7f spacers split the free height 30/70 around the guide.
                        // Example: 500dp left over puts 150dp above and 350dp below.
                        Box(Modifier.weight(3f))
                        // The guide is enabled only for an ACTIVE family; in other states it is
                        // still drawn but not enabled.
                        FamilyMasterUi.familyInviteGuide(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            enabled = viewModel.getHome()?.getFamilyStatus() == PointFamilyStatus.ACTIVE,
                            onClick = { viewModel.onInvite() },
                        )
                        Box(Modifier.weight(7f))
                    }
                }
            }
        }
    }
}

/**
 * Preview that builds a default FamilyHomeViewModel and renders FullSizeContent inside AppTheme.
 */
@Preview
@Composable
private fun FamilyHomePreview() {
    val viewModel = FamilyHomeViewModel()
    AppTheme {
        FullSizeContent(viewModel)
    }
}
