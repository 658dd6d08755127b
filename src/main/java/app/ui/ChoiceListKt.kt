/*
 * Draws a scrollable list of checkable rows under a title, where each row can also expose a detail
 * chevron. ChoiceList maps every TermItem to one ChoiceRow and turns the row's plain callbacks
 * into callbacks that carry the item's title or url. Checked state is never held here: a row shows
 * whatever `checked` it receives, so the caller must update its items after onItemChecked for the
 * box to change. The two previews render the row and the list with placeholder items.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stateless row: a tap on the checkbox or its text both call onCheckedChanged, and the optional
 * trailing chevron calls onDetailClicked.
 */
@Composable
fun ChoiceRow(
    checked: Boolean,
    text: String,
    detailUrl: String? = null,
    onCheckedChanged: () -> Unit,
    onDetailClicked: () -> Unit
) {
    // Shared by the whole row and the checkbox so both show the same press state
    val rowSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The inner row takes weight 1f, so it fills whatever width the chevron leaves. Its
        // indication is null, so pressing the text draws no ripple of its own; the press goes into
        // rowSource and shows as the checkbox's round ripple instead.
        Row(
            modifier = Modifier
                .clickable(interactionSource = rowSource, indication = null, onClick = onCheckedChanged)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This clickable is nested inside the row's clickable. A tap here is handled by this
            // one alone, so onCheckedChanged still runs only once per tap.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = rowSource,
                        indication = rememberRipple(bounded = false, radius = 24.dp),
                        onClick = onCheckedChanged
                    )
                    .size(36.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(
                        id = if (checked) {
                            R.drawable.pds_checkbox_check_enabled_selected
                        } else {
                            R.drawable.pds_checkbox_check_enabled_unselected
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
            // Weight 1f lets the text shrink beside the fixed 36dp box, and long titles end in an
            // ellipsis rather than pushing the row wider.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = TokensColor04,
                overflow = TextOverflow.Ellipsis,
                style = AppTypo.itemText
            )
        }

        // Both null and "" hide the chevron, so a row with no url gets no detail target at all.
        if (!detailUrl.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = null,
                        indication = rememberRipple(bounded = false, radius = 24.dp),
                        onClick = onDetailClicked
                    )
                    .size(36.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 14dp icon sits inside a 36dp box, so the touch area is larger than the
                // visible chevron.
                Image(
                    painter = painterResource(id = R.drawable.pds_ic_24_chevron_right_black_th20),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(TokensColor05)
                )
            }
        }
    }
}

/**
 * The caller must supply modifier, since it has no default. Items are identified back to the
 * caller by title for checks and by url for details, so two items with the same title report the
 * same key.
 */
@Composable
fun ChoiceList(
    title: String,
    items: List<TermItem>,
    modifier: Modifier,
    onItemChecked: (String) -> Unit,
    onItemDetailClicked: (String) -> Unit
) {
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 14.dp, end = 20.dp, bottom = 36.dp)
        ) {
            // The title is the first lazy item, so it scrolls away together with the rows.
            item {
                Text(text = title)
            }
            // Each callback captures its own item, so a tap reports that row's values even after
            // the list has scrolled.
            items(items) { item ->
                ChoiceRow(
                    checked = item.checked,
                    text = item.title,
                    detailUrl = item.url,
                    onCheckedChanged = { onItemChecked(item.title) },
                    onDetailClicked = { onItemDetailClicked(item.url) }
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewChoiceRow() {
    // The value is wrapped in remember and state only so it keeps one instance across
    // recompositions; it is never reassigned.
    val item by remember { mutableStateOf(TermItem("", "", false, true, "")) }

    MaterialTheme {
        ChoiceRow(
            checked = item.checked,
            text = item.title,
            detailUrl = item.url,
            onCheckedChanged = {},
            onDetailClicked = {}
        )
    }
}

@Preview
@Composable
fun PreviewChoiceList() {
    // The preview list holds three identical items to show how the rows stack.
    val items by remember {
        mutableStateOf(
            mutableListOf(
                TermItem(
                    "",
                    "",
                    false,
                    true,
                    ""
                ),
                TermItem(
                    "",
                    "",
                    false,
                    true,
                    ""
                ),
                TermItem(
                    "",
                    "",
                    false,
                    true,
                    ""
                )
            )
        )
    }

    MaterialTheme {
        ChoiceList(
            title = "",
            items = items,
            modifier = Modifier,
            onItemChecked = {},
            onItemDetailClicked = {}
        )
    }
}
