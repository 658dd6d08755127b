package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
    КОМПОНЕНТЫ
*/
@Composable
internal fun preview() {
    // Both cards are null here, so the pair renders only its header text and the button row, with
    // no card list.
    AppTheme {
        ItemPair(
            modifier = Modifier,
            firstCard = null,
            secondCard = null,
            onFirst = { _, _ -> },
            onSecond = {},
            onEnter = {},
        )
    }
}

/** preview */
@Composable
internal fun previewItemPair() {
    // One card instance with blank text fields fills both slots below, so the pair lays out two
    // identical cards.
    val card = ActionCard(
        "", "", "", "",
        footerKey = "",
        footerValue = "",
        label = null,
        statusCode = ""
    )
    AppTheme {
        ItemPair(
            modifier = Modifier,
            firstCard = card,
            secondCard = card,
            onFirst = { _, _ -> },
            onSecond = {},
            onEnter = {},
        )
    }
}

/** Один элемент для обработки. */
@Composable
internal fun ItemCard(
    modifier: Modifier,
    card: ActionCard,
) {
    // Default colors for the main and extra rows; they are reassigned below for the highlighted
    // statuses, which is why they are var.
    var mainColor = PaletteColors.valueTextColor
    var extraColor = PaletteColors.secondaryValueColor
    // для особых статусов значения выделяются
    if (card.statusCode == "" || card.statusCode == "" || card.statusCode == "") {
        // When the status code matches one of the listed codes, the main and extra rows switch to
        // the highlight color. The footer row uses the highlight color in every case.
        mainColor = PaletteColors.highlightColor
        extraColor = PaletteColors.highlightColor
    }

    // Semantics with mergeDescendants sits outermost, before the caller's modifier, so
    // accessibility services read the title, badge and all text rows as one node. The caller's
    // clip, clickable, height and padding then apply inside it.
    Box(
        modifier = Modifier.semantics(mergeDescendants = true) { }.then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            TitledText(
                modifier = Modifier.fillMaxWidth(),
                title = card.title,
                label = card.label,
                statusCode = card.statusCode,
            )

            // The main row is always shown and uses the same style and color for its key and its
            // value.
            ShowText(
                Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                card.mainKey,
                card.mainValue,
                TextStyles.bodyTextStyle,
                mainColor,
                true,
                TextStyles.bodyTextStyle,
                mainColor
            )

            // The extra row is drawn only when both key and value are non-null and non-empty. If
            // either is missing, the row and its 6dp top padding are skipped entirely.
            if (!card.extraKey.isNullOrEmpty() && !card.extraValue.isNullOrEmpty()) {
                ShowText(
                    Modifier
                        .padding(top = 6.dp)
                        .fillMaxWidth(),
                    card.extraKey,
                    card.extraValue,
                    TextStyles.secondaryTextStyle,
                    extraColor,
                    true,
                    TextStyles.secondaryValueTextStyle,
                    extraColor
                )
            }

            // The footer row is always drawn, even when its key or value is empty.
            ShowText(
                Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                card.footerKey,
                card.footerValue,
                TextStyles.secondaryTextStyle,
                PaletteColors.highlightColor,
                true,
                TextStyles.secondaryTextStyle,
                PaletteColors.highlightColor
            )
        }
    }
}

/** Два элемента с разными действиями
 * @param firstCard - первый элемент, может отсутствовать
 * @param secondCard - второй элемент, может отсутствовать
 */
