/*
 * Applies a merchant search response to the search screen: invoke sends it through dispatch under
 * a fixed call number, and the matching branch counts the page, replaces the adapter items and
 * switches the screen to its item display.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

/**
 * 가맹점 검색 결과 콜백 람다
 */
class StoreSearchUpdateLambda(val activity: StoreSearchActivity) : (MerchantListResponse) -> Unit {
    override fun invoke(response: MerchantListResponse) {
        dispatch(758723, response)
    }

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    private fun updateSearchResults(response: MerchantListResponse) {
        // The page count rises on every response, including one with an empty merchant list.
        activity.loadedPageCount++
        activity.searchAdapter.setItems(response.merchantList)
        activity.searchAdapter.notifyDataSetChanged()
        StoreSearchActivity.changeDisplayType(activity, StoreSearchActivity.DisplayType.DISPLAY_ITEM)
    }

    // 호출 번호를 실행 시 받은 키로 나눈 나머지로 분기한다
    private fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        6663 -> updateSearchResults(args[0] as MerchantListResponse)
        else -> null
    }
}
