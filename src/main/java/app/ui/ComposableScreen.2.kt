/*
 * Builds a coupon section with Jetpack Compose: a header holding a title, a coupon count and a
 * link, then a horizontally scrolling row of coupon cards, a divider, and a bottom row that shows
 * either a count or an action button. CouponSection puts these parts together, with ItemRow
 * feeding each CouponInfo into ClickableItemCard and each card drawing IndexedAvatar with the
 * coupon's remainingDays() value. Clicks pass back to the caller only through the lambdas
 * CouponSection receives. Many labels and descriptions are worked out while composing, either by
 * local loops that shift each code point through CharCodec using keys taken from seed() values, or
 * by StringDecoder helpers.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Draws a 108 by 180 dp coupon card whose click label is worked out inside the body before the
 * clickable box is built; a click hands the same CouponInfo back through onSelect.
 */
@Composable
fun ClickableItemCard(item: CouponInfo, onSelect: (CouponInfo) -> Unit) {
    Box(modifier = Modifier) {
        // click label is decoded in place
        val labelKey = (LabelKeys.seed() xor 0xe48).toShort()
        // The array has one slot per UTF-16 unit of the source. Each code point takes at least one
        // unit, so the loop writes at most that many entries, and labelLength counts the entries
        // actually filled.
        val labelChars = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // For a key k, the code point at position 2 is lowered by 3k + 2. The offset grows by
            // one at each position, so identical input characters produce different outputs.
            labelChars[labelLength] =
                codec.encode(codec.decode(codePoint) - (labelKey + labelKey + labelKey + labelLength))
            labelLength++
        }
        // clip comes before clickable, so the press indication is confined to the rounded 10 dp
        // corners.
        Box(
            modifier = Modifier.width(108.dp).height(180.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClickLabel = String(labelChars, 0, labelLength)) { onSelect(item) }
        ) {
            Column(
                modifier = Modifier.padding(top = 12.dp).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // remainingDays() becomes the avatar's badge index, and IndexedAvatar shows a
                // badge only when that value is between 0 and 7.
                IndexedAvatar(Modifier, item.imgUrl, item.remainingDays())
                // publisherName must be non-null here, because the !! operator throws a
                // NullPointerException if it is null; the name is cut to a single line with an
                // ellipsis.
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = item.publisherName!!,
                    color = AppColors.primaryText,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.body
                )
                // name must also be non-null because of !!; it may wrap to two lines before it is
                // ellipsized, with 10 dp of padding on each side.
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
                    text = item.name!!,
                    color = AppColors.secondaryText,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.caption
                )
            }
        }
    }
}

/**
 * Uses the same layout as ClickableItemCard, but its click label comes from a single
 * StringDecoderM.decodeOneKey call instead of an inline loop.
 */
@Composable
fun ItemCard(item: CouponInfo, onSelect: (CouponInfo) -> Unit) {
    Box(modifier = Modifier) {
        Box(
            modifier = Modifier.width(108.dp).height(180.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(
                    onClickLabel = StringDecoderM.decodeOneKey("", (CardKeys.seed() xor -0x34d6).toShort())
                ) { onSelect(item) }
        ) {
            Column(
                modifier = Modifier.padding(top = 12.dp).fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IndexedAvatar(Modifier, item.imgUrl, item.remainingDays())
                Text(
                    modifier = Modifier.padding(top = 10.dp),
                    text = item.publisherName!!,
                    color = AppColors.primaryText,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.body
                )
                Text(
                    modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp),
                    text = item.name!!,
                    color = AppColors.secondaryText,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.caption
                )
            }
        }
    }
}

/**
 * Draws the empty-coupon drawable at card size, with a content description computed from two keys
 * and KeyTable.
 */
