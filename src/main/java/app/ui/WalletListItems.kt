/*
 * Builds a wallet list section from PaymentItem data and passes taps on its cards, names and
 * banner row to caller-supplied callbacks. ItemList always draws a header. If the list has
 * entries, it then draws a card for the first item with a name-and-pin label and an optional
 * banner row built by ItemRow. When there are at least two items, it adds a second card naming
 * each item. No state is kept here beyond remembered click lambdas, and the callbacks decide what
 * each tap does.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.Gravity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * onItemClick is shared by both cards, while onSubmit, onDismiss, onItemSelect and onSearch are
 * each bound to a single tap target.
 */
@Composable
fun ItemList(
    modifier: Modifier,
    list: List<PaymentItem>,
    onItemClick: (String, String, String, String, String) -> Unit,
    onDismiss: (String) -> Unit,
    onSearch: (String) -> Unit,
    onItemSelect: (String) -> Unit,
    onSubmit: (String, Bundle) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header title comes from a decoded string, and the remaining arguments are null,
        // false, an empty lambda and null.
        SectionHeader(
            Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 20.dp)
                .fillMaxWidth(),
            IntMath.decode("", (hY.lR() xor 0x203f).toShort(), (hY.lR() xor 0x4c4f).toShort()),
            null,
            false,
            {},
            null
        )
        // Everything for the first item is skipped on an empty list, so list[0] below cannot
        // throw.
        if (list.isNotEmpty()) {
            val lastRef = list[0]
            // Name and pin number when both are present, the name alone, or a fallback text
            val label = if (!lastRef.name.isNullOrEmpty()) {
                if (!lastRef.pinNo.isNullOrEmpty()) {
                    // Joins the name, a decoded separator, the pin and a suffix that is built in
                    // place below.
                    lastRef.name + mCQ.lR("", (sJ.lR() xor 0x6575).toShort()) + lastRef.pinNo + run {
                        val suffixKey = (Xd.lR() xor -7590).toShort()
                        val suffixChars = IntArray("".length)
                        val suffixIterator = CodePointIterator("")
                        var suffixLength = 0
                        // Each code point is shifted down by three times the key plus its
                        // position, so the same character maps differently at each index.
                        while (suffixIterator.hasNext()) {
                            val codePoint = suffixIterator.next()
                            val glyph = CharCodec.of(codePoint)
                            val shift = suffixKey + suffixKey + suffixKey
                            suffixChars[suffixLength] = glyph.fromCode(glyph.toCode(codePoint) - (shift + suffixLength))
                            suffixLength++
                        }
                        // Only the filled part of the array is turned into a String.
                        String(suffixChars, 0, suffixLength)
                    }
                } else {
                    lastRef.name.toString()
                }
            } else {
                // This fallback is used whenever the name is null or empty, even if a pin exists.
                HCQ.QR("", (Kd.lR() xor 0x7897).toShort())
            }
            // Keyed on both callbacks and the item, so the lambda is rebuilt only when one of them
            // changes.
            val onLastItemClick = remember(onSubmit, onItemClick, lastRef) {
                {
                    // onSubmit runs before onItemClick and receives an empty Bundle; a null name
                    // or pin is passed as an empty string, and the last three arguments are always
                    // empty.
                    onSubmit(lastRef.name.orEmpty(), Bundle())
                    onItemClick(lastRef.name.orEmpty(), lastRef.pinNo.orEmpty(), "", "", "")
                }
            }
            WalletCard(
                Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth(),
                onLastItemClick
            ) {
                // Tapping the text calls onDismiss, separately from the card's own click handler.
                Text(
                    text = label,
                    modifier = Modifier.clickable { onDismiss(lastRef.name.orEmpty()) }
                )
            }
            // The banner row appears only when the first item has bannerInfo, and its tap reports
            // that label, or an empty string if the label is null.
            lastRef.bannerInfo?.let { info ->
                ItemRow(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                        .fillMaxWidth(),
                    label = info.label.orEmpty(),
                    onClick = remember(onItemSelect, info) {
                        {
                            onItemSelect(info.label.orEmpty())
                        }
                    }
                )
            }
        }

        // For a list of three items, this card shows all three names, including the first one,
        // while its own click reports list[1].
        if (list.size > 1) {
            WalletCard(
                Modifier
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp)
                    .fillMaxWidth(),
                { onItemClick(list[1].name.orEmpty(), list[1].pinNo.orEmpty(), "", "", "") }
            ) {
                // Each name tap sends that item's name to onSearch.
                list.forEach { item ->
                    Text(
                        text = item.name.orEmpty(),
                        modifier = Modifier.clickable { onSearch(item.name.orEmpty()) }
                    )
                }
            }
        }
    }
}

// Tappable row with a coin icon, a label and a trailing chevron
@Composable
fun ItemRow(modifier: Modifier, label: String, onClick: () -> Unit) {
    // Clipping before clickable keeps the touch ripple inside the rounded corners, and the label
    // doubles as the click's accessibility label.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClickLabel = label, onClick = onClick)
            .background(WalletCardBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 24.dp, vertical = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.my_wallet_coin_icon),
            contentDescription = null,
            modifier = Modifier.size(17.dp),
            contentScale = ContentScale.Fit
        )
        // Weight 1f makes the text take the leftover width, which pushes the chevron to the row's
        // end.
        WalletText(
            modifier = Modifier.weight(1f),
            text = label,
            color = WalletPrimaryText,
            style = WalletTypography.body,
            gravity = Gravity.START
        )
        // The chevron is tinted with WalletIconTint, while the coin icon keeps its own colours.
        Image(
            painter = painterResource(R.drawable.resources_flexible_pds_icons_ic_pds_chevron_right_black_th_20),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(WalletIconTint)
        )
    }
}
