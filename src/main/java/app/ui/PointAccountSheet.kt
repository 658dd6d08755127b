/*
 * Draws a panel whose header row holds a title and an add button, above a vertically scrolling
 * account list whose height is capped. The composable keeps no state of its own: it passes
 * onAddAccount to the button and hands both the account list and onAccountSelected to
 * MealTicketListBuilder. The preview fills a remembered state with ten sample accounts and draws
 * the panel inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun pointAccountSheet(
    modifier: Modifier,
    accounts: List<FamilyAccountInfo>,
    onAddAccount: () -> Unit,
    onAccountSelected: (Long) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding wraps the full-width box, while the horizontal padding is applied
            // inside it, so the title and button sit 24dp in from each edge and 20dp above the
            // list.
            Row(
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val title = stringResource(ResourceIds.string.point_family_account_sheet_title)
                Text(text = title, color = PaletteColors.highlightColor, style = TextStyles.sheetTitle)

                AddAccountButton(Modifier, onClick = onAddAccount)
            }
            // The list grows with its items up to 294dp, then scrolls; the 36dp bottom padding
            // sits after the last item, inside the scrolling area.
            LazyColumn(
                modifier = Modifier
                    .heightIn(max = 294.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 36.dp)
            ) {
                MealTicketListBuilder(accounts, onAccountSelected)
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun pointAccountSheetPreview() {
    var accountsState: MutableState<List<FamilyAccountInfo>> = remember { mutableStateOf(ArrayList()) }
    // Ten sample accounts; only the first one gets the flag set
    val sampleAccounts = ArrayList<FamilyAccountInfo>()
    // Index 3 yields the Long 12344569 and the string "3".
    for (index in 0 until 10) {
        sampleAccounts.add(
            FamilyAccountInfo("", 12344566L + index, "", "" + index + "", "", "", "", "", 11111.0, index == 0)
        )
    }
    accountsState.value = sampleAccounts
    AppTheme {
        pointAccountSheet(Modifier, accountsState.value, {}, {})
    }
}
