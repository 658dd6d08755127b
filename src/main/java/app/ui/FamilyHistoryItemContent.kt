/*
 * Renders one month of a family history list as a lazy list item: a header section with the
 * month's date label and amounts, then one row per trade. The item index selects a
 * TradeMonthSummary from the shared items list. The view model supplies the currently selected
 * category, which is mapped to a trade type for the header. Months whose trade list is null or
 * empty produce no output.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.point.family.history.model.PointFamilyHistoryTradeType

class FamilyHistoryItemContent(
    private val items: List<TradeMonthSummary>,
    private val viewModel: FamilyHistoryViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items; an out-of-range index throws.
        val monthSummary = items[index]
        val tradeList = monthSummary.tradeList
        // Null or empty trade lists emit nothing, so that month takes no space in the list.
        if (tradeList.isNullOrEmpty()) return

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val headerModifier = Modifier
                .padding(bottom = 18.dp)
                .fillMaxWidth()

            val dateLabel = run {
                val y = monthSummary.year
                val m = monthSummary.month
                buildString {
                    append(y)
                    append("")
                    append(m)
                    append("")
                }
            }

            // A missing amount list becomes empty so the header still renders.
            val amountKvList = monthSummary.amountKvList ?: emptyList()
            val category = viewModel.currentCategory()
            // With no current category, or a categoryCode that matches no constant, the header
            // falls back to UNKNOWN; enumValueOf throws IllegalArgumentException on a mismatch.
            val tradeType = category?.let {
                try {
                    // categoryCode is the enum constant name
                    enumValueOf<PointFamilyHistoryTradeType>(it.categoryCode)
                } catch (e: Exception) {
                    PointFamilyHistoryTradeType.UNKNOWN
                }
            } ?: PointFamilyHistoryTradeType.UNKNOWN

            HistoryTradeSection(
                modifier = headerModifier,
                tradeDate = dateLabel,
                amountKv = amountKvList,
                tradeType = tradeType
            )

            // Each trade row uses its own tradeType, unlike the header, which uses the
            // category-derived one.
            tradeList.forEach { entry ->
                val itemModifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 15.dp)
                    .fillMaxWidth()

                // Parsing to Int drops leading zeros from month and date
                val displayDate = "${entry.month.toInt()}${""}${entry.date.toInt()}"

                TradeHistoryItem(
                    modifier = itemModifier,
                    date = displayDate,
                    name = entry.tradeName,
                    mileageText = entry.mileageText,
                    tradeType = entry.tradeType,
                    time = entry.time,
                    dateVisibility = entry.dateVisibility,
                    userName = entry.userName
                )
            }
        }
    }
}
