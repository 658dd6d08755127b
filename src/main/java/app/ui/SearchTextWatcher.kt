/*
 * Resets the integrated search screen whenever the search input is empty, hiding the title view
 * and fading the adapter back in.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity

/** 텍스트 입력창 텍스트 감시자 */
class SearchTextWatcher(private val activity: PaycoIntegratedSearchActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Throws if the activity has no searchState yet, so text changes must only arrive after it
        // is set.
        val searchState = this.activity.searchState!!

        if (searchState.searchText.text.isNullOrEmpty()) {
            // 입력 텍스트가 없는 경우 화면 초기화
            searchState.titleView.setVisible(false)
            searchState.adapter.setVisible(true)
            searchState.adapter.fadeIn(250)
        }
    }
}
