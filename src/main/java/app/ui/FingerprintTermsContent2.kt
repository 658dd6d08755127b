/*
 * Builds a full-height white consent screen for fingerprint terms as one column: a header surface,
 * a toggle row, a gray box listing two description items, a flexible spacer and an agreement
 * button at the bottom. The caller owns the agreed and detailsExpanded states and passes them in,
 * so the caller sees any change made through them. The button reads agreed.value, so it recomposes
 * with that state.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType

@Composable
fun FingerprintTermsContent2(
    agreed: MutableState<Boolean>,
    detailsExpanded: MutableState<Boolean>,
    onAgree: () -> Unit,
    onTermsClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = colorResource(id = PdsResources.color.pds_payco_white)),
    ) {
        // The header is drawn at half alpha. Only the terms-click callback is handed down, for the
        // header content to use.
        SurfaceWithSlots(
            alpha = 0.5f,
            topContent = FingerprintTermsSlots.topContent,
            content = {
                TermsHeaderContent(onTermsClick)
            }
        )
        // The toggle gets both MutableState objects themselves rather than their values, so it
        // works on the caller's state.
        ToggleImage(
            modifier = Modifier
                .padding(start = 11.dp, top = 15.dp, end = 11.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            size = 24.dp,
            type = PaycoToggleImageType.XR,
            agreed = agreed,
            detailsExpanded = detailsExpanded,
            text = stringResource(
                id = R.string.fingerprint_info_terms_check_item_text
            ),
            color = colorResource(
                id = R.color.payco_black_dark
            ),
            textStyle = TermsTypography.itemText
        )
        // The outer padding insets the gray background from the screen edges. The inner padding
        // then insets the text inside the gray area.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, top = 22.dp, end = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = colorResource(id = R.color.gray_f7f7f7))
                .padding(start = 13.dp, top = 20.dp, end = 13.dp, bottom = 20.dp)
        ) {
            val firstItem = stringResource(
                id = R.string.fingerprint_info_terms_check_item_desc_1
            )
            // Decodes the suffix appended to the first item
            val seed = KeySource.value()
            // The key is derived from the seed with bitwise operations only, then narrowed to a
            // Short.
            val key = (((-1765).inv() and seed) or (seed.inv() and 0x6e4.inv())).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasNext()) {
                val point = iterator.next()
                val codec = CharCodec.of(point)
                val decoded = codec.decode(point)
                val doubledKey = key + key
                // The right-hand sum equals doubledKey + length, because (a and b) + (a or b) is
                // always a + b. Each code point is therefore shifted by an offset that grows with
                // its position.
                codePoints[length] = codec.encode(decoded - ((doubledKey and length) + (doubledKey or length)))
                // This equals length + 1. For example, at 3 it gives (3 and 1) + (3 or 1) = 1 + 3
                // = 4.
                length = (length and 1) + (length or 1)
            }
            // Only the first length entries are turned into the suffix, so unused array slots are
            // ignored.
            CommonComposables(
                modifier = Modifier
                    .fillMaxWidth(),
                items = listOf(
                    firstItem + String(codePoints, 0, length),
                    stringResource(
                        id = R.string.fingerprint_info_terms_check_item_desc_2
                    )
                ),
                textStyle = TermsTypography.itemText,
                fontSize = 17.sp
            )
        }
        // With weight(1f), this empty box takes all leftover height in the column, which pushes
        // the button to the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
        }
        LabeledButton(
            modifier = Modifier
                .fillMaxWidth(),
            label = stringResource(
                id = R.string.agreement
            ),
            checked = agreed.value,
            onClick = onAgree
        )
    }
}
