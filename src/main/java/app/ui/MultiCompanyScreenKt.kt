/*
 * Shows a scrollable list of companies from the view model as pill-shaped rows, each with a radio
 * button. Tapping either the row or its radio button calls toggle with that company's id. Each
 * row's background and text colours follow its selected flag. A bottom button overlays the list
 * only when it holds more than one entry; it is enabled by allSelected and calls select. The
 * preview builds a view model, calls refresh on it, then renders MultiCompanyScreenState inside
 * the theme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MultiCompanyContent(modifier: Modifier, m: DataViewModel) {
    // The Box lets the bottom button be drawn over the list instead of taking its own space below
    // it.
    Box(modifier = modifier) {
        // The 106dp bottom padding, much larger than the other sides, lets the last row scroll
        // clear of the button aligned to the Box's bottom edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(24.dp, 20.dp, 24.dp, 106.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Rows are keyed by id, so ids must be unique, as LazyColumn rejects duplicate keys.
            items(items = m.items.value, key = { it.id }) { d ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(100.dp))
                        .background(
                            if (d.selected) PrimaryGreen
                            else RadioButtonUncheckedBg
                        )
                        .clickable { m.toggle(d.id) }
                        .padding(16.dp, 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both radio colours are white, so selected and unselected rows are told apart
                    // mainly by the row background, green when selected.
                    RadioButton(
                        selected = d.selected,
                        onClick = { m.toggle(d.id) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = WhiteSolid,
                            unselectedColor = WhiteSolid
                        )
                    )
                    Spacer(Modifier.width(8.dp))
                    // With weight(1f), the text column takes whatever width is left after the
                    // radio button and the 8dp spacer.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = d.name,
                            color =
                                if (d.selected) WhitePure
                                else TextPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            style = sharedCombinedTextStyle()
                        )
                        // The secondary line shows the location in a smaller size, switching to
                        // deep green on a selected row.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = d.location,
                            color =
                                if (d.selected) PrimaryDeepGreen
                                else TextTertiary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            style = sharedCombinedTextStyle()
                        )
                    }
                }
            }
        }
        // The bottom action is only shown when there is more than one company to choose from
        if (m.items.value.size > 1) {
            // The button is aligned to the bottom centre of the Box and spans the full width.
            LabeledButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                title = stringResource(AppResources2.string.biz_multi_companies_setting_home_bottom_button),
                enabled = m.allSelected.value,
                onClick = { m.select() }
            )
        }
    }
}

@Preview
@Composable
fun MultiCompanyPreview() {
    // The preview calls refresh before rendering, so the list is populated from whatever data
    // refresh supplies.
    val m = DataViewModel()
    m.refresh()
    AppTheme { MultiCompanyScreenState(modifier = Modifier, m = m) }
}
