/*
 * Renders a card-style section: a bold title and amount row, an optional shaded list of amount
 * entries, a thick divider, and an optional note block with its own list and a thin divider.
 * SectionCard is the public entry point. It passes each non-empty list to the private ItemList,
 * which draws one icon-and-text row per entry through TextRowWithSecondary. The note block appears
 * only when both the note title and the note amount are non-empty, and note items are checked only
 * inside that block.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stacks one row per entry. The caller supplies the background and padding through the modifier.
 */
@Composable
/* Sections (card style) */
private fun ItemList(modifier: Modifier, items: List<AmountEntry>) {
    // Rows are spaced 3dp apart, with no gap before the first row or after the last.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = Alignment.Start) {
        for (item in items) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has a fixed 9x14dp size and a null content description, so
                // accessibility services skip it.
                Image(
                    painterResource(R.drawable.icons_1_flexible_pds_img_ic_pds_depth_rblack_th_20),
                    null,
                    modifier = Modifier.width(9.dp).height(14.dp)
                )
                // weight(1f) gives the text all the row width left after the icon. Every entry
                // needs a non-null name and amount, or the !! operators throw a
                // NullPointerException.
                TextRowWithSecondary(
                    modifier = Modifier.weight(1f),
                    primaryText = item.name!!,
                    secondaryText = item.amount!!,
                    primaryStyle = AppTextStyles.titleStyle,
                    primaryColor = itemTitleColor,
                    secondaryStyle = AppTextStyles.amountStyle,
                    secondaryColor = paletteColor05
                )
            }
        }
    }
}

/**
 * The title row and the thick divider are always drawn. Each optional part is skipped when its
 * input is null or empty.
 */
@Composable
fun SectionCard(
    modifier: Modifier,
    title: String,
    amount: String,
    items: List<AmountEntry>? = null,
    noteTitle: String? = null,
    noteAmount: String? = null,
    noteItems: List<AmountEntry>? = null
) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 1) Baris judul + nominal
        TextRowWithSecondary(
            modifier = Modifier.fillMaxWidth(),
            primaryText = title,
            secondaryText = amount,
            primaryStyle = AppTextStyles.bodyStyle,
            secondaryStyle = AppTextStyles.bodyStyle,
            isPrimaryBold = true
        )

        // 2) list item utama (opsional)
        if (!items.isNullOrEmpty()) {
            // The spacer sits inside the branch, so no gap is left when there is no list.
            Spacer(Modifier.height(10.dp))
            // The background comes before the padding in the chain, so the colour also fills the
            // 12dp side and 14dp top and bottom insets.
            ItemList(
                modifier = Modifier
                    .background(paletteColor21)
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp, top = 14.dp, bottom = 14.dp),
                items = items
            )
        }

        // 3) divider tebal
        HorizontalDivider(
            modifier = Modifier.padding(top = 18.dp).fillMaxWidth(),
            thickness = 2.dp,
            color = paletteColor04
        )

        // 4) Note atas (opsional)
        if (!noteTitle.isNullOrEmpty() && !noteAmount.isNullOrEmpty()) {
            // The isNullOrEmpty checks smart-cast noteTitle and noteAmount to non-null String
            // here.
            TextRowWithSecondary(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .fillMaxWidth(),
                primaryText = noteTitle,
                secondaryText = "" + noteAmount + "",
                primaryStyle = AppTextStyles.bodyStyle,
                primaryColor = paletteColor05,
                secondaryStyle = AppTextStyles.bodyStyle,
                secondaryColor = paletteColor05,
                isPrimaryBold = true
            )

            // 5) Note items (opsional)
            if (!noteItems.isNullOrEmpty()) {
                // noteItems are ignored entirely when the note title or note amount is missing,
                // even if the list has entries.
                Spacer(Modifier.height(10.dp))
                ItemList(
                    modifier = Modifier
                        .background(paletteColor01)
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp, top = 14.dp, bottom = 14.dp),
                    items = noteItems
                )
            }

            // 6) divider tipis
            HorizontalDivider(
                modifier = Modifier.padding(top = 18.dp).fillMaxWidth(),
                thickness = 1.dp,
                color = paletteColor08
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Two separate lists are built, so the main and note sections each get their own entries.
    val items = ArrayList<AmountEntry>()
    val noteItems = ArrayList<AmountEntry>()
    for (i in 0 until 3) {
        // The names become "0", "1" and "2", and the amounts are non-null, so ItemList's !! checks
        // pass.
        val item = AmountEntry()
        item.name = "" + i
        item.amount = ""
        val noteItem = AmountEntry()
        noteItem.name = "" + i
        noteItem.amount = ""
        items.add(item)
        noteItems.add(noteItem)
    }
    SectionCard(
        modifier = Modifier.padding(20.dp),
        title = "",
        amount = "",
        items = items,
        noteTitle = "",
        noteAmount = "",
        noteItems = noteItems
    )
}
