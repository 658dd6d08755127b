/*
 * A frame that inflates its recent-use list layout into itself from each constructor and keeps no
 * other state. setRecentUsedVisible sets this view's own visibility, so View.VISIBLE, INVISIBLE or
 * GONE applies to the whole list.
 */
package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milevo.payapp.R

/**
 * 송금 금액 입력 화면의 최근 사용 목록
 */
class RecentUsedListScrollView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.widget_recent_used_list_scroll_view, this, true)
    }

    fun setRecentUsedVisible(visibility: Int) {
        this.visibility = visibility
    }
}
