package app.ui

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.milevo.payapp.menu.store.search.SearchActivity

/**
 * 검색 키 리스너
 *
 * 기능:
 * - 검색 입력창의 키 이벤트 처리
 * - Enter 키 또는 검색 키 감지
 * - 빈 입력값 필터링
 * - 검색 실행
 * - 검색 입력창 포커스 해제
 */
class SearchKeyListener(
    private val binding: SearchBinding,
    private val searchActivity: SearchActivity
) : View.OnKeyListener {

    /**
     * 키 이벤트 처리
     * @param view 검색 입력창
     * @param keyCode 키 코드
     * @param event 키 이벤트
     * @return 이벤트 처리 여부
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        var handled = false

        // Enter 또는 검색 키를 뗐을 때
        if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) &&
            event.action == KeyEvent.ACTION_UP) {

            // 입력값 가져오기
            val searchKeyword = binding.searchInput.text.toString()

            // 빈 입력값 체크
            if (!TextUtils.isEmpty(searchKeyword)) {
                // trim 후 다시 빈 값 체크
                if (!TextUtils.isEmpty(searchKeyword.trim { it <= ' ' })) {
                    // 검색 실행 (trim 전 입력값 사용)
                    searchActivity.search(searchKeyword)
                    // 포커스 해제
                    binding.searchInput.clearFocus()
                    handled = true
                }
            }
        }

        // 처리 결과 반환
        return handled
    }
}
