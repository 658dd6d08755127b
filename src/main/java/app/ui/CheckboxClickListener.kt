package app.ui

import android.app.Activity
import android.view.View

import com.milevo.payapp.widget.common.checkbox.CheckboxItemView

/**
 * 체크박스 뷰를 클릭 했을 때 URL 핸들러를 호출합니다.
 */
class CheckboxClickListener(
    val checkbox: CheckboxItemView,
    val listener: StatusSource
) : View.OnClickListener {

    /**
     * 클릭 시 URL 핸들러를 처리합니다.
     *
     * @param v 클릭된 View
     */
    override fun onClick(v: View) {
        handleCheckboxClick(v)
    }

    /**
     * 체크박스 클릭을 처리합니다.
     *
     * Activity인 경우에만 URL을 처리합니다.
     *
     * @param v 클릭된 View
     */
    private fun handleCheckboxClick(v: View) {
        val c = checkbox
        val l = listener
        if (c.context is Activity) {
            val a = c.context as Activity
            UrlHandler.handleUrl(a, null, l.label)
        }
    }
}
