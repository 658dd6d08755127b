/*
 * Renders the body of a confirmation dialog: a title, an amount highlighted ahead of a
 * description, one row per card item, optional caution lines, and a cancel/confirm button pair.
 * ShowDialogContent holds no state and draws only from its parameters and callbacks. The two
 * previews wrap it in AppTheme with fixed sample data and differ only in item count.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

@Composable
public fun PreviewAltDialog() {
    // Two blank items show the short-list case. The amount 2_000 and the empty caution list match
    // PreviewDialog.
    val array = ArrayList<CardItem2>()
    array.add(
        CardItem2("", "")
    )
    array.add(
        CardItem2("", "")
    )
    AppTheme {
        ShowDialogContent(
            Modifier.fillMaxSize(),
            title = "",
            amount = 2_000,
            description = "",
            items = array,
            cautionTexts = listOf(),
            onCancel = {},
            onConfirm = {}
        )
    }
}

@Composable
public fun PreviewDialog() {
    // Four blank items show how a longer list grows the upper block above the buttons.
    val array = ArrayList<CardItem2>()
    array.add(
        CardItem2("", "")
    )
    array.add(
        CardItem2("", "")
    )
    array.add(
        CardItem2("", "")
    )
    array.add(
        CardItem2("", "")
    )
    AppTheme {
        ShowDialogContent(
            Modifier.fillMaxSize(),
            title = "",
            amount = 2_000,
            description = "",
            items = array,
            cautionTexts = listOf(),
            onCancel = {},
            onConfirm = {}
        )
    }
}

@Composable
public fun ShowDialogContent(
    modifier: Modifier,
    title: String,
    amount: Int,
    description: String,
    items: List<CardItem2>,
    cautionTexts: List<String>,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Highlighted amount followed by the description
    val amountText = buildAnnotatedString {
        // The span color overrides the Text's paletteColor04 only for the formatted amount, so the
        // appended description keeps the default color.
        withStyle(
            style = SpanStyle(color = PdsTheme.colors.getPaletteColor03()),
        ) { append(AmountFormatter.formatObject(amount) + "") }
        append(description)
    }
    // The column has two children, the text block and the buttons, so spacedBy gives one 36dp gap
    // between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(36.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = title,
                style = PdsTheme.typography.body,
                color = PdsTheme.colors.paletteColor04,
            )
            Text(
                modifier = Modifier.padding(
                    bottom = 12.dp
                ),
                text = amountText,
                style = PdsTheme.typography.body,
                color = PdsTheme.colors.paletteColor04,
                )
            // One CautionItem is drawn for each entry, in list order. An empty list draws nothing.
            items.forEach { item ->
                CautionItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = item.title,
                    description = item.description
                )
            }
            // The 28dp top padding stays even when cautionTexts is empty. Entries sit 4dp apart.
            Column(
                modifier = Modifier.padding(top = 28.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                cautionTexts.forEach { text ->
                    CautionText(
                        text = text,
                        style = PdsTheme.typography.caption,
                        color = PdsTheme.colors.paletteColor05
                    )
                }
            }
        }
        val confirm = stringResource(PdsResources.string.pds_confirm)
        val cancel = stringResource(PdsResources.string.pds_cancel)

        // Cancel is the first button and confirm the second. Each label is paired with its own
        // callback, so changing one side alone would mislabel an action.
        DualActionButton(
            modifier = Modifier.fillMaxWidth(),
            secondLabel = confirm,
            firstLabel = cancel,
            onFirstClick = onCancel,
            onSecondClick = onConfirm
        )
    }
}
