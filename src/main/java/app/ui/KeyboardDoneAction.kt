package app.ui

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 키보드 액션에 대한 처리. 검색 기능
 *
 * 검색어가 있으면 포커스를 해제하고 키워드 검색을 실행
 *
 * @property focusState 검색어와 검색 코루틴 스코프를 가진 [AuthBizUiStates]
 * @property focusManager 포커스 해제를 위해 포함
 * @property context 키워드 검색에 전달
 */
class KeyboardDoneAction(
    private val focusState: AuthBizUiStates,
    private val focusManager: FocusManager,
    private val context: Context
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        val keyword = focusState.searchText.value

        if (keyword.isNotEmpty()) {
            focusManager.clearFocus()
            focusState.viewModelScope.launch {
                with(focusState) {
                    searchCompanyWithKeyword(context)
                    isPopularCompanyIconClicked.value = null
                }
            }
        }
    }
}
