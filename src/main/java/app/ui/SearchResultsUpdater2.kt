package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity

/**
 * 통합 검색 결과 목록을 받아 RecyclerView에 표시하는 핸들러.
 *
 * <p>동작:
 * <ol>
 *   <li>RecyclerView를 표시하고, 빈 뷰를 숨김</li>
 *   <li>searchWord 필드 설정</li>
 *   <li>RecyclerView를 최상단으로 스크롤</li>
 *   <li>어댑터에 새 데이터를 설정하고 전체 갱신</li>
 * </ol>
 *
 * @param activity 통합 검색 Activity
 */
class SearchResultsUpdater2(
    private val activity: PaycoIntegratedSearchActivity
) : Function1<List<SearchItem>, Unit> {
    override fun invoke(list: List<SearchItem>) {
        activity.getBinding().recyclerView.setVisible(true)
        activity.getBinding().emptyView.setVisible(false)
        activity.setSearchWord(CertificateUtil.decodeStringA("", (DecodeKeySource.value() xor 0x1953).toShort()))
        activity.getBinding().recyclerView.scrollToPosition(0)
        PaycoIntegratedSearchActivity.getAdapter(activity).setCollections(list)
        PaycoIntegratedSearchActivity.getAdapter(activity).notifyDataSetChanged()
    }
}
