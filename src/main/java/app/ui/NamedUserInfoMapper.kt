package app.ui

import androidx.compose.runtime.mutableStateListOf
import kotlin.jvm.internal.Lambda

// Keeps the first three fields, clears the last date and starts a fresh trade list
object NamedUserInfoMapper : Lambda<TradeMonthSummary>(1), Function1<TradeMonthSummary, TradeMonthSummary> {
    override fun invoke(p1: TradeMonthSummary): TradeMonthSummary {
        return TradeMonthSummary(
            year = p1.year,
            month = p1.month,
            amountKvList = p1.amountKvList,
            lastDate = null,
            tradeList = mutableStateListOf()
        )
    }
}
