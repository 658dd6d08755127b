/*
 * Declares three suspend calls that all return MenuEntry<MenuScreen>, so they must be called from
 * a coroutine. tradeCategoryCode and pointCode accept null.
 */
package app.ui

interface ApiService2 {
    suspend fun fetchTradeList(
        fromDate: String,
        toDate: String,
        dateCategoryCode: String,
        tradeCategoryCode: Int?,
        nextKey: String,
    ): MenuEntry<MenuScreen>

    suspend fun fetchTradeListSummary(pointCode: String?, baseDate: String): MenuEntry<MenuScreen>

    suspend fun fetchMembersBalance(): MenuEntry<MenuScreen>
}
