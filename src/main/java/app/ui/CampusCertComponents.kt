/*
 * Builds the campus student-card certification section in Compose. CertStatusSection chooses a
 * status card from CampusCertStatus, shows an optional banner carousel, then lays the benefit
 * cards under a fading overlay. These composables hold no state of their own: the caller supplies
 * the status, the status text, the banners and three click lambdas, and each click goes straight
 * back to the caller. BenefitsSection stacks BenefitCard instances, while ActionButton and
 * CertActionButtons are the two status cards, one for each handled status.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.menu.campus.models.CampusCertStatus
import com.ixdatro.payco.entity.banner.FeatureBanner

/**
 * 혜택 소개 섹션 Composable
 * 학생증 인증을 통해 받을 수 있는 혜택들을 보여줌
 */
@Composable
private fun BenefitsSection(
    modifier: Modifier = Modifier
) {
    // Stacks a padded title above three cards, with a 16dp spacer before each card, so the gap
    // after the title equals the gap between cards.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.campus_main_need_cert_benefit_title),
            modifier = Modifier.padding(start = 4.dp),
            style = TextStyles.benefitTitle,
            color = PaletteColors.highlightColor
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The first card takes its drawable from PdsResources and the other two from the app's own
        // R, so the icons come from two resource sets.
        BenefitCard(
            modifier = Modifier.fillMaxWidth(),
            title = "",
            desc = "",
            resId = PdsResources.drawable.pds_ic_payco_point_oval_red
        )

        Spacer(modifier = Modifier.height(16.dp))
        BenefitCard(
            modifier = Modifier.fillMaxWidth(),
            title = "",
            desc = "",
            resId = R.drawable.ic_campus_benefits2
        )

        Spacer(modifier = Modifier.height(16.dp))

        BenefitCard(
            modifier = Modifier.fillMaxWidth(),
            title = "",
            desc = "",
            resId = R.drawable.ic_campus_benefits3
        )

    }
}

/**
 * 학생증 인증 섹션 Composable
 * 인증 상태별 카드, 배너, 혜택 소개 표시
 *
 * @param studentCardAuthStatus 인증 대기 카드에 표시할 문구
 * @param onRetryClick 인증 대기 안내 클릭 이벤트
 * @param onCertClick 미인증 카드의 인증 버튼 클릭 이벤트
 * @param onOkRetryClick 인증 대기 카드의 버튼 클릭 이벤트
 */
@Composable
fun CertStatusSection(
    modifier: Modifier = Modifier,
    studentCardAuthStatus: String,
    campusCertStatus: CampusCertStatus,
    campusBanners: List<FeatureBanner>,
    onRetryClick: () -> Unit,
    onCertClick: () -> Unit,
    onOkRetryClick: () -> Unit
) {
    // Children draw top to bottom: the status card (or nothing), the banners if any, a 40dp gap,
    // then the benefits box.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 버튼
        when (campusCertStatus) {
            // Not certified shows the card whose single button calls onCertClick; both retry
            // callbacks go unused in this branch.
            CampusCertStatus.NOT_CERTIFIED -> { // 미 인증 시
                ActionButton(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    onClick = onCertClick,
                )
            }
            // Waiting shows the caller's studentCardAuthStatus as the card text and wires both
            // retry callbacks, one to the hint row and one to the right-hand button.
            CampusCertStatus.WAITING -> { // 인증 대기 시
                CertActionButtons(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                    text = studentCardAuthStatus,
                    onRetryClick = onRetryClick,
                    onOkRetryClick = onOkRetryClick,
                )
            }
            else -> { // 그 외 상태는 로그만 남김
                // Every other status draws no card and only passes the status name and text to
                // Log2. The banners, or the benefits if there are no banners, then start at the
                // top of the column.
                Log2.e.printSend("", "" + campusCertStatus.name + "" + studentCardAuthStatus)
            }
        }

        // 배너
        if (campusBanners.isNotEmpty()) {
            // The carousel is skipped for an empty list. Auto scroll, the indicator and infinite
            // looping all follow size > 1. One banner gives a static, single item with all three
            // off, and three banners turn all three on.
            FeatureBanners(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                banners = campusBanners,
                isAutoScroll = campusBanners.size > 1,
                showIndicator = campusBanners.size > 1,
                itemSpacing = 0.dp,
                horizontalPadding = 20.dp,
                isInfinite = campusBanners.size > 1,
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        // 박스
        Box {
            // The later child of a Box draws on top, so the gradient covers the benefit cards. It
            // stays transparent over the top 40% of the box, then blends to white at the bottom,
            // which fades out the lower cards.
            BenefitsSection(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxSize(),
            )

            // 그라디언트
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = *arrayOf(
                                0f to Color.Transparent,
                                0.4f to Color.Transparent,
                                1f to Color.White
                            ),
                        )
                    )
            )
        }
    }
}

/**
 * 미인증 상태 카드 Composable
 * 인증 안내 문구와 인증 버튼 표시
 *
 * @param onClick 인증 버튼 클릭 이벤트
 */
