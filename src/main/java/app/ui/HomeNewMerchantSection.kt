/*
 * Renders a home-screen card listing newly added merchants as a titled header followed by one row
 * per merchant. NewMerchantList owns the card background and the tappable header, then composes
 * the private NewMerchantItem for each list entry in order. Each item routes taps to one of three
 * string callbacks: the whole row sends the scheme, the out-link icon sends the out-link URL, and
 * the order button sends the order URL. Optional parts of an item appear only when their field is
 * non-null and non-empty. The two previews feed the same two sample entries, one with every field
 * set and one with alias and out-link left null.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeNewMerchantInfo

/**
 * The sample list pairs a fully populated entry with one whose alias and out-link are null, so
 * both branches of each optional element show in the preview.
 */
@Preview
@Composable
fun PreviewNewMerchantSection() = commonPreview {
    NewMerchantList(
        modifier = Modifier.padding(horizontal = 16.dp),
        list = listOf(
            HomeNewMerchantInfo(
                id = "ID1",
                name = "음식점이름",
                nameAlias = "별칭",
                scheme = "https://example.com/host",
                outLinkUrl = "https://pay.example.com",
                paycoOrderUrl = "https://pay.payco://example.com/host",
                categoryName = "음식 카테고리명",
            ),
            HomeNewMerchantInfo(
                id = "ID2",
                name = "음식점이름",
                nameAlias = null,
                scheme = "https://example.com/host",
                outLinkUrl = null,
                paycoOrderUrl = "payco://example.content.com/host",
                categoryName = "음식 카테고리명",
            )
        ),
        onTitleClick = {},
        onSchemeSelected = {},
        onLinkClick = {},
        onOrderUrlClick = {},
    )
}

/**
 * Lays out one merchant as a full-width tappable row with a weighted text column; null scheme or
 * URLs are forwarded as an empty string instead of being skipped.
 */
@Composable
private fun NewMerchantItem(
    modifier: Modifier,
    info: HomeNewMerchantInfo,
    onSchemeSelected: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onOrderUrlClick: (String) -> Unit,
) = Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
) {
    // item
    Row(
        modifier = Modifier
            .clickable { onSchemeSelected(info.scheme ?: "") }
            .padding(
                start = 24.dp,
                top = 7.dp,
                end = 24.dp,
                bottom = 11.dp,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(32.dp)
    ) {
        // Weight 1f lets the column take all width left after the row's 24 dp start and end
        // padding, so long text ellipsizes instead of pushing past the card edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // title
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                if (!info.nameAlias.isNullOrEmpty()) {
                    Text(
                        text = info.name,
                        style = TextStyles.labelStyle,
                        color = PaletteColors.highlightColor,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                    )
                }

                // out link image
                if (!info.outLinkUrl.isNullOrEmpty()) {
                    // This icon has its own clickable nested inside the row's clickable, so a tap
                    // on it goes to onLinkClick and not to onSchemeSelected; the unbounded ripple
                    // can spread past the 28 dp icon bounds.
                    Image(
                        painter = painterResource(id = R.drawable.mealticket_home_outlink),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(
                                indication = rememberRipple(bounded = false),
                                interactionSource = remember { MutableInteractionSource() },
                                onClickLabel = "",
                            ) { onLinkClick(info.outLinkUrl ?: "") }
                            .size(28.dp),
                    )
                }
            }

            // category
            if (!info.categoryName.isNullOrEmpty()) {
                // Category is a single ellipsized line under the title; when it is null or empty
                // nothing is drawn and the column closes up with no gap for it.
                Text(
                    text = info.categoryName,
                    style = TextStyles.captionStyle,
                    color = PaletteColors.paletteColor04,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
            }

            // The order button is composed only when an order URL exists, so entries without one
            // show only the title and category.
            if (!info.paycoOrderUrl.isNullOrEmpty()) {
                // The label comes from a string resource and the click forwards the item's order
                // URL; shape, padding and colors are fixed here, not taken from the caller.
                backgroundButton(
                    modifier = Modifier,
                    textColor = PaletteColors.paletteColor04,
                    textStyle = TextStyles.captionStyle,
                    shape = RoundedCornerShape(10.dp),
                    contentPadding = PaddingValues(
                        horizontal = 12.dp,
                        vertical = 10.dp,
                    ),
                    background = PaletteColors.paletteColor09,
                    semanticsData = ClickableItem(
                        text = stringResource(id = R.string.home_new_merchant_item_order),
                        true,
                        onClick = { onOrderUrlClick(info.paycoOrderUrl ?: "") },
                    ),
                )
            }
        }
    }
}

