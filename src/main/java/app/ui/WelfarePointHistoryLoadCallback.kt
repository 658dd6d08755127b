/*
 * Uses loaded welfare point history categories to choose the date range and trade category for the
 * history screen, then requests the data. invoke forwards the payload to applyHistoryFilters,
 * which acts on a remainder of 6663. It first takes the first date and trade categories as
 * defaults. It then overrides them with entries that equal the activity's sourceExtra or
 * historyTargetId, and finally passes the three chosen values to the view model.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class WelfarePointHistoryLoadCallback(
    val activity: WelfarePointHistoryHomeActivity,
) : Lambda<Unit>(1), Function1<ErrorPayload, Unit> {

    override fun invoke(history: ErrorPayload) {
        applyHistoryFilters(43053, history)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return applyHistoryFilters(key, *args)
    }

    private fun applyHistoryFilters(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6663 -> {
                val history = args[0] as ErrorPayload

                // 1. 기본 날짜 설정
                activity.secondaryExtra = history.category.dateCategories[0].fromDate
                // An empty dateCategories list makes index 0 throw, so at least one entry is
                // required. The same rule holds for tradeCategories below.
                activity.pendingSelection = history.category.dateCategories[0].toDate

                // 2. 동적 날짜 매핑
                val targetDate = activity.sourceExtra
                // When sourceExtra is null or empty, the first date category's range stays
                // selected.
                if (!targetDate.isNullOrEmpty()) {
                    for (category in history.category.dateCategories) {
                        // Each match overwrites both values, so the last match wins. For example,
                        // if two entries have a fromDate equal to sourceExtra, the second entry's
                        // toDate is kept.
                        if (StringUtils2.isEqual(activity.sourceExtra, category.fromDate)) {
                            activity.secondaryExtra = category.fromDate
                            activity.pendingSelection = category.toDate
                        }
                    }
                }

                // 3. 기본 타겟 카테고리 설정
                activity.tertiaryExtra = history.category.tradeCategories[0].categoryCode

                // 4. 동적 타겟 카테고리 매핑
                val netId = activity.historyTargetId
                // When historyTargetId is null or empty, the first trade category's code stays
                // selected, and otherwise the last equal code is kept.
                if (!netId.isNullOrEmpty()) {
                    for (category in history.category.tradeCategories) {
                        if (StringUtils2.isEqual(activity.historyTargetId, category.categoryCode)) {
                            activity.tertiaryExtra = category.categoryCode
                        }
                    }
                }

                // 5. 데이터 요청
                (activity.requireViewModel() as PaymentViewModel8).startTransfer(
                    activity.secondaryExtra!!, activity.pendingSelection!!, activity.tertiaryExtra!!
                )
                return Unit
            }
        }
        return null
    }
}