@Composable
private fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Background comes before padding in the chain, so the rounded fill spans the whole card while
    // the content sits 30dp in vertically and 24dp in horizontally.
    Box(
        modifier = modifier
            .background(
                color = Color(0xFF5673FF),
                shape = RoundedCornerShape(20.dp)
            ).padding(
                vertical = 30.dp,
                horizontal = 24.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The title is held to one line with Clip, so longer text is cut off at the edge with
            // no ellipsis.
            Text(
                text = stringResource(R.string.campus_main_need_cert_title),
                color = PaletteColors.titleOnAccentColor,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = TextStyles.sectionTitle
            )
            Text(
                text = stringResource(R.string.campus_main_need_cert_desc),
                color = PaletteColors.textOnAccentColor,
                style = TextStyles.cardDescription
            )
        }

        // Aligned CenterEnd in the same Box as the text column. The chain runs clip, background,
        // clickable, then padding, so the rounded shape bounds both the fill and the ripple, and
        // the 12dp padding lies inside the touch area.
        Text(
            text = stringResource(R.string.campus_main_need_cert_btn1),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFFFEE57))
                .clickable(onClick = onClick)
                .padding(12.dp),
            color = PaletteColors.paletteColor03,
            style = TextStyles.buttonText
        )
    }
}

/**
 * 인증 대기 상태 카드 Composable
 *
 * @param text 카드에 표시할 문구 (최대 2줄)
 * @param onRetryClick 안내 문구 클릭 이벤트
 * @param onOkRetryClick 우측 버튼 클릭 이벤트
 */
@Composable
private fun CertActionButtons(
    modifier: Modifier = Modifier,
    text: String,
    onRetryClick: () -> Unit,
    onOkRetryClick: () -> Unit
) {
    // Shares ActionButton's shape, padding and right-aligned button, but uses a different
    // background and two click targets.
    Box(
        modifier = modifier
            .background(
                color = PaletteColors.waitCardBackground,
                shape = RoundedCornerShape(20.dp)
            ).padding(
                vertical = 30.dp,
                horizontal = 24.dp
            )
    ) {
        // The 105dp end padding keeps the two-line text and the hint row clear of the button
        // aligned at CenterEnd.
        Column(
            modifier = Modifier.padding(end = 105.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The caller's status string is capped at two lines and ends with an ellipsis when
            // longer.
            Text(
                text = text,
                color = PaletteColors.paletteColor03,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.sectionTitle
            )
            // The 3dp padding widens the rounded click and ripple area around the hint. The (-3,
            // 3) offset moves it back so the hint text lines up with the title's left edge. Offset
            // does not change the measured size, so the spacing from spacedBy(6.dp) stays as laid
            // out.
            Row(
                modifier = Modifier
                    .offset(x = (-3).dp, y = 3.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(onClick = onRetryClick)
                    .padding(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.campus_main_wait_desc),
                    color = PaletteColors.paletteColor03,
                    style = TextStyles.cardDescription
                )
                // Has no content description, so accessibility services read the row only through
                // its text.
                Icon(
                    painter = painterResource(PdsResources.drawable.ic_pds_chevron_right_black_th20),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 2.dp)
                )
            }
        }

        // Calls onOkRetryClick. It uses the same modifier order as ActionButton's button, so the
        // shape, fill and ripple match.
        Text(
            text = stringResource(R.string.campus_main_need_cert_btn2),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFF5673FF))
                .clickable(onClick = onOkRetryClick)
                .padding(12.dp),
            color = PaletteColors.textOnAccentColor,
            style = TextStyles.buttonText
        )
    }
}

/**
 * 혜택 카드 Composable
 * 개별 혜택 정보를 카드 형태로 표시
 *
 * @param title    혜택 제목
 * @param desc    혜택 설명
 * @param resId   우측에 표시할 원형 이미지 리소스
 */
@Composable
private fun BenefitCard(
    modifier: Modifier = Modifier,
    title: String,
    desc: String,
    resId: Int
) {
    // Background then padding gives a rounded fill over the full card, with content inset 26dp
    // vertically and 24dp horizontally.
    Box(
        modifier = modifier
            .background(
                color = PaletteColors.paletteColor02,
                shape = RoundedCornerShape(20.dp)
            ).padding(
                vertical = 26.dp,
                horizontal = 24.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Marking the title as a heading lets screen-reader users jump from card to card by
            // heading.
            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                color = PaletteColors.paletteColor03,
                style = TextStyles.cardTitle
            )
            Text(
                text = desc,
                modifier = Modifier.semantics { },
                color = PaletteColors.paletteColor03,
                style = TextStyles.cardDescription
            )
        }

        // Clipped to a circle and sized at 38dp, the image sits vertically centred at the card's
        // end edge inside the padding, and its semantics role is set to Image.
        Image(
            painter = painterResource(resId),
            contentDescription = "",
            modifier = Modifier
                .clip(CircleShape)
                .size(38.dp)
                .align(Alignment.CenterEnd)
                .semantics { role = Role.Image }
        )
    }
}

/**
 * 혜택 섹션 프리뷰
 */
@Preview(showBackground = true)
@Composable
private fun BenefitsSectionPreview() {
    // Renders only the benefit list inside AppTheme, since the status cards and banners need
    // caller data this preview does not supply.
    AppTheme {
        BenefitsSection()
    }
}
