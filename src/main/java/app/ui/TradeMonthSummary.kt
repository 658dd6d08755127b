/*
 * Month-level trade summary holding a year, a month, optional amount items and a Compose snapshot
 * list of entries that observing UI tracks. Equality, hashing and the string form all cover the
 * same five fields.
 */
package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class TradeMonthSummary(
    val year: String,
    val month: String,
    val amountKvList: List<TradeMileageItem>?,
    var lastDate: String? = null,
    val tradeList: SnapshotStateList<PointFamilyHistoryEntry> = mutableStateListOf()
) {
    /**
     * Because lastDate is mutable and tradeList compares by content, equality and hash change
     * whenever either is modified.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TradeMonthSummary -> false
        year != other.year -> false
        month != other.month -> false
        amountKvList != other.amountKvList -> false
        lastDate != other.lastDate -> false
        tradeList != other.tradeList -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = year.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + amountKvList.hashCode()
        result = 31 * result + (lastDate?.hashCode() ?: 0)
        result = 31 * result + tradeList.hashCode()
        return result
    }

    override fun toString(): String {
        // Fields are joined with no separator, and null values print as null.
        return "$year$month$amountKvList$lastDate$tradeList"
    }
}
