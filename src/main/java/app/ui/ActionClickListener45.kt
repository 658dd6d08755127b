package app.ui

import android.view.View

/**
 * 클릭 시 전달받은 콜백을 실행하는 리스너
 */
class ActionClickListener45(
    private val selectionChanged: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        selectionChanged.invoke()
    }
}