@Composable
fun EmptyCouponImage(modifier: Modifier) {
    Box(modifier = modifier) {
        // content description is decoded in place
        val baseKey = (LabelKeys.seed() xor 0x19c6).toShort()
        val stepKey = (LabelKeys.seed() xor 0x4722).toShort()
        val imageChars = IntArray("".length)
        val imageReader = CodePointReader("")
        var imageLength = 0
        while (imageReader.hasNext()) {
            val codePoint = imageReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // imageLength % KeyTable.values.size wraps the table index, so the table repeats for
            // sources longer than the table. A table with no entries would throw
            // ArithmeticException here on the first character.
            val tableKey = KeyTable.values[imageLength % KeyTable.values.size]
            imageChars[imageLength] =
                codec.encode(codec.decode(codePoint) - (tableKey.toInt() xor (imageLength * stepKey + baseKey)))
            imageLength++
        }
        // FillBounds stretches the drawable to fill the 108 by 180 dp box after the 14.5 dp
        // horizontal and 15 dp vertical padding are applied.
        Image(
            painter = painterResource(AppResources.drawable.my_empty_coupon),
            contentDescription = String(imageChars, 0, imageLength),
            modifier = Modifier.width(108.dp).height(180.dp).padding(horizontal = 14.5.dp, vertical = 15.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Draws the same drawable and layout as EmptyCouponImage, but takes its keys from ImageKeys and
 * adds its offset instead of subtracting it.
 */
@Composable
fun EmptyCouponPlaceholder(modifier: Modifier) {
    Box(modifier = modifier) {
        // content description is decoded in place
        val baseKey = (ImageKeys.seed() xor 0x183).toShort()
        val stepKey = (ImageKeys.seed() xor 0x1524).toShort()
        val imageChars = IntArray("".length)
        val imageReader = CodePointReader("")
        var imageLength = 0
        while (imageReader.hasNext()) {
            val codePoint = imageReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val tableKey = KeyTable.values[imageLength % KeyTable.values.size]
            imageChars[imageLength] =
                codec.encode(((baseKey + baseKey + imageLength * stepKey) xor tableKey.toInt()) + codec.decode(codePoint))
            imageLength++
        }
        Image(
            painter = painterResource(AppResources.drawable.my_empty_coupon),
            contentDescription = String(imageChars, 0, imageLength),
            modifier = Modifier.width(108.dp).height(180.dp).padding(horizontal = 14.5.dp, vertical = 15.dp),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Draws a bottom row with a plus icon and a label on the left. The right side shows a prefixed
 * count when count is non-zero, and an action button otherwise.
 */
@Composable
fun PlusCountRow(modifier: Modifier, count: Int?) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                modifier = Modifier.padding(end = 6.dp).size(20.dp),
                contentDescription = null,
                painter = painterResource(AppResources.drawable.my_home_party_plus_icon)
            )
            // The label is computed from two keys derived from RowKeys.seed(); inv() flips every
            // bit of each constant before the xor.
            val text = StringDecoderU.decodeTwoKeys(
                "",
                (RowKeys.seed() xor 0x6055.inv()).toShort(),
                (RowKeys.seed() xor 0x9b9.inv()).toShort()
            )
            Text(text = text, color = AppColors.primaryText, style = AppTypography.body)
            // The weighted Spacer takes up all leftover width, which pushes the count text or the
            // action button to the far end of the row.
            Spacer(Modifier.weight(1f))
            // Null and 0 are handled the same way and both take the else branch. Negative counts
            // are shown like positive ones, for example -2 gives the prefix followed by "-2".
            if (count != null && count != 0) {
                val prefix = StringDecoderF.decodeTwoKeys(
                    "",
                    (RowKeys.seed() xor 0x3480.inv()).toShort(),
                    (RowKeys.seed() xor 0x365f.inv()).toShort()
                )
                // For count 5, the text is the decoded prefix followed by "5".
                val countText = prefix + count.toString()
                // A fixed colour is given as a packed Long, and it applies only to the count text.
                val color = Color(4288499711L)
                Text(text = countText, color = color, style = AppTypography.body)
            } else {
                // When there is no count, this calls CampusBannerCompose.showActionButton with a
                // decoded title and null as its second argument.
                CampusBannerCompose.showActionButton(
                    StringDecoderR.decodeOneKey("", (TitleKeys.seed() xor -0x1529).toShort()),
                    null
                )
            }
        }
    }
}

/**
 * Draws an 80 dp circular image loaded from label, with an optional rounded badge overlapping the
 * bottom of a 90 dp tall box. Despite its name, label holds the image address passed by the cards
 * (imgUrl).
 */
@Composable
fun IndexedAvatar(modifier: Modifier, label: String, index: Int) {
    Box(modifier = modifier) {
        Box(modifier = Modifier.width(80.dp).height(90.dp)) {
            ImageLoader.AsyncImageSimple(
                label,
                contentScale = ContentScale.Fit,
                modifier = Modifier.align(Alignment.TopCenter)
                    .clip(CircleShape)
                    .size(80.dp)
                    .background(AppColors.avatarBackground)
            )
            // The badge appears only for index 0 through 7; negative values and values above 7
            // leave the image without a badge.
            if (index in 0..7) {
                Box(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .padding(bottom = 1.dp)
                        .height(21.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppColors.accent)
                        .padding(horizontal = 9.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // badge text is decoded in place; non-zero indexes get the index appended
                    val avatarText = if (index == 0) {
                        val zeroKey = (IconKeys.seed() xor 0x2857).toShort()
                        val zeroChars = IntArray("".length)
                        val zeroReader = CodePointReader("")
                        var zeroLength = 0
                        while (zeroReader.hasNext()) {
                            val codePoint = zeroReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            zeroChars[zeroLength] =
                                codec.encode(zeroKey + zeroKey + zeroKey + zeroLength + codec.decode(codePoint))
                            zeroLength++
                        }
                        String(zeroChars, 0, zeroLength)
                    } else {
                        val prefixKey = (BadgeKeys.seed() xor -0x16a4).toShort()
                        val prefixShift = (BadgeKeys.seed() xor -0x21e4).toShort()
                        val prefixChars = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            prefixChars[prefixLength] =
                                codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength) + prefixShift)
                            prefixLength++
                        }
                        String(prefixChars, 0, prefixLength) + index
                    }
                    Text(text = avatarText, color = AppColors.badgeText, style = AppTypography.badge)
                }
            }
        }
    }
}

/**
 * Lays out the whole card: a header row, the coupon carousel, a divider and the PlusCountRow. Each
 * click area calls one of the supplied lambdas, with "" as the string argument wherever the code
 * passes a literal.
 */
@Composable
fun CouponSection(
    modifier: Modifier,
    coupons: List<CouponInfo>?,
    strings: CouponCategory?,
    onCampusComposeUnion: (String) -> Unit,
    onCampusComposeSubUnion: (CouponInfo, String) -> Unit,
    onCampusComposeSubBottom: (String) -> Unit,
    onCampusComposeBottom: (String, String?) -> Unit
) {
    // The row link and the chevron share one remembered interaction source, so they report presses
    // through the same source; only the chevron draws an indication. Keeping it in remember
    // preserves the source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.clip(RoundedCornerShape(20.dp))
                .background(AppColors.cardBackground)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.padding(start = 28.dp, top = 32.dp, end = 28.dp, bottom = 28.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // mergeDescendants makes accessibility services read the title and the count
                // together as one node.
                Row(
                    modifier = Modifier.semantics(mergeDescendants = true) { },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // section title is decoded in place
                    val titleKey = (TitleKeys.seed() xor 0x57c.inv()).toShort()
                    val titleChars = IntArray("".length)
                    val titleReader = CodePointReader("")
                    var titleLength = 0
                    while (titleReader.hasNext()) {
                        val codePoint = titleReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Each code point is raised by titleKey + position, so for key k the third
                        // character is shifted by k + 2.
                        titleChars[titleLength] = codec.encode(titleKey + titleLength + codec.decode(codePoint))
                        titleLength++
                    }
                    Text(
                        text = String(titleChars, 0, titleLength),
                        color = AppColors.accent,
                        style = AppTypography.sectionTitle
                    )
                    // isNullOrEmpty hides the count for both a null list and an empty one. After
                    // this check the compiler treats coupons as non-null, which allows
                    // coupons.size below.
                    if (!coupons.isNullOrEmpty()) {
                        Text(
                            text = coupons.size.toString(),
                            modifier = Modifier.semantics { contentDescription = coupons.size.toString() }
                                .padding(start = 6.dp),
                            color = AppColors.highlight,
                            style = AppTypography.sectionTitle
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                // Tapping anywhere on this 28 dp row calls onCampusComposeUnion(""); indication is
                // null here, so the row itself draws no ripple.
                Row(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClickLabel = StringDecoderL.decodeOneKey("", (LabelKeys.seed() xor 0x418f).toShort())
                        ) { onCampusComposeUnion("") }
                        .height(28.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = StringDecoderN.decodeTwoKeys(
                            "",
                            (LabelKeys.seed() xor 0x6663).toShort(),
                            (LabelKeys.seed() xor 0x6016).toShort()
                        ),
                        color = AppColors.accent,
                        style = AppTypography.action
                    )
                    // The chevron has its own clickable with the same callback and a separately
                    // computed label, and its CircleShape clip keeps the ripple round.
                    Image(
                        painter = painterResource(AppResources.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20),
                        contentDescription = null,
                        modifier = Modifier.semantics { }
                            .padding(top = 1.dp)
                            .size(16.dp)
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = LocalIndication.current,
                                onClickLabel = StringDecoderN.decodeTwoKeysVariant(
                                    "",
                                    (IconKeys.seed() xor 0x6dfd).toShort(),
                                    (IconKeys.seed() xor 0x7091).toShort()
                                )
                            ) { onCampusComposeUnion("") }
                            .padding(1.dp)
                    )
                }
            }
            // onCampusComposeSubUnion becomes each card's onSelect in ItemRow, and
            // onCampusComposeSubBottom is passed as onSelectTop.
            ItemRow(
                Modifier.padding(bottom = 10.dp).fillMaxWidth(),
                coupons,
                onCampusComposeSubUnion,
                onCampusComposeSubBottom
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 24.dp),
                thickness = 1.dp,
                color = AppColors.divider
            )
            // The whole padded bottom row is one click target. It passes strings?.count converted
            // to text, or null when strings or its count is null, to onCampusComposeBottom.
            PlusCountRow(
                Modifier
                    .clickable(
                        onClickLabel = StringDecoderL.decodeTwoKeys(
                            "",
                            (TitleKeys.seed() xor -0x474c).toShort(),
                            (TitleKeys.seed() xor -0x45f).toShort()
                        )
                    ) { onCampusComposeBottom("", strings?.count?.toString()) }
                    .padding(start = 26.dp, top = 16.dp, end = 28.dp, bottom = 22.dp)
                    .fillMaxWidth(),
                strings?.count
            )
        }
    }
}

/**
 * Renders ScreenConfig.contentLambda inside AppTheme.
 */
@Composable
fun Preview() {
    AppTheme(content = ScreenConfig.contentLambda)
}

@Composable
fun ItemRow(
    modifier: Modifier,
    items: List<CouponInfo>?,
    onSelect: (CouponInfo, String) -> Unit,
    onSelectTop: (String) -> Unit
) {
    // rememberLazyListState keeps the scroll position across recompositions.
    val state = rememberLazyListState()
    val spacedBy = Arrangement.spacedBy(20.dp)

    // contentPadding adds 20 dp at both ends of the scrolled content, matching the 20 dp spacing
    // between cards, so the first and last cards keep the same gap as the others.
    LazyRow(
        modifier = modifier,
        state = state,
        horizontalArrangement = spacedBy,
        contentPadding = PaddingValues(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // orEmpty turns a null list into an empty row without items. Each card forwards its coupon
        // to onSelect with "" as the second argument.
        items(items.orEmpty()) { item ->
            ClickableItemCard(item) { onSelect(it, "") }
        }
    }
}
