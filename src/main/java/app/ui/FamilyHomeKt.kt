/*
 * Draws a family member home screen: a 60dp gradient strip at the top, and over it a column. The
 * column holds a header and a transfer info section, then a leave-family link pinned to the
 * bottom. Home data comes from screens.pointFamilyHome(), and each click is passed back to a
 * callback on the same screens object. The header and transfer section appear only when that data
 * and a recognized member status are both present.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.point.family.master.model.PointFamilyMemberStatus
import com.ixdatro.payco.point.family.master.model.PointFamilyStatus
import java.util.Locale

@Composable
fun FamilyHome(modifier: Modifier, screens: PointFamilyMemberScreens) {
    // The gradient Box is emitted before the Column, so the Column's content is drawn on top of
    // the strip.
    Box(modifier,Alignment.TopStart) {
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        colorStops = *arrayOf<Pair<Float, Color>>(
                            (0.0f to PaletteColors.paletteColor26),
                            (1.0f to Color.Transparent)
                        ),
                        start = Offset.Zero,
                        end = Offset(0.0f, Float.POSITIVE_INFINITY)
                    )
                )
                .height(60.dp)
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When pointFamilyHome() returns null, the header and transfer section are skipped,
            // but the spacer and leave link below still render.
            screens.pointFamilyHome()?.let { home ->

                // An unknown or missing status code leaves the member sections out
                val memberStatus = home.memberHomeInfo
                    ?.memberStatusCode
                    ?.runCatching { PointFamilyMemberStatus.valueOf(uppercase(Locale.ROOT)) }
                    ?.getOrNull()

                if (memberStatus == null) {
                    // This returns only from the let lambda, not from FamilyHome, so the leave
                    // link is still shown.
                    return@let
                }

                Header(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 0.dp)
                        .fillMaxWidth(),
                    name = home.memberHomeInfo.familyMaskedOwnerName,
                    status = memberStatus,
                    familyStatus = home.familyStatus ?: PointFamilyStatus.NONE
                )

                FamilyTransferInfoSection.TransferInfoSection(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 0.dp)
                        .fillMaxWidth(),
                    transferInfo = home.memberHomeInfo.transferInfo,
                    memberStatus = memberStatus,
                    status = home.familyStatus ?: PointFamilyStatus.NONE,
                    onClick = { screens.onTransferInfoClick() }
                )
            }

            // The weighted spacer takes all leftover column height, pushing the link to the bottom
            // with 50dp below it.
            Box(Modifier.weight(1.0f))
            Text(
                text = stringResource(AppResources.string.point_family_member_home_leave_family),
                modifier = Modifier
                    .padding(bottom = 50.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = { screens.onLeaveFamilyClick() }),
                color = PaletteColors.paletteColor06,
                textDecoration = TextDecoration.Underline,
                style = TextStyles.link
            )
        }
    }
}

@Preview
@Composable
fun FamilyHomePreview() {
    val screens = PointFamilyMemberScreens()
    AppTheme {
        FamilyHome(Modifier.fillMaxSize(),screens)
    }
}
