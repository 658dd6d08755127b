/*
 * Draws a titled section of trade entries from a list of TradeMileageItem values, and provides a
 * preview of it. The first entry becomes a single-line label and value row inside a rounded card.
 * Any later entries are listed under a divider in a smaller style. For QR and VR trade types only
 * the title is drawn.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType

// 거래내역 조회
@Composable
fun HistoryTradeSection(modifier: Modifier, title: String, list: List<TradeMileageItem>, type: PointFamilyHistoryTradeType) {
    // The caller's modifier sizes the whole section, and the Box pins the column to the top-start
    // corner inside that space.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title is drawn for every type and every list, inset 4dp from the start edge.
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = title,
                color = highlightColor,
                style = titleStyle
            )
            // For QR or VR the card is skipped completely, so the list is never read and only the
            // title appears.
            if (type != PointFamilyHistoryTradeType.QR && type != PointFamilyHistoryTradeType.VR) {
                // Checking for an empty list first keeps first() below from throwing
                // NoSuchElementException. An empty list also leaves no empty card behind.
                if (list.isNotEmpty()) {
                    Column(
                        modifier = Modifier
                            .background(
                                color = paletteColor01,
                                shape = RoundedCornerShape(20.dp)
                            )
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 22.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The item at index 0 is the headline row, kept to one line and styled
                        // with labelStyle and valueStyle.
                        LabeledMessage(
                            modifier = Modifier.fillMaxWidth(),
                            label = list.first().tradeCategoryName,
                            labelStyle = labelStyle,
                            message = list.first().tradeMileageText,
                            singleLine = true,
                            messageStyle = valueStyle
                        )
                        // The divider and sub-list appear only when there is a second item. With a
                        // two-item list, only index 1 is drawn below the divider.
                        if (list.size > 1) {
                            HorizontalDivider(
                                modifier = Modifier
                                    .padding(vertical = 16.dp)
                                    .fillMaxWidth(),
                                thickness = 1.dp,
                                color = paletteColor10
                            )
                            Column(
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Starting at 1 skips the headline entry already drawn. For a list
                                // of size 3, rows for i = 1 and i = 2 are drawn, each using
                                // itemStyle for both label and message.
                                for (i in 1 until list.size) {
                                    LabeledMessage(
                                        modifier = Modifier.fillMaxWidth(),
                                        label = list.get(i).tradeCategoryName,
                                        labelStyle = itemStyle,
                                        message = list.get(i).tradeMileageText,
                                        messageStyle = itemStyle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// 거래내역 조회 :: 미리보기
@Preview
@Composable
fun HistoryPreview() = AppTheme()
{
    // The preview fills the screen inside the system bar insets and centres its content
    // horizontally.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because type is VR, this preview draws only the title. The two sample items are passed
        // in but are not shown.
        HistoryTradeSection(
            modifier = Modifier.fillMaxWidth(),
            title = "즉시 사용분",
            list = listOf(
                TradeMileageItem(
                    tradeCategoryName = "샘플가맹점",
                    tradeMileage = 246,
                    tradeMileageText = "246점 | MP"
                ),
                TradeMileageItem(
                    tradeCategoryName = "예시가맹점",
                    tradeMileage = 15000,
                    tradeMileageText = "15,000점 | MP"
                )
            ),
            type = PointFamilyHistoryTradeType.VR
        )
    }
}