/**
 * Builds the card from the list in the given order; every entry is composed eagerly with forEach,
 * and an empty list still draws the background and header with no rows below it.
 */
@Composable
fun NewMerchantList(
    modifier: Modifier,
    list: List<HomeNewMerchantInfo>,
    onTitleClick: () -> Unit,
    onSchemeSelected: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onOrderUrlClick: (String) -> Unit,
) {
    // shared by the title row and the chevron icon
    val interactionSource = remember { MutableInteractionSource() }
    // The caller's modifier sets the outer size and placement, while the inner column draws the 20
    // dp rounded background with 30 dp top and 28 dp bottom padding; items supply their own 24 dp
    // side insets, slightly less than the header's 28 dp start inset.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // background
        Column(
            modifier = Modifier
                .background(PaletteColors.paletteColor21, RoundedCornerShape(20.dp))
                .fillMaxWidth()
                .padding(
                    top = 30.dp,
                    bottom = 28.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 새로운 가맹점
            Row(
                modifier = Modifier
                    .padding(bottom = 17.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClickLabel = "",
                        onClick = onTitleClick,
                    )
                    .fillMaxWidth()
                    .padding(start = 28.dp, end = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Padding order on the enclosing row matters: the 17 dp bottom padding sits
                // outside the clickable, so that gap does not react to taps, while the 28 dp and
                // 10 dp side padding sit inside it and do.
                Text(
                    text = stringResource(id = R.string.home_new_merchant_title),
                    style = TextStyles.titleStyle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = PaletteColors.paletteColor04,
                    softWrap = false,
                )
                // Because the row and icon share one interaction source, a press anywhere on the
                // header row also drives this icon's 18 dp ripple, even though the row itself has
                // no indication; the ripple reaches past the 16 dp icon.
                Image(
                    painter = painterResource(id = R.drawable.pds_ic_24_chevron_right_black_th20),
                    contentDescription = null,
                    modifier = Modifier
                        .semantics {
                            // With a null content description and this flag, only the row's
                            // clickable is exposed to accessibility services for the same
                            // onTitleClick action.
                            invisibleToUser() // TalkBack 접근성 무시
                        }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = rememberRipple(bounded = false, radius = 18.dp),
                            onClickLabel = null,
                            onClick = onTitleClick,
                        )
                        .size(16.dp) // 아이콘의 크기를 16dp로 설정
                )
            }

            // 콘텐츠
            list.forEach { info ->
                NewMerchantItem(
                    Modifier.fillMaxWidth(),
                    info = info,
                    onSchemeSelected = onSchemeSelected,
                    onLinkClick = onLinkClick,
                    onOrderUrlClick = onOrderUrlClick,
                )
            }
        }
    }
}

/**
 * Uses the same two sample entries as the other preview, so both render identical content.
 */
@Preview
@Composable
fun PreviewNewMerchantList() = commonPreview {

    NewMerchantList(
        modifier = Modifier.padding(horizontal = 16.dp),
        list = listOf(
            HomeNewMerchantInfo(
                id = "ID1",
                name = "음식점이름",
                nameAlias = "별칭",
                scheme = "https://example.com/host",
                outLinkUrl = "https://pay.example.com",
                paycoOrderUrl = "https://pay.payco://example.com/host",
                categoryName = "음식 카테고리명",
            ),
            HomeNewMerchantInfo(
                id = "ID2",
                name = "음식점이름",
                nameAlias = null,
                scheme = "https://example.com/host",
                outLinkUrl = null,
                paycoOrderUrl = "payco://example.content.com/host",
                categoryName = "음식 카테고리명",
            )
        ),
        onTitleClick = {},
        onSchemeSelected = {},
        onLinkClick = {},
        onOrderUrlClick = {},
    )
}