@Composable
internal fun ItemPair(
    modifier: Modifier,
    firstCard: ActionCard?,
    secondCard: ActionCard?,
    onFirst: (String, String) -> Unit,
    onSecond: (String) -> Unit,
    onEnter: (String) -> Unit,
) {
    // The outer column takes the caller's modifier. The inner column clips to 20dp corners before
    // drawing its background, so the background follows the rounded shape; swapping those two
    // calls would paint square corners.
    Column(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(PaletteColors.cardBackgroundColor)
                .fillMaxWidth()
        ) {
            Text(
                text = "",
                modifier = Modifier.padding(start = 28.dp, top = 32.dp, bottom = 14.dp),
                color = PaletteColors.headerTextColor,
                style = TextStyles.headerTextStyle
            )

            // The list column and its 16dp bottom padding appear only when at least one card is
            // present. With both cards null, the header sits directly above the button row.
            if (firstCard != null || secondCard != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                ) {
                    if (firstCard != null) {
                        // Clip comes before clickable, so the press ripple stays inside the 10dp
                        // rounded shape. Padding comes after clickable and height, so the 28dp
                        // horizontal inset lies inside the 100dp-tall tappable area rather than
                        // outside it. A tap passes this card's mainKey and mainValue to onFirst.
                        ItemCard(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .clickable(
                                    onClickLabel = "",
                                    onClick = { onFirst(firstCard.mainKey, firstCard.mainValue) }
                                )
                                .height(100.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 28.dp),
                            card = firstCard
                        )
                    }

                    if (secondCard != null) {
                        ItemCard(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .clickable(
                                    onClickLabel = "",
                                    onClick = { onFirst("", "") }
                                )
                                .height(100.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 28.dp),
                            card = secondCard
                        )
                    }
                }
            }

            // The row's left button forwards to the onSecond callback, and its right button
            // forwards to onEnter.
            IconButtonRow(
                modifier = Modifier
                    .padding(bottom = 30.dp)
                    .fillMaxWidth(),
                onEnter = onSecond,
                onNext = onEnter,
            )
        }
    }
}

/** Две кнопки с действиями, разделённые вертикальной чертой */
@Composable internal fun IconButtonRow(
    modifier: Modifier,
    onEnter: (String) -> Unit,
    onNext: (String) -> Unit,
) {
    Box(modifier = modifier) {
        // Inside the 39dp row, the two buttons have weight 1f each. They split the width left
        // after the 21dp side padding and the 1dp divider equally, so the divider lands at the
        // center.
        Row(
            modifier = Modifier
                .height(39.dp)
                .fillMaxWidth()
                .padding(horizontal = 21.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping to CircleShape before clickable keeps the ripple inside a pill with fully
            // rounded ends, since the box is wider than it is tall. A tap calls onEnter with a
            // fixed argument, not one taken from a card.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClickLabel = "") { onEnter("") }
                    .fillMaxHeight()
                    .weight(1f),
            ) {
                Text(
                    text = "",
                    modifier = Modifier.semantics { }.align(Alignment.Center),
                    color = PaletteColors.actionTextColor,
                    textAlign = TextAlign.Center,
                    style = TextStyles.actionTextStyle
                )
            }

            // The divider is only 11dp tall inside the 39dp row; the row's CenterVertically
            // alignment centers it between the two buttons.
            VerticalDivider(
                modifier = Modifier.width(1.dp).height(11.dp),
                color = PaletteColors.dividerColor,
            )

            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClickLabel = "") { onNext("") }
                    .fillMaxHeight()
                    .weight(1f),
            ) {
                Text(
                    text = "",
                    modifier = Modifier.semantics { }.align(Alignment.Center),
                    color = PaletteColors.primaryTextColor,
                    textAlign = TextAlign.Center,
                    style = TextStyles.actionTextStyle
                )
            }
        }
    }
}

/**
 * Shows the card title at the start and an optional badge pushed to the end. The badge colors are
 * picked from the status code the same way ItemCard picks its value colors.
 */
@Composable
internal fun TitledText(
    modifier: Modifier,
    title: String, label: String?, statusCode: String,
) {
    var badgeBackground = PaletteColors.badgeBackgroundColor
    var badgeText = PaletteColors.badgeTextColor
    // для особых статусов бейдж выделяется
    when (statusCode) {
        "", "", "" -> {
            // For the listed status codes, the badge switches to the status background color with
            // primary-colored text; any other code keeps the default badge colors.
            badgeBackground = PaletteColors.statusBadgeBackgroundColor
            badgeText = PaletteColors.primaryTextColor
        }
    }

    Box(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(title, color = PaletteColors.primaryTextColor, style = TextStyles.titleTextStyle)
            // The weighted spacer takes all remaining width, so the badge is pinned to the end.
            // With no label, the title simply sits alone at the start.
            Spacer(modifier = Modifier.weight(1f))
            // Only a null label hides the badge. An empty label still draws a small padded box in
            // the badge color.
            if (label != null) {
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(badgeBackground)
                ) {
                    Text(
                        text = label,
                        modifier = Modifier.padding(
                            start = 7.dp, top = 2.5.dp, end = 7.dp, bottom = 3.5.dp
                        ),
                        color = badgeText,
                        style = TextStyles.badgeTextStyle
                    )
                }
            }
        }
    }
}
