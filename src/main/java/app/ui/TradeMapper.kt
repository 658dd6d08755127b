/*
 * Converts mileage trades, date filters and categories into history rows, period info and labeled
 * options.
 */
package app.ui

object TradeMapper {
    fun toRows(trades: List<MileageTrade>, previousDate: String?): List<HistoryRowModel> {
        var lastDate = previousDate
        // A row gets a date label only when its date differs from the row before it. With
        // previousDate A and trades dated A, A, B, the labels are false, false, true.
        return trades.map { trade ->
            val row = HistoryRowModel(
                displayDate = trade.tradeDate,
                description = trade.tradeName,
                displayAmount = trade.tradeMileage,
                displayRestAmount = trade.restMileage,
                hasDateLabel = trade.tradeDate != lastDate,
            )
            // Updated after the row is built, so the next trade is compared with this date.
            lastDate = trade.tradeDate
            row
        }
    }

    fun toPeriod(category: DateCategoryFilter): PeriodInfo =
        PeriodInfo(category.categoryName, category.fromDate, category.toDate)

    fun toCategory(category: CategoryInfo2, isSelected: Boolean): LabeledOption =
        LabeledOption(category.categoryName, category.categoryCode, isSelected)
}
