/*
 * Shows company search outcomes in Compose: a centered message that embeds the query when nothing
 * matched, or a lazily scrolling list of company names where a tap reports that row's company
 * code. Two previews drive these composables, one with a decoded query and one with ten generated
 * companies.
 */
package app.ui

import android.view.Gravity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun EmptyResultContent(
    modifier: Modifier,
    query: String
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The child's own Center alignment overrides the Box's TopStart default, so the message
        // sits in the middle of the given area.
        StyledText(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(
                Res.string.biz_company_not_search_result,
                query
            ),
            color = PaletteColors.highlight(), style = TextStyles.body,
            gravity = Gravity.CENTER,
        )
    }
}

@Composable
fun ResultList(
    modifier: Modifier,
    results: List<CompanyInfo>,
    onSelectCompany: (String) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        content = {
            items(results) { item ->
                StyledText(
                    modifier = Modifier.clickable { onSelectCompany(item.companyCode) },
                    text = item.companyName,
                    color = PaletteColors.highlight(),
                    style = TextStyles.body,
                )
            }
        })
}

@Preview
@Composable
fun EmptyResultPreview() {
    EmptyResultContent(
        Modifier.fillMaxSize(),
        decodeWithKeyB("", (querySeed() xor -16860).toShort(), (querySeed() xor -17429).toShort())
    )
}

@Preview
@Composable
fun FullScreenPreview() {
    ResultList(
        Modifier.fillMaxSize(),
        buildList<CompanyInfo> {
            // Each of the ten rows appends its index 0 to 9 to both code and name, keeping rows
            // distinct.
            repeat(10) {
                add(CompanyInfo().apply {
                    companyCode = decodeWithKeyPair(
                        "",
                        (labelSeed() xor 0x2d19).toShort(),
                        (labelSeed() xor 0x34e7).toShort()
                    ) + it
                    val nameKey = (baseSeed() xor -24787).toShort()
                    // String length in UTF-16 units is at least the code point count, so the array
                    // cannot overflow.
                    val decoded = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val shift = Shift.forCode(codePoint)
                        // Each measured code point is offset by the key plus its position before
                        // being transformed back.
                        decoded[index] = shift.transform(shift.measure(codePoint) - (nameKey + index))
                        index++
                    }
                    // Only the first index entries are used, because surrogate pairs yield fewer
                    // code points than chars.
                    companyName = String(decoded, 0, index) + it
                })
            }
        },
        onSelectCompany = {}
    )
}
